/*
 * DFP ad unit with an added section value, which TAUSDFPAdProvider appends to the unit id and
 * sends as targeting.
 */
package com.sylavel.theaustralian.ads;

import com.sylavel.newskit.ads.adunits.DFPAdUnit;

public class TAUSDFPAdUnit extends DFPAdUnit {

    public String sectionValue;
}
