/*
 * Base class for settings pages that handles the shared back and close buttons, picks slide
 * animations and tints the action bar icons. Subclasses call super.onClick for those buttons and
 * then handle their own ids.
 */
package com.sylavel.app.fragment;

import android.graphics.PorterDuff;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.sylavel.theaustralian.R;

public class SettingsBaseFragment extends Fragment implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.backButton:
        // Back removes this page with the slide-left animations, then pops the back stack entry
        // that was added when the page was shown.
        getActivity().getSupportFragmentManager().beginTransaction()
          .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out)
          .remove(this)
          .commit();
        getActivity().getSupportFragmentManager().popBackStack();
        break;
      case R.id.closeButton:
        // Close finishes the whole settings activity and replaces its exit transition with the
        // slide-up pair.
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out);
        break;
    }
  }

  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // Entering always slides in from the right and leaving slides out to the left; transit and
    // nextAnim are ignored.
    return enter
      ? AnimationUtils.loadAnimation(getActivity(), R.anim.slide_right_in)
      // Slide left out
      : AnimationUtils.loadAnimation(getActivity(), R.anim.slide_left_out);

  }

  protected void setActionBarColor(View view) {
    // Either button may be absent from a layout; each one is tinted only if it is found.
    if (view != null) {
      int color = getResources().getColor(R.color.setting_icon_color);
      ImageView closeBtn = (ImageView) view.findViewById(R.id.closeButton);
      ImageView backBtn = (ImageView) view.findViewById(R.id.backButton);
      if (closeBtn != null) {
        closeBtn.setColorFilter(color, PorterDuff.Mode.SRC_IN);
      }
      if (backBtn != null) {
        backBtn.setColorFilter(color, PorterDuff.Mode.SRC_IN);
      }
    }
  }
}
