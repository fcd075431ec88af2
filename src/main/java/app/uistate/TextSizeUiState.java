/*
 * Holds an immutable title string and a text size factor, with value equality, copy helpers and a
 * default title. topAppBarTitle must not be null: both the constructor and copy check it through
 * Intrinsics, which throws on null.
 */
package app.uistate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextSizeUiState{

    public final String topAppBarTitle;
    public final float textSizeModifier;

    public TextSizeUiState(String topAppBarTitle, float textSizeModifier){
        Intrinsics.checkNotNullParameter(topAppBarTitle,"topAppBarTitle");
        this.topAppBarTitle = topAppBarTitle;
        this.textSizeModifier = textSizeModifier;
    }
    public final TextSizeUiState copy(String topAppBarTitle, float textSizeModifier){
        Intrinsics.checkNotNullParameter(topAppBarTitle,"topAppBarTitle");
        return new TextSizeUiState(topAppBarTitle, textSizeModifier);

    }
    /**
     * Bit 1 of flags keeps the instance's title and bit 2 keeps its factor. For example, flags 2
     * with title "A" returns a copy titled "A" that keeps the old factor. The last argument is
     * never read.
     */
    public static TextSizeUiState copy$default(TextSizeUiState uiState2Instance, String p1TopAppTitle, float textSizeModifier, int flags, Object object){
        if((flags & 1) != 0){
            p1TopAppTitle = uiState2Instance.topAppBarTitle;
        }
        if((flags & 2) != 0){
            textSizeModifier = uiState2Instance.textSizeModifier;
        }
        return uiState2Instance.copy(p1TopAppTitle, textSizeModifier);
    }

    /**
     * When bit 1 of the int argument is set, the title is replaced by the fixed default text. The
     * float is always passed on as textSizeModifier.
     */
    public TextSizeUiState(String p1String, float topAppBarTitle, int appSizeModifier, DefaultConstructorMarker defaultConstructorMarker) {
        this((appSizeModifier & 1) != 0 ? "Adjust Text Size" : p1String,topAppBarTitle);

    }
    public final float getTextSizeModifier() { return this.textSizeModifier;}
    public final String getTopAppBarTitle() { return this.topAppBarTitle;}

    public boolean equals(Object other){

        if(this == other) return true;
        if(!(other instanceof TextSizeUiState)) return false;
        TextSizeUiState otherUiState = (TextSizeUiState) other;

        if(!Intrinsics.areEqual(topAppBarTitle, otherUiState.topAppBarTitle)) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches Float.hashCode.
        if(Float.compare(this.textSizeModifier, otherUiState.textSizeModifier) !=0 ) return false;
        return true;
    }

    public int hashCode(){
        // Combines the same two fields that equals compares, so equal states always hash alike.
        int result = topAppBarTitle.hashCode();
        result = result*31 + Float.hashCode(textSizeModifier);
        return result;
    }

    public String toString(){
        // The text form is labelled UIState rather than with the class name.
        return "UIState(topAppBarTitle=" + topAppBarTitle +", textSizeModifier=" + textSizeModifier +")";
    }


}
