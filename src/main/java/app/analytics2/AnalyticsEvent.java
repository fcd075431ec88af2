/*
 * Lists the analytics events as enum constants, each carrying one fixed label string that is
 * passed to the constructor and stored in the public label field. getLabel and getValue both
 * return that same label, so the two names are interchangeable, and all() hands back a fresh array
 * of every constant. Nothing here checks or transforms a label: whatever string is written beside
 * a constant is exactly what callers read.
 */
package app.analytics2;

public enum AnalyticsEvent {
	/**
	 * Labels follow no single format: spaced phrases such as this one sit beside dotted keys,
	 * hyphenated names, run-together words and camelCase, so a label must be copied exactly and
	 * cannot be derived from the constant name.
	 */
	LAUNCHED_APP( "launched app"),
	LAUNCHED_MY_NEWS("launched mynews"),
	LAUNCHED_WATCH("launched watch"),
	LAUNCHED_TODAYS_PAPER("launched todays paper"),
	LAUNCHED_PODCAST("launched podcast"),
	UPDATED_MY_NEWS("mynews.save"),
	MY_NEWS_ITEMS("id.mynewsitem"),
	USER_CLICKED_RECOMMENDED_APP_DEEP_LINK("user tapped recommended app deep link"),
	USER_CLICKED_EDITION_APP_DEEP_LINK("user tapped edition app deep link"),
	EDITION_APP_NAME("edition app name"),
	SHARED_AN_ARTICLE("social.share"),
	SAVED_ARTICLE_ADDED("feature.save"),
	SAVED_ARTICLE_DELETED("feature.remove"),
	USER_SUBSCRIPTION_START("sub.start"),
	USER_SUBSCRIPTION_COMPLETE("sub.complete"),
	OPENED_REGISTRATION("register.start"),
	NAME("name"),
	OPENED_NAVIGATION_ITEM("opened navigation item"),
	USER_LOGGED_IN("id.login"),
	NOTIFICATION("setting.notification"),
	TAPPED_ON_WEATHER_WIDGET("widget.weather.tapped"),
	/**
	 * These two labels differ from those of TAPPED_ON_SCORECARD_NRL_WIDGET and
	 * TAPPED_ON_SCORECARD_AFL_WIDGET further down, so the SC and SCORECARD constants stay separate
	 * events.
	 */
	TAPPED_ON_SC_NRL_WIDGET("widget.h3odeeplinktoscnrl.tapped"),
	TAPPED_ON_SC_AFL_WIDGET("widget.h3odeeplinktoscafl.tapped"),
	RECOMMENDED_APP_NAME("recommended app name"),
	USER_REGISTERED("register.complete"),
	TOP_NAV_ITEM("top.navigate"),
	OPENED_ITEM_AT_INDEX_LEVEL("tapped article on index page"),
	OPENED_ITEM_AT_HOME_LEVEL("tapped article on home page"),
	TAPPED_ON_RELATED_STORIES("tapped related article"),
	CHANGED_FONT_SIZE("custom font size"),
	TAPPED_VIEW_TUTORIAL("tapped view tutorial"),
	TAPPED_ON_SCORECARD_AFL_WIDGET("widget.afl.tapped"),
	TAPPED_ON_SCORECARD_NRL_WIDGET("widget.nrl.tapped"),
	TAPPED_ON_CRICKET_BBL_WIDGET("widget.bbl.tapped"),
	TAPPED_ON_CRICKET_TEST_MATCH_WIDGET("widget.test_match.tapped"),
	/**
	 * ODI here and T20I below keep upper-case letters in an otherwise lower-case key; since string
	 * comparison is case-sensitive, a lookup that lowercases labels would not match them.
	 */
	TAPPED_ON_CRICKET_ODI_WIDGET("widget.ODI.tapped"),
	TAPPED_ON_CRICKET_T20I_WIDGET("widget.T20I.tapped"),
	TAPPED_ON_CRICKET_LIVE_WIDGET("widget.live_cricket.tapped"),
	TAPPED_ON_SCORECARD_ASHES_WIDGET("widget.ashes.tapped"),
	TAPPED_LIVESCORE_NRL_MATCH("nrllivescores.match.tapped"),
	TAPPED_LIVESCORE_AFL_MATCH("afllivescores.match.tapped"),
	TAPPED_ON_NEXT_ARTICLE("indicator.nextarticle.tapped"),
	TAPPED_ON_LAST_ARTICLE("indicator.index.tapped"),
	TAPPED_ON_SC_LOCKOUT_NRL("countdownticker.nrl.tapped"),
	TAPPED_ON_SC_LOCKOUT_AFL("countdownticker.afl.tapped"),
	TAPPED_ON_SCORECARD_SOO_WIDGET("widget.livescoresSOO.tapped"),
	MATCH_CENTER_TEAMSTATS_VIEWED("garremex.teamstats.viewed"),
	MATCH_CENTER_PLAYERSTATS_VIEWED("garremex.player.viewed"),
	MATCH_CENTER_SUPERCOACH_VIEWED("garremex.supercoach.viewed"),
	COMMENT_SHOW_MORE_REPLY("reply.show"),
	COMMENT_LOAD_MORE_COMMENTS("commenting.loadmorecomments"),
	OVERVIEW_TAB_CLICK("overview-tab-click"),
	OVERVIEW_STORY_CLICK ("overview-story-click"),
	OVERVIEW_VIDEO_CLICK("overview-video-click"),
	NEWS_TAB_CLICK("news-tab-click"),
	NEWS_STORY_CLICK("news-story-click"),
	VIDEO_TAB_CLICK("video-tab-click"),
	VIDEO_VIDEO_CLICK("video-video-click"),
	SQUAD_TAB_CLICK("squad-tab-click"),
	FIXTURES_TAB_CLICK("fixtures-tab-click"),
	LADDER_TAB_CLICK("ladder-tab-click"),
	/**
	 * These two labels use underscores rather than dots, unlike the neighbouring feature and
	 * article keys.
	 */
	SAVED_ARTICLES_SECTION_NAME("predefined_reading_list"),
	SAVED_ARTICLES_BOTTOM_NAVIGATION_CLICKED("reading_list"),
	FEATURE_NAME("feature.name"),
	FEATURE_CLICK("feature.click"),
	ARTICLE_GIFT_VIEWED("article.giftviewed"),
	GIFTING_GENERATE_LINK("gifting_generatelink"),
	GIFTING_COPY_LINK("gifting_copylink"),
	GIFTING_LIMIT("article.giftinglimit"),
	CONTACT_KEY_UPDATE("contact.keyupdate"),
	PAGEINFO_CONTENT_TYPE("pageinfo.contentype"),
	PAGEINFO_SECTION("pageinfo.section"),
	MEDIA_PLAY("media.play"),
	MEDIA_MUTE("media.mute"),
	/**
	 * MEDIA_MUTE is dotted but MEDIA_UNMUTE is not; paired actions in this group do not share one
	 * spelling pattern, so each label has to be read off its own constant.
	 */
	MEDIA_UNMUTE("mediaunmute"),
	MEDIA_SHARE("mediashare"),
	MEDIA_SETTINGS("mediasettings"),
	MEDIA_SETTING_CLOSE("mediasettingsclose"),
	MEDIA_OPEN_ON_MUTE("mediasettingsopenmuteon"),
	MEDIA_OPEN_ON_MUTE_OFF("mediasettingsopenmuteoff"),
	MEDIA_CAPTION_OFF("mediasettingsclosedcaptionoff"),
	MEDIA_CAPTION_ON("mediasettingsclosedcaptionon"),
	/**
	 * captionStatus and, further down, updateCurrentPlayhead are camelCase, unlike the other
	 * labels in this media group.
	 */
	MEDIA_CAPTION_STATUS("captionStatus"),
	MEDIA_CLOSE("mediaclose"),
	MEDIA_COMPLETE("media.complete"),
	MEDIA_SEE_MORE("mediamore"),
	MEDIA_SEE_LESS("medialess"),
	MEDIA_SELECT_SCRUBBAR("mediascrubbar"),
	MEDIA_PAUSE("media.pause"),
	MEDIA_LOAD("media.load"),
	MEDIA_UNLOAD("media.unload"),
	AD_START_EVENT("adstartevent"),
	AD_END_EVENT("adendevent"),
	CAST_START_COUNT("caststartcount"),
	CAST_END_COUNT("castendcount"),
	CAST_COUNT("mediacastcount"),
	VIDEO_ROTATION("videorotation"),
	VIDEO_CTA("videocta"),
	VIDEO_CTA_LABEL("videoctalabel"),
	VIDEO_FULL_SCREEN_ENTRY("fullscreenentry"),
	VIDEO_FULL_SCREEN_EXIT("fullscreenexit"),
	PLAY_HEAD("updateCurrentPlayhead"),
	MEDIA_PIP("media.pip"),
	MEDIA_PIP_END("pip.end"),
	AUDIO_LOAD("audio.load"),
	AUDIO_UNLOAD("audio.unload"),
	AUDIO_PLAY("audio.play"),
	AUDIO_PAUSE("audio.pause"),
	VIDEO_OPEN_COMMENTS("videoopencomments"),
	MEDIA_UN_LIKES("mediaunlikes"),
	/**
	 * The semicolon ends the constants; a new constant goes before it and must also be added to
	 * all().
	 */
	MEDIA_LIKES("medialikes");

	/**
	 * Set once per constant by the constructor and never reassigned; it is public, so callers may
	 * read it directly instead of through either getter.
	 */
	public final String label;

	/**
	 * Enum constructors are implicitly private, so this runs exactly once for each constant when
	 * the class initialises, and no other label can be created at runtime.
	 */
	AnalyticsEvent(String label) {
		this.label = label;
	}

	/**
	 * Returns the same string as getValue; the two differ only in name.
	 */
	public String getLabel(){
		return label;
	}

	/** The label, under the name the video tracker reads it by. */
	public String getValue(){
		return label;
	}

	/**
	 * Builds a new array on every call, listing the constants in declaration order, the same
	 * content values() gives; a constant left out of this list is still usable but does not appear
	 * here. Since the array is new each time, a caller may change it without affecting other
	 * callers.
	 */
	public static AnalyticsEvent[] all(){
		return new AnalyticsEvent[]{
				LAUNCHED_APP, LAUNCHED_MY_NEWS, LAUNCHED_WATCH, LAUNCHED_TODAYS_PAPER, LAUNCHED_PODCAST, UPDATED_MY_NEWS,
				MY_NEWS_ITEMS, USER_CLICKED_RECOMMENDED_APP_DEEP_LINK, USER_CLICKED_EDITION_APP_DEEP_LINK, EDITION_APP_NAME,
				SHARED_AN_ARTICLE, SAVED_ARTICLE_ADDED, SAVED_ARTICLE_DELETED, USER_SUBSCRIPTION_START, USER_SUBSCRIPTION_COMPLETE,
				OPENED_REGISTRATION, NAME, OPENED_NAVIGATION_ITEM, USER_LOGGED_IN, NOTIFICATION, TAPPED_ON_WEATHER_WIDGET, TAPPED_ON_SC_NRL_WIDGET,
				TAPPED_ON_SC_AFL_WIDGET, RECOMMENDED_APP_NAME, USER_REGISTERED, TOP_NAV_ITEM, OPENED_ITEM_AT_INDEX_LEVEL,
				OPENED_ITEM_AT_HOME_LEVEL, TAPPED_ON_RELATED_STORIES, CHANGED_FONT_SIZE, TAPPED_VIEW_TUTORIAL,
				TAPPED_ON_SCORECARD_AFL_WIDGET, TAPPED_ON_SCORECARD_NRL_WIDGET, TAPPED_ON_CRICKET_BBL_WIDGET, TAPPED_ON_CRICKET_TEST_MATCH_WIDGET,
				TAPPED_ON_CRICKET_ODI_WIDGET, TAPPED_ON_CRICKET_T20I_WIDGET, TAPPED_ON_CRICKET_LIVE_WIDGET, TAPPED_ON_SCORECARD_ASHES_WIDGET,
				TAPPED_LIVESCORE_NRL_MATCH, TAPPED_LIVESCORE_AFL_MATCH, TAPPED_ON_NEXT_ARTICLE, TAPPED_ON_LAST_ARTICLE, TAPPED_ON_SC_LOCKOUT_NRL,
				TAPPED_ON_SC_LOCKOUT_AFL, TAPPED_ON_SCORECARD_SOO_WIDGET, MATCH_CENTER_TEAMSTATS_VIEWED, MATCH_CENTER_PLAYERSTATS_VIEWED,
				MATCH_CENTER_SUPERCOACH_VIEWED, COMMENT_SHOW_MORE_REPLY, COMMENT_LOAD_MORE_COMMENTS, OVERVIEW_TAB_CLICK, OVERVIEW_STORY_CLICK,
				OVERVIEW_VIDEO_CLICK, NEWS_TAB_CLICK, NEWS_STORY_CLICK, VIDEO_TAB_CLICK, VIDEO_VIDEO_CLICK,
				SQUAD_TAB_CLICK, FIXTURES_TAB_CLICK, LADDER_TAB_CLICK, SAVED_ARTICLES_SECTION_NAME, SAVED_ARTICLES_BOTTOM_NAVIGATION_CLICKED, FEATURE_NAME,
				FEATURE_CLICK, ARTICLE_GIFT_VIEWED, GIFTING_GENERATE_LINK, GIFTING_COPY_LINK, GIFTING_LIMIT, CONTACT_KEY_UPDATE, PAGEINFO_CONTENT_TYPE,
				PAGEINFO_SECTION, MEDIA_PLAY, MEDIA_MUTE, MEDIA_UNMUTE, MEDIA_SHARE, MEDIA_SETTINGS, MEDIA_SETTING_CLOSE, MEDIA_OPEN_ON_MUTE, MEDIA_OPEN_ON_MUTE_OFF,
				MEDIA_CAPTION_OFF, MEDIA_CAPTION_ON, MEDIA_CAPTION_STATUS, MEDIA_CLOSE, MEDIA_COMPLETE, MEDIA_SEE_MORE, MEDIA_SEE_LESS, MEDIA_SELECT_SCRUBBAR, MEDIA_PAUSE,
				MEDIA_LOAD, MEDIA_UNLOAD, AD_START_EVENT, AD_END_EVENT, CAST_START_COUNT, CAST_END_COUNT, CAST_COUNT, VIDEO_ROTATION, VIDEO_CTA, VIDEO_CTA_LABEL,
				VIDEO_FULL_SCREEN_ENTRY, VIDEO_FULL_SCREEN_EXIT, PLAY_HEAD, MEDIA_PIP, MEDIA_PIP_END, AUDIO_LOAD, AUDIO_UNLOAD, AUDIO_PLAY,
				AUDIO_PAUSE, VIDEO_OPEN_COMMENTS, MEDIA_UN_LIKES, MEDIA_LIKES
				};
	}
}
