/*
 * Stores three video playback switches in a private SharedPreferences file: closed captions, open
 * on mute, and vertical video open on mute. Each switch has a one-shot getter, a Flow that
 * observes it, and a setter. The getter and the Flow for a key pass the same default, true for
 * captions and false for both mute switches, so an unset key reads the same either way.
 */
package pelnovio;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import lifecycle.SharedPreferencesFlow;

public final class VideoPreferences {
	public static final Companion Companion = new Companion(null);
	public static final int VERSION = 8;
	public final SharedPreferences prefs;

	public VideoPreferences(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Every instance opens the file by the same name, so separate instances see each other's
		// writes, and private mode limits the file to this app.
		SharedPreferences sharedPreferences = context.getSharedPreferences("vertical_video_prefs_file", Context.MODE_PRIVATE);
		Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
		this.prefs = sharedPreferences;
	}

	public final boolean isClosedCaption() {
		return this.prefs.getBoolean("closed_caption", true);
	}

	public final Flow<Boolean> closedCaptionFlow() {
		return SharedPreferencesFlow.observeBoolean(this.prefs, "closed_caption", true);
	}

	public final boolean isOpenOnMute() {
		return this.prefs.getBoolean("open_on_mute", false);
	}

	public final Flow<Boolean> openOnMuteFlow() {
		return SharedPreferencesFlow.observeBoolean(this.prefs, "open_on_mute", false);
	}

	public final boolean isVerticalOpenOnMute() {
		return this.prefs.getBoolean("vertical_video_open_on_mute", false);
	}

	public final Flow<Boolean> verticalOpenOnMuteFlow() {
		return SharedPreferencesFlow.observeBoolean(this.prefs, "vertical_video_open_on_mute", false);
	}

	public final void setClosedCaption(boolean active) {
		// apply updates the in-memory value at once and writes to disk in the background, so a
		// getter called right after already sees the new value.
		this.prefs.edit().putBoolean("closed_caption", active).apply();
	}

	public final void setOpenOnMute(boolean mute) {
		this.prefs.edit().putBoolean("open_on_mute", mute).apply();
	}

	public final void setVerticalOpenOnMute(boolean mute) {
		this.prefs.edit().putBoolean("vertical_video_open_on_mute", mute).apply();
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		public Companion() {
		}
	}
}
