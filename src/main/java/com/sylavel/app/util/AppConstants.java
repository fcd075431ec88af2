/*
 * Groups shared string and number constants: page and section identifiers, alternate spellings of
 * some identifiers for analytics, web addresses for games and other pages, and HTML fragments for
 * assembling embedded content. Interface fields are implicitly public, static and final, so every
 * implementer or importer sees them as compile-time constants.
 */
package com.sylavel.app.util;

public interface AppConstants {

	String ADVERTISERS = "advertising-only-article";

	String CARTOONS = "cartoons";

	String CROSSWORD_CRYPTIC = "crossword-cryptic";

	String CROSSWORD_QUICK = "crossword-quick";

	String CROSSWORD_SUNDAY_TIMES = "crossword-sunday-times";

	String CROSSWORD_TIMES = "crossword-times";

	String FUN_N_GAMES_PAGE = "funngames";

	String FUN_N_STARS_PAGE = "funnstars";

	String HOROSCOPES = "horoscopes";

	String LATEST_NEWS = "latest_news";

	/**
	 * Each _ANALYTICS constant pairs with the identifier above it but spells it differently, e.g.
	 * latest_news against latestnews.
	 */
	String LATEST_NEWS_ANALYTICS = "latestnews";

	String LOCAL_NEWS = "local_news";

	String LOCAL_NEWS_ANALYTICS = "localnews";

	int NAV_TEXT_LENGTH = 1000;

	String NO_DEFAULT_LOCAL_NEWS = "No default local news";

	String OLYMPIC_NEWS = "olympic_news";

	String OLYMPIC_NEWS_ANALYTICS = "olympics";

	String PATH_HOROSCOPES = "http://www.newspaper.example/cs/Satellite/?pagename=Foundation%2Fgroup%2FgetRelatedGroups&ct=text%2Fhtml&camstatus=logged-out&cid=1227076561155&callback=test&site=Newspaper";

	String PATH_CROSSWORD_CRYPTIC = "https://s3-ap-southeast-2.amazonaws.com/t3-resources/dev/publications/common/games/crosswords/cryptic.html";

	String PATH_CROSSWORD_QUICK = "https://s3-ap-southeast-2.amazonaws.com/t3-resources/dev/publications/common/games/crosswords/national.html";

	String PATH_SUDOKU = "http://resources.publisher.example/cs/publication/paid/z_life/mind-games/app/t3-sudoku.html";

	String PATH_WEATHER = "file:///android_asset/weather/weatherDetails.html";

	String REWARDS = "rewards";

	String SUDOKU = "sudoku";

	String SUPER_FOOTY = "super_footy";

	String SUPER_FOOTY_ANALYTICS = "superfooty";

	String TAUS_MIND_GAMES = "mindgames";

	String TVGUIDE = "tvguide";

	String WEATHER = "weather";

	/**
	 * Only the array reference is final; any code can still reassign its five elements, and an
	 * index outside 0 to 4 throws.
	 */
	String[] gamesURLTAUS = {
		"http://resources.cdn.example/cs/publication/frameworks/prefab/latest/lib/vendor/mind-games/app/crossword-times.html",
		"http://resources.cdn.example/cs/publication/frameworks/prefab/latest/lib/vendor/mind-games/app/crossword-quick.html",
		"http://resources.cdn.example/cs/publication/frameworks/prefab/latest/lib/vendor/mind-games/app/crossword-sunday-times.html",
		"http://resources.cdn.example/cs/publication/frameworks/prefab/latest/lib/vendor/mind-games/app/sudoku.html",
		"http://resources.cdn.example/cs/publication/frameworks/prefab/latest/lib/vendor/mind-games/app/quiz.html"
	};

	String LINK = "link";

	/**
	 * Concatenating HTML_START_TAG, a body fragment and HTML_END_TAG yields a complete minimal
	 * HTML document.
	 */
	String HTML_START_TAG = "<html><body>";

	String HTML_END_TAG = "</body></html>";

	/**
	 * These three are marker strings shaped like tags, not standard HTML elements.
	 */
	String IFRAME_BLOCK = "<iframe_block>";

	String INSTAGRAM_BLOCK = "<instagram_block>";

	String TWEET_BLOCK = "<tweet_block>";

	String TWITTER_SCRIPT = "<script async=\"true\" defer src=\"http://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>";

	String INSTAGRAM_SCRIPT = "<script async defer src=\"https://platform.instagram.com/en_US/embeds.js\"></script>";

	String ARTICLE_PAGES_MANAGER = "articlePagesManager";

	String QUIZ = "quiz";
}
