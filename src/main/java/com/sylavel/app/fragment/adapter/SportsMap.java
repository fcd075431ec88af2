/*
 * Resolves a drawable flag resource for a team from a sport name, a team code and, optionally, a
 * qualifier code. Each TEAM_FLAG constant pairs those strings with a resource id. When the class
 * loads, the static initializer turns every constant into an upper-cased string key and stores it
 * in MAP_TEAM_FLAG. The getFlag overloads rebuild a key the same way from caller input and look it
 * up, so matching ignores letter case. A qualified lookup that misses retries without the
 * qualifier, and an unqualified miss returns the default flag resource, so a miss yields a
 * resource id rather than an error.
 */
package com.sylavel.app.fragment.adapter;

import android.text.TextUtils;

import com.sylavel.theaustralian.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members, so no instance is needed; lookups go through the static getFlag
 * methods.
 */
public class SportsMap {

    /**
     * One constant per team flag. The sport strings differ in case between groups ("AFL",
     * "Football", "Rugby", "cricket", "league"), which does not matter because buildKey
     * upper-cases them. The same team code can appear under several sports, e.g. BRI under AFL,
     * Football and league, and stays distinct because the sport is part of the key.
     */
    public enum TEAM_FLAG {
        AFL_ADE("AFL", "ADE", R.drawable.flag_afl_adelaide),
        AFL_BRI("AFL", "BRI", R.drawable.flag_afl_brisbane),
        AFL_WBD("AFL", "WBD", R.drawable.flag_afl_bulldogs),
        AFL_CAR("AFL", "CAR", R.drawable.flag_afl_carlton),
        AFL_COL("AFL", "COL", R.drawable.flag_afl_collingwood),
        AFL_ESS("AFL", "ESS", R.drawable.flag_afl_essendon),
        AFL_FRE("AFL", "FRE", R.drawable.flag_afl_fremantle),
        AFL_GEE("AFL", "GEE", R.drawable.flag_afl_geelong),
        AFL_GCS("AFL", "GCS", R.drawable.flag_afl_gold_coast),
        AFL_GWS("AFL", "GWS", R.drawable.flag_afl_gws),
        AFL_HAW("AFL", "HAW", R.drawable.flag_afl_hawthorn),
        AFL_MEL("AFL", "MEL", R.drawable.flag_afl_melbourne),
        AFL_NM("AFL", "NM", R.drawable.flag_afl_north_melbourne),
        AFL_POR("AFL", "POR", R.drawable.flag_afl_port_adelaide),
        AFL_RIC("AFL", "RIC", R.drawable.flag_afl_richmond),
        AFL_STK("AFL", "STK", R.drawable.flag_afl_st_kilda),
        AFL_SYD("AFL", "SYD", R.drawable.flag_afl_sydney),
        AFL_WCE("AFL", "WCE", R.drawable.flag_afl_west_coast),

        FOOTBALL_ARS("Football", "ARS", R.drawable.flag_football_arsenal),
        FOOTBALL_AVL("Football", "AVL", R.drawable.flag_football_aston_villa),
        FOOTBALL_BOU("Football", "BOU", R.drawable.flag_football_bournemouth),
        FOOTBALL_CHE("Football", "CHE", R.drawable.flag_football_chelsea),
        FOOTBALL_CRY("Football", "CRY", R.drawable.flag_football_crystal_palace),
        FOOTBALL_EVE("Football", "EVE", R.drawable.flag_football_everton),
        FOOTBALL_LEI("Football", "LEI", R.drawable.flag_football_leicester),
        FOOTBALL_LIV("Football", "LIV", R.drawable.flag_football_liverpool),
        FOOTBALL_MCI("Football", "MCI", R.drawable.flag_football_man_city),
        FOOTBALL_MUN("Football", "MUN", R.drawable.flag_football_man_united),
        FOOTBALL_NEW("Football", "NEW", R.drawable.flag_football_newcastle),
        FOOTBALL_NOR("Football", "NOR", R.drawable.flag_football_norwich),
        FOOTBALL_SOU("Football", "SOU", R.drawable.flag_football_southampton),
        FOOTBALL_STK("Football", "STK", R.drawable.flag_football_stoke),
        FOOTBALL_SUN("Football", "SUN", R.drawable.flag_football_sunderland),
        FOOTBALL_SWA("Football", "SWA", R.drawable.flag_football_swansea),
        /**
         * Built with the four-argument constructor, so its key is FOOTBALL_HAL_NEW and it sits
         * beside FOOTBALL_NEW (key FOOTBALL_NEW). getFlag("Football", "HAL", "NEW") picks this
         * drawable, while any other qualifier with NEW falls back to flag_football_newcastle.
         */
        FOOTBALL_HAL_NEW ("Football", "HAL", "NEW", R.drawable.flag_football_new),
        FOOTBALL_WEL("Football", "WEL", R.drawable.flag_football_wel),
        FOOTBALL_MCY("Football", "MCY", R.drawable.flag_football_mcy),
        FOOTBALL_SYD("Football", "SYD", R.drawable.flag_football_syd),
        FOOTBALL_PER("Football", "PER", R.drawable.flag_football_per),
        FOOTBALL_CCM("Football", "CCM", R.drawable.flag_football_ccm),
        FOOTBALL_MVC("Football", "MVC", R.drawable.flag_football_mvc),
        FOOTBALL_ADL("Football", "ADL", R.drawable.flag_football_adl),
        FOOTBALL_BRI("Football", "BRI", R.drawable.flag_football_bri),
        FOOTBALL_WSW("Football", "WSW", R.drawable.flag_football_wsw),
        FOOTBALL_TOT("Football", "TOT", R.drawable.flag_football_tottenham),
        FOOTBALL_WAT("Football", "WAT", R.drawable.flag_football_watford),
        FOOTBALL_WBA("Football", "WBA", R.drawable.flag_football_west_brom),
        FOOTBALL_WHU("Football", "WHU", R.drawable.flag_football_west_ham),
        FOOTBALL_AIN("Football", "AIN", R.drawable.flag_football_ain),
        FOOTBALL_JAZ("Football", "JAZ", R.drawable.flag_football_jaz),
        FOOTBALL_TBZ("Football", "TBZ", R.drawable.flag_football_tbz),
        FOOTBALL_HIL("Football", "HIL", R.drawable.flag_football_hil),
        FOOTBALL_PAK("Football", "PAK", R.drawable.flag_football_pak),
        FOOTBALL_POH("Football", "POH", R.drawable.flag_football_poh),
        FOOTBALL_GUA("Football", "GUA", R.drawable.flag_football_gua),
        FOOTBALL_GAM("Football", "GAM", R.drawable.flag_football_gam),
        FOOTBALL_SUW("Football", "SUW", R.drawable.flag_football_suw),
        FOOTBALL_URA("Football", "URA", R.drawable.flag_football_ura),
        FOOTBALL_SHA("Football", "SHA", R.drawable.flag_football_sha),
        FOOTBALL_BUN("Football", "BUN", R.drawable.flag_football_bun),
        FOOTBALL_NSR("Football", "NSR", R.drawable.flag_football_nsr),
        FOOTBALL_ZOB("Football", "ZOB", R.drawable.flag_football_zob),
        FOOTBALL_LEK("Football", "LEK", R.drawable.flag_football_lek),
        FOOTBALL_SEP("Football", "SEP", R.drawable.flag_football_sep),
        FOOTBALL_BUR("Football", "BUR", R.drawable.flag_football_bur),
        FOOTBALL_LOK("Football", "LOK", R.drawable.flag_football_lok),
        FOOTBALL_SHD("Football", "SHD", R.drawable.flag_football_shd),
        FOOTBALL_JIA("Football", "JIA", R.drawable.flag_football_jia),
        FOOTBALL_BIN("Football", "BIN", R.drawable.flag_football_bin),
        FOOTBALL_JEO("Football", "JEO", R.drawable.flag_football_jeo),
        FOOTBALL_LAH("Football", "LAH", R.drawable.flag_football_lah),
        FOOTBALL_MCO("Football", "MCO", R.drawable.flag_football_mco),
        FOOTBALL_VAL("Football", "VAL", R.drawable.flag_football_val),
        FOOTBALL_MAL("Football", "MAL", R.drawable.flag_football_mal),
        FOOTBALL_CEL("Football", "CEL", R.drawable.flag_football_cel),
        FOOTBALL_DZ("Football", "DZ", R.drawable.flag_football_dz),
        FOOTBALL_KOR("Football", "KOR", R.drawable.flag_football_kor),
        FOOTBALL_DON("Football", "DON", R.drawable.flag_football_don),
        FOOTBALL_RW("Football", "RW", R.drawable.flag_football_rw),
        FOOTBALL_BSL("Football", "BSL", R.drawable.flag_football_bsl),
        FOOTBALL_BLV("Football", "BLV", R.drawable.flag_football_blv),
        FOOTBALL_LAZ("Football", "LAZ", R.drawable.flag_football_laz),
        FOOTBALL_CB("Football", "CB", R.drawable.flag_football_cb),
        /**
         * The UCL qualifier gives key FOOTBALL_UCL_MUN, separate from the plain FOOTBALL_MUN
         * entry. The same team code therefore maps to a different drawable only when it is looked
         * up with that qualifier; the other UCL constants below work the same way.
         */
        FOOTBALL_UCL_MUN("Football", "UCL", "MUN", R.drawable.flag_football_mun),
        FOOTBALL_CSK("Football", "CSK", R.drawable.flag_football_csk),
        FOOTBALL_LIS("Football", "LIS", R.drawable.flag_football_lis),
        FOOTBALL_AN("Football", "AN", R.drawable.flag_football_an),
        FOOTBALL_ASN("Football", "ASN", R.drawable.flag_football_asn),
        FOOTBALL_PTZ("Football", "PTZ", R.drawable.flag_football_ptz),
        FOOTBALL_BAT("Football", "BAT", R.drawable.flag_football_bat),
        FOOTBALL_UCL_MCI("Football", "UCL", "MCI", R.drawable.flag_football_mci),
        FOOTBALL_JUV("Football", "JUV", R.drawable.flag_football_juv),
        FOOTBALL_WLF("Football", "WLF", R.drawable.flag_football_wlf),
        FOOTBALL_SEV("Football", "SEV", R.drawable.flag_football_sev),
        FOOTBALL_BMG("Football", "BMG", R.drawable.flag_football_bmg),
        FOOTBALL_PSV("Football", "PSV", R.drawable.flag_football_psv),
        FOOTBALL_RMD("Football", "RMD", R.drawable.flag_football_rmd),
        FOOTBALL_BEN("Football", "BEN", R.drawable.flag_football_ben),
        FOOTBALL_GAL("Football", "GAL", R.drawable.flag_football_gal),
        FOOTBALL_ROM("Football", "ROM", R.drawable.flag_football_rom),
        FOOTBALL_GNT("Football", "GNT", R.drawable.flag_football_gnt),
        FOOTBALL_UCL_CHE("Football", "UCL", "CHE", R.drawable.flag_football_che),
        FOOTBALL_UCL_ARS("Football", "UCL", "ARS", R.drawable.flag_football_ars),
        FOOTBALL_PSG("Football", "PSG", R.drawable.flag_football_psg),
        FOOTBALL_AMD("Football", "AMD", R.drawable.flag_football_amd),
        FOOTBALL_BAR("Football", "BAR", R.drawable.flag_football_bar),
        FOOTBALL_ZSP("Football", "ZSP", R.drawable.flag_football_zsp),
        FOOTBALL_LYN("Football", "LYN", R.drawable.flag_football_lyn),
        FOOTBALL_OLY("Football", "OLY", R.drawable.flag_football_oly),
        FOOTBALL_BAY("Football", "BAY", R.drawable.flag_football_bay),
        FOOTBALL_KIE("Football", "KIE", R.drawable.flag_football_kie),
        FOOTBALL_POR("Football", "POR", R.drawable.flag_football_por),
        FOOTBALL_MTA("Football", "MTA", R.drawable.flag_football_mta),
        FOOTBALL_TOK("Football", "TOK", R.drawable.flag_football_tok),
        FOOTBALL_SAN("Football", "SAN", R.drawable.flag_football_san),
        FOOTBALL_SEO("Football", "SEO", R.drawable.flag_football_seo),
        FOOTBALL_ALN("Football", "ALN", R.drawable.flag_football_aln),
        FOOTBALL_NAS("Football", "NAS", R.drawable.flag_football_nas),
        FOOTBALL_JAI("Football", "JAI", R.drawable.flag_football_jai),
        FOOTBALL_ITT("Football", "ITT", R.drawable.flag_football_itt),

        RUGBY_BLU("Rugby", "BLU", R.drawable.flag_rugby_blues),
        RUGBY_BRU("Rugby", "BRU", R.drawable.flag_rugby_brumbies),
        RUGBY_BUL("Rugby", "BUL", R.drawable.flag_rugby_bulls),
        RUGBY_CHE("Rugby", "CHE", R.drawable.flag_rugby_cheetahs),
        RUGBY_CHI("Rugby", "CHI", R.drawable.flag_rugby_chiefs),
        RUGBY_CRU("Rugby", "CRU", R.drawable.flag_rugby_crusaders),
        RUGBY_WFR("Rugby", "WFR", R.drawable.flag_rugby_force),
        RUGBY_HIG("Rugby", "HIG", R.drawable.flag_rugby_highlanders),
        RUGBY_HUR("Rugby", "HUR", R.drawable.flag_rugby_hurricanes),
        RUGBY_JAG("Rugby", "JAG", R.drawable.flag_rugby_jaguares),
        RUGBY_KIN("Rugby", "KIN", R.drawable.flag_rugby_kings),
        RUGBY_LIO("Rugby", "LIO", R.drawable.flag_rugby_lions),
        RUGBY_REB("Rugby", "REB", R.drawable.flag_rugby_rebels),
        RUGBY_RED("Rugby", "RED", R.drawable.flag_rugby_reds),
        RUGBY_SHA("Rugby", "SHA", R.drawable.flag_rugby_sharks),
        RUGBY_STO("Rugby", "STO", R.drawable.flag_rugby_stormers),
        RUGBY_SUN("Rugby", "SUN", R.drawable.flag_rugby_sunwolves),
        RUGBY_WAR("Rugby", "WAR", R.drawable.flag_rugby_waratahs),

        /**
         * The sport string is lower-case here, but the keys come out as CRICKET_ENG and so on. A
         * lookup with "Cricket" or "CRICKET" matches the same entries.
         */
        CRICKET_TEST_ENG("cricket", "ENG", R.drawable.flag_cricket_eng),
        CRICKET_TEST_SRI("cricket", "SRI", R.drawable.flag_cricket_sri),
        CRICKET_TEST_PAK("cricket", "PAK", R.drawable.flag_cricket_pak),
        CRICKET_TEST_IND("cricket", "IND", R.drawable.flag_cricket_ind),

        CRICKET_TEST_AUS("cricket", "AUS", R.drawable.flag_cricket_aus),
        CRICKET_TEST_NZL("cricket", "NZL", R.drawable.flag_cricket_nzl),
        CRICKET_TEST_ZIM("cricket", "ZIM", R.drawable.flag_cricket_zim),
        CRICKET_TEST_AFG("cricket", "AFG", R.drawable.flag_cricket_afg),
        CRICKET_TEST_SCO("cricket", "SCO", R.drawable.flag_cricket_sco),
        CRICKET_TEST_IRL("cricket", "IRL", R.drawable.flag_cricket_irl),
        CRICKET_TEST_RSA("cricket", "RSA", R.drawable.flag_cricket_rsa),
        CRICKET_TEST_WI("cricket", "WI", R.drawable.flag_cricket_wi),
        CRICKET_MI("cricket", "MI", R.drawable.flag_cricket_mi),
        CRICKET_KKR("cricket", "KKR", R.drawable.flag_cricket_kkr),
        CRICKET_DD("cricket", "DD", R.drawable.flag_cricket_dd),
        CRICKET_KXI("cricket", "KXI", R.drawable.flag_cricket_kxi),
        CRICKET_RCB("cricket", "RCB", R.drawable.flag_cricket_rcb),
        CRICKET_SH("cricket", "SH", R.drawable.flag_cricket_sh),
        CRICKET_RPS("cricket", "RPS", R.drawable.flag_cricket_rps),
        CRICKET_GL("cricket", "GL", R.drawable.flag_cricket_gl),

        /**
         * These teams are keyed under the sport string "league", so lookups must pass that word.
         * For example, getFlag("league", "MEL") gives flag_nrl_storm, while getFlag("NRL", "MEL")
         * finds no key and returns the default flag.
         */
        NRL_BRI("league", "BRI", R.drawable.flag_nrl_broncos),
        NRL_CBY("league", "CBY", R.drawable.flag_nrl_bulldogs),
        NRL_NQL("league", "NQL", R.drawable.flag_nrl_cowboys),
        NRL_STI("league", "STI", R.drawable.flag_nrl_dragons),
        NRL_PAR("league", "PAR", R.drawable.flag_nrl_eels),
        NRL_NEW("league", "NEW", R.drawable.flag_nrl_knights),
        NRL_PEN("league", "PEN", R.drawable.flag_nrl_panthers),
        NRL_SOU("league", "SOU", R.drawable.flag_nrl_rabbitohs),
        NRL_CBR("league", "CBR", R.drawable.flag_nrl_raiders),
        NRL_SYD("league", "SYD", R.drawable.flag_nrl_roosters),
        NRL_MAN("league", "MAN", R.drawable.flag_nrl_sea_eagles),
        NRL_CRO("league", "CRO", R.drawable.flag_nrl_sharks),
        NRL_MEL("league", "MEL", R.drawable.flag_nrl_storm),
        NRL_WST("league", "WST", R.drawable.flag_nrl_tigers),
        NRL_GLD("league", "GLD", R.drawable.flag_nrl_titans),
        NRL_WAR("league", "WAR", R.drawable.flag_nrl_warriors);

        /**
         * Stored as written in the constant; only its upper-cased form appears in map keys.
         */
        String sport;
        /**
         * Stays null for constants built with the three-argument constructor. A null or empty
         * value makes the static initializer use the two-part key.
         */
        String qualifier;
        String team;
        /**
         * Drawable resource id from R; this is the value stored in MAP_TEAM_FLAG for the
         * constant's key.
         */
        int flagRes;

        TEAM_FLAG(String sport, String team, int flagRes) {
            this.sport = sport;
            this.team = team;
            this.flagRes = flagRes;
        }

        /**
         * Argument order is sport, qualifier, team, so ("Football", "UCL", "MUN") sets qualifier
         * UCL and team MUN.
         */
        TEAM_FLAG(String sport, String qualifier, String team, int flagRes) {
            this.sport = sport;
            this.team = team;
            this.flagRes = flagRes;
            this.qualifier = qualifier;
        }
    }

    /**
     * Filled once by the static initializer below when the class is first used; within this class
     * getFlag only reads it. Values are drawable ids keyed by upper-cased strings.
     */
    public static Map<String, Integer> MAP_TEAM_FLAG;

    // Keys are SPORT_TEAM, or SPORT_QUALIFIER_TEAM when a qualifier is set
    static {
        MAP_TEAM_FLAG = new HashMap<>();
        // Walks the constants in declaration order; each values() call returns a new copy of the
        // constants array.
        for (int i = 0; i < TEAM_FLAG.values().length; i ++) {
            // TextUtils.isEmpty treats null and "" alike. So a constant without a qualifier, e.g.
            // AFL_ADE, gets key AFL_ADE, while FOOTBALL_UCL_ARS gets FOOTBALL_UCL_ARS.
            String key = TextUtils.isEmpty(TEAM_FLAG.values()[i].qualifier)
                    ? buildKey(TEAM_FLAG.values()[i].sport, TEAM_FLAG.values()[i].team)
                    : buildKey(TEAM_FLAG.values()[i].sport, TEAM_FLAG.values()[i].qualifier, TEAM_FLAG.values()[i].team);
            // HashMap.put replaces any earlier value, so if two constants produced the same key,
            // the one declared later would win.
            MAP_TEAM_FLAG.put(key, TEAM_FLAG.values()[i].flagRes);
        }
    }

    /**
     * Builds SPORT_TEAM from any letter case, e.g. ("league", "Bri") gives "LEAGUE_BRI".
     * toUpperCase uses Locale.ROOT for both stored keys and lookups, so the two stay
     * consistent. A null sport or team throws NullPointerException.
     */
    private static String buildKey(String sport, String team) {
        StringBuilder sd = new StringBuilder();
        sd.append(sport.toUpperCase(Locale.ROOT)).append("_").append(team.toUpperCase(Locale.ROOT));
        return sd.toString();
    }

    /**
     * Same upper-casing as the two-part form, with the qualifier placed between sport and team,
     * e.g. ("football", "ucl", "che") gives "FOOTBALL_UCL_CHE". A null qualifier throws
     * NullPointerException here, so callers with no qualifier go through the two-argument getFlag.
     */
    private static String buildKey(String sport, String qualifier, String team) {
        StringBuilder sd = new StringBuilder();
        sd.append(sport.toUpperCase(Locale.ROOT)).append("_").append(qualifier.toUpperCase(Locale.ROOT)).append("_").append(team.toUpperCase(Locale.ROOT));
        return sd.toString();
    }

    // Falls back to the unqualified team flag when no qualified entry exists
    public static int getFlag(String sport, String qualifier, String team) {
        // Example: ("Football", "UCL", "TOT") builds FOOTBALL_UCL_TOT, which no constant produces.
        // The call then drops to getFlag("Football", "TOT") and returns flag_football_tottenham.
        Integer flagId = MAP_TEAM_FLAG.get(buildKey(sport, qualifier, team));
        // Map.get returns null for an absent key, so unboxing happens only after the null check.
        return flagId != null ? flagId.intValue() : getFlag(sport, team);
    }

    /**
     * Two-part lookup. Any sport and team pair with no matching constant, including an empty team,
     * returns flag_default; e.g. ("Rugby", "XYZ") builds RUGBY_XYZ, finds nothing and falls
     * through.
     */
    public static int getFlag(String sport, String team) {
        // Qualified entries are stored only under three-part keys, so this lookup never returns
        // them. ("Football", "MUN") gives flag_football_man_united, not the UCL drawable.
        Integer flagId = MAP_TEAM_FLAG.get(buildKey(sport, team));
        return flagId != null ? flagId.intValue() : R.drawable.flag_default;
    }
}
