/*
 * Maps each name to an integer id in a public static int field. The class stores only the ids, not
 * the text or values they name, so the content behind client_id_sit or scores_apikey, for example,
 * is not in this code. Like the other holders in this package, it is abstract, has no methods and
 * is read by qualified name, such as StringIds.load_more.
 */
package app.res;

/**
 * Values run from 2132017240 to 2132019258 and rise strictly in declaration order. No value here
 * also appears in LayoutIds or ViewIds, whose values all lie below this range.
 */
public abstract class StringIds {

    /**
     * Names are sorted by character, so header10 to header15 sit between header1 and header2.
     * header1 is 2132017240, header10 is 2132017241 and header2 is 2132017247, so the number in a
     * name does not give its offset from header1.
     */
    public static int afl_playerstats_header1 = 2132017240;
    public static int afl_playerstats_header10 = 2132017241;
    public static int afl_playerstats_header11 = 2132017242;
    public static int afl_playerstats_header12 = 2132017243;
    public static int afl_playerstats_header13 = 2132017244;
    public static int afl_playerstats_header14 = 2132017245;
    public static int afl_playerstats_header15 = 2132017246;
    public static int afl_playerstats_header2 = 2132017247;
    public static int afl_playerstats_header3 = 2132017248;
    public static int afl_playerstats_header4 = 2132017249;
    public static int afl_playerstats_header5 = 2132017250;
    public static int afl_playerstats_header6 = 2132017251;
    public static int afl_playerstats_header7 = 2132017252;
    public static int afl_playerstats_header8 = 2132017253;
    public static int afl_playerstats_header9 = 2132017254;
    /**
     * These four fields hold only integer ids, not the strings themselves. Reassigning one changes
     * which id readers get, not any text.
     */
    public static int client_id_sit = 2132017530;
    public static int client_id_uat = 2132017531;
    public static int client_secret_sit = 2132017532;
    public static int client_secret_uat = 2132017533;
    public static int conversion = 2132017670;
    public static int cricket_scorecard_error_msg = 2132017676;
    public static int cricket_scorecard_extras = 2132017677;
    public static int cricket_scorecard_extras_desc = 2132017678;
    public static int cricket_scorecard_fall_of_wickets = 2132017679;
    public static int cricket_scorecard_header_batting_lineup = 2132017680;
    public static int cricket_scorecard_header_bowling_lineup = 2132017681;
    public static int cricket_scorecard_over_with_ball = 2132017682;
    public static int cricket_scorecard_stats_4s = 2132017683;
    public static int cricket_scorecard_stats_6s = 2132017684;
    public static int cricket_scorecard_stats_balls = 2132017685;
    public static int cricket_scorecard_stats_econ = 2132017686;
    public static int cricket_scorecard_stats_maid = 2132017687;
    public static int cricket_scorecard_stats_overs = 2132017688;
    public static int cricket_scorecard_stats_runs = 2132017689;
    public static int cricket_scorecard_stats_sr = 2132017690;
    public static int cricket_scorecard_stats_wick = 2132017691;
    public static int cricket_scorecard_total = 2132017692;
    public static int cricket_scorecard_venue = 2132017693;
    public static int error_msg_unexpected = 2132017910;
    public static int fifa_matchcenter_not_available = 2132018029;
    public static int final_stats = 2132018033;
    public static int flag_foxsports_endpoint = 2132018046;
    public static int font_roboto_bold = 2132018052;
    public static int font_roboto_condensed_bold = 2132018053;
    public static int font_roboto_regular = 2132018054;
    public static int header_over = 2132018096;
    public static int header_stats = 2132018097;
    public static int live_stats = 2132018135;
    public static int load_more = 2132018137;
    public static int match_begins_in = 2132018223;
    public static int match_center_form_score = 2132018224;
    public static int match_center_headtohead_draw = 2132018225;
    public static int match_center_headtohead_error_msg = 2132018226;
    public static int match_center_headtohead_loss = 2132018227;
    public static int match_center_headtohead_played = 2132018228;
    public static int match_center_headtohead_win = 2132018229;
    public static int match_center_loading_error = 2132018230;
    public static int match_center_pre_title_form = 2132018231;
    public static int match_center_pre_title_headtohead = 2132018232;
    public static int match_center_pre_title_this_season = 2132018233;
    public static int match_center_tab_head_to_head = 2132018234;
    public static int match_center_tab_team_lineups = 2132018235;
    public static int match_center_team_lineups_error_msg = 2132018236;
    public static int match_center_team_lineups_title = 2132018237;
    public static int match_center_this_season_draws = 2132018238;
    public static int match_center_this_season_losses = 2132018239;
    public static int match_center_this_season_position = 2132018240;
    public static int match_center_this_season_wins = 2132018241;
    public static int match_centre = 2132018242;
    public static int match_start_msg = 2132018243;
    /**
     * no_pbp_msg also names a field in ViewIds with a different value, 2131363038 there against
     * 2132018405 here. Every use therefore needs its class prefix, and statically importing both
     * classes makes the bare name ambiguous.
     */
    public static int no_pbp_msg = 2132018405;
    public static int nrl_playerstat_line_breaks = 2132018420;
    public static int nrl_playerstat_mins = 2132018421;
    public static int nrl_playerstat_offloads = 2132018422;
    public static int nrl_playerstat_runmeters = 2132018423;
    public static int nrl_playerstat_tackle_bust = 2132018424;
    public static int nrl_playerstat_tackles = 2132018425;
    public static int nrl_playerstat_try_assist = 2132018426;
    public static int nrl_playerstat_try_creates = 2132018427;
    public static int play_by_play = 2132018572;
    public static int player_stats = 2132018573;
    public static int prematch_message = 2132018622;
    public static int prematch_message_soo = 2132018623;
    /**
     * The same character sort applies as for the AFL headers: header10 and header11 (2132018773
     * and 2132018774) come between header1 (2132018772) and header2 (2132018775).
     */
    public static int rugby_playerstats_header1 = 2132018772;
    public static int rugby_playerstats_header10 = 2132018773;
    public static int rugby_playerstats_header11 = 2132018774;
    public static int rugby_playerstats_header2 = 2132018775;
    public static int rugby_playerstats_header3 = 2132018776;
    public static int rugby_playerstats_header4 = 2132018777;
    public static int rugby_playerstats_header5 = 2132018778;
    public static int rugby_playerstats_header6 = 2132018779;
    public static int rugby_playerstats_header7 = 2132018780;
    public static int rugby_playerstats_header8 = 2132018781;
    public static int rugby_playerstats_header9 = 2132018782;
    /**
     * run, at 2132018783, directly follows rugby_playerstats_header9 at 2132018782. Other
     * neighbours are far apart, such as afl_playerstats_header9 at 2132017254 and client_id_sit at
     * 2132017530, so close values say nothing about whether two names belong together.
     */
    public static int run = 2132018783;
    public static int score_summary = 2132018802;
    public static int score_summary_crowd = 2132018803;
    public static int score_summary_final_team = 2132018804;
    public static int score_summary_in = 2132018805;
    public static int score_summary_interchage = 2132018806;
    public static int score_summary_not_available = 2132018807;
    public static int score_summary_out = 2132018808;
    public static int score_summary_referees = 2132018809;
    public static int score_summary_surface = 2132018810;
    public static int score_summary_weather = 2132018811;
    /**
     * scorecard also exists in ViewIds with the value 2131363503, so only the class name tells the
     * two apart.
     */
    public static int scorecard = 2132018812;
    public static int scorecard_button_refresh = 2132018813;
    public static int scorecard_error_msg = 2132018815;
    public static int scores_apikey = 2132018817;
    public static int scores_error = 2132018818;
    public static int supercoach = 2132018919;
    public static int supercoach_header = 2132018920;
    public static int supercoach_header_averages = 2132018921;
    public static int team_stats = 2132018933;
    public static int team_stats_afl_disposals = 2132018934;
    public static int team_stats_afl_goals = 2132018935;
    public static int team_stats_afl_marks = 2132018936;
    public static int team_stats_afl_nrl_tackles = 2132018937;
    public static int team_stats_header_text = 2132018938;
    public static int team_stats_nrl_hitups = 2132018939;
    public static int team_stats_nrl_run_metres = 2132018940;
    public static int team_stats_nrl_tackle_breaks = 2132018941;
    /**
     * This is the last and largest value in the class. A field added at the end keeps the rising
     * order only if its value exceeds 2132019258.
     */
    public static int tries = 2132019163;
    public static int win = 2132019258;
}
