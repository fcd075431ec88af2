/*
 * Parses a bracketed, comma-separated list such as "[1, 2.5, 0, 4]" into coordinates {1.0, 2.5,
 * 0.0, 4.0}, after JPMLParser has resolved any conditions.
 */
package com.sylavel.api.layout.gelcap.jpml;

import java.io.Serializable;

public class Array4FloatJPML extends JPMLParser implements Serializable {


    protected float[] coordinates;

    public Array4FloatJPML(String stringToParse, JPMLRequirements requirements) {
        super(stringToParse, requirements);
    }



    @Override
    protected void parse() {
        // Null input leaves coordinates null.
        if (stringToParse == null) {
            return;
        }

        stringToParse = stringToParse.replaceAll("\\[", "");
        stringToParse = stringToParse.replaceAll("\\]", "");
        String[] parts = stringToParse.split(",");
        coordinates = new float[parts.length];

        // A bad entry ends the loop, and later slots stay 0 because new float arrays are zeroed;
        // an empty string splits to one empty part, giving {0}.
        try {
            for (int i = 0; i < parts.length; i++) {
                parts[i] = parts[i].replaceAll(" ", "");
                float factor = Float.valueOf(parts[i]);
                coordinates[i] = factor;
            }
        } catch (NumberFormatException e) {
            // Content may be incorrect.
            e.printStackTrace();
        }
    }




}
