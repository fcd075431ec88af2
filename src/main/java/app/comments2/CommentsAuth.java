/*
 * Authentication contract for comments: it supplies the base URL and user id, checks access per
 * cid, and loads credentials or logs in as suspending calls taking a Continuation.
 */
package app.comments2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

public interface CommentsAuth {
    String getBaseUrl();

    String getUserId();

    boolean hasAccess(String cid);

    Object loadCredentials(Context context, Continuation continuation);

    Object login(FragmentActivity context, String cid, boolean isProcessing, Continuation continuation);
}
