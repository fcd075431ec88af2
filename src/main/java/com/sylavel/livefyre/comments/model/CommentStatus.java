/*
 * Two comment states with integer codes from getValue: DELETED gives 0 and NOT_DELETED gives 1.
 */
package com.sylavel.livefyre.comments.model;

import java.io.Serializable;

/**
 * Enum for comment status.
 */
public enum CommentStatus implements Serializable {
    DELETED,
    NOT_DELETED;

    public int getValue() {
        int intRepr;

        switch (this) {
            case DELETED:
                intRepr = 0;
                break;
            case NOT_DELETED:
            // NOT_DELETED shares its branch with default, so any other case would also give 1.
            default:
                intRepr = 1;
        }

        return intRepr;
    }
}
