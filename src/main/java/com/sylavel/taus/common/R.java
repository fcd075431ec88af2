package com.sylavel.taus.common;

public final class R {
  private R() {}

  public static final class plurals {
    private plurals() {}

    public static int date_time_hours = 2131886083;

    public static int date_time_minutes = 2131886084;

    public static int date_time_seconds = 2131886085;
  }

  public static final class string {
    private string() {}

    public static int date_time_blank = 2132017704;

    public static int date_time_earlier = 2132017705;

    public static int date_time_format_day_month_date_year_with_comma = 2132017706;

    public static int date_time_hour = 2132017713;

    public static int full_url_matcher_pattern = 2132018073;

    public static int search_screen_update_time_hours = 2132018839;

    public static int search_screen_update_time_just_now = 2132018840;

    public static int search_screen_update_time_minute = 2132018841;

    public static int search_screen_update_time_minutes = 2132018842;

    public static int search_screen_update_time_one_hour = 2132018843;
  }
}
