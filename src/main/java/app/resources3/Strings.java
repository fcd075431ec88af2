/*
 * Holds an int value for each named text entry as a public static field, read by name from
 * elsewhere in the program. The fields are listed alphabetically and their values strictly
 * increase in that order, from 2132017162 to 2132019266, so no two collide. None overlap the lower
 * values in Drawables, whose largest is 2131232754. As there, the fields are not final, so they
 * are not compile-time constants.
 */
package app.resources3;

public abstract class Strings {
  /**
   * Names that begin with an underscore sort ahead of the lowercase letters, and these five
   * entries also carry the lowest values, which fits the table's ordering.
   */
  public static int _30_day_free_trial=2132017162;

  public static int _369=2132017163;

  public static int _39_99=2132017164;

  public static int _39_99_billed_monthly=2132017165;

  public static int _42_99=2132017166;

  public static int about_our_privacy_policy=2132017194;

  public static int about_privacy_policy=2132017195;

  public static int active_user_not_a_subscriber=2132017230;

  public static int already_subscriber=2132017264;

  public static int and=2132017269;

  public static int and_agree_that_news_pty_limited_and_any_of_its_related_companies_can_contact_you_with_special_offers_and_marketing=2132017270;

  public static int and_full_access_to_the_australian_website_and_app_you_also_have_a_registered_account_across_the_news_corp_australia_network=2132017271;

  public static int app_name=2132017330;

  public static int astric=2132017342;

  public static int back_button_content_description=2132017353;

  public static int be_the_first_to_know=2132017358;

  public static int billed_monthly_template=2132017359;

  public static int billed_upfront_annually_template=2132017360;

  public static int breaking_news_and_editor_during_the_day=2132017394;

  public static int breaking_news_from_dataroom_and_margin_call=2132017395;

  public static int breaking_news_top_stories=2132017396;

  public static int business=2132017428;

  public static int by_clicking_continue_you_confirm_that_you_have_read_and_agree_to_the=2132017431;

  public static int choose_your_plan=2132017527;

  public static int colun=2132017548;

  public static int comma=2132017561;

  public static int commentary=2132017578;

  public static int connect_success=2132017604;

  public static int continue_reading=2132017606;

  public static int dont_miss_our_informed_commentators_on_the_big_issues=2132017845;

  public static int edition=2132017867;

  public static int email_address=2132017869;

  public static int enable_notifications=2132017876;

  /**
   * This entry and the longer one after it share a prefix and sit at adjacent values, 2132017878
   * and 2132017879.
   */
  public static int enter_your_email_address_to_unlock=2132017878;

  public static int enter_your_email_address_to_unlock_additional_subscriber_benefits=2132017879;

  public static int expert_news_commentary=2132017996;

  /**
   * Each feature has a _desc and a _title entry, and the _title value is always the _desc value
   * plus one, for example 2132017997 and 2132017998 here. The eight pairs fill 2132017997 through
   * 2132018012 with no gaps. Their middle names match ic_ fields in Drawables, such as
   * ic_mind_games.
   */
  public static int explore_feature_article_gifting_desc=2132017997;

  public static int explore_feature_article_gifting_title=2132017998;

  public static int explore_feature_australian_plus_desc=2132017999;

  public static int explore_feature_australian_plus_title=2132018000;

  public static int explore_feature_listen_to_articles_desc=2132018001;

  public static int explore_feature_listen_to_articles_title=2132018002;

  public static int explore_feature_mind_games_desc=2132018003;

  public static int explore_feature_mind_games_title=2132018004;

  public static int explore_feature_subscriber_newsletter_desc=2132018005;

  public static int explore_feature_subscriber_newsletter_title=2132018006;

  public static int explore_feature_todays_paper_desc=2132018007;

  public static int explore_feature_todays_paper_title=2132018008;

  public static int explore_feature_unlock_benefits_desc=2132018009;

  public static int explore_feature_unlock_benefits_title=2132018010;

  public static int explore_feature_wall_street_journal_desc=2132018011;

  public static int explore_feature_wall_street_journal_title=2132018012;

  public static int explore_features=2132018013;

  public static int explore_features_title=2132018014;

  public static int for_the_first_3_months=2132018060;

  public static int get_more_from_your_subscription=2132018081;

  public static int go_to_homepage=2132018088;

  public static int intro_offer_label_monthly=2132018118;

  public static int invalid_email_address=2132018119;

  public static int lifestyle_and_travel=2132018127;

  public static int limits_and_tc_apply=2132018130;

  public static int message=2132018286;

  public static int monthly_intro_offer_label=2132018288;

  public static int monthly_plan=2132018289;

  public static int morning_lunch_evening_on_weekdays=2132018296;

  public static int mth=2132018323;

  public static int navigate_content_description=2132018393;

  public static int not_a_subscriber=2132018411;

  public static int ok=2132018473;

  public static int onboard_notification_screen_subtitle=2132018476;

  /**
   * The _tablet variant sits one above its base entry, at 2132018478 against 2132018477; the same
   * holds further down for the two unlock_additional_benefits entries.
   */
  public static int onboard_screen_one_title=2132018477;

  public static int onboard_screen_one_title_tablet=2132018478;

  /**
   * The four note fields are in alphabetical order, not counting order, so note_four holds the
   * lowest value, 2132018479, and note_two the highest, 2132018482. Code that walks them by value
   * would meet them in that order.
   */
  public static int onboard_screen_two_note_four=2132018479;

  public static int onboard_screen_two_note_one=2132018480;

  public static int onboard_screen_two_note_three=2132018481;

  public static int onboard_screen_two_note_two=2132018482;

  public static int plan_your_leisure_time_with_the_best_coverage_of_tv_books=2132018570;

  public static int please_note=2132018575;

  public static int price_14_99=2132018624;

  /**
   * This field is distinct from _39_99 near the top: the two names hold different values,
   * 2132018625 and 2132017164, so one cannot stand in for the other.
   */
  public static int price_39_99=2132018625;

  /**
   * privacy_policy and privacy_policy_url are adjacent at 2132018626 and 2132018627, as are the
   * two about_ privacy entries above at 2132017194 and 2132017195.
   */
  public static int privacy_policy=2132018626;

  public static int privacy_policy_url=2132018627;

  public static int register_screen_connect_fail=2132018749;

  public static int select=2132018853;

  public static int select_your_plan=2132018854;

  public static int set_up_your_account_in_a_few_easy_steps=2132018857;

  public static int show_news=2132018874;

  public static int skip=2132018883;

  public static int space=2132018894;

  public static int stay_up_to_date_with_notifications=2132018913;

  public static int str_continue=2132018914;

  public static int subscriber_benefits=2132018916;

  public static int subscription_terms_and_conditions=2132018917;

  public static int swipe_through_the_digital_newspaper=2132018923;

  public static int tailor_your_alerts_on_the_stories=2132018931;

  public static int terms_and_conditions=2132018943;

  public static int terms_of_use=2132018944;

  public static int thank_you_icon_content_description=2132018977;

  public static int thanks_for_subscribing=2132018980;

  public static int thats_per_mont=2132018981;

  public static int today_paper=2132018993;

  public static int unlimited_access=2132019205;

  public static int unlock_additional_benefits_by_linking_your_account=2132019206;

  public static int unlock_additional_benefits_by_linking_your_account_tablet=2132019207;

  public static int unlock_all_the_premium_stories_and_features_in_the_australian_app=2132019208;

  public static int year=2132019260;

  public static int yearly_plan=2132019261;

  public static int you_are_all_set=2132019262;

  public static int you_have_not_subcribed=2132019264;

  public static int your_purchase_was_successful=2132019266;
}
