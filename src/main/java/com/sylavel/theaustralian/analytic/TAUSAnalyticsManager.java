/*
 * Turns bus events into analytics calls for every registered engine, an Adobe engine and a Nielsen
 * engine. handleEvent ignores all events except screen-load state events and action events. For
 * those two it builds one map in a fixed order: user data first, then default device and app
 * state, then the event's own context data, with later entries overwriting earlier keys. Screen
 * events go to each engine's trackPage under the event's state, and action events go to trackEvent
 * under the action name. The injected subscriptionManager supplies login status and clears a
 * pending login flag once an event carries it.
 */
package com.sylavel.theaustralian.analytic;

import android.content.Context;
import android.content.res.Configuration;

import com.annimon.stream.Stream;
import com.sylavel.newskit.analytics.AnalyticsManager;
import com.sylavel.newskit.events.Event;
import com.sylavel.newskit.events.EventBus;
import com.sylavel.newskit.util.Utils;
import com.sylavel.theaustralian.TAUSApp;
import com.sylavel.theaustralian.analytic.engine.AdobeEngine;
import com.sylavel.theaustralian.analytic.engine.AnalyticsEngine;
import com.sylavel.theaustralian.analytic.engine.NielsenEngine;
import com.sylavel.theaustralian.di.SubscriptionManager;
import com.sylavel.theaustralian.models.AnalyticsEnum;
import com.sylavel.theaustralian.models.event.AnalyticActionBackEvent;
import com.sylavel.theaustralian.models.event.AnalyticActionEvent;
import com.sylavel.theaustralian.models.event.AnalyticActionGallerySwipeEvent;
import com.sylavel.theaustralian.models.event.AnalyticActionShareEvent;
import com.sylavel.theaustralian.models.event.AnalyticArticleloadStateEvent;
import com.sylavel.theaustralian.models.event.AnalyticGalleryloadStateEvent;
import com.sylavel.theaustralian.models.event.AnalyticScreenloadStateEvent;
import com.sylavel.theaustralian.utils.DateUtils;
import com.sylavel.theaustralian.utils.GeneralUtils;
import com.sylavel.theaustralian.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class TAUSAnalyticsManager extends AnalyticsManager {

    private Context context;
    /**
     * Engines get calls in the order they were added: Adobe first, then Nielsen.
     */
    private List<AnalyticsEngine> analyticEngines;

    @Inject SubscriptionManager subscriptionManager;

    public TAUSAnalyticsManager(EventBus eventBus, TAUSApp context) {
        super(eventBus);

        this.context = context;
        analyticEngines = new ArrayList<>();
        // Injection must come before setupAnalyticEngines and before any event arrives, because
        // addUserData and the event handlers read subscriptionManager.
        context.component().inject(this);
        setupAnalyticEngines(context);
    }

    /**
     * Fills in app constants and values read when the event is handled: carrier, connection type
     * and status, current time, device id, time parting and orientation.
     */
    private void addDefaultState(HashMap<String, Object> info) {
        info.put(AnalyticsEnum.COMPANY.getContextData(), AnalyticsEnum.COMPANY.getDefaultValue());
        info.put(AnalyticsEnum.APP_NAME.getContextData(), AnalyticsEnum.APP_NAME.getDefaultValue());
        info.put(AnalyticsEnum.BRAND.getContextData(), AnalyticsEnum.BRAND.getDefaultValue());
        info.put(AnalyticsEnum.CONNECTION.getContextData(), NetworkUtils.getNetworkCarrier(context));
        info.put(AnalyticsEnum.CONNECTION_TYPE.getContextData(), NetworkUtils.getConnectionType(context));
        info.put(AnalyticsEnum.CONNECTION_STATUS.getContextData(), (Utils.isOnline(context) ? "online" : "offline"));
        info.put(AnalyticsEnum.PAGE_INFO_TIME.getContextData(), DateUtils.getNowInMils());
        info.put(AnalyticsEnum.PAGE_VIEW.getContextData(), AnalyticsEnum.PAGE_VIEW.getDefaultValue());
        info.put(AnalyticsEnum.DEVICE_ID.getContextData(), GeneralUtils.getDeviceId(context));
        info.put(AnalyticsEnum.TIME_PARTING.getContextData(), DateUtils.getPartingDateFormat());
        // Any orientation other than portrait, undefined included, is reported as "landscape".
        info.put(AnalyticsEnum.ORIENTATION.getContextData(), (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? "portrait" : "landscape"));
    }

    /**
     * Logged-in users are sent as subscribers with their customer id, and everyone else as
     * anonymous with an empty id.
     */
    private void addUserData(HashMap<String, Object> info) {
        if (subscriptionManager.isLogged()) {
            info.put(AnalyticsEnum.ID_STATUS.getContextData(), "logged in");
            info.put(AnalyticsEnum.MEMBER_TYPE.getContextData(), "subscriber");
            info.put(AnalyticsEnum.PCSID.getContextData(), subscriptionManager.getCustomerId());
        } else {
            info.put(AnalyticsEnum.ID_STATUS.getContextData(), "not logged in");
            info.put(AnalyticsEnum.MEMBER_TYPE.getContextData(), "anonymous");
            info.put(AnalyticsEnum.PCSID.getContextData(), "");
        }

        // The login marker goes out with exactly one event. Clearing the flag here keeps later
        // events from repeating it.
        if (subscriptionManager.isLoginEventNeeded()) {
            info.put(AnalyticsEnum.ID_LOGIN.getContextData(), AnalyticsEnum.ID_LOGIN.getDefaultValue());
            // Flag login sent since we are doing it here
            subscriptionManager.markSendLoginEvent(false);
        }
    }

    /**
     * Subtypes must be tested before the base-class branch. Only these three get the logged-in
     * state when their context data is built.
     */
    private void handleAnalyticActionEvents(AnalyticActionEvent event, HashMap<String, Object> info) {

        if (event instanceof AnalyticActionGallerySwipeEvent) {
            AnalyticActionGallerySwipeEvent gallerySwipeEvent = ((AnalyticActionGallerySwipeEvent) event);
            info.putAll(gallerySwipeEvent.getContextData(subscriptionManager.isLogged()));
        } else if (event instanceof AnalyticActionBackEvent) {
            AnalyticActionBackEvent actionBackEvent = ((AnalyticActionBackEvent) event);
            info.putAll(actionBackEvent.getContextData(subscriptionManager.isLogged()));
        } else if (event instanceof AnalyticActionShareEvent) {
            AnalyticActionShareEvent actionShareEvent = ((AnalyticActionShareEvent) event);
            info.putAll(actionShareEvent.getContextData(subscriptionManager.isLogged()));
        } else {
            info.putAll(event.getContextData());
        }

        sendActionEvent(event.getActionName(), info);
    }

    /**
     * Gallery and article load events are checked before the general screen event, because only
     * they take the logged-in state.
     */
    private void handleAnalyticStateEvents(AnalyticScreenloadStateEvent event, HashMap<String, Object> info) {

        if (event instanceof AnalyticGalleryloadStateEvent) {
            AnalyticGalleryloadStateEvent galleryloadStateEvent = ((AnalyticGalleryloadStateEvent) event);
            info.putAll(galleryloadStateEvent.getContextData(subscriptionManager.isLogged()));
        } else if (event instanceof AnalyticArticleloadStateEvent) {
            AnalyticArticleloadStateEvent articleloadStateEvent = ((AnalyticArticleloadStateEvent) event);
            info.putAll(articleloadStateEvent.getContextData(subscriptionManager.isLogged()));
        } else {
            info.putAll(event.getContextData());
        }

        // The event's state value serves as the page name passed to trackPage.
        sendScreenLoadedEvent(event.getState(), info);
    }

    /**
     * Every engine gets the same map instance, so a change one engine makes is seen by the engines
     * after it.
     */
    private void sendActionEvent(String action, HashMap<String, Object> info) {
        Stream.of(analyticEngines)
                .forEach(engine -> engine.trackEvent(action, info));
    }

    private void sendScreenLoadedEvent(String screenName, HashMap<String, Object> info) {
        Stream.of(this.analyticEngines).forEach((engine) -> engine.trackPage(screenName, info));
    }

    private void setupAnalyticEngines(TAUSApp context) {
        analyticEngines.add(new AdobeEngine());
        analyticEngines.add(NielsenEngine.Companion.getInstance(context));
    }

    @Override
    public void handleEvent(Event event) {
        // A new map is built for each event, so no data carries over from one event to the next.
        HashMap<String, Object> info = new HashMap<>();
        // Events that send nothing are skipped first, so the login flag stays set for a sent event.
        if (!(event instanceof AnalyticScreenloadStateEvent) && !(event instanceof AnalyticActionEvent)) {
            return;
        }
        // Because of this order, default state overwrites any key it shares with the user data.
        // The event data added next overwrites both.
        addUserData(info);
        addDefaultState(info);
        if (event instanceof AnalyticScreenloadStateEvent) {
            AnalyticScreenloadStateEvent analyticsEvent = (AnalyticScreenloadStateEvent) event;
            handleAnalyticStateEvents(analyticsEvent, info);
        } else if (event instanceof AnalyticActionEvent){
            AnalyticActionEvent actionEvent = (AnalyticActionEvent) event;
            handleAnalyticActionEvents(actionEvent, info);
        }
    }
}
