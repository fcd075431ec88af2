/*
 * Parses a border width with Array4FloatJPML's float-list conversion. The static helpers test for
 * the "border-width:" entry of a larger style string and cut it out with StringUtil.getNextComa.
 * The two-argument overloads use a caller-supplied key instead.
 */
package com.sylavel.api.layout.gelcap.jpml;

import java.io.Serializable;

public class BorderWidthJPML extends Array4FloatJPML implements Serializable {

    public BorderWidthJPML(String stringToParse, JPMLRequirements requirements) {
        super(stringToParse, requirements);
    }

    public static boolean hasBorderWidth(String from) {
        return from != null && from.contains("border-width:");
    }

    public static boolean hasBorderWidth(String from, String beginWith) {
        return from != null && from.contains(beginWith);
    }

    public static String extract(String from) {

        return StringUtil.getNextComa(from, "border-width:");
    }

    public static String extract(String from, String beginWith) {

        return StringUtil.getNextComa(from, beginWith);
    }



}
