/*
 * Stand-in for the reader vendor's downloads library (com.sollario.downloads.components.BaseError),
 * which no registry serves: a download error that gives the user a message.
 */
package com.sollario.downloads.components;

import android.content.Context;

public interface BaseError {
    String getUserMsg(Context context);
}
