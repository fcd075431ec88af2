/*
 * Flagged CalviNex model carrying one required text string, which alone decides equality and
 * hashing; the inherited flags are not compared.
 */
package app.article.body;

import kotlin.jvm.internal.Intrinsics;

public final class CalviNexPostTextUiModel extends FlaggedBaseModel {

    public final String text;

    public CalviNexPostTextUiModel(String text) {
        // Mask 3 sets both default bits, so both inherited flags start false regardless of the
        // literals passed.
        super(false, false, 3, null);
        // A null text throws here, which is why hashCode can call text.hashCode() directly.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalviNexPostTextUiModel)) {
            return false;
        }
        CalviNexPostTextUiModel calviNexPostTextUiModel = (CalviNexPostTextUiModel) obj;
        if (!Intrinsics.areEqual(this.text, calviNexPostTextUiModel.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return "CalviNexPostTextUiModel(text=" + this.text + ")";
    }
}
