package app.sports.ui;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.k_2;
import com.sylavel.api.sports.model.Team;

import app.res.StringIds;
import app.resources.FlagResources;
import app.utils.FlagUtils;

import kotlin.jvm.internal.Intrinsics;

import sh.j_2;

public final class TeamFlagLoader {
    public static final TeamFlagLoader instance = new TeamFlagLoader();

    public final void loadTeamFlag(final Context context, final AppCompatImageView imageView, final String sport, Team team) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(sport, "sport");
        Intrinsics.checkNotNullParameter(team, "team");
        // The team's code or id may be null; if so, the default flag is shown.
        loadFlag(context, imageView, sport, team.getCode(), team.getId());
    }

    public final void loadFlag(final Context context, final AppCompatImageView imageView, final String sport, String teamCode, Integer teamId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // If any of sport, code or id is missing, the bundled default flag is loaded and no lookup
        // is made.
        if (sport == null || teamCode == null || teamId == null) {
            ((k_2) ((k_2) ((k_2) com.bumptech.glide.b_2.u(imageView).j(FlagResources.flag_default).c()).h(FlagResources.flag_default)).f(j_2.e)).E0(imageView);
            return;
        }
        // Returns flag_default when there is no bundled flag for this sport and team code.
        int flagResId = FlagUtils.getFlagResId(sport, teamCode);
        // No bundled flag: fall back to the remote flag endpoint.
        if (flagResId == FlagResources.flag_default) {
            ((k_2) ((k_2) com.bumptech.glide.b_2.t(context).k(context.getString(StringIds.flag_foxsports_endpoint, sport, teamId)).h(FlagResources.flag_default)).f(j_2.e)).E0(imageView);
        } else {
            ((k_2) ((k_2) com.bumptech.glide.b_2.u(imageView).j(flagResId).h(FlagResources.flag_default)).f(j_2.e)).E0(imageView);
        }
    }
}
