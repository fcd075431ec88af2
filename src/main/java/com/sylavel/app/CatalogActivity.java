/*
 * Catalog screen that embeds the injected CatalogRenderer as a fragment and serves its CatalogHost
 * calls. retrieveCatalog loads the catalog asynchronously and hands the result or error back to a
 * renderer on the UI thread. onClickEdition downloads an edition behind a progress dialog and, if
 * this activity is still resumed, opens EditionActivity and finishes. Lifecycle events are
 * forwarded to the analytics tracker and NewsKit, and the catalog manager is shut down on destroy.
 */
package com.sylavel.app;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.analytics.AnalyticsAction;
import com.sylavel.api.client.analytics.AnalyticsState;
import com.sylavel.api.client.analytics.SessionContext;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.EditionDownloaderListener;
import com.sylavel.api.client.util.ImmersiveMode;
import com.sylavel.api.layout.gelcap.CatalogInterface;
import com.sylavel.api.layout.gelcap.CatalogT3;
import com.sylavel.app.config.AppSettings;
import com.sylavel.theaustralian.R;
import com.sylavel.widget.LoadingCircle;

public class CatalogActivity extends BaseActivity2 implements CatalogHost
{
    public static final String CATALOG = "CATALOG";

    @Inject
    private CatalogRenderer mRenderer;
    @Inject
    private CatalogInterface mCatalogManagerT3;
    @Inject
    private NewsKit mNewsSdk;
    @Inject
    private AnalyticsTracker mAnalytics;

    /**
     * True only between onResume and onPause; the edition callback checks it before navigating or
     * showing a toast.
     */
    boolean mIsRunning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catalog_activity);

        // A renderer with a transparent action bar has the included bar's background removed so
        // content shows through.
        if (mRenderer.hasTransparentActionBar())
        {
            findViewById(R.id.include).setBackgroundDrawable(null);
        }

        int actionbarHeight = getResources().getDimensionPixelOffset(R.dimen.action_bar_height);
        // Gives NewsKit the action bar height; onConfigurationChanged repeats this, since
        // dimension resources can differ per configuration.
        mNewsSdk.screenSizeChanged(actionbarHeight, 0);

        // On recreation the fragment manager restores the renderer fragment, so it is added only
        // on a fresh start; the injected renderer must be a Fragment for the cast.
        if (savedInstanceState == null)
        {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.catalog_container, (Fragment) mRenderer);
            transaction.commit();
        }

        setBrandLogo();

        // handleAnalytics does nothing when restoring from saved state, so no second catalog open
        // is logged.
        handleAnalytics(savedInstanceState);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        mAnalytics.activityStop(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        mAnalytics.activityStart(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mAnalytics.activityResume(this);
        mNewsSdk.onResume();
        mIsRunning = true;
        // Immersive mode is applied again here and whenever window focus returns.
        ImmersiveMode.set(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mNewsSdk.onPause();
        mIsRunning = false;
        mAnalytics.activityPause(this);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
        {
            ImmersiveMode.set(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        int actionbarHeight = getResources().getDimensionPixelOffset(R.dimen.action_bar_height);
        mNewsSdk.screenSizeChanged(actionbarHeight, 0);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mCatalogManagerT3.shutdown();
    }

    private void setBrandLogo()
    {
        ImageView brandLogo = (ImageView) findViewById(R.id.brandLogo);
        if (brandLogo != null)
        {
            brandLogo.setImageResource(R.drawable.masthead_logo);
        }
    }

    /**
     * Get catalog from gel-cap, asynchronously!
     */
    @Override
    public void retrieveCatalog(final CatalogRenderer renderer)
    {
        // The renderer is notified inside runOnUiThread, whatever thread delivers hasChanged.
        mCatalogManagerT3.loadAsync(true, new CatalogInterface.OnCatalogChanged()
        {
            @Override
            public final void hasChanged(final CatalogT3 result,
                                         final Exception error,
                                         final CatalogInterface.ResultType resultType)
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Only a null result with a non-null error counts as failure; a result
                        // with an error, or a null result with none, goes to onCatalogLoaded.
                        if (result == null && error != null)
                        {
                            renderer.onError(error);
                        }
                        else
                        {
                            renderer.onCatalogLoaded(result, resultType);
                        }
                    }
                });
            }
        });
    }

    /**
     * On a fresh start, clears article, sub-section and issue-date context from earlier screens,
     * sets the section and an "index" content type, then logs the CATALOG_OPENED state.
     */
    private void handleAnalytics(Bundle savedInstanceState)
    {
        if (savedInstanceState == null)
        {
            // Clear the previous analytics context
            mAnalytics.removeArticleContextData();
            mAnalytics.removeContext(SessionContext.ContextKey.APP_SUB_SECTION);
            mAnalytics.removeContext(SessionContext.ContextKey.APP_ISSUE_DATE);

            // add the initial context
            mAnalytics.updateContext(SessionContext.ContextKey.APP_SECTION, AnalyticsState.CATALOG_OPENED.description);
            mAnalytics.updateContext(SessionContext.ContextKey.CONTENT_TYPE, "index");
            mAnalytics.logState(AnalyticsState.CATALOG_OPENED, null);
        }
    }

    /**
     * Shows a loading dialog that cannot be cancelled, so it stays until editionLoaded dismisses
     * it, then starts the download. DOWNLOAD_EDITION is logged at once, before the download
     * finishes.
     */
    @Override
    public void onClickEdition(final Edition edition)
    {
        // Inflate progress bar.
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_loading_edition, null);
        final LoadingCircle circle = (LoadingCircle) dialogView.findViewById(R.id.progressBar);

        // Build the AlertDialog to show inflated content.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();

        edition.loadAsync(new EditionDownloaderListener()
        {
            @Override
            public void onProgress(final float progress, final int count, final int total)
            {
                // Progress updates a view, so it is passed on through the UI thread.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (circle != null)
                        {
                            circle.onProgress(progress);
                        }
                    }
                });
            }

            @Override
            public void onFinished(int completedCount, int totalCount)
            {
            }
        }, new Edition.OnEditionLoadedListener()
        {
            @Override
            public void editionLoaded(Edition loadedEdition, final Exception exception)
            {
                if (!isFinishing())
                {
                    dialog.dismiss();
                }

                // A load that finishes while paused leaves the user on the catalog with no toast.
                if (mIsRunning)
                {
                    // Success opens EditionActivity and finishes the catalog so back does not
                    // return here; a null edition shows the exception message in a long toast
                    // instead.
                    if (loadedEdition != null)
                    {
                        CatalogActivity.this.startActivity(EditionActivity.getIntent(CatalogActivity.this, loadedEdition));
                        CatalogActivity.this.finish();
                    }

                    else
                    {
                        CatalogActivity.this.runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                Toast.makeText(CatalogActivity.this, exception.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }

            }
        }, this, new Edition.PreferencesListener()
        {
            @Override
            public boolean isSectionBlackListed(String section)
            {
                // Tells the edition loader which sections AppSettings has blacklisted.
                return AppSettings.GetInstance().isSectionBlackListed(section);
            }
        });

        mAnalytics.logAction(AnalyticsAction.DOWNLOAD_EDITION);
    }

}
