/*
 * Maps a short publication code to the display title shown for it, using a fixed chain of exact,
 * case-sensitive string comparisons. Several codes share one title, such as the four Motoring
 * codes. Some titles, such as Escape, Feature A and Daily Telegraph, appear under separate
 * branches. The first matching branch wins, and a code that matches none yields an empty string.
 */
package com.dorvinor.library.util;

public class PubList {

    /**
     * Calls equals on code, so a null code throws NullPointerException rather than reaching the
     * empty result. For example, getTitle("NCHRSTV") returns "TV Guide", while getTitle("nchrstv")
     * matches nothing because the comparison is case-sensitive.
     */
    public static String getTitle(String code) {
        if (code.equals("NCHRS")) {
            return "Herald Sun";
        } else if (code.equals("NCHRSCG") || code.equals("NCTELECG") || code.equals("NCCMCG") || code.equals("NCADVCG")) {
            return "Motoring";
        } else if (code.equals("NCHRSST") || code.equals("NCTELEST") || code.equals("NCCMST")) {
            return "Stellar";
        } else if (code.equals("NCHRSTV") || code.equals("NCTELETV") || code.equals("NCCMTV") || code.equals("NCADVTV")) {
            return "TV Guide";
        } else if (code.equals("NCHRSBS") || code.equals("NCTELEBS") || code.equals("NCCMBS") || code.equals("NCADVBS")) {
            return "Body & Soul";
        } else if (code.equals("NCHRSEC") || code.equals("NCCMEC") || code.equals("NCCMEC") || code.equals("NCADVEC")) {
            return "Escape";
        } else if (code.equals("NCHRSRE") || code.equals("NCTELERE") || code.equals("NCCMRE") || code.equals("NCADVRE")) {
            return "Real Estate";
        } else if (code.equals("NCHRSWL")) {
            return "Weekend Lifestyle";
        } else if (code.equals("NCHRSHL")) {
            return "Feature A";
        } else if (code.equals("NCHRSSL")) {
            return "Scene";
        } else if (code.equals("NCHRSRS")) {
            return "Home Living";
        } else if (code.equals("NCTELE")) {
            return "Daily Telegraph";
        } else if (code.equals("NCTELEWL")) {
            return "Best Weekend";
        } else if (code.equals("NCTELEFTB")) {
            return "Decorate";
        } else if (code.equals("NCTELEHL")) {
            return "Home";
        } else if (code.equals("NCCM")) {
            return "Courier Mail";
        } else if (code.equals("NCCMCO") || code.equals("NCADVCO")) {
            return "Career One";
        } else if (code.equals("NCCMWR")) {
            return "Weekend Shopper";
        } else if (code.equals("NCCMHL")) {
            return "Home & Lifestyle";
        } else if (code.equals("NCCMQW")) {
            return "Qweekend";
        } else if (code.equals("NCCMQBM")) {
            return "Queensland Business";
        } else if (code.equals("NCADV")) {
            return "The Advertiser";
        } else if (code.equals("NCADVCH")) {
            return "Chill";
        } else if (code.equals("NCADVHA")) {
            return "Feature A";
        } else if (code.equals("NCADVHB")) {
            return "Feature B";
        } else if (code.equals("NCADVHL"))
            return "Home Magazine";
        else if (code.equals("NCADVFTB") || code.equals("NCHRSFTA") || code.equals("NCCMFTC") || code.equals("NCTELEFTE"))
            return "Featured Lifestyle";
        else if (code.equals("NCADVWL"))
            return "SA Weekend";
        else if (code.equals("NCADVSFL") || code.equals("NCADVHLE")) {
            // Two different codes, NCADVSFL and NCADVHLE, both map to this title.
            return "Sunday Mail";
        } else if (code.equals("NCADVPG")) {
            return "Lifestyle";
        }else if (code.equals("NCTELEEC")) {
            return "Escape";
        }else if (code.equals("NCTELEFTD")) {
            return "Diana";
        }else if (code.equals("NCTELEFTA")) {
            // NCTELEFTA shares the Daily Telegraph title with NCTELE above.
            return "Daily Telegraph";
        } else {
            // Unknown codes, including an empty one, return an empty string rather than null.
            return "";
        }

    }
}
