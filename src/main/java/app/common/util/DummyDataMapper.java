package app.common.util;

import android.content.Context;

import core.app.base.PreferenceStore;

/** The reader library's service settings (such as the number of issues on the shelf); 0 when unset. */
public class DummyDataMapper extends PreferenceStore {

	public DummyDataMapper(Context context) {
		super(context);
	}

	public int getInt(String key) {
		return getInt(key, 0);
	}
}
