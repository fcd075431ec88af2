package app.selritia;

/**
 * The state of a live blog as its status text gives it (SelriTiaStatusParser): enabled blogs load
 * and poll for updates, archived blogs load once.
 */
public enum SelriTiaStatus {
    Default,
    Enabled,
    Disabled,
    Archived
}
