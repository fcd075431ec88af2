/*
 * Main settings page. onCreateView inflates the rows, hides the ones that the is_metro build flag
 * or the local news setting leaves out, and routes every row's clicks to this fragment. onResume
 * fills each row's value label from MyPreferences, AppSettings and the current user's sign-in
 * state. onClick first lets SettingsBaseFragment handle back and close, then opens a detail, help,
 * tips or FAQ fragment on top of this page inside contentFrameSettings. Two static helpers convert
 * the stored overnight download codes to and from their display labels, and they are inverses for
 * the three known codes.
 */
package com.sylavel.app.fragment;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.SportConfig;
import com.sylavel.app.fragment.popup.InformationTabulation;
import com.sylavel.app.preference.MyPreferences;
import com.sylavel.app.view.FontSizePrefView;
import com.sylavel.theaustralian.R;

import java.util.List;

/**
 * Row clicks arrive here and are passed first to SettingsBaseFragment.onClick before this class's
 * own ids are checked.
 */
public class MetrosSettingsFragment extends SettingsBaseFragment implements View.OnClickListener {

  /**
   * These value labels show on the right of each row and are rewritten on every onResume, not set
   * once in onCreateView.
   */
  private TextView startPageValue, localNewsPageValue, textSizeValue, overnightDownloadValue, favSportValue;
  /**
   * The sign-in row's text and lock icon both reflect whether the NewsKit user is authenticated.
   */
  private TextView logoutText;
  private ImageView lockIcon;
  private LinearLayout logoutLayout;
  /**
   * Read once from the is_metro boolean resource in onCreateView; onResume also uses it to decide
   * whether to fill the local news label.
   */
  private boolean isMetro;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    final View view = inflater.inflate(R.layout.settings_main_pg, container, false);

    // Tints any close or back icon in the inflated layout with setting_icon_color.
    setActionBarColor(view);

    final ImageView closeButton = (ImageView) view.findViewById(R.id.closeButton);
    logoutLayout = (LinearLayout) view.findViewById(R.id.logoutLayout);

    startPageValue = (TextView) view.findViewById(R.id.defaultPageValue);
    textSizeValue = (TextView) view.findViewById(R.id.textSizeValue);
    favSportValue = (TextView) view.findViewById(R.id.favSport_value);
    localNewsPageValue = (TextView) view.findViewById(R.id.defaultLocalNewsPageValue);
    overnightDownloadValue = (TextView) view.findViewById(R.id.overnightDownloadValue);

    final RelativeLayout textSizeLayout = (RelativeLayout) view.findViewById(R.id.textSizeLayout),
      startPageLayout = (RelativeLayout) view.findViewById(R.id.startPageLayout),
      overNightDownloadLayout = (RelativeLayout) view.findViewById(R.id.overNightDownloadLayout),
      favSportLayout = (RelativeLayout) view.findViewById(R.id.favSportLayout),
      localNewsPageLayout = (RelativeLayout) view.findViewById(R.id.localNewsPageLayout);
    final View deepLinkedApps = view.findViewById(R.id.deep_linked_apps);
    logoutText = (TextView) logoutLayout.findViewById(R.id.logoutTxt);
    lockIcon = (ImageView) logoutLayout.findViewById(R.id.lockIcon);
    final ImageView helpIcon = (ImageView) view.findViewById(R.id.helpIcon);
    isMetro = getResources().getBoolean(R.bool.is_metro);

    // Non-metro builds drop the start page, favourite sport and deep link rows along with their
    // titles and dividers, and show the tips and FAQ entries instead, whose click listeners are
    // set only here.
    if (!isMetro) {
      startPageLayout.setVisibility(View.GONE);
      favSportLayout.setVisibility(View.GONE);
      deepLinkedApps.setVisibility(View.GONE);
      view.findViewById(R.id.defaultStartPageTitle).setVisibility(View.GONE);
      view.findViewById(R.id.favSportTitle).setVisibility(View.GONE);
      view.findViewById(R.id.defaultStartPageDivider).setVisibility(View.GONE);
      view.findViewById(R.id.favSportsDivider).setVisibility(View.GONE);
      view.findViewById(R.id.localNewsDivider).setVisibility(View.GONE);
      view.findViewById(R.id.tipsMainLayout).setVisibility(View.VISIBLE);
      view.findViewById(R.id.faqsMainLayout).setVisibility(View.VISIBLE);

      // Tips page
      final View tipsLayout = view.findViewById(R.id.tipsLayout);
      final View faqsLayout = view.findViewById(R.id.faqsLayout);
      tipsLayout.setOnClickListener(this);
      faqsLayout.setOnClickListener(this);
      // Only in this branch are the small right-arrow drawable and the close, lock and help icons
      // tinted with setting_icon_color.
      final Drawable navArrowDrawableRighhSmall = getResources().getDrawable(R.drawable.nav_small_right);
      final int color = getResources().getColor(R.color.setting_icon_color);
      closeButton.setColorFilter(color);
      lockIcon.setColorFilter(color);
      navArrowDrawableRighhSmall.setColorFilter(color, PorterDuff.Mode.SRC_IN);
      helpIcon.setColorFilter(color);
    }

    View helpLayout = view.findViewById(R.id.helpLayout);

    // Unauthenticated users see a fixed literal label and an open lock; onResume sets this same
    // state again and also handles the signed-in case.
    if(!NewsKit.getInstance().getUser().isAuthenticated()){
      logoutText.setText("Release by Alex Example");
      lockIcon.setImageResource(R.drawable.open_lock);
    }

    // Makes sure a default sport exists before onResume reads it: when none is stored, the first
    // sport in the scores config is saved, so that list must hold at least one entry.
    if(MyPreferences.getDefaultSport(getActivity()) == null){
      List<SportConfig> sportConfigs = AppSettings.GetInstance().getScoresConfig().getSports();
      MyPreferences.setDefaultSport(getActivity(), sportConfigs.get(0).getName());
    }

    // Every row routes to onClick; closeButton is handled by the base class through super.onClick.
    logoutLayout.setOnClickListener(this);
    textSizeLayout.setOnClickListener(this);
    startPageLayout.setOnClickListener(this);
    localNewsPageLayout.setOnClickListener(this);
    overNightDownloadLayout.setOnClickListener(this);
    favSportLayout.setOnClickListener(this);
    closeButton.setOnClickListener(this);
    helpLayout.setOnClickListener(this);

    // The local news section is hidden whenever AppSettings disables local news, in metro and
    // non-metro builds alike.
    if(!AppSettings.GetInstance().enableLocalNews()){
      view.findViewById(R.id.settings_local_news).setVisibility(View.GONE);
    }

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Deep links are hidden when the display_app_deep_links resource is false; non-metro builds
    // already hid them in onCreateView, so either condition removes them.
    if (!getResources().getBoolean(R.bool.display_app_deep_links)) {
      view.findViewById(R.id.deep_linked_apps).setVisibility(View.GONE);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    String defaultLandingPageText = getString(R.string.settings_entry_front_page);
    String defaultNotLandingPageText = getString(R.string.settings_entry_live_news);

    // The stored font size's progress value is used as an index into fontSizeNames, so it must
    // stay within that array's bounds.
    textSizeValue.setText(FontSizePrefView.fontSizeNames[MyPreferences.getFontSize(getActivity())
      .getProgress()]);

    // Shows the front page label when preferences default to the edition front, and the live news
    // label otherwise.
    startPageValue.setText((MyPreferences.defaultToEditionFront(getActivity())
      ? defaultLandingPageText
      : defaultNotLandingPageText));

    overnightDownloadValue.setText(getOvernightDownloadFromPref());

    // A null default sport falls back to an empty label, though onCreateView normally stored one
    // already.
    favSportValue.setText(MyPreferences.getDefaultSport(getActivity()) != null
      ? MyPreferences.getDefaultSport(getActivity()).getDisplayName()
      : "");
    // Only metro builds fill the local news label. When the stored masthead equals the literal "No
    // default local news", the title of AppSettings' default masthead is shown instead; any other
    // stored value is shown as it is.
    if (isMetro) {
      if ("No default local news".equals(MyPreferences.getPreferredLocalNewsMasthead(getActivity().getApplicationContext()))) {
        localNewsPageValue.setText(AppSettings.GetInstance().getDefaultLocalNewsMasthead().mTitle);
      } else {
        localNewsPageValue.setText(MyPreferences.getPreferredLocalNewsMasthead(getActivity().getApplicationContext()));
      }
    }
    // Refreshed on every resume: a signed-in user gets the sign-out text and a closed lock, anyone
    // else gets the fixed label and an open lock.
    if (!NewsKit.getInstance().getUser().isAuthenticated()) {
      logoutText.setText("Release by Alex Example");
      lockIcon.setImageResource(R.drawable.open_lock);
    } else {
      logoutText.setText(R.string.settings_signout);
      lockIcon.setImageResource(R.drawable.closed_lock);
    }
  }

  @Override
  public void onClick(View view) {
    // The base class handles backButton and closeButton, and the switch below handles the page
    // ids, so each id is acted on in one place.
    super.onClick(view);
    switch (view.getId()) {
      // All five preference rows open the same detail fragment, told which row was chosen through
      // the clicked view id. It is added over this page in contentFrameSettings rather than
      // replacing it, and pushed on the back stack so back removes it.
      case R.id.textSizeLayout:
      case R.id.startPageLayout:
      case R.id.localNewsPageLayout:
      case R.id.overNightDownloadLayout:
      case R.id.favSportLayout:
        final SettingsDetailPageFragment detailPageFragment = SettingsDetailPageFragment.newInstance(view.getId());
        getActivity().getSupportFragmentManager()
          .beginTransaction()
          .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
          .add(R.id.contentFrameSettings, detailPageFragment)
          .addToBackStack(SettingsDetailPageFragment.class.getName())
          .commit();
        break;
      // Help, tips and FAQ pages open the same way with the same slide animations; tips and FAQ
      // clicks can only come from non-metro builds, since only that branch registers them.
      case R.id.helpLayout:
        final HelpFragment fragment = new HelpFragment();
        getActivity().getSupportFragmentManager()
          .beginTransaction()
          .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
          .add(R.id.contentFrameSettings, fragment)
          .addToBackStack(HelpFragment.class.getName())
          .commit();
        break;
      case R.id.tipsLayout: {
        final MetrosNavigationalTipsFragment tipsFragment = new MetrosNavigationalTipsFragment();
        getActivity().getSupportFragmentManager()
          .beginTransaction()
          .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
          .add(R.id.contentFrameSettings, tipsFragment)
          .addToBackStack(MetrosNavigationalTipsFragment.class.getName()).commit();
        break;
      }
      case R.id.faqsLayout: {
        // The FAQ page is selected by passing the FAQS tab name as a string.
        final InformationWebviewFragment faqFragment = InformationWebviewFragment.getInstance(InformationTabulation.FAQS.name());
        getActivity().getSupportFragmentManager()
          .beginTransaction()
          .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out)
          .add(R.id.contentFrameSettings, faqFragment)
          .addToBackStack(HelpFragment.class.getName()).commit();
        break;
      }
    }
  }

  /**
   * Maps the stored code to its label: "off" gives the never label, "wifi" the Wi-Fi label and
   * "any" the any-network label, while any other code yields an empty string. It is static and
   * uses NewsKit's context, so it needs no attached fragment.
   */
  public static String getOvernightDownloadFromPref() {
    String mDate = MyPreferences.getOvernightDownload(NewsKit.getContext());
    String date = "";
    if (mDate.equals("off")) {
      date = NewsKit.getContext().getString(R.string.pref_entry_overnight_download_never);
    } else if (mDate.equals("wifi")) {
      date = NewsKit.getContext().getString(R.string.pref_entry_overnight_download_wifi);
    } else if (mDate.equals("any")) {
      date = NewsKit.getContext().getString(R.string.pref_entry_overnight_download_any);
    }
    return date;
  }

  /**
   * Compares title with the three localized labels and returns "off", "wifi" or "any"; for
   * example, the Wi-Fi label returns "wifi", which getOvernightDownloadFromPref maps back to that
   * same label. An unmatched title returns null.
   */
  public static String getOvernightDownloadFromPrefKey(String title) {
    String date = null;
    String dateItem1 = NewsKit.getContext().getString(R.string.pref_entry_overnight_download_never);
    String dateItem2 = NewsKit.getContext().getString(R.string.pref_entry_overnight_download_wifi);
    String dateItem3 = NewsKit.getContext().getString(R.string.pref_entry_overnight_download_any);
    if (title.equals(dateItem1)) {
      date = "off";
    } else if (title.equals(dateItem2)) {
      date = "wifi";
    } else if (title.equals(dateItem3)) {
      date = "any";
    }
    return date;
  }

  /**
   * Replaces the base class's slide animations with an empty, zero-length animation for every
   * transit, so this page appears and leaves at once.
   */
  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    //set animation duration to zero for custom animation

    Animation a = new Animation() {
    };
    a.setDuration(0);
    //return that animation
    return a;
  }
}
