/*
 * Cubic easing curves where t is elapsed time, b the start value, c the total change and d the
 * duration.
 */
package com.sylavel.app.view;

public class Cubic implements Easing {

	@Override
	public double easeIn(double t, double b, double c, double d) {
		// Example: t 1, d 2, b 0, c 100 gives 100 * 0.5^3 = 12.5.
		return c * (t /= d) * t * t + b;
	}

	@Override
	public double easeOut(double t, double b, double c, double d) {
		return c * ((t = t / d - 1) * t * t + 1) + b;
	}

	@Override
	public double easeInOut(double t, double b, double c, double d) {
		if ((t /= d / 2) < 1)
			return c / 2 * t * t * t + b;
		return c / 2 * ((t -= 2) * t * t + 2) + b;
	}

}
