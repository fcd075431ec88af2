/*
 * Shows a share popup for the article that the inherited listener `mListenerFragmentPosition`
 * reports as showing, and sends it to another app through `ACTION_SEND` intents. Facebook, Google+
 * and Twitter go through `addShareButton`, which hides the button when `ThirdPartyIntentHandler`
 * says that app is not installed. Mail and "other" fill the `share_message_html` template with the
 * article's title and link and the store link for this package. Every successful click logs a
 * SHARE analytics action labelled by channel, then asks the listener to close the popup; with no
 * listener or no article, a click does nothing and the popup stays open.
 */
package com.sylavel.app.fragment.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.ThirdPartyApplication;
import com.sylavel.api.client.ThirdPartyIntentHandler;
import com.sylavel.api.client.analytics.ActionFeatureMap;
import com.sylavel.api.client.analytics.AnalyticsAction;
import com.sylavel.api.client.analytics.AnalyticsTracker;
import com.sylavel.api.client.content.Article;
import com.sylavel.theaustralian.R;

public class SharePopUpFragment extends PopUpFragment {

    /**
     * No arguments bundle is set, so the fragment needs no state beyond what the inherited
     * listener provides.
     */
    public static SharePopUpFragment newInstance() {
        SharePopUpFragment fragment = new SharePopUpFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the open only on first creation, not when the fragment is recreated from saved
        // state, so a rotation is not counted as a second open.
        if (savedInstanceState == null) {
            reportToAnalyticInformationOpen();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.popup_share_top, container, false);
        applyMarginToLayout(v.findViewById(R.id.bottom_arrow));
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Wired here because `getView()` is only non-null after `onCreateView`; the string passed
        // with each button is the analytics label for that channel.
        addShareButton(getView().findViewById(R.id.ImageButtonShareFacebook),
                ThirdPartyApplication.FACEBOOK, "facebook");
        addShareButton(getView().findViewById(R.id.ImageButtonShareGooglePlus),
                ThirdPartyApplication.GOOGLE_PLUS, "google_plus");
        addShareButton(getView().findViewById(R.id.ImageButtonShareTwitter),
                ThirdPartyApplication.TWITTER, "twitter");

        getView().findViewById(R.id.ImageButtonShareMail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null when there is no listener or it has no article, and then the click is
                // ignored.
                Article article = null;
                if (mListenerFragmentPosition != null) {
                    article = mListenerFragmentPosition.getArticleShowed();
                }
                if (article != null) {
                    // No package is set, so Android picks or offers any app that accepts
                    // `text/html` sends.
                    Intent intent = new Intent()
                        .setAction(Intent.ACTION_SEND)
                        .setType("text/html");
                    // Each placeholder is swapped by plain text replacement. `{{url_application}}`
                    // becomes `market_url` directly followed by the package name, with no
                    // separator added. The title and link must be non-null, because
                    // `String.replace` throws `NullPointerException` on a null replacement.
                    intent.putExtra(Intent.EXTRA_TEXT,
                            Html.fromHtml(getResources().getString(R.string.share_message_html)
                                    .replace("{{title}}", (CharSequence) article.get(Article.Keys.TITLE))
                                    .replace("{{url}}", (CharSequence) article.get(Article.Keys.LINK))
                                    .replace("{{url_application}}",
                                            getResources().getString(R.string.market_url) +
                                                    getActivity().getPackageName())
                            )
                    );
                    intent.putExtra(Intent.EXTRA_SUBJECT, (CharSequence) article.get(Article.Keys.TITLE));
                    startActivity(intent);
                    // Analytics and closing run only after `startActivity` returns without
                    // throwing.
                    AnalyticsTracker.getInstance().logAction(AnalyticsAction.SHARE,
                            ActionFeatureMap.create("mail", ActionFeatureMap.ActionType.CLICK));
                    if (mListenerFragmentPosition != null) {
                        mListenerFragmentPosition.onClose();
                    }
                }
            }
        });

        getView().findViewById(R.id.ImageButtonShareOther).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Article article = null;
                if (mListenerFragmentPosition != null) {
                    article = mListenerFragmentPosition.getArticleShowed();
                }
                if (article != null) {
                    // Plain-text receivers get only the article link in `EXTRA_TEXT`. Apps that
                    // read `EXTRA_HTML_TEXT` get the full templated message built the same way as
                    // for mail.
                    Intent intent = new Intent()
                        .setAction(Intent.ACTION_SEND)
                        .setType("text/plain");
                    Spanned html = Html.fromHtml(getResources().getString(R.string.share_message_html).replace("{{title}}", (CharSequence) article.get(Article.Keys.TITLE)).replace("{{url}}", (CharSequence) article.get(Article.Keys.LINK)).replace("{{url_application}}", getResources().getString(R.string.market_url) + getActivity().getPackageName()));
                    intent.putExtra(Intent.EXTRA_TEXT, (CharSequence) article.get(Article.Keys.LINK));
                    intent.putExtra(Intent.EXTRA_HTML_TEXT, html);
                    intent.putExtra(Intent.EXTRA_SUBJECT, (CharSequence) article.get(Article.Keys.TITLE));
                    startActivity(intent);
                    AnalyticsTracker.getInstance().logAction(AnalyticsAction.SHARE,
                            ActionFeatureMap.create("other", ActionFeatureMap.ActionType.CLICK));
                    if (mListenerFragmentPosition != null) {
                        mListenerFragmentPosition.onClose();
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Only installed apps get a click listener; the others are set to `GONE`, so they take no
     * layout space.
     */
    private void addShareButton(View button, final ThirdPartyApplication application, final String action) {
        if (ThirdPartyIntentHandler.isSocialNetworkInstalled(getActivity(), application)) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Article article = null;
                    if (mListenerFragmentPosition != null) {
                        article = mListenerFragmentPosition.getArticleShowed();
                    }
                    if (article != null) {
                        // The link is cast to `String` here, while the mail and "other" paths cast
                        // it to `CharSequence`.
                        sendIntentToSocialNetwork(getActivity(), (String) article.get(Article.Keys.LINK), application);
                        AnalyticsTracker.getInstance().logAction(AnalyticsAction.SHARE,
                                ActionFeatureMap.create(action, ActionFeatureMap.ActionType.CLICK));
                        if (mListenerFragmentPosition != null) {
                            mListenerFragmentPosition.onClose();
                        }
                    }
                }
            });
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /**
     * Logs with the label "share" as a CLICK, the same action type used for the channel buttons.
     */
    public void reportToAnalyticInformationOpen() {
        AnalyticsTracker.getInstance().logAction(AnalyticsAction.SHARE,
                ActionFeatureMap.create("share", ActionFeatureMap.ActionType.CLICK));
    }

    /**
     * `setPackage` sends the intent straight to the chosen app instead of a chooser, and the only
     * content passed is the article URL.
     */
    public static void sendIntentToSocialNetwork(Activity activity, String articleUrl, ThirdPartyApplication thirdPartyApplication) {
        Intent intent = new Intent().setAction(Intent.ACTION_SEND).setType("text/plain");
        intent.setPackage(thirdPartyApplication.getPackageName());
        intent.putExtra(Intent.EXTRA_TEXT, articleUrl);
        activity.startActivity(intent);
    }
}
