/*
 * Carries the optional fields of a support-site search as tracking parameters and turns them into
 * a map. toMap adds one entry per non-null field under a fixed key, so the map's size depends on
 * how many fields were given. The class is immutable and compares, hashes and prints by all eight
 * fields, with two nulls counting as equal.
 */
package support.search;

import java.util.HashMap;
import java.util.Map;

import analytics.TrackingParams;

import kotlin.jvm.internal.Intrinsics;

public final class SupportSiteSearch implements TrackingParams {
    public final String number;

    public final String numberPriorOpen;
    public final String queryPriorOpen;

    public final String termTasteBud;

    /**
     * The only field that is not a string, so the map holds an Integer value for it beside string
     * values.
     */
    public final Integer chatDepth;

    public final String queryNumber;

    public final String section;

    public final String type;

    public SupportSiteSearch(String number, String numberPriorOpen, String queryPriorOpen, String termTasteBud, Integer chatDepth, String queryNumber, String section, String type) {
        this.number = number;
        this.numberPriorOpen = numberPriorOpen;
        this.queryPriorOpen = queryPriorOpen;
        this.termTasteBud = termTasteBud;
        this.chatDepth = chatDepth;
        this.queryNumber = queryNumber;
        this.section = section;
        this.type = type;
    }

    @Override
    public Map toMap() {
        Map doubleString = new HashMap<>();
        String number = this.number;
        // Null fields are left out rather than stored as null, and with every field null the
        // result is an empty map.
        if (number != null) {
            doubleString.put("number", number);
        }
        String numberPriorOpen = this.numberPriorOpen;
        if (numberPriorOpen != null) {
            // Keys are fixed strings with their own casing: this one is lower case, while
            // queryPriorOpen and termTasteBud keep mixed case, so lookups must use them exactly as
            // written.
            doubleString.put("numberprioropen", numberPriorOpen);
        }
        String queryPriorOpen = this.queryPriorOpen;
        if (queryPriorOpen != null) {
            doubleString.put("queryPriorOpen", queryPriorOpen);
        }
        String termTasteBud = this.termTasteBud;
        if (termTasteBud != null) {
            doubleString.put("termTasteBud", termTasteBud);
        }
        Number chatdepth = this.chatDepth;
        if (chatdepth != null) {
            // The depth is unboxed and boxed again, so a depth of 3 is stored as Integer 3 under
            // chatdepth.
            doubleString.put("chatdepth", Integer.valueOf(chatdepth.intValue()));
        }
        String querynumber = this.queryNumber;
        if (querynumber != null) {
            doubleString.put("querynumber", querynumber);
        }
        String section = this.section;
        if (section != null) {
            doubleString.put("section", section);
        }
        String type = this.type;
        if (type != null) {
            doubleString.put("type", type);
        }
        return doubleString;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportSiteSearch)) {
            return false;
        }
        SupportSiteSearch other2 = (SupportSiteSearch) other;
        if (!Intrinsics.areEqual(this.number, other2.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.numberPriorOpen, other2.numberPriorOpen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryPriorOpen, other2.queryPriorOpen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.termTasteBud, other2.termTasteBud)) {
            return false;
        }
        // Intrinsics.areEqual goes through equals, so two depths of 200 compare equal even when
        // they are distinct boxes.
        if (!Intrinsics.areEqual(this.chatDepth, other2.chatDepth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryNumber, other2.queryNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.section, other2.section)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, other2.type);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the next multiply by 31. With every field null the hash is
        // 0, and with only type set it equals type's own hash.
        String number = this.number;
        int zero = 0;
        int result = (number == null ? 0 : number.hashCode()) * 31;
        String numberPriorOpen = this.numberPriorOpen;
        int hashCode2 = (result + (numberPriorOpen == null ? 0 : numberPriorOpen.hashCode())) * 31;
        String persistence = this.queryPriorOpen;
        int hashCode3 = (hashCode2 + (persistence == null ? 0 : persistence.hashCode())) * 31;
        String disclaimer1 = this.termTasteBud;
        int hashCode4 = (hashCode3 + (disclaimer1 == null ? 0 : disclaimer1.hashCode())) * 31;
        Integer alert1 = this.chatDepth;
        int hashCode5 = (hashCode4 + (alert1 == null ? 0 : alert1.hashCode())) * 31;
        String disclaimer2 = this.queryNumber;
        int hashCode6 = (hashCode5 + (disclaimer2 == null ? 0 : disclaimer2.hashCode())) * 31;
        String inclusionLevel = this.section;
        int hashCode7 = (hashCode6 + (inclusionLevel == null ? 0 : inclusionLevel.hashCode())) * 31;
        String type = this.type;
        if (type != null) {
            zero = type.hashCode();
        }
        return hashCode7 + zero;
    }

    @Override
    public String toString() {
        // Every field is printed, including nulls, which appear as the text null, and the label
        // before the parenthesis differs from the class name.
        String number = this.number;
        String persistence = this.numberPriorOpen;
        String disclaimer = this.queryPriorOpen;
        String persistence2 = this.termTasteBud;
        Integer alert = this.chatDepth;
        String queryNumber = this.queryNumber;
        String disclaimer2 = this.section;
        String section = this.type;
        StringBuilder builder = new StringBuilder();
        builder.append("SupportSiteSearchSylaVelAu(number=");
        builder.append(number);
        builder.append(", numberPriorOpen=");
        builder.append(persistence);
        builder.append(", queryPriorOpen=");
        builder.append(disclaimer);
        builder.append(", termTasteBud=");
        builder.append(persistence2);
        builder.append(", chatDepth=");
        builder.append(alert);
        builder.append(", queryNumber=");
        builder.append(queryNumber);
        builder.append(", section=");
        builder.append(disclaimer2);
        builder.append(", type=");
        builder.append(section);
        builder.append(")");
        return builder.toString();
    }
}
