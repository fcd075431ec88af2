/*
 * Builds the VAST ad request URL for a video's pre-roll slot. fetchPreRollAdUrl gathers the
 * advertising ID, the limit-tracking flag, the duration and several app string resources, trims
 * the video ID through extractVideoId, and hands everything to buildAdUrl. buildAdUrl adds fixed
 * query parameters, a per-call timestamp and random UUID, a screen-size code from
 * getScreenSizeParam and the value from SessionIdProvider. Any failure while gathering inputs
 * makes fetchPreRollAdUrl return null instead of a URL.
 */
package com.sylavel.videos.util;

import kotlin.TuplesKt;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import kotlin.collections.MapsKt;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.resources2.Strings;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import app.compose.bridge.ComposeBridge;

public final class AdUrlBuilder {

    public static final AdUrlBuilder instance = new AdUrlBuilder();

    // Toma el segundo segmento del ID separado por guiones, si existe
    public String extractVideoId(String originalId) {
        // If the split gives the pieces abc, 123 and x, the result is 123. If it gives a single
        // piece, the original ID is returned as passed in.
        List<String> parts = ComposeBridge.splitDefault(originalId, new String[]{"-"}, false, 0, 6, null);
        if (parts.size() > 1) {
            timber.log.Timber.d("pre-roll video ads: " + parts.get(1));
            return parts.get(1);
        } else {
            return originalId;
        }
    }

    // Obtiene URL del ad de pre-roll
    public String fetchPreRollAdUrl(Context context, String videoId, String videoDuration, String slug) {
        String adUrl = null;
        try {
            // getAdvertisingIdInfo is a blocking call into Google Play services. Any exception it
            // throws lands in the catch below and leaves adUrl null.
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            String adId = adInfo.getId();
            boolean isLimitTrackingEnabled = adInfo.isLimitAdTrackingEnabled();
            // A non-numeric duration such as "12.5" throws NumberFormatException here, which also
            // ends in a null result. A value of 0 or below becomes 30000, so "0" sends vid_d=30000
            // while "45000" sends 45000.
            long longVideoDuration = Long.parseLong(videoDuration);
            long duration = longVideoDuration > 0 ? longVideoDuration : 30000;

            // Obtiene la info desde el app
            String site = context.getString(Strings.video_pre_roll_ads_site);
            String extractedVideoId = this.extractVideoId(videoId);
            String unitId = context.getString(Strings.video_pre_roll_ads_unit_id);
            String pageUrl = context.getString(Strings.video_pre_roll_ads_description);
            String appName = context.getString(Strings.video_pre_roll_ads_app_name);
            // CMS ID por defecto
            adUrl = buildAdUrl(slug, site, extractedVideoId, unitId, pageUrl, appName, false, duration, adId, isLimitTrackingEnabled, context, "5591");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adUrl;
    }

    // Construye dinamicamente la URL GAM
    public String buildAdUrl(
            String slug,
            String site,
            String videoId,
            String adUnitID,
            String domain,
            String appName,
            boolean isPortrait,
            long videoDurationMs,
            String advertisingId,
            boolean limitAdTracking,
            Context context,
            String cmsID) {

        // Kotlin's toMap keeps the list order, so the joined cust_params value lists these keys in
        // the order written.
        Map<String, String> customParams = MapsKt.toMap((Iterable) kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{
                TuplesKt.to("vsite", site),
                TuplesKt.to("prod", "video"),
                TuplesKt.to("pltype", "other"),
                TuplesKt.to("vsec1", slug),
                TuplesKt.to("pos", "1"),
                TuplesKt.to("pagetype", "section"),
                TuplesKt.to("sec1", "video")
        }));

        String percentage = isPortrait ? "240x427" : "427x240";

        Uri.Builder uriBuilder = new Uri.Builder();
        // appendQueryParameter percent-encodes each value, so cust_params travels as one value,
        // such as vsite=…&prod=video with its & and = encoded. The timestamp correlator and the
        // random pvid make calls produce different URLs. A null advertisingId sends an empty rdid,
        // and limitAdTracking true sends is_lat=1.
        String builtUrl = uriBuilder.scheme("https")
                .authority("pubads.g.doubleclick.net")
                .appendPath("gampad")
                .appendPath("ads")
                .appendQueryParameter("gdfp_req", "1")
                .appendQueryParameter("impl", "s")
                .appendQueryParameter("output", "vast")
                .appendQueryParameter("unviewed_position_start", "1")
                .appendQueryParameter("correlator", String.valueOf(System.currentTimeMillis()))
                .appendQueryParameter("hl", "en")
                .appendQueryParameter("cmsid", cmsID)
                .appendQueryParameter("vid", videoId)
                .appendQueryParameter("iu", adUnitID)
                .appendQueryParameter("sz", percentage)
                .appendQueryParameter("description_url", domain)
                .appendQueryParameter("cust_params", kotlin.collections.CollectionsKt.joinToString((Iterable) customParams.entrySet(), "&", "", "", -1, "...", EntryFormatter.instance))
                .appendQueryParameter("ad_rule", "1")
                .appendQueryParameter("env", "vp")
                .appendQueryParameter("npa", "0")
                .appendQueryParameter("plcmt", "1")
                .appendQueryParameter("aconp", "")
                .appendQueryParameter("an", appName)
                .appendQueryParameter("dth", getScreenSizeParam(context))
                .appendQueryParameter("givn", "")
                .appendQueryParameter("msid", context.getPackageName())
                .appendQueryParameter("omid_p", "google")
                .appendQueryParameter("pvid", UUID.randomUUID().toString())
                .appendQueryParameter("sid", SessionIdProvider.instance.getSessionId())
                .appendQueryParameter("vid_d", String.valueOf(videoDurationMs))
                .appendQueryParameter("vconp", "click")
                .appendQueryParameter("vpos", "preroll")
                .appendQueryParameter("wta", "1")
                .appendQueryParameter("vpa", "click")
                .appendQueryParameter("vpmute", "0")
                .appendQueryParameter("idtype", "adid: Android")
                .appendQueryParameter("rdid", advertisingId != null ? advertisingId : "")
                .appendQueryParameter("is_lat", (!limitAdTracking) ? "0" : "1")
                .appendQueryParameter("pp", "AppPlayer")
                .appendQueryParameter("tfcd", "0")
                .build()
                .toString();

        timber.log.Timber.d("pre-roll ads url: " + builtUrl);
        return builtUrl;
    }

    // Detecta tamaño de pantalla para el parámetro dth de la URL de GAM
    public String getScreenSizeParam(Context context) {
        // The mask keeps only the size bits of screenLayout. Large and extra-large screens give
        // "3"; small, normal and undefined give "2", so a normal-size phone sends dth=2.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "3" : "2";
    }
}
