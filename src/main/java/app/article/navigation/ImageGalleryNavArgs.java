/*
 * Holds the "imageGalleryArg" navigation argument as a string. The value is either given directly
 * or read from a SavedStateHandle and passed through the supplied StringRewriter.
 */
package app.article.navigation;

import androidx.lifecycle.SavedStateHandle;

import app.web.StringRewriter;

import kotlin.jvm.internal.Intrinsics;

public final class ImageGalleryNavArgs {

  public final String imageGalleryArgs;
  public ImageGalleryNavArgs(String imageGalleryArgs) {
    Intrinsics.checkNotNullParameter(imageGalleryArgs, "commentsArgs");
    this.imageGalleryArgs = imageGalleryArgs;
  }
  public ImageGalleryNavArgs(SavedStateHandle savedStateHandle, StringRewriter stringDecoder) {
    Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    Intrinsics.checkNotNullParameter(stringDecoder, "stringDecoder");
    Object obj = savedStateHandle.get("imageGalleryArg");
    // An absent key throws IllegalStateException, so a route without imageGalleryArg cannot
    // produce an instance through this constructor.
    if (obj != null) {
      String encodedArg = (String) obj;
      this.imageGalleryArgs = stringDecoder.rewrite(encodedArg);
    } else {
      throw new IllegalStateException("Required value was null.".toString());
    }
  }
  public final String getImageGalleryArgs() {
    return this.imageGalleryArgs;
  }
}
