package app.comments2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import e40.d_2;

/**
 * loadCredentials and login take a continuation as their last argument and return Object.
 */
public interface CommentsAuth {
    String getBaseUrl();

    String getUserId();

    boolean hasAccess(String cid);

    Object loadCredentials(Context context, d_2 continuation);

    Object login(FragmentActivity context, String cid, boolean isProcessing, d_2 continuation);
}
