/*
 * Loads a team's flag image into an image view with Glide, choosing between a default flag, a
 * bundled drawable and a remote image. loadTeamFlag takes the code and id from a Team and passes
 * them to loadFlag, which makes the choice. All three paths use the default flag as the
 * placeholder and Glide's automatic disk cache strategy.
 */
package app.sports.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sylavel.api.sports.model.Team;

import app.res.StringIds;
import app.resources.FlagResources;
import util.FlagUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TeamFlagLoader {
    public static final TeamFlagLoader instance = new TeamFlagLoader();

    /**
     * The team itself must be non-null, but its code or id may be null, in which case loadFlag
     * shows the default flag.
     */
    public final void loadTeamFlag(final Context context, final AppCompatImageView imageView, final String sport, Team team) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(team, "team");
        loadFlag(context, imageView, sport, team.getCode(), team.getId());
    }

    public final void loadFlag(final Context context, final AppCompatImageView imageView, final String sport, String teamCode, Integer teamId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // If any of sport, teamCode or teamId is missing, the default flag is shown center-cropped
        // and no lookup is made.
        if (sport == null || teamCode == null || teamId == null) {
            Glide.with(imageView).load(FlagResources.flag_default).centerCrop().placeholder(FlagResources.flag_default).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            return;
        }
        // The lookup's result is compared with the default flag id just below, and that match is
        // treated as meaning no bundled flag exists.
        int flagResId = FlagUtils.getFlag(sport, teamCode);
        // No bundled flag: fall back to the remote flag endpoint.
        if (flagResId == FlagResources.flag_default) {
            // The URL comes from a string resource formatted with sport and teamId. Glide is
            // scoped to the context on this path but to the view on the other paths.
            Glide.with(context).load(context.getString(StringIds.flag_foxsports_endpoint, sport, teamId)).placeholder(FlagResources.flag_default).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
        } else {
            Glide.with(imageView).load(flagResId).placeholder(FlagResources.flag_default).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
        }
    }
}
