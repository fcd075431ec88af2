package com.dorvinor.library.ui;

/** Settings of the reader library's shelf. */
public abstract class LibrarySettings {
	/** The code of the screen that opened the shelf. */
	public static int launchCode;
}
