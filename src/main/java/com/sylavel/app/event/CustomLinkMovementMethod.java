package com.sylavel.app.event;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * The movement method of the article's body text: its links open on a tap.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {

    public static MovementMethod newInstance() {
        return new CustomLinkMovementMethod();
    }
}
