/*
 * Holds the drawable resource ids for five navigation entries, one id for the selected and one for
 * the unselected state of each. The ids are read from DrawableRes when the class initializes and
 * do not change afterwards. The instance getters return the same static values for callers that
 * hold the singleton.
 */
package navicons;

import app.core.di.DrawableRes;

public final class NavIcons {
	/**
	 * Singleton through which the getters are called; it carries no state of its own.
	 */
	public static final NavIcons instance = new NavIcons();
	public static final int homeUnselectedIcon = DrawableRes.ic_home_unselected;
	public static final int homeSelectedIcon = DrawableRes.ic_home_selected;
	public static final int podcastSelectedIcon = DrawableRes.ic_podcast_selected;
	public static final int podcastUnselectedIcon = DrawableRes.ic_podcast_unselected;
	public static final int paperSelectedIcon = DrawableRes.ic_paper_selected;
	public static final int paperUnselectedIcon = DrawableRes.ic_paper_unselected;
	public static final int gamesSelectedIcon = DrawableRes.ic_games_selected;
	public static final int gamesUnselectedIcon = DrawableRes.ic_games_unselected;
	public static final int settingsSelectedIcon = DrawableRes.ic_settings_selected;
	public static final int settingsUnselectedIcon = DrawableRes.ic_settings_unselected;

	/**
	 * Each getter pairs with the static field of the same name, so changing an icon means changing
	 * only that field.
	 */
	public final int getHomeUnselectedIcon() {
		return homeUnselectedIcon;
	}

	public final int getHomeSelectedIcon() {
		return homeSelectedIcon;
	}

	public final int getGamesSelectedIcon() {
		return gamesSelectedIcon;
	}

	public final int getGamesUnselectedIcon() {
		return gamesUnselectedIcon;
	}

	public final int getPodcastSelectedIcon() {
		return podcastSelectedIcon;
	}

	public final int getPodcastUnselectedIcon() {
		return podcastUnselectedIcon;
	}

	public final int getSettingsSelectedIcon() {
		return settingsSelectedIcon;
	}

	public final int getSettingsUnselectedIcon() {
		return settingsUnselectedIcon;
	}

	public final int getPaperSelectedIcon() {
		return paperSelectedIcon;
	}

	public final int getPaperUnselectedIcon() {
		return paperUnselectedIcon;
	}
}
