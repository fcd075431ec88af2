/*
 * Stores six float sizes that are set once in the constructor and never changed. Getters exist
 * only for small and large, so the other fields are read directly. Equality and hashing compare
 * all six fields in one fixed order, which keeps the two methods consistent.
 */
package app.dimens;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.unit.Dp;
import app.compose.bridge.ComposeBridge;

/**
 * Immutable set of six spacing sizes. Equality, hash and text form all go through ComposeBridge.dpEquals, ComposeBridge.dpHashCode and
 * ComposeBridge.dpToString rather than raw float operations.
 */
public final class Dimensions {
    public final float small;
    public final float smallMedium;
    public final float medium;
    public final float mediumLarge;
    public final float large;
    public final float toolBarIcon;

    /**
     * The marker argument is never read. It only gives a distinct signature, so callers can pass
     * null, as DimensionSets does, and reach the six-value constructor.
     */
    public Dimensions(float small, float smallMedium, float medium, float mediumLarge, float large, float toolBarIcon, DefaultConstructorMarker defaultConstructorMarker){
        this(small, smallMedium, medium, mediumLarge, large, toolBarIcon);
    }

    public Dimensions(float small, float smallMedium, float medium, float mediumLarge, float large, float toolBarIcon){
        this.small = small;
        this.smallMedium = smallMedium;
        this.medium = medium;
        this.mediumLarge = mediumLarge;
        this.large = large;
        this.toolBarIcon = toolBarIcon;
    }


    public final float getSmall() { return this.small;
    }

    public final float getLarge() { return this.large; }

    /**
     * Compares the six fields in declaration order and returns false at the first mismatch. The
     * class is final, so the instanceof check cannot let a subclass break symmetry.
     */
    public boolean equals(Object other){
        if(this == other) return true;
        if(!(other instanceof Dimensions)) return false;
        Dimensions otherDimensions = (Dimensions) other;

        if(!ComposeBridge.dpEquals(this.small, otherDimensions.small)) return false;
        if(!ComposeBridge.dpEquals(this.smallMedium, otherDimensions.smallMedium)) return false;
        if(!ComposeBridge.dpEquals(this.medium, otherDimensions.medium)) return false;
        if(!ComposeBridge.dpEquals(this.mediumLarge, otherDimensions.mediumLarge)) return false;
        if(!ComposeBridge.dpEquals(this.large, otherDimensions.large)) return false;
        if(!ComposeBridge.dpEquals(this.toolBarIcon, otherDimensions.toolBarIcon)) return false;
        return true;
    }

    /**
     * Folds the six per-field hashes with multiplier 31 in the same order that equals checks them,
     * so equal sets hash alike. For example, first hashes 1 and 2 give 1*31+2 = 33 before the
     * third field is added. Int overflow simply wraps.
     */
    public int hashCode(){
        int result = ComposeBridge.dpHashCode(this.small);
        result = (result * 31) + ComposeBridge.dpHashCode(this.smallMedium);
        result = (result * 31) + ComposeBridge.dpHashCode(this.medium);
        result = (result * 31) + ComposeBridge.dpHashCode(this.mediumLarge);
        result = (result * 31) + ComposeBridge.dpHashCode(this.large);
        result = (result * 31) + ComposeBridge.dpHashCode(this.toolBarIcon);
        return result;
    }

    /**
     * Lists all six fields in declaration order, each formatted by dpToString, so the output
     * matches the constructor's argument order.
     */
    public String toString(){
        return "Dimensions(small=" + ComposeBridge.dpToString(this.small) + ", smallMedium=" + ComposeBridge.dpToString(this.smallMedium) +
                        ", medium=" + ComposeBridge.dpToString(this.medium) + ", mediumLarge=" + ComposeBridge.dpToString(this.mediumLarge) + ", large=" + ComposeBridge.dpToString(this.large) +
                        ", toolBarIcon=" + ComposeBridge.dpToString(this.toolBarIcon) + ")";
    }

}
