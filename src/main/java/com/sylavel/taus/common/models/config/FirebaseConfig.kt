package com.sylavel.taus.common.models.config

import com.google.gson.annotations.SerializedName
import com.sylavel.api.config.model.labelConfig.LabelConfigurations

data class FirebaseConfig(

    /*
    * configuration for the news sdk
    * */
    @SerializedName("news_sdk")
    val newsSdk: NewsSdkConfig? = null,

    /*
    * configuration for the home page layout
    * */
    @SerializedName("home_config")
    val homeConfig: HomeConfig? = null,

    /*
    * configuration for the explore page layout
    * */
    @SerializedName("explore_sections")
    val exploreSections: List<ConfigSection>? = null,

    /*
    * configuration for the sports page layout
    * */
    @SerializedName("sport_sections")
    val sportSections: List<ConfigSection>? = null,

    /*
    * configuration for the live page layout
    * */
    @SerializedName("live_sections")
    val liveSections: List<ConfigSection>? = null,

    @SerializedName("settings")
    val settingsConfig: SettingsConfig? = null,

    /*
    * article html mrec ad unit id
    * */
    @SerializedName("mrec_ads_unit_id")
    val mrecAdsUnitId: String? = null,

    @SerializedName("adsConfigForHome")
    val adsConfig: AdsConfig? = null,

    /*
    * article mrec ad section config
    * */
    @SerializedName("article_mrec_config")
    val mrecAdConfig: List<MrecAdsSection>? = null,

    @SerializedName("article_ad_frequency")
    val articleAdFrequency: Int? = null,

    @SerializedName("taboola_config")
    val taboolaConfig: List<TaboolaPlacementConfig>? = null,

    /**
     * Remote config for the splash page
     */
    @SerializedName("splash_sponsored_url")
    val splashSponsoredUrl: String? = null,

    /**
     *  new tracking features
     */
    @SerializedName("tracking_features")
    val trackingFeatures: TrackingFeatures? = null,

    /**
     *  A number to show on the gift icon
     */
    @SerializedName("gift_count")
    val giftCount: String? = null,


    /**
     * Objects used to organize your push notifications into different groups according to the
     * theme or topic.
     *
     */
    @SerializedName("default_notifications_tag")
    val defaultNotificationsTag: List<String>? = null,

    /**
     * Views in the homepage.
     */
    @SerializedName("webview_config")
    val homeWebViewConfig: List<HomeWebViewConfig>? = null,

    @SerializedName("webviewConfigsGroupGenerals")
    val webviewConfigsGroupGenerals: List<HomeWebViewConfig>? = null,

    /**
     * Views in article page.
     */
    @SerializedName("article_config")
    val articleConfig: ArticleConfig? = null,

    @SerializedName("long_form_article_config")
    val longFormArticleConfig: LongFormArticleConfig? = null,

    @SerializedName("c3po_config")
    val c3poConfig: C3poConfig? = null,
    @SerializedName("layout_templates")
    val layoutTemplates: LayoutTemplates? = null,
    @SerializedName("labelConfigurations")
    val labelConfigurations: List<LabelConfigurations> = emptyList(),
    @SerializedName("banner_config")
    val bannerConfig: BannerConfig? = null,
    @SerializedName("whats_new_config")
    val whatsNewConfig: WhatsNewConfig? = null,
    /**
     * configuration for hub index layout
     * */
    @SerializedName("hub_index")
    var hubIndexConfig: HubIndexConfig? = null,
    /**
     * configuration for tv hub layout
     * */
    @SerializedName("tv_hub_config")
    var tvHubConfig: List<TVHubConfigItem>? = null,

    @SerializedName("rea_carousel_content")
    val reaCarouselContent: ReaCarouselContent? = null,
    @SerializedName("coral_upgrade_config")
    var coralUpgradeConfig: CoralUpgradeConfig? = null,

    /**
     *  configuration for half page ad layout
     * */
    @SerializedName("half_page_config")
    var halfPageConfig: List<HalfPageConfig>? = null,

    @SerializedName("paywall_config")
    val paywallConfig: PaywallConfig? = null

)
