/*
 * Comment kind with numeric codes: DELETED -1, PARENT 0, CHILD 1.
 */
package com.sylavel.theaustralian.livefyre.models;

public enum ContentTypeEnum {
    PARENT, CHILD, DELETED;

    /**
     * CHILD gets the default 1, since no case sets it.
     */
    public int getValue() {
        int value = 1;
        switch (this) {
            case DELETED:
                value = -1;
                break;
            case PARENT:
                value = 0;
                break;
        }

        return value;
    }
}
