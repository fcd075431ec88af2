/*
 * Holds the "articleMetadata" navigation argument as a string. The value is either given directly
 * or read from a SavedStateHandle and passed through the supplied StringRewriter before it is
 * stored.
 */
package app.article.navigation;

import androidx.lifecycle.SavedStateHandle;

import app.web.StringRewriter;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetailArgs {

  public final String articleArgs;
  public ArticleDetailArgs(String articleArgs) {
    Intrinsics.checkNotNullParameter(articleArgs, "articleArgs");
    this.articleArgs = articleArgs;
  }
  public ArticleDetailArgs(SavedStateHandle savedStateHandle, StringRewriter stringDecoder) {
    Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    Intrinsics.checkNotNullParameter(stringDecoder, "stringDecoder");
    Object obj = savedStateHandle.get("articleMetadata");
    // An absent key makes construction fail with IllegalStateException, so the field never holds
    // null.
    if (obj != null) {
      String encodedArg = (String) obj;
      this.articleArgs = stringDecoder.rewrite(encodedArg);
    } else {
      throw new IllegalStateException("Required value was null.".toString());
    }
  }
  public final String getArticleArgs() {
    return this.articleArgs;
  }
}
