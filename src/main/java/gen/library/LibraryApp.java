package gen.library;

import android.content.Context;

/** The reader library's hold on the application context, set by the screen that hosts it. */
public abstract class LibraryApp {
	public static Context context;
}
