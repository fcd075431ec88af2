/*
 * Home-list row that describes an end-of-life banner: a nullable Boolean flag for showing it, a
 * raw list of unsupported versions and a message template. Value equality and hashing cover all
 * three fields but not HomeItem's random id. No field is null-checked, so any of them may be null.
 */
package app.home;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EolBannerUiModel extends HomeItem {
    public final Boolean showBanner;

    public final List unsupportedVersions;

    public final String alertMessageTemplate;

    public EolBannerUiModel(Boolean showBanner, List unsupportedVersions, String alertMessageTemplate) {
        // Mask 3 makes HomeItem generate a random UUID id and leave labels null.
        super((String) null, (List) null, 3, (DefaultConstructorMarker) null);
        this.showBanner = showBanner;
        this.unsupportedVersions = unsupportedVersions;
        this.alertMessageTemplate = alertMessageTemplate;
    }

    public final String getAlertMessageTemplate() {
        return alertMessageTemplate;
    }

    public final Boolean getShowBanner() {
        return showBanner;
    }

    @Override
    public boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof EolBannerUiModel)) {
            return false;
        }
        EolBannerUiModel eolBannerUiModel = (EolBannerUiModel) p0;
        // Intrinsics.areEqual is null-safe, so two null flags match, while null against FALSE does
        // not.
        if (!Intrinsics.areEqual(showBanner, eolBannerUiModel.showBanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(unsupportedVersions, eolBannerUiModel.unsupportedVersions)) {
            return false;
        }
        if (!Intrinsics.areEqual(alertMessageTemplate, eolBannerUiModel.alertMessageTemplate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Boolean showBanner = this.showBanner;
        // Fields fold as (h(showBanner) * 31 + h(unsupportedVersions)) * 31 +
        // h(alertMessageTemplate), with null counting as 0. For example, TRUE with the rest null
        // gives 1231 * 961 = 1182991.
        int hashCode = (showBanner == null ? 0 : showBanner.hashCode()) * 31;
        List unsupportedVersions = this.unsupportedVersions;
        int hashCode2 = (hashCode + (unsupportedVersions == null ? 0 : unsupportedVersions.hashCode())) * 31;
        String alertMessageTemplate = this.alertMessageTemplate;
        return hashCode2 + (alertMessageTemplate != null ? alertMessageTemplate.hashCode() : 0);
    }

    public String toString() {
        Boolean showBanner = this.showBanner;
        List unsupportedVersions = this.unsupportedVersions;
        String alertMessageTemplate = this.alertMessageTemplate;
        // The printed label is EOLBannerConfigUIModel, so logs show that text rather than the
        // class name.
        return "EOLBannerConfigUIModel(showBanner=" + showBanner + ", unsupportedVersions=" + unsupportedVersions + ", alertMessageTemplate=" + alertMessageTemplate + ")";
    }

}
