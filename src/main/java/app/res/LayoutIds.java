/*
 * Holds named integer ids, each in a public static int field of an abstract holder class that
 * other code reads by qualified name, such as LayoutIds.fragment_play_by_play. Nothing here
 * computes anything; the fields are plain lookup values, and the class keeps no other state.
 */
package app.res;

/**
 * The class is abstract and has no methods, so it serves only as a namespace, and static access
 * needs no instance. The fields are not final, so they are not compile-time constants: Java
 * rejects them as switch case labels, and callers read the current value at run time, so any
 * reassignment is seen by every reader.
 */
public abstract class LayoutIds {

    /**
     * Values rise in declaration order, which is alphabetical by name, but not in steps of one.
     * For example, 2131558432 here is followed by 2131558435, so no id can be found from its
     * neighbour by adding one.
     */
    public static int activity_fragment_container = 2131558432;
    public static int activity_match_center = 2131558435;
    public static int activity_match_center_soo = 2131558436;
    public static int cricket_prematch_scoring_summary_general = 2131558825;
    public static int cricket_prematch_scoring_summary_test = 2131558826;
    public static int cricket_scorecard_item_fall_of_wickets = 2131558827;
    public static int cricket_scorecard_item_header = 2131558828;
    public static int cricket_scorecard_item_inning_stats = 2131558829;
    public static int cricket_scorecard_item_player = 2131558830;
    public static int cricket_scorecard_tab_item = 2131558831;
    public static int dropdown_item_play_by_play = 2131558862;
    public static int dropdown_item_play_by_play_flag = 2131558863;
    public static int dropdown_menu_play_by_play = 2131558864;
    public static int dropdown_menu_play_by_play_flag = 2131558865;
    public static int final_team_details_item = 2131558883;
    public static int final_team_player_item = 2131558884;
    public static int fragment_common_scorecard = 2131558891;
    public static int fragment_cricket_prematch = 2131558894;
    public static int fragment_cricket_scorecard = 2131558895;
    public static int fragment_cricket_scorecard_inning = 2131558896;
    public static int fragment_headtohead = 2131558903;
    public static int fragment_placeholder = 2131558906;
    public static int fragment_play_by_play = 2131558907;
    public static int fragment_player_stats = 2131558908;
    public static int fragment_scorecard_match_center = 2131558911;
    public static int fragment_sports_item = 2131558914;
    public static int fragment_sports_item_list = 2131558915;
    public static int fragment_super_coach = 2131558917;
    public static int fragment_team_lineups = 2131558918;
    public static int fragment_team_stats = 2131558919;
    public static int fragment_test_match = 2131558920;
    public static int headtohead_item_form = 2131559192;
    public static int headtohead_item_main = 2131559193;
    public static int headtohead_item_stats = 2131559194;
    public static int layout_team_stats = 2131559210;
    public static int layout_team_stats_bbl = 2131559211;
    public static int match_center_header = 2131559220;
    public static int match_center_summary_item = 2131559221;
    public static int mc_cricket_h2h_item = 2131559236;
    public static int pager_sports_type = 2131559334;
    public static int player_stats_header = 2131559338;
    public static int player_stats_item = 2131559339;
    public static int row_header = 2131559942;
    public static int row_player = 2131559976;
    public static int scorecard_widget_error = 2131559981;
    public static int section_item_soo_scorecard = 2131559982;
    public static int team_lineups_item_players = 2131560003;
    public static int team_stats_item = 2131560004;
    public static int view_group = 2131560038;
    public static int view_round = 2131560050;
}
