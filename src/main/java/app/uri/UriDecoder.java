/*
 * Implements StringRewriter by percent-decoding input with Uri.decode, turning %20 into a space.
 */
package app.uri;

import android.net.Uri;

import app.web.StringRewriter;

public final class UriDecoder implements StringRewriter {
    @Override
    public String rewrite(String encodedString) {
        return Uri.decode(encodedString);
    }
}
