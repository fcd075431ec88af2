/*
 * Extends VendorExtensions with excerpt, author and original source text, plus two ad
 * configurations, between-frame and interstitial, that start null. Each AdConfiguration holds
 * frame parameters, frequency, a cap, allowed types and layout ids.
 */
package com.sylavel.theaustralian.model;

import com.news.screens.models.base.VendorExtensions;
import com.sylavel.newskit.data.api.model.AdFrameParams;

import java.io.Serializable;
import java.util.List;

public class TAUSVendorExtensions extends VendorExtensions {
    public String excerpt;
    public String author;
    public String originalSource;
    public AdConfiguration inBetweenFrames=null;
    public AdConfiguration interstitialAdConfiguration=null;

    public class AdConfiguration implements Serializable {
        public AdFrameParams ad=null;
        public int frequency=0;
        public int maxAds=0;
        public List<String> types=null;
        public String portraitLayoutID = null;
        public String landscapeLayoutID=null;
        public AdConfiguration() {
        }
    }

}
