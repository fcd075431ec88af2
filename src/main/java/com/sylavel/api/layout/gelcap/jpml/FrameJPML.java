/*
 * Parses a frame value with Array4FloatJPML's float-list conversion; the static helpers detect a
 * "frame:" entry and cut it out with StringUtil.getNextComa.
 */
package com.sylavel.api.layout.gelcap.jpml;

import java.io.Serializable;

public class FrameJPML extends Array4FloatJPML implements Serializable {

    public FrameJPML(String stringToParse, JPMLRequirements requirements) {
        super(stringToParse, requirements);
    }

    public static boolean hasFrame(String from) {
        return from != null && from.contains("frame:");
    }

    public static String extract(String from) {
        return StringUtil.getNextComa(from, "frame:");

    }



}
