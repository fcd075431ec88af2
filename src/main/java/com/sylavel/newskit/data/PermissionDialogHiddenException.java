package com.sylavel.newskit.data;

/**
 * A permission was refused and the system will not show its dialog again ("don't ask again").
 */
public class PermissionDialogHiddenException extends RuntimeException {

    public PermissionDialogHiddenException() {
        super("Permission dialog hidden");
    }
}
