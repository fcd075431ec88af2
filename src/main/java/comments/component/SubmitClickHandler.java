/*
 * Click handler for the dialog's submit button, built by ReportDialogContent from its three
 * remembered states plus the caller's dialog state and report callback. A click first reads the
 * submit flag, which starts false and is set to true by any reason row. Only then does it hide the
 * dialog and pass the current reason text and the selected reason to the callback.
 */
package comments.component;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import report.ReportReason;

public final class SubmitClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> $submitEnabled$delegate;
    public final MutableState<Boolean> $currentDialogState;
    public final Function2<? super String, ? super ReportReason, Unit> $postFlagAction;
    public final MutableState<ReportReason> $selectedReason$delegate;
    public final MutableState<TextFieldValue> $reasonText$delegate;

    public SubmitClickHandler(MutableState<Boolean> mutableState, MutableState<Boolean> mutableState2, Function2<? super String, ? super ReportReason, Unit> function2, MutableState<ReportReason> mutableState3, MutableState<TextFieldValue> mutableState4) {
        super(0);
        this.$submitEnabled$delegate = mutableState;
        this.$currentDialogState = mutableState2;
        this.$postFlagAction = function2;
        this.$selectedReason$delegate = mutableState3;
        this.$reasonText$delegate = mutableState4;
    }

    @Override
    public Unit invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    // Closes the dialog and reports the entered text with the selected reason, only while submitting is enabled.
    public final void invoke_2() {
        if (this.$submitEnabled$delegate.getValue()) {
            this.$currentDialogState.setValue(Boolean.FALSE);
            // Text and reason are read from their states at click time, so the values sent are
            // always the latest. The text may be empty, since nothing checks it, and the dialog is
            // hidden before the callback runs.
            this.$postFlagAction.invoke(ReportDialogContent.readReasonText(this.$reasonText$delegate).getText(), this.$selectedReason$delegate.getValue());
        }
    }
}
