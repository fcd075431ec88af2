/*
 * Gathers named integer identifiers as public static int fields in one place. Because the fields
 * are not final, the compiler does not copy their values into the classes that use them. Each read
 * therefore fetches the current value, and any assignment elsewhere is seen by all later readers.
 */
package app.resources4;

public abstract class ViewIds {
   public static int adViewFooter = 2131361891;
   public static int adViewToolbar = 2131361892;
   public static int brightcovePlayer = 2131361980;
   public static int digital_edition_container = 2131362441;
   public static int fontadjusterView = 2131362610;
   public static int footerNavigationBar = 2131362622;
   public static int fragmentBrightcoveTarget = 2131362628;
   public static int fragment_container_view = 2131362631;
   public static int menu_drawerLayout = 2131362901;
   public static int menu_fab = 2131362907;
   public static int menu_fab_floatingMenu = 2131362908;
   public static int navigationBar = 2131363018;
   public static int pageBrowser_container = 2131363103;
   public static int progressBar = 2131363238;
   public static int progressBarContainer = 2131363239;
   public static int ps_brightcove_player = 2131363257;
   public static int reader_container = 2131363417;
   public static int reader_fragment_target = 2131363425;
   public static int textToSpeechView = 2131363740;
   public static int toolbar_toggle = 2131363858;
   public static int tutorialView = 2131363930;
}
