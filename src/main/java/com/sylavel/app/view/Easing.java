/*
 * Three easing curves, in, out and in-out, that map elapsed time to a value.
 */
package com.sylavel.app.view;

public interface Easing {
	public double easeIn(double t, double b, double c, double d);

	public double easeOut(double t, double b, double c, double d);

	public double easeInOut(double t, double b, double c, double d);
}
