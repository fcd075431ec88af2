/*
 * Text-field change callback that writes each new TextFieldValue into the reason-text state
 * through ReportDialogContent.updateReasonText. ReasonTextFieldContent remembers one instance and
 * hands it to the field as its change listener.
 */
package comments.component;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ReasonTextChangeHandler extends Lambda<Unit> implements Function1<TextFieldValue, Unit> {
    public final MutableState<TextFieldValue> $reasonText$delegate;

    public ReasonTextChangeHandler(MutableState<TextFieldValue> mutableState) {
        super(1);
        this.$reasonText$delegate = mutableState;
    }

    public final void onTextChanged(TextFieldValue newText) {
        // A null value is rejected by the Kotlin null-parameter check before the state is written.
        Intrinsics.checkNotNullParameter(newText, "newText");
        ReportDialogContent.updateReasonText(this.$reasonText$delegate, newText);
    }

    @Override
    public Unit invoke(TextFieldValue textFieldValue) {
        onTextChanged(textFieldValue);
        return Unit.INSTANCE;
    }
}
