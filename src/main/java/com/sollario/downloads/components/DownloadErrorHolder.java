/*
 * Maps a Volley failure onto a fixed set of user-facing error constants, each tied to a string
 * resource that getUserMsg resolves with a Context. volleyErrorToDownloadError checks the HTTP
 * status codes first, then the error's class, and falls back to UNKNOWN.
 */
package com.sollario.downloads.components;

import android.content.Context;
import android.util.Log;

import com.sollario.downloads.R;
import com.sollario.utilities.Consts;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class DownloadErrorHolder {

    public enum DownloadError implements BaseError {

        NO_CONNECTION(R.string.No_Internet_Connection),
        NO_CACHE(R.string.No_Cache),
        CONTENT_UNAVAILABLE(R.string.Content_Unavailable),
        SERVICE_UNAVAILABLE(R.string.Service_Unavailable),
        NETWORK_ERROR(R.string.Network_Error),
        CONNECTION_TIMEOUT(R.string.Connection_TimedOut),
        UNKNOWN(R.string.Unexpected_Error);

        private String mUserMsg;
        private int mUserMsgId;
        /**
         * Each constant is one shared instance, so a VolleyError set here is seen by every holder
         * of that constant until it is replaced. The converter below never sets it.
         */
        private VolleyError mVolleyError;

        DownloadError() {
            //Default message
            mUserMsgId = R.string.Unexpected_Error;
        }

        DownloadError(String userMsg) {
            mUserMsg = userMsg;
        }

        DownloadError(int userMsgId) {
            mUserMsgId = userMsgId;
        }

        @Override
        public String getUserMsg(Context context) {
            // A literal message wins. Otherwise the resource id is resolved, and a null context or
            // an id of 0 yields an empty string.
            if (mUserMsg == null) {
                if (context != null && mUserMsgId != 0) {
                    return context.getString(mUserMsgId);
                }
                return "";
            }
            return mUserMsg;
        }

        public VolleyError getVolleyError() {
            return mVolleyError;
        }

        public void setVolleyError(VolleyError volleyError) {
            this.mVolleyError = volleyError;
        }

    }

    /**
     * Convert a VolleyError into a DownloadError so the message can be displayed to the user.
     *
     * @param volleyError the error to convert
     * @see VolleyError
     */
    public static BaseError volleyErrorToDownloadError(VolleyError volleyError) {

        //Check if network response is available
        if (volleyError.networkResponse != null) {
            // volleyError must be non-null. Status codes take precedence over the error type, so a
            // ServerError carrying 503 maps to SERVICE_UNAVAILABLE, not UNKNOWN.
            if (volleyError.networkResponse.statusCode == 404) {
                return DownloadError.CONTENT_UNAVAILABLE;
            }

            if (volleyError.networkResponse.statusCode == 503) {
                return DownloadError.SERVICE_UNAVAILABLE;
            }
        }

        // NoConnectionError is a subclass of NetworkError in Volley, so it is excluded here to
        // reach the NO_CONNECTION branch.
        if (volleyError instanceof NetworkError && !(volleyError instanceof NoConnectionError)) {
			return DownloadError.NETWORK_ERROR;

        } else if (volleyError instanceof ServerError) {
            return DownloadError.UNKNOWN;

        } else if (volleyError instanceof ParseError) {
            return DownloadError.UNKNOWN;

        } else if (volleyError instanceof NoConnectionError) {
            return DownloadError.NO_CONNECTION;

        } else if (volleyError instanceof TimeoutError) {
            return DownloadError.CONNECTION_TIMEOUT;

        }

        if (Consts.isDebug) {
            Log.w("Quill", "Convert VolleyError - VolleyError unknown");
        }

        // Plain VolleyErrors, auth failures and any other type without a matching status code land
        // here.
        return DownloadError.UNKNOWN;
    }

}
