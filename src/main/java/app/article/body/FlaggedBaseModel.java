/*
 * Abstract CalviNex base adding two mutable boolean flags; the three constructors all funnel into
 * the two-argument one, and the mask form forces flags to false.
 */
package app.article.body;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FlaggedBaseModel extends CalviNexBaseModel {

    /**
     * Has no accessor here, unlike secondaryFlag, which has both a getter and a setter.
     */
    public boolean primaryFlag;

    public boolean secondaryFlag;

    public FlaggedBaseModel(boolean primaryFlag, boolean secondaryFlag, DefaultConstructorMarker defaultConstructorMarker) {
        this(primaryFlag, secondaryFlag);
    }

    // Each set bit of mask resets the matching flag to false.
    public FlaggedBaseModel(boolean primaryFlag, boolean secondaryFlag, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 1 clears primaryFlag and mask 2 clears secondaryFlag; the subclasses shown pass 3,
        // so both flags start false.
        this((mask & 1) != 0 ? false : primaryFlag, (mask & 2) != 0 ? false : secondaryFlag);
    }

    public final boolean getSecondaryFlag() {
        return this.secondaryFlag;
    }

    public final void setSecondaryFlag(boolean secondaryFlag) {
        this.secondaryFlag = secondaryFlag;
    }

    public FlaggedBaseModel(boolean primaryFlag, boolean secondaryFlag) {
        super(null);
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }
}
