/*
 * Holds the splash screen's look: a background colour, or a background drawable together with a
 * spinner colour. Instances come only from the two static factories, since the constructor is
 * private. Zero means unset, and the has* checks rely on that. The four spinner getters keep the
 * RGB of loadingSpinnerColor and each fixes its own alpha. So one colour gives translucent arc and
 * ring shades and opaque orb and text shades.
 */
package com.sylavel.app;

public class SplashScreenActivity$Config {

    /**
     * With zero as the unset marker, a real value of 0 cannot be told apart from no value.
     */
    private int backgroundColor = 0;
    private int backgroundDrawable = 0;
    private int loadingSpinnerColor = 0;

    private SplashScreenActivity$Config() {

    }

    /**
     * The drawable and spinner colour stay 0, so hasBackgroundDrawable and hasLoadingSpinnerColor
     * are false for this config.
     */
    public static SplashScreenActivity$Config createWithColor(int backgroundColor) {
        SplashScreenActivity$Config config = new SplashScreenActivity$Config();
        config.backgroundColor = backgroundColor;
        return config;
    }

    /**
     * backgroundColor stays 0 here, so hasBackgroundColor is false.
     */
    public static SplashScreenActivity$Config createWithDrawable(int backgroundDrawable, int loadingSpinnerColor) {
        SplashScreenActivity$Config config = new SplashScreenActivity$Config();
        config.backgroundDrawable = backgroundDrawable;
        config.loadingSpinnerColor = loadingSpinnerColor;
        return config;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundDrawable() {
        return backgroundDrawable;
    }

    public void setBackgroundDrawable(int backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    public boolean hasBackgroundDrawable(){
        return backgroundDrawable !=0;
    }
    public boolean hasBackgroundColor(){
        return backgroundColor !=0;
    }

    public  boolean hasLoadingSpinnerColor() {
        return loadingSpinnerColor != 0;
    }

    /**
     * Rebuilds the colour from its red, green and blue bytes and puts 0x99 (about 60% opaque) in
     * the alpha byte. For example, spinner colour 0xFF336699 gives 0x99336699.
     */
    public int getArcColor(){
        int color = 0x99000000 |
                android.graphics.Color.red(loadingSpinnerColor) << 16 |
                android.graphics.Color.green(loadingSpinnerColor) << 8 |
                android.graphics.Color.blue(loadingSpinnerColor);
        return color;
    }
    public int getOrbColor(){
        // The alpha byte is forced to 0xff, so any transparency in loadingSpinnerColor is dropped:
        // 0x80336699 becomes 0xFF336699.
        int color = 0xff000000 |
                android.graphics.Color.red(loadingSpinnerColor) << 16 |
                android.graphics.Color.green(loadingSpinnerColor) << 8 |
                android.graphics.Color.blue(loadingSpinnerColor);
        return color;
    }
    public int getRingColor(){
        // Uses 0xcc alpha (about 80% opaque): 0xFF336699 becomes 0xCC336699.
        int color = 0xcc000000 |
                android.graphics.Color.red(loadingSpinnerColor) << 16 |
                android.graphics.Color.green(loadingSpinnerColor) << 8 |
                android.graphics.Color.blue(loadingSpinnerColor);
        return color;
    }
    public int getTextColor(){
        int color = 0xff000000 |
                android.graphics.Color.red(loadingSpinnerColor) << 16 |
                android.graphics.Color.green(loadingSpinnerColor) << 8 |
                android.graphics.Color.blue(loadingSpinnerColor);
        return color;
    }
}
