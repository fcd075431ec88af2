/*
 * An image item whose fields are set one by one; its use in the story and its standing as a
 * reference are held as enums, and its thumbnail is another Image, so one image can nest a second.
 * Width and height are ints, while the remaining values stay as given.
 */
package com.sylavel.api.content.model;

import com.sylavel.api.client.content.PaidStatus;

/**
 * An image of the Content API, with its size, format, use in its story and thumbnail.
 */
public class Image extends AbstractContent {
    private String description;
    /**
     * Ints that start at 0, so an image that was never given a size reports 0 by 0.
     */
    private int width;
    private int height;
    private String format;
    private String link;
    /**
     * Both stay null until set; the getInstance lookups give UNKNOWN for an unrecognised name, but
     * the setters accept null too.
     */
    private ImageType imageType;
    private ReferenceType referenceType;
    /**
     * A nested Image with the same fields, so its own thumbnail can be set as well.
     */
    private Image thumbnailImage;
    private PaidStatus paidStatus;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public void setImageType(ImageType imageType) {
        this.imageType = imageType;
    }

    public ReferenceType getReferenceType() {
        return referenceType;
    }

    public void setReferenceType(ReferenceType referenceType) {
        this.referenceType = referenceType;
    }

    public void setThumbnailImage(Image thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public void setPaidStatus(PaidStatus paidStatus) {
        this.paidStatus = paidStatus;
    }
}
