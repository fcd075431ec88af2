/*
 * Gives each view name an integer id in a public static int field, and the abstract class holds
 * nothing but these fields. Names are sorted by character code, with capitals before the
 * underscore and the underscore before lower case. Values rise strictly in that order, from
 * 2131361933 to 2131364023, so a field's sorted position and its value always agree.
 */
package app.res;

/**
 * Static fields need no instance. None of them is final, so each read fetches the current value
 * and the ids cannot serve as switch case labels; branching on an id has to use if and ==.
 */
public abstract class ViewIds {

    public static int appbar_section = 2131361933;
    public static int call_to_action_button = 2131362021;
    public static int cardView = 2131362029;
    public static int commentary = 2131362216;
    public static int container = 2131362230;
    public static int content = 2131362236;
    public static int contentLayout = 2131362237;
    /**
     * The four countdown fields hold consecutive values, from 2131362353 for days up to 2131362356
     * for seconds. Their alphabetical order, Days, Hours, Mins, Secs, happens to match the size of
     * each unit.
     */
    public static int countdownDays = 2131362353;
    public static int countdownHours = 2131362354;
    public static int countdownMins = 2131362355;
    public static int countdownSecs = 2131362356;
    public static int cpssummary_test_general = 2131362359;
    public static int cpssummary_test_p = 2131362360;
    public static int date_venue = 2131362385;
    public static int delimiter = 2131362393;
    public static int detailsContent = 2131362412;
    public static int detailsTitle = 2131362413;
    public static int divider = 2131362451;
    public static int drawItem = 2131362472;
    public static int dropdown_menu = 2131362475;
    public static int empty = 2131362488;
    public static int errorMsg = 2131362498;
    public static int expandableListView = 2131362561;
    public static int first_inn_score = 2131362588;
    public static int flag = 2131362598;
    public static int flag_teamA = 2131362599;
    public static int flag_teamB = 2131362600;
    public static int fragmentPlaceholder = 2131362629;
    public static int guideline = 2131362668;
    /**
     * guideline2 is 2131362670, two above guideline at 2131362668, so a numeric suffix does not
     * mean a step of one in value.
     */
    public static int guideline2 = 2131362670;
    public static int headToHeadHeader = 2131362672;
    public static int headerText = 2131362673;
    public static int imageViewTeamFlag = 2131362709;
    /**
     * imageviewTeamAFlag, imageview_team_a_flag and imageViewTeamFlag differ only in case and
     * separators, yet they are separate fields with separate values: 2131362719, 2131362721 and
     * 2131362709. Java names are case-sensitive, so each spelling must be used exactly.
     */
    public static int imageviewTeamAFlag = 2131362719;
    public static int imageviewTeamBFlag = 2131362720;
    public static int imageview_team_a_flag = 2131362721;
    public static int imageview_team_b_flag = 2131362722;
    public static int item_dropdown = 2131362742;
    /**
     * layoutTeamA (2131362771) and layout_team_a (2131362788) are likewise distinct ids. The
     * camel-case forms sort first because capitals come before the underscore.
     */
    public static int layoutPlayer = 2131362769;
    public static int layoutStatsTitle = 2131362770;
    public static int layoutTeamA = 2131362771;
    public static int layoutTeamB = 2131362772;
    public static int layout_error_msg = 2131362776;
    public static int layout_match_info = 2131362782;
    public static int layout_team_a = 2131362788;
    public static int layout_team_b = 2131362789;
    public static int list = 2131362807;
    public static int loading = 2131362816;
    public static int lossItemGeneral = 2131362820;
    public static int lossItemTest = 2131362821;
    public static int matchVenueDate = 2131362831;
    public static int match_center_app_bar_layout = 2131362832;
    public static int match_center_pager = 2131362833;
    public static int match_center_tabs = 2131362834;
    public static int match_center_toolbar = 2131362835;
    public static int match_date = 2131362837;
    public static int match_status = 2131362839;
    public static int match_time = 2131362840;
    public static int match_venue = 2131362841;
    public static int mcc_h2h_item_p = 2131362864;
    public static int noResultText = 2131363035;
    /**
     * no_pbp_msg here, at 2131363038, is a different field from StringIds.no_pbp_msg at
     * 2132018405, so code that names both must qualify them.
     */
    public static int no_pbp_msg = 2131363038;
    public static int over = 2131363093;
    public static int over_text = 2131363094;
    public static int pager = 2131363137;
    public static int playedText = 2131363164;
    public static int playedTextTest = 2131363165;
    public static int player1 = 2131363166;
    public static int player2 = 2131363167;
    public static int playerA = 2131363168;
    public static int playerB = 2131363169;
    public static int playerName = 2131363172;
    public static int playerNo1 = 2131363173;
    public static int playerNo2 = 2131363174;
    public static int playerScore = 2131363176;
    /**
     * playerStat1 is 2131363177, but playerStat2 is 2131363184 because playerStat10 to
     * playerStat15 sort between them. Adding n-1 to playerStat1 gives the wrong field for any n of
     * 2 or more: playerStat1 plus 1 is 2131363178, which is playerStat10.
     */
    public static int playerStat1 = 2131363177;
    public static int playerStat10 = 2131363178;
    public static int playerStat11 = 2131363179;
    public static int playerStat12 = 2131363180;
    public static int playerStat13 = 2131363181;
    public static int playerStat14 = 2131363182;
    public static int playerStat15 = 2131363183;
    public static int playerStat2 = 2131363184;
    public static int playerStat3 = 2131363185;
    public static int playerStat4 = 2131363186;
    public static int playerStat5 = 2131363187;
    public static int playerStat6 = 2131363188;
    public static int playerStat7 = 2131363189;
    public static int playerStat8 = 2131363190;
    public static int playerStat9 = 2131363191;
    public static int playerStatsRecyclerview = 2131363192;
    public static int playerstatsHeader = 2131363199;
    public static int playerstatsHeaderP = 2131363200;
    public static int pre_game_score = 2131363216;
    public static int preamatch_header = 2131363217;
    public static int prematchMsg = 2131363221;
    public static int progressBar = 2131363238;
    public static int progressBarHeadToHead = 2131363240;
    public static int progressBarTeamLineups = 2131363242;
    public static int recyclerView = 2131363442;
    public static int recyclerViewHeadToHead = 2131363443;
    public static int recyclerViewScorecard = 2131363444;
    public static int recyclerViewTeamLineups = 2131363445;
    public static int refresh_pulldown = 2131363451;
    public static int relativeLayout = 2131363453;
    /**
     * rowHeadeP sorts before rowHeader because capital P comes before r, which is why its value,
     * 2131363484, is one lower.
     */
    public static int rowHeadeP = 2131363484;
    public static int rowHeader = 2131363485;
    public static int scoreA = 2131363501;
    public static int scoreB = 2131363502;
    /**
     * scorecard (2131363503) shares its name with StringIds.scorecard (2132018812), and only the
     * class prefix tells them apart.
     */
    public static int scorecard = 2131363503;
    public static int scorecardStub = 2131363504;
    public static int scoringSummaryGeneral = 2131363505;
    public static int scoringSummaryTest = 2131363506;
    public static int second_inn_score = 2131363534;
    public static int sectionLabel = 2131363535;
    public static int spinner_inning = 2131363591;
    public static int spinner_moment = 2131363592;
    public static int statHeader = 2131363620;
    /**
     * statHeader is 2131363620 and statHeader1 is 2131363621, then statHeader10 to statHeader15
     * follow at 2131363622 to 2131363627. So statHeader2 lands at 2131363628, not at statHeader1
     * plus 1.
     */
    public static int statHeader1 = 2131363621;
    public static int statHeader10 = 2131363622;
    public static int statHeader11 = 2131363623;
    public static int statHeader12 = 2131363624;
    public static int statHeader13 = 2131363625;
    public static int statHeader14 = 2131363626;
    public static int statHeader15 = 2131363627;
    public static int statHeader2 = 2131363628;
    public static int statHeader3 = 2131363629;
    public static int statHeader4 = 2131363630;
    public static int statHeader5 = 2131363631;
    public static int statHeader6 = 2131363632;
    public static int statHeader7 = 2131363633;
    public static int statHeader8 = 2131363634;
    public static int statHeader9 = 2131363635;
    public static int statName = 2131363636;
    public static int statusLayout = 2131363639;
    public static int sticky_scroll_view = 2131363642;
    public static int sticky_scroll_view_header = 2131363643;
    public static int summary = 2131363661;
    public static int tablayoutCricketScorecard = 2131363677;
    public static int tabs = 2131363678;
    public static int teamA = 2131363702;
    public static int teamAFlag = 2131363703;
    public static int teamAItem = 2131363704;
    public static int teamAName = 2131363705;
    public static int teamAProgress = 2131363706;
    public static int teamAScore = 2131363707;
    /**
     * teamAStat and teamAstat differ only in the case of the s and hold neighbouring values,
     * 2131363708 and 2131363709. A wrong letter case still compiles against the other field and
     * quietly picks the other id.
     */
    public static int teamAStat = 2131363708;
    public static int teamAstat = 2131363709;
    public static int teamB = 2131363710;
    public static int teamBFlag = 2131363711;
    public static int teamBItem = 2131363712;
    public static int teamBName = 2131363713;
    public static int teamBProgress = 2131363714;
    public static int teamBScore = 2131363715;
    public static int teamBStat = 2131363716;
    public static int teamBstat = 2131363717;
    public static int teamStatsRecyclerView = 2131363718;
    /**
     * The underscore-named team_ fields sort after every teamX field because the underscore
     * follows capital letters. So team_a_background, at 2131363719, follows teamStatsRecyclerView
     * at 2131363718.
     */
    public static int team_a_background = 2131363719;
    public static int team_a_background_activity = 2131363720;
    public static int team_a_emblem = 2131363721;
    public static int team_b_background = 2131363722;
    public static int team_b_background_activity = 2131363723;
    public static int team_b_emblem = 2131363724;
    public static int team_flag_a = 2131363725;
    public static int team_flag_b = 2131363726;
    public static int team_name_a = 2131363727;
    public static int team_name_b = 2131363728;
    public static int team_stats_a = 2131363729;
    public static int team_stats_b = 2131363730;
    /**
     * The textView fields come before the textview_ fields because capital V sorts before
     * lowercase v. This gives textViewWinLose 2131363768 and then textview_button_refresh
     * 2131363796.
     */
    public static int textView = 2131363742;
    public static int textViewCricketScorecardErrorMsg = 2131363743;
    public static int textViewDesc = 2131363744;
    public static int textViewFallOfWickets = 2131363745;
    public static int textViewMessage = 2131363746;
    public static int textViewPlayerName = 2131363747;
    public static int textViewPlayerNameTeamA = 2131363748;
    public static int textViewPlayerNameTeamB = 2131363749;
    public static int textViewPlayerNumberTeamA = 2131363750;
    public static int textViewPlayerNumberTeamB = 2131363751;
    public static int textViewScorecardTitle = 2131363752;
    public static int textViewScorecardVenue = 2131363753;
    public static int textViewScores = 2131363754;
    public static int textViewStats1 = 2131363755;
    public static int textViewStats2 = 2131363756;
    public static int textViewStats3 = 2131363757;
    public static int textViewStats4 = 2131363758;
    public static int textViewStats5 = 2131363759;
    public static int textViewStatsDesc = 2131363760;
    public static int textViewStatsExtra = 2131363761;
    public static int textViewStatsTitle = 2131363762;
    public static int textViewStatsTotal = 2131363763;
    public static int textViewTeamA = 2131363764;
    public static int textViewTeamB = 2131363765;
    public static int textViewTeamName = 2131363766;
    public static int textViewTitle = 2131363767;
    public static int textViewWinLose = 2131363768;
    public static int textview_button_refresh = 2131363796;
    public static int textview_error_msg = 2131363797;
    public static int textview_match_status = 2131363798;
    public static int textview_match_time = 2131363799;
    public static int textview_score = 2131363800;
    public static int textview_team_name = 2131363801;
    public static int tiesItem = 2131363816;
    public static int tiesText = 2131363817;
    /**
     * The tm_ fields mirror the unprefixed call_to_action_button, layout_match_info, match_date,
     * match_status, match_time, match_venue, team_flag, team_name and team_stats fields, but with
     * distinct values. For example, tm_match_date is 2131363836 against match_date at 2131362837,
     * so adding or dropping the prefix targets a different id.
     */
    public static int tm_call_to_action_button = 2131363834;
    public static int tm_layout_match_info = 2131363835;
    public static int tm_match_date = 2131363836;
    public static int tm_match_status = 2131363837;
    public static int tm_match_time = 2131363838;
    public static int tm_match_venue = 2131363839;
    public static int tm_team_flag_a = 2131363840;
    public static int tm_team_flag_b = 2131363841;
    public static int tm_team_name_a = 2131363842;
    public static int tm_team_name_b = 2131363843;
    public static int tm_team_stats_a = 2131363844;
    public static int tm_team_stats_b = 2131363845;
    public static int toolbar = 2131363851;
    public static int venueBg = 2131363970;
    public static int viewDummy = 2131363987;
    public static int viewpagerCricketScorecard = 2131364004;
    public static int wicket_round = 2131364019;
    public static int widgetContent = 2131364021;
    public static int winsItemGeneral = 2131364022;
    /**
     * This is the last and highest value in the class. A new field keeps the rising order only if
     * its name sorts last and its value is above 2131364023.
     */
    public static int winsItemTest = 2131364023;
}
