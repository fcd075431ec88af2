/*
 * Fulfils the comments-loader contract by forwarding to a receipt service. Selecting a user stores
 * it as the service's email, and loading connects the given account.
 */
package app.auth3;

import app.comments2.CommentsLoader;

import com.news.receipt.ReceiptService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptAccountLinker implements CommentsLoader {
    public final ReceiptService receiptService;

    public ReceiptAccountLinker(ReceiptService receiptService) {
        Intrinsics.checkNotNullParameter(receiptService, "receiptService");
        this.receiptService = receiptService;
    }

    @Override
    public void onSelect(String ssoUser) {
        this.receiptService.setEmail(ssoUser);
    }

    @Override
    public Object loadComments(String account, Continuation continuation) {
        // connectAccount is a suspending call. If it returns the suspension marker, that marker
        // must be passed up so the caller suspends; otherwise the work has finished and Unit is
        // returned.
        Object connectAccount = this.receiptService.connectAccount(account, continuation);
        if (connectAccount == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return connectAccount;
        }
        return Unit.INSTANCE;
    }
}
