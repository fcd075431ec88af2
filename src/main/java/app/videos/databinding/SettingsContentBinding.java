/*
 * Binds the settings block: a LinearLayout holding caption and mute rows with their icons, labels
 * and switches, plus a header with a close button and a divider. It has no inflate method. In this
 * document it is built only by BottomSheetSettingsBinding.bind and DialogSettingsBinding.bind,
 * which find the block by id and pass it here. bind looks up eleven required children in a fixed
 * order and throws a NullPointerException naming the first one that is absent. That exception
 * propagates out of the enclosing binding's bind.
 */
package app.videos.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.Id;

public final class SettingsContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView captions;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView iconCaptions;

  @NonNull
  public final ImageView iconMute;

  @NonNull
  public final TextView mute;

  @NonNull
  public final TextView muteDescription;

  @NonNull
  public final TextView settingsHeader;

  @NonNull
  public final SwitchCompat toggleClosedCaption;

  /**
   * This is the container found under its own id. It is a separate child from the
   * toggleClosedCaption switch, so the two can be addressed independently.
   */
  @NonNull
  public final LinearLayout toggleClosedCaptionLayout;

  @NonNull
  public final SwitchCompat toggleMute;

  public SettingsContentBinding(@NonNull LinearLayout rootView, @NonNull TextView captions,
      @NonNull ImageButton closeButton, @NonNull View headerDivider,
      @NonNull ImageView iconCaptions, @NonNull ImageView iconMute, @NonNull TextView mute,
      @NonNull TextView muteDescription, @NonNull TextView settingsHeader,
      @NonNull SwitchCompat toggleClosedCaption,
      @NonNull LinearLayout toggleClosedCaptionLayout, @NonNull SwitchCompat toggleMute) {
    this.rootView = rootView;
    this.captions = captions;
    this.closeButton = closeButton;
    this.headerDivider = headerDivider;
    this.iconCaptions = iconCaptions;
    this.iconMute = iconMute;
    this.mute = mute;
    this.muteDescription = muteDescription;
    this.settingsHeader = settingsHeader;
    this.toggleClosedCaption = toggleClosedCaption;
    this.toggleClosedCaptionLayout = toggleClosedCaptionLayout;
    this.toggleMute = toggleMute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView here is the settings_content view found by the enclosing binding, not the whole
   * dialog or sheet. Every lookup is therefore scoped to that block's children.
   */
  @NonNull
  public static SettingsContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block exits with id set to the lookup that failed. For a block lacking only toggle_mute,
    // all ten earlier children are found first and the message names toggle_mute.
    missingId: {
      id = Id.captions;
      TextView captions = ViewBindings.findChildViewById(rootView, id);
      if (captions == null) {
        break missingId;
      }

      id = Id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = Id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = Id.icon_captions;
      ImageView iconCaptions = ViewBindings.findChildViewById(rootView, id);
      if (iconCaptions == null) {
        break missingId;
      }

      id = Id.icon_mute;
      ImageView iconMute = ViewBindings.findChildViewById(rootView, id);
      if (iconMute == null) {
        break missingId;
      }

      id = Id.mute;
      TextView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = Id.mute_des;
      TextView muteDescription = ViewBindings.findChildViewById(rootView, id);
      if (muteDescription == null) {
        break missingId;
      }

      id = Id.settings_header;
      TextView settingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeader == null) {
        break missingId;
      }

      id = Id.toggle_closed_caption;
      SwitchCompat toggleClosedCaption = ViewBindings.findChildViewById(rootView, id);
      if (toggleClosedCaption == null) {
        break missingId;
      }

      id = Id.toggle_closed_caption_layout;
      LinearLayout toggleClosedCaptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (toggleClosedCaptionLayout == null) {
        break missingId;
      }

      id = Id.toggle_mute;
      SwitchCompat toggleMute = ViewBindings.findChildViewById(rootView, id);
      if (toggleMute == null) {
        break missingId;
      }

      // The LinearLayout cast waits until all eleven children exist. A settings_content view of
      // another type fails here with a ClassCastException.
      return new SettingsContentBinding((LinearLayout) rootView, captions, closeButton,
          headerDivider, iconCaptions, iconMute, mute, muteDescription, settingsHeader,
          toggleClosedCaption, toggleClosedCaptionLayout, toggleMute);
    }
    // getResourceName turns the numeric id into its resource name, so the message carries a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
