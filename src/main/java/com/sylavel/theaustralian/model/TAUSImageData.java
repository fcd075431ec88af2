/*
 * Extends ImageData with a title: constructors copy an ImageData, or wrap an Image with a credit
 * and optional caption.
 */
package com.sylavel.theaustralian.model;

import com.news.screens.models.Image;
import com.news.screens.models.ImageData;

public class TAUSImageData extends ImageData {
    public String title;
    public TAUSImageData(ImageData otherImageData) {
        super(otherImageData);
    }

    public TAUSImageData(Image image, String credit) {
        super(image);
        setCredit(credit);
    }
    public TAUSImageData(Image image, String credit, String caption) {
        super(image);
        setCredit(credit);
        setCaption(caption);
    }

    /**
     * Only this constructor sets title; the others leave it null.
     */
    public TAUSImageData(ImageData imageData, String _title) {
        super(imageData);
        this.title = _title;
    }
}
