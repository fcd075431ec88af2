// Stand-in for Twitter Kit's Callback (com.twitter.sdk.android, not served by any registry): the
// answer to an asynchronous Twitter request, a result or a TwitterException.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
