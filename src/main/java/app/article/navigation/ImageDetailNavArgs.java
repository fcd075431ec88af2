/*
 * Holds the "imageDetailArg" navigation argument, the JSON image list, as a string. The value is
 * either given directly or read from a SavedStateHandle and passed through the supplied
 * StringRewriter.
 */
package app.article.navigation;

import androidx.lifecycle.SavedStateHandle;

import app.web.StringRewriter;

import kotlin.jvm.internal.Intrinsics;

public final class ImageDetailNavArgs {

  public final String commentsArgs;
  public ImageDetailNavArgs(String commentsArgs) {
    Intrinsics.checkNotNullParameter(commentsArgs, "commentsArgs");
    this.commentsArgs = commentsArgs;
  }
  public ImageDetailNavArgs(SavedStateHandle savedStateHandle, StringRewriter stringDecoder) {
    Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    Intrinsics.checkNotNullParameter(stringDecoder, "stringDecoder");
    Object obj = savedStateHandle.get("imageDetailArg");
    // An absent key throws IllegalStateException. The position argument is not read here.
    if (obj != null) {
      String encodedArg = (String) obj;
      this.commentsArgs = stringDecoder.rewrite(encodedArg);
    } else {
      throw new IllegalStateException("Required value was null.".toString());
    }
  }
  public final String getCommentsArgs() {
    return this.commentsArgs;
  }
}
