/*
 * Holds the settings of an audio frame: colours for the player controls, progress indicator and
 * track, title and description text, a thumbnail, a progress bar height and the media to play.
 * Fields are set by the setters, and the copy constructor builds a copy from another instance. The
 * thumbnail and media are passed to their own constructors and the bar height is boxed anew, each
 * only when present, while strings are shared because they are immutable. The annotation ties
 * validation to NKValidatorFactory's generated validator.
 */
package com.sylavel.newskit.data.api.model;

import com.annimon.stream.Optional;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.sylavel.newskit.NKValidatorFactory;
import com.uber.rave.annotation.Validated;

@Validated(
    factory = NKValidatorFactory.class
)
public class AudioFrameParams extends FrameParams {

    /**
     * Every field is nullable and has no default, so a new instance reports null everywhere until
     * a setter fills it.
     */
    private String controlsBackground;
    private String controlsIconColor;
    private String description;
    /**
     * Backs both the image and the thumbnail accessor pairs, so setImage and setThumbnail
     * overwrite each other and getImage and getThumbnail return the same object.
     */
    private Image thumbnail;
    private Integer progressBarHeight;
    private Media media;
    private String progressIndicatorColor;
    private String title;
    private String trackBackgroundColor;
    private String trackProgressColor;
    private String trackSecondaryProgressColor;

    /**
     * Leaves every field null.
     */
    public AudioFrameParams() {
    }

    /**
     * The argument must be non-null; FrameParams' own copy constructor handles the base fields
     * before the audio-specific ones are copied.
     */
    public AudioFrameParams(AudioFrameParams audioFrameParams) {
        super(audioFrameParams);
        this.title = audioFrameParams.title;
        this.trackProgressColor = audioFrameParams.trackProgressColor;
        this.trackBackgroundColor = audioFrameParams.trackBackgroundColor;
        this.progressIndicatorColor = audioFrameParams.progressIndicatorColor;
        this.trackSecondaryProgressColor = audioFrameParams.trackSecondaryProgressColor;
        this.controlsBackground = audioFrameParams.controlsBackground;
        this.controlsIconColor = audioFrameParams.controlsIconColor;
        this.description = audioFrameParams.description;
        // Routing through Optional keeps a null source value null; the constructor reference is
        // only called when a value is present.
        this.thumbnail = Optional.ofNullable(audioFrameParams.thumbnail)
                .map(Image::new)
                .orElse(null);
        // new Integer gives a separate box holding the same value; the number itself is unchanged.
        this.progressBarHeight = Optional.ofNullable(audioFrameParams.progressBarHeight)
                .map(Integer::new)
                .orElse(null);
        this.media = Optional.ofNullable(audioFrameParams.media).map(Media::new).orElse(null);
    }

    public String getControlsBackground() {
        return this.controlsBackground;
    }

    public String getControlsIconColor() {
        return this.controlsIconColor;
    }

    public String getDescription() {
        return this.description;
    }

    /**
     * Same field as getThumbnail.
     */
    public Image getImage() {
        return this.thumbnail;
    }

    /**
     * Only media is wrapped in Optional here; the other getters hand back raw values that may be
     * null.
     */
    public Optional<Media> getMedia() {
        return Optional.ofNullable(this.media);
    }

    /**
     * Returns null when unset; no default height is applied in this class.
     */
    public Integer getProgressBarHeight() {
        return this.progressBarHeight;
    }

    public String getProgressIndicatorColor() {
        return this.progressIndicatorColor;
    }

    public Image getThumbnail() {
        return this.thumbnail;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTrackBackgroundColor() {
        return this.trackBackgroundColor;
    }

    public String getTrackProgressColor() {
        return this.trackProgressColor;
    }

    public String getTrackSecondaryProgressColor() {
        return this.trackSecondaryProgressColor;
    }

    public void setControlsBackground(String controlsBackground) {
        this.controlsBackground = controlsBackground;
    }

    public void setControlsIconColor(String controlsIconColor) {
        this.controlsIconColor = controlsIconColor;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Writes the same field as setThumbnail.
     */
    public void setImage(Image thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setProgressBarHeight(Integer progressBarHeight) {
        this.progressBarHeight = progressBarHeight;
    }

    public void setProgressIndicatorColor(String progressIndicatorColor) {
        this.progressIndicatorColor = progressIndicatorColor;
    }

    public void setThumbnail(Image thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrackBackgroundColor(String trackBackgroundColor) {
        this.trackBackgroundColor = trackBackgroundColor;
    }

    public void setTrackProgressColor(String trackProgressColor) {
        this.trackProgressColor = trackProgressColor;
    }

    public void setTrackSecondaryProgressColor(String trackSecondaryProgressColor) {
        this.trackSecondaryProgressColor = trackSecondaryProgressColor;
    }
}
