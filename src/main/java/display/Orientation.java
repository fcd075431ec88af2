package display;

/**
 * Layout orientation of media, provided to content by AppUtils.ProvideAppUtils.
 */
public enum Orientation {
    Portrait,
    Landscape
}
