/*
 * Shows one information page (tips, legal, FAQs or support) in a WebView. The static launch
 * methods put the InformationTabulation's enum name into the intent and set
 * FLAG_ACTIVITY_NO_HISTORY. onCreate turns the name back into the enum, preferring the saved
 * bundle, and passes it with the WebView and the injected catalog manager to
 * InformationWebview.loadWebPage. The name is saved again in onSaveInstanceState, and the catalog
 * manager is shut down in onDestroy.
 */
package com.sylavel.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.inject.Inject;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.layout.gelcap.CatalogManagerT3;
import com.sylavel.app.fragment.popup.InformationTabulation;
import com.sylavel.app.fragment.popup.InformationWebview;
import com.sylavel.app.fragment.popup.OnPopUpFragmentPosition;
import com.sylavel.theaustralian.R;

public class InformationActivity extends BaseActivity2 implements OnPopUpFragmentPosition {
    /**
     * Key for the tabulation's enum name, used in both the launching intent and the saved bundle.
     */
    private static final String SCREEN = "screen";

    private InformationTabulation mScreen;

    /**
     * Injected; used to load the page and shut down in onDestroy.
     */
    @Inject
    private CatalogManagerT3 mCatalogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.information_screen);

        setBrandLogo();

        mScreen = getScreen(getIntent(), savedInstanceState);

        // findViewById needs the layout set above; the chosen tab decides which page loadWebPage
        // shows.
        InformationWebview.loadWebPage(this, (WebView) findViewById(R.id.webview), mScreen, mCatalogManager);
    }

    /**
     * Tints the logo white with SRC_IN, which keeps the drawable's shape and replaces its colour.
     * Layouts without a brandLogo view are skipped.
     */
    private void setBrandLogo() {
        final ImageView brandLogo = (ImageView) findViewById(R.id.brandLogo);
        if (brandLogo != null) {
            brandLogo.setImageResource(R.drawable.masthead_logo);
            brandLogo.getDrawable().setColorFilter(
                    getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The enum name is stored so getScreen can rebuild the value with valueOf.
        outState.putString(SCREEN, mScreen.name());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCatalogManager.shutdown();
    }

    /**
     * Prefers the saved bundle over the intent. valueOf throws IllegalArgumentException for an
     * unknown name and NullPointerException for a null one.
     */
    @SuppressWarnings("ResourceType")
    private InformationTabulation getScreen(Intent intent, Bundle savedInstanceState) {

        //noinspection ConstantConditions
        return savedInstanceState != null ? InformationTabulation.valueOf(savedInstanceState.getString(SCREEN)) :
                InformationTabulation.valueOf(intent.getExtras().getString(SCREEN));
    }

    /**
     * Unlike the instance getIntent() used in onCreate, which returns the launching intent, this
     * builds a new one for a given tab.
     */
    private static Intent getIntent(final Context context, final InformationTabulation tabulation) {
        final Intent intent = new Intent(context, InformationActivity.class);
        intent.putExtra(SCREEN, tabulation.name());

        return intent;
    }

    public static void launchTips(final Context context) {
        context.startActivity(addLaunchFlag(getIntent(context, InformationTabulation.TIPS)));
    }

    public static void launchLegal(final Context context) {
        context.startActivity(addLaunchFlag(getIntent(context, InformationTabulation.LEGAL)));
    }

    public static void launchFaq(final Context context) {
        context.startActivity(addLaunchFlag(getIntent(context, InformationTabulation.FAQS)));
    }

    public static void launchSupport(final Context context) {
        context.startActivity(addLaunchFlag(getIntent(context, InformationTabulation.SUPPORT)));
    }

    /**
     * With NO_HISTORY the activity is not kept on the back stack once the user leaves it. setFlags
     * replaces any flags already on the intent.
     */
    private static Intent addLaunchFlag(final Intent intent) {
        return intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    /**
     * Margins are all zero and showOnCenter is true, so the page is placed centrally with no
     * offsets.
     */
    @Override
    public int getMarginRight() {
        return 0;
    }

    @Override
    public int getMarginBottom() {
        return 0;
    }

    @Override
    public int getMarginTop() {
        return 0;
    }

    @Override
    public void onClose() {
    }

    @Override
    public Article getArticleShowed() {
        return null;
    }

    @Override
    public void clearCacheAndRestartApp() {
    }

    @Override
    public boolean showOnTop() {
        return false;
    }

    @Override
    public boolean showOnCenter() {
        return true;
    }
}
