/*
 * Binds the match-centre header: a ConstraintLayout root holding a CustomFontTextView header, two
 * AppCompatImageView flags and two team-name TextViews, one flag and one name per team. inflate
 * builds the layout and passes its root to bind. bind resolves all five children by id and builds
 * the binding only when each is present; otherwise it throws naming the missing id. Only the
 * three-argument inflate exists, so callers must always supply the parent and the attach flag.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavel.garremex.view.CustomFontTextView;

import app.res.ViewIds;

public final class MatchCenterHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomFontTextView headerText;

  @NonNull
  public final AppCompatImageView imageviewTeamAFlag;

  @NonNull
  public final AppCompatImageView imageviewTeamBFlag;

  @NonNull
  public final TextView teamAName;

  @NonNull
  public final TextView teamBName;

  public MatchCenterHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontTextView headerText, @NonNull AppCompatImageView imageviewTeamAFlag,
      @NonNull AppCompatImageView imageviewTeamBFlag, @NonNull TextView teamAName,
      @NonNull TextView teamBName) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.imageviewTeamAFlag = imageviewTeamAFlag;
    this.imageviewTeamBFlag = imageviewTeamBFlag;
    this.teamAName = teamAName;
    this.teamBName = teamBName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params
    // while leaving attachment to the explicit addView; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(app.res.LayoutIds.match_center_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCenterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header, flag A, flag B, name A, name B; for example, if teamAName is absent, id
    // holds ViewIds.teamAName at the break and the exception names that resource.
    missingId: {
      id = ViewIds.headerText;
      CustomFontTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.imageviewTeamAFlag;
      AppCompatImageView imageviewTeamAFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTeamAFlag == null) {
        break missingId;
      }

      id = ViewIds.imageviewTeamBFlag;
      AppCompatImageView imageviewTeamBFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTeamBFlag == null) {
        break missingId;
      }

      id = ViewIds.teamAName;
      TextView teamAName = ViewBindings.findChildViewById(rootView, id);
      if (teamAName == null) {
        break missingId;
      }

      id = ViewIds.teamBName;
      TextView teamBName = ViewBindings.findChildViewById(rootView, id);
      if (teamBName == null) {
        break missingId;
      }

      return new MatchCenterHeaderBinding((ConstraintLayout) rootView, headerText,
          imageviewTeamAFlag, imageviewTeamBFlag, teamAName, teamBName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
