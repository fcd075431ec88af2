/*
 * Builds a CommentsLoader from the ReceiptService via AppModule's createReceiptRepo; the service
 * must be provided first, and a null result throws NullPointerException.
 */
package app.di;

import com.news.receipt.ReceiptService;

import app.comments2.CommentsLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReceiptRepositoryProvider implements Factory {
  public static CommentsLoader receiptRepository(final ReceiptService receiptService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.createReceiptRepo(receiptService));
  }
}
