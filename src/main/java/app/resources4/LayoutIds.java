/*
 * Holds named integer identifiers as public static fields; they are not final, so other classes
 * read them at run time rather than inlining them.
 */
package app.resources4;

public abstract class LayoutIds {
   public static int activity_brightcove_player = 2131558429;
   public static int fragment_digital_content = 2131558901;
   public static int fragment_todayspaper_container = 2131558921;
   public static int ps_view_brightcoveplayer = 2131559391;
   public static int psreader_container_activity = 2131559405;
   public static int psreader_container_activity_overlay = 2131559406;
}
