/*
 * Maps sixteen names to distinct int values, one public static field each, and their values rise
 * in the same order as the alphabetically listed names. The fields are not final, so they are not
 * compile-time constants and are read at run time rather than copied into calling code.
 */
package app.resources3;

public abstract class Drawables {
  public static int carousel_placeholder=2131231002;

  public static int default_placeholder=2131231127;

  public static int ic_article_gifting=2131231814;

  public static int ic_australian_plus=2131231822;

  public static int ic_back_button=2131231823;

  public static int ic_launcher_foreground=2131231975;

  public static int ic_listen_to_articles=2131231980;

  public static int ic_mind_games=2131232000;

  public static int ic_right_arrow=2131232203;

  public static int ic_subscriber_newsletter=2131232256;

  public static int ic_todays_paper=2131232267;

  public static int ic_unlock_additional_benefits=2131232272;

  public static int ic_v2_thank_you_icon=2131232275;

  public static int ic_wall_street_journal=2131232301;

  public static int taus_brand_right_arrow=2131232698;

  public static int wsj=2131232754;
}
