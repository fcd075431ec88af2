/*
 * Three comment content kinds with integer codes from getValue: PARENT gives 0, CHILD gives 1 and
 * DELETED gives -1.
 */
package com.sylavel.livefyre.comments.model;

import java.io.Serializable;

/**
 * Enum for content type
 */
public enum ContentTypeEnum implements Serializable {
    PARENT,
    CHILD,
    DELETED;

    public int getValue() {
        int intRepr;

        switch (this) {
            case PARENT:
                intRepr = 0;
                break;
            case DELETED:
                intRepr = -1;
                break;
            // CHILD shares its branch with default, so any unmatched case would also give 1.
            case CHILD:
            default:
                intRepr = 1;

        }

        return intRepr;
    }
}
