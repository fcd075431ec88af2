/*
 * Converts a stored NewsAuProfile into a ProfileContent by delegating to
 * ProfileContentImplKt.toProfileModel; the abstract class only holds its static Companion.
 */
package app.auth2;

import com.sylavel.au.newsauthapi.auth.model.ProfileContent;
import com.sylavel.au.newsauthapi.auth.model.impl.ProfileContentImplKt;
import com.sylavel.api.auth.model.NewsAuProfile;

public abstract class ProfileMapper {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final ProfileContent toProfileContent(NewsAuProfile profile) {
            return ProfileContentImplKt.toProfileModel(profile);
        }
    }
}
