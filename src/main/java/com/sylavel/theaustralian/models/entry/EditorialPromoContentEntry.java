/*
 * Content entry for an editorial promo, with a label, title, excerpt, thumbnail image and a target
 * whose type comes from the promo tile parameters.
 */
package com.sylavel.theaustralian.models.entry;

import com.sylavel.newskit.data.api.model.ContentEntry;
import com.sylavel.newskit.data.api.model.Image;
import com.sylavel.theaustralian.models.EditorialPromoTileParams;

public class EditorialPromoContentEntry extends ContentEntry {
    public String label;
    public String title;
    public Image thumbnail;
    public EditorialPromoTileParams.Target target;
    public String excerpt;
}
