/*
 * Describes one alert dialog: its message, title, icon and button set, plus which button was
 * pressed.
 */
package com.dorvinor.newspaper.model;

public class MuPDFAlert {
	public enum IconType {
		Error, Warning, Question, Status
	}

	public enum ButtonGroupType {
		Ok, OkCancel, YesNo, YesNoCancel
	}

	public enum ButtonPressed {
		None, Ok, Cancel, No, Yes
	}

	public final String message;
	public final IconType iconType;
	public final ButtonGroupType buttonGroupType;
	public final String title;
	/**
	 * The only non-final field, so the response can be recorded after the alert is built.
	 */
	public ButtonPressed buttonPressed;

	MuPDFAlert(String message, IconType iconType,
			ButtonGroupType buttonGroupType, String title, ButtonPressed buttonPressed) {
		this.message = message;
		this.iconType = iconType;
		this.buttonGroupType = buttonGroupType;
		this.title = title;
		this.buttonPressed = buttonPressed;
	}
}
