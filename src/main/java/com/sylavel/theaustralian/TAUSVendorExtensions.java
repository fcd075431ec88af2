/*
 * Adds two public string fields to the shared vendor extensions model; both are null unless they
 * are set.
 */
package com.sylavel.theaustralian;

import com.sylavel.newskit.data.api.model.VendorExtensions;

public class TAUSVendorExtensions extends VendorExtensions {

    public String excerpt;
    public String originalSource;
}
