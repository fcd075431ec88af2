/*
 * Wraps one player row: a flag image, name and score text views, fifteen numbered stat text views
 * and a horizontal scroll view, all found by ID beneath a LinearLayout root. Callers either
 * inflate the row layout through inflate, which then delegates to bind, or call bind directly on a
 * view that is already inflated. bind looks up the nineteen children one by one. As soon as one is
 * absent it throws a NullPointerException naming that ID, so a returned binding never holds a null
 * field. All fields are final and set once in the constructor.
 */
package app.garremex.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

import com.sylavel.garremex.view.CustomFontTextView;
import com.sylavel.garremex.view.StickyHeaderHorizontalScrollView;

public final class PlayerStatsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final CustomFontTextView playerName;

  @NonNull
  public final CustomFontTextView playerScore;

  /**
   * The playerStat fields are declared, passed and looked up in text order (1, then 10 through 15,
   * then 2 through 9), not numeric order. Keep that in mind when adding a column.
   */
  @NonNull
  public final CustomFontTextView playerStat1;

  @NonNull
  public final CustomFontTextView playerStat10;

  @NonNull
  public final CustomFontTextView playerStat11;

  @NonNull
  public final CustomFontTextView playerStat12;

  @NonNull
  public final CustomFontTextView playerStat13;

  @NonNull
  public final CustomFontTextView playerStat14;

  @NonNull
  public final CustomFontTextView playerStat15;

  @NonNull
  public final CustomFontTextView playerStat2;

  @NonNull
  public final CustomFontTextView playerStat3;

  @NonNull
  public final CustomFontTextView playerStat4;

  @NonNull
  public final CustomFontTextView playerStat5;

  @NonNull
  public final CustomFontTextView playerStat6;

  @NonNull
  public final CustomFontTextView playerStat7;

  @NonNull
  public final CustomFontTextView playerStat8;

  @NonNull
  public final CustomFontTextView playerStat9;

  /**
   * Found through the sticky_scroll_view ID and looked up last in bind, so its absence is reported
   * only when every view before it was found.
   */
  @NonNull
  public final StickyHeaderHorizontalScrollView stickyScrollView;

  /**
   * Arguments are positional, and the stat views all share one type, so the compiler cannot catch
   * a swap. bind passes playerStat10 fifth, right after playerStat1, and passes playerStat2 only
   * after playerStat15.
   */
  public PlayerStatsItemBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView flag,
                                 @NonNull CustomFontTextView playerName,
      @NonNull CustomFontTextView playerScore, @NonNull CustomFontTextView playerStat1,
      @NonNull CustomFontTextView playerStat10, @NonNull CustomFontTextView playerStat11,
      @NonNull CustomFontTextView playerStat12, @NonNull CustomFontTextView playerStat13,
      @NonNull CustomFontTextView playerStat14, @NonNull CustomFontTextView playerStat15,
      @NonNull CustomFontTextView playerStat2, @NonNull CustomFontTextView playerStat3,
      @NonNull CustomFontTextView playerStat4, @NonNull CustomFontTextView playerStat5,
      @NonNull CustomFontTextView playerStat6, @NonNull CustomFontTextView playerStat7,
      @NonNull CustomFontTextView playerStat8, @NonNull CustomFontTextView playerStat9,
      @NonNull StickyHeaderHorizontalScrollView stickyScrollView) {
    this.root = root;
    this.flag = flag;
    this.playerName = playerName;
    this.playerScore = playerScore;
    this.playerStat1 = playerStat1;
    this.playerStat10 = playerStat10;
    this.playerStat11 = playerStat11;
    this.playerStat12 = playerStat12;
    this.playerStat13 = playerStat13;
    this.playerStat14 = playerStat14;
    this.playerStat15 = playerStat15;
    this.playerStat2 = playerStat2;
    this.playerStat3 = playerStat3;
    this.playerStat4 = playerStat4;
    this.playerStat5 = playerStat5;
    this.playerStat6 = playerStat6;
    this.playerStat7 = playerStat7;
    this.playerStat8 = playerStat8;
    this.playerStat9 = playerStat9;
    this.stickyScrollView = stickyScrollView;
  }

  /**
   * Returns the LinearLayout passed to the constructor, which bind always gets by casting the view
   * it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static PlayerStatsItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params from
    // parent. The attach decision is left to the flag below.
    View root = inflater.inflate(LayoutIds.player_stats_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a child is missing the exception is thrown after the
    // row has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static PlayerStatsItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and falls through to the
    // throw below. Reaching the return means every lookup succeeded, and id always names the last
    // view looked up.
    missingId: {
      id = ViewIds.flag;
      AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = ViewIds.playerName;
      CustomFontTextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = ViewIds.playerScore;
      CustomFontTextView playerScore = ViewBindings.findChildViewById(rootView, id);
      if (playerScore == null) {
        break missingId;
      }

      id = ViewIds.playerStat1;
      CustomFontTextView playerStat1 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat1 == null) {
        break missingId;
      }

      // Example: if both playerStat10 and playerStat2 are absent, this order reaches playerStat10
      // first. The exception names playerStat10, and playerStat2 is never checked.
      id = ViewIds.playerStat10;
      CustomFontTextView playerStat10 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat10 == null) {
        break missingId;
      }

      id = ViewIds.playerStat11;
      CustomFontTextView playerStat11 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat11 == null) {
        break missingId;
      }

      id = ViewIds.playerStat12;
      CustomFontTextView playerStat12 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat12 == null) {
        break missingId;
      }

      id = ViewIds.playerStat13;
      CustomFontTextView playerStat13 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat13 == null) {
        break missingId;
      }

      id = ViewIds.playerStat14;
      CustomFontTextView playerStat14 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat14 == null) {
        break missingId;
      }

      id = ViewIds.playerStat15;
      CustomFontTextView playerStat15 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat15 == null) {
        break missingId;
      }

      id = ViewIds.playerStat2;
      CustomFontTextView playerStat2 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat2 == null) {
        break missingId;
      }

      id = ViewIds.playerStat3;
      CustomFontTextView playerStat3 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat3 == null) {
        break missingId;
      }

      id = ViewIds.playerStat4;
      CustomFontTextView playerStat4 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat4 == null) {
        break missingId;
      }

      id = ViewIds.playerStat5;
      CustomFontTextView playerStat5 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat5 == null) {
        break missingId;
      }

      id = ViewIds.playerStat6;
      CustomFontTextView playerStat6 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat6 == null) {
        break missingId;
      }

      id = ViewIds.playerStat7;
      CustomFontTextView playerStat7 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat7 == null) {
        break missingId;
      }

      id = ViewIds.playerStat8;
      CustomFontTextView playerStat8 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat8 == null) {
        break missingId;
      }

      id = ViewIds.playerStat9;
      CustomFontTextView playerStat9 = ViewBindings.findChildViewById(rootView, id);
      if (playerStat9 == null) {
        break missingId;
      }

      id = ViewIds.sticky_scroll_view;
      StickyHeaderHorizontalScrollView stickyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (stickyScrollView == null) {
        break missingId;
      }

      // rootView is cast here rather than checked, so a root that is not a LinearLayout throws
      // ClassCastException only after all nineteen lookups have succeeded.
      return new PlayerStatsItemBinding((LinearLayout) rootView, flag, playerName, playerScore,
          playerStat1, playerStat10, playerStat11, playerStat12, playerStat13, playerStat14, playerStat15,
          playerStat2, playerStat3, playerStat4, playerStat5, playerStat6, playerStat7, playerStat8,
          playerStat9, stickyScrollView);
    }
    // getResourceName turns the numeric ID into its resource name for the message. Callers
    // therefore see a NullPointerException that names the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

}
