/*
 * Base class for JPML value parsers, whose constructor resolves a conditional value before the
 * subclass converts it. A value starting with "switch:" lists curly-bracketed options, and one
 * starting with "if:" is an if/then/else chain. Each option is matched against device type and
 * orientation, taken from JPMLRequirements or, when that is null, from the app's resources. The
 * chosen branch replaces stringToParse, then the abstract parse() reads it. TagToValue separately
 * swaps layout placeholders for numbers.
 */
package com.sylavel.api.layout.gelcap.jpml;

import android.content.res.Configuration;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$Orientation;
import com.sylavel.api.client.NewsKit$Type;
import com.sylavel.api.layout.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public abstract class JPMLParser {

    /**
     * Starts as the raw input and is replaced by the selected branch before parse() runs.
     */
    protected String stringToParse;

    /**
     * Transient, so a deserialized parser has null requirements and the helpers fall back to
     * device resources.
     */
    protected transient JPMLRequirements requirements;

    public JPMLParser() {

    }

    /**
     * Parsing happens here, so a subclass's parse() runs before its own constructor body and field
     * initializers.
     */
    public JPMLParser(String stringToParse, JPMLRequirements requirements) {
        parse(stringToParse, requirements);
    }

    /**
     * Both fields are set first because the condition helpers and applyBranch read them.
     */
    public void parse(String stringToParse, JPMLRequirements requirements) {

        this.stringToParse = stringToParse;
        this.requirements = requirements;

        // check remove switch:{}
        boolean hasRemovedSwitch = false;

        if (stringToParse != null) {
            String test = StringUtil.EnterJSON(stringToParse);
            // Only the prefix of test is checked; if no option matches, stringToParse keeps the
            // whole input.
            if (test.startsWith("switch:")) {

                String winningString = null;
                List<String> options = StringUtil.getArrayCurlyBrackets(test);

                for (String from : options) {

                    if (
                            (from.startsWith("{if:=scale.phone") && !isTablet(this.requirements)) ||
                                    (from.startsWith("{if:=landscape") && !isPortrait(this.requirements)) ||
                                    (from.startsWith("{if:=portrait") && isPortrait(this.requirements)) ||
                                    (from.startsWith("{if:=widescreen") && isTablet(this.requirements)) ||
                                    (from.startsWith("{if:=scale.large") && isTablet(this.requirements))) {

                        // A matching widescreen option is applied at once and ends the scan, so
                        // later options are never checked.
                        if (from.startsWith("{if:=widescreen")){
                            this.stringToParse = StringUtil.getNextLevel(from, 2);
                            break;
                        }

                        winningString = from;
                    }
                }

                if (winningString != null) {

                    this.stringToParse = StringUtil.getNextLevel(winningString, 2);
                }

                // Marks the switch as handled even when no option matched, so the "if:" handling
                // below is skipped.
                hasRemovedSwitch = true;

            }
        }

        if (!hasRemovedSwitch) {

            if (stringToParse != null) {


                String test = StringUtil.EnterJSON(stringToParse);
                if (test.startsWith("if:")) {

                    String win = null;
                    String winWidescreen = null;
                    boolean applied = false;

                    String hasScalePlace = "if:=scale.large";
                    String hasScalePhone = "if:=scale.phone";
                    String hasLandscape = "if:=landscape";
                    String hasPortrait = "if:=portrait";
                    String hasWideScreen = "if:=widescreen";

                    List<String> elements = StringUtil.getArrayIfElse(test);
                    for (String element : elements) {

                        // Only the first 20 characters are compared, and Math.min keeps substring
                        // in range for short elements; the longest prefix, "if:=scale.large", has
                        // 15.
                        int limit = Math.min(20, element.length());
                        String from = element.substring(0, limit);

                        // Phone, landscape, portrait and else branches apply at the first match in
                        // list order. The else branch is tested against the full element, since it
                        // starts with ",else:".
                        if ((from.startsWith(hasScalePhone) && !isTablet(this.requirements)) ||
                                (from.startsWith(hasLandscape) && !isPortrait(this.requirements)) ||
                                (from.startsWith(hasPortrait) && isPortrait(this.requirements)) ||
                                element.startsWith(",else:")) {

                            applyBranch(element);
                            applied = true;
                            break;

                        }
                        // Tablet matches are deferred, so a phone, orientation or else branch
                        // later in the list still takes priority; the last match of each kind is
                        // kept.
                        if (from.startsWith(hasWideScreen) && isTablet(this.requirements)) {

                            winWidescreen = element;

                        } else if (from.startsWith(hasScalePlace) && isTablet(this.requirements)) {

                            win = element;
                        }
                    }

                    if (!applied && (win != null || winWidescreen != null)) {

                        // Widescreen outranks scale.large when both matched.
                        if (winWidescreen != null) {
                            win = winWidescreen;
                        }

                        applyBranch(win);

                    }
                }
            }
        }

        // Runs even for null input or input without conditions.
        parse();
    }

    private static boolean isPortrait(JPMLRequirements requirments) {
        boolean isPortrait = false;

        if (requirments != null) {
            isPortrait = requirments.getOrientation() == NewsKit$Orientation.PORTRAIT;
        } else {
            // With no requirements, the current device configuration decides.
            isPortrait = NewsKit.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        }

        return isPortrait;
    }

    private static boolean isTablet(JPMLRequirements requirments) {
        boolean isTablet = false;

        if (requirments != null) {
            isTablet = NewsKit$Type.TABLET == requirments.getType();
        } else {
            isTablet = NewsKit.getContext().getResources().getBoolean(R.bool.tablet);
        }

        return isTablet;
    }

    /**
     * Handles three branch forms: a curly-bracketed body, "if…,then:X", which keeps the text after
     * ",then:", or an else, which keeps the text after ",else:". For example,
     * "if:=portrait,then:[0,0,10,10]" without braces becomes "[0,0,10,10]".
     */
    private void applyBranch(String win) {
        if (StringUtil.hasCurlyBrackets(win)) {
            stringToParse = StringUtil.getNextCurlyBrackets(win, 2);
        } else if (win.startsWith("if")) {
            stringToParse = win.substring(win.indexOf(",then:") + 6);
        } else {
            stringToParse = win.substring(win.indexOf(",else:") + 6);
        }
    }

    /**
     * Called after any "if", "switch" and "else" expressions in the string have been resolved.
     */
    protected abstract void parse();

    /**
     * Values are computed once, when the enum class is initialised, so later changes to NewsKit's
     * template size are not picked up.
     */
    public enum TagToValue {

        HEADER_HEIGHT("=sec_options.header_height", "0"),
        WINDOW_WIDTH("=view.width", NewsKit.getInstance().getTemplateMaxWidth() + ""),
        WINDOW_HEIGHT("=view.height", NewsKit.getInstance().getTemplateMaxHeight() + "");

        private final String tag;
        private final String value;


        TagToValue(String tag, String value) {
            this.tag = tag;
            this.value = value;
        }

        /**
         * Replaces every tag it finds with its value, so with a template width of 768,
         * "[0,0,=view.width,100]" becomes "[0,0,768,100]"; null input is returned as null.
         */
        public static String cleanString(@NotNull String jpmlString) {

            if (jpmlString != null) {
                for (TagToValue val : TagToValue.values()) {

                    if (jpmlString.contains(val.tag)) {
                        jpmlString = jpmlString.replaceAll(val.tag, val.value);
                    }
                }
            }

            return jpmlString;
        }

    }

}
