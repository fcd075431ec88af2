/*
 * Shows one information page in a WebView, chosen by the InformationTabulation constant whose name
 * is stored under SCREEN in the fragment arguments. getInstance stores that name, onCreateView
 * resolves it to the constant, titles the action bar from it, and hands the WebView, the constant
 * and the injected catalog manager to InformationWebview.loadWebPage.
 */
package com.sylavel.app.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.sylavel.api.layout.gelcap.CatalogManagerT3;
import com.sylavel.app.fragment.popup.InformationTabulation;
import com.sylavel.app.fragment.popup.InformationWebview;
import com.sylavel.theaustralian.R;

public class InformationWebviewFragment extends SettingsBaseFragment implements View.OnClickListener {

    public static final String SCREEN = "screen";

    WebView webView;

    @Inject
    private CatalogManagerT3 catalogManager;

    InformationTabulation tabulation;

    /**
     * Build the fragment through this factory: onCreateView reads SCREEN back from the arguments,
     * so the fragment needs arguments that hold it.
     */
    public static InformationWebviewFragment getInstance(String screen) {
        Bundle args = new Bundle();
        args.putString(SCREEN, screen);
        InformationWebviewFragment faqWebviewFragment = new InformationWebviewFragment();
        faqWebviewFragment.setArguments(args);

        return faqWebviewFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_faq_metros, container, false);
        setActionBarColor(view);

        View backButton = view.findViewById(R.id.backButton);
        View closeButton = view.findViewById(R.id.closeButton);
        webView = (WebView) view.findViewById(R.id.faqWebview);

        TextView actionbarTitle = (TextView) view.findViewById(R.id.actionbarTitle);

        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);


        // Enum.valueOf throws if the stored string is null or matches no constant name exactly, so
        // screen must be an exact InformationTabulation name.
        tabulation = InformationTabulation.valueOf(
                getArguments().getString(SCREEN));

        actionbarTitle.setText(tabulation.name);


        // The page is loaded after the view is inflated, so the WebView reference is already set
        // when loadWebPage receives it.
        InformationWebview.loadWebPage(getActivity(),webView,tabulation,catalogManager);


        return view;
    }
}
