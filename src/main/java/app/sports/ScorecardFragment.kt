/*
 * Renders the scorecard for one fixture. A factory assigns the fixture, a flag-lookup function and
 * a stats switch to a new fragment. onCreateView picks a layout, and onViewCreated branches first
 * on sport and then on match state (pre, live or post). Each branch writes status, time and scores
 * into the shared commonBinding and then loads both team flags. Test-series cricket also fills
 * both innings on testMatchBinding. The helpers hide the pre-game score views, bold the winner's
 * score and toggle a call-to-action button that takes the place of the status text.
 */
package app.sports

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.garremex.ui.FragmentCommonScorecardBinding
import app.garremex.ui.TestMatchBinding
import app.res.ColorResources
import app.res.DrawableResources
import app.res.StringIds
import app.resources.FlagResources
import com.bumptech.glide.Glide
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Inning
import com.sylavel.api.sports.model.Team
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.SimpleDateFormat
import java.util.Date

/**
 *  Scorecard for a single fixture
 */
class ScorecardFragment: Fragment() {
    private val leagueSport = "league"
    private val aflSport = "afl"
    private val cricketSport = "cricket"
    private val rugbySport = "rugby"
    private val testSeriesCode = "Test"

    /**
     * Returns a drawable resource id for a sport and team code, which loadTeamFlag turns into an
     * Int; while this is null no flag image is set, though the team code is still shown.
     */
    private var flagGetter: ((sport: String, code: String?) -> Number)? = null
    lateinit var commonBinding: FragmentCommonScorecardBinding
    lateinit var testMatchBinding: TestMatchBinding
    private var fixture: Fixture? = null
    /**
     * Gates every setCallToAction call in this class, so when it is false the call-to-action
     * button is never shown or restyled here.
     */
    private var statsEnabled: Boolean = false

    companion object Factory {
        /**
         * The values are assigned straight onto the new instance, so create must be used before
         * the fragment is shown for onViewCreated to bind anything.
         */
        fun create(fixture: Fixture, flagGetter: (sport: String, code: String?) -> Number,
                   statsEnabled: Boolean): ScorecardFragment {
            return ScorecardFragment().also {
                it.fixture = fixture
                it.flagGetter = flagGetter
                it.statsEnabled = statsEnabled
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Without a parent container no view is built, so neither lateinit binding is inflated.
        if (container == null) return null
        // Test-series cricket shows the test match layout and every other fixture the common one;
        // the common binding is inflated for both, since the status and score code writes to it.
        if (fixture?.sport.equals(cricketSport) &&
                fixture?.series?.code == testSeriesCode) {
            commonBinding = FragmentCommonScorecardBinding.inflate(layoutInflater)
            testMatchBinding = TestMatchBinding.inflate(layoutInflater)
            return testMatchBinding.root
        }
        commonBinding = FragmentCommonScorecardBinding.inflate(layoutInflater)
        return commonBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val f = fixture ?: return
        // Runs before any sport branch, so the button text is bold for every fixture, whatever
        // text is set later.
        boldCallToAction()

        when {
            // League and rugby share the period label, while AFL shows a quarter; a sport matching
            // none of the four strings gets nothing bound beyond the bold button.
            f.sport == leagueSport || f.sport == rugbySport -> {
                bindFixture(f)
                if (f.isLiveMatch) showPeriod(f)
            }

            f.sport == aflSport -> {
                bindFixture(f)
                if (f.isLiveMatch) showQuarter(f)
            }

            f.sport == cricketSport -> {
                when {
                    f.isPreMatch -> showPreMatchInfo(f)

                    f.isPostMatch -> {
                        showPostMatchStatus()
                        // The winner is the team whose code or name appears in the summary; for
                        // example, if the summary contains team A's code, A's score is bolded and
                        // B's is not; a null summary makes this false, so B is bolded.
                        val isTeamA = f.teamA.isTeamInSummary(f.shortScoreSummary)
                        applyInningScore(commonBinding.teamStatsA.firstInningsScore, f.teamA.firstInning, isTeamA)
                        applyInningScore(commonBinding.teamStatsB.firstInningsScore, f.teamB.firstInning, !isTeamA)
                    }

                    else -> {
                        // A live innings shows "OVER", the current overs and the venue code in
                        // place of the date, time and status.
                        showOverScore(f)
                        applyInningScore(commonBinding.teamStatsA.firstInningsScore, f.teamA.firstInning)
                        applyInningScore(commonBinding.teamStatsB.firstInningsScore, f.teamB.firstInning)
                    }
                }

                // This is the same condition onCreateView used to inflate testMatchBinding, so
                // that lateinit binding is only read when it was initialized.
                if (f.series.code == testSeriesCode) {
                    loadTeamFlag(f.teamA, testMatchBinding.teamNameA, testMatchBinding.teamFlagA)
                    loadTeamFlag(f.teamB, testMatchBinding.teamNameB, testMatchBinding.teamFlagB)

                    // Both innings of the team found in the summary are bolded only once the match
                    // is over; during play all four stay normal weight.
                    val isAInSummary = f.teamA.isTeamInSummary(f.shortScoreSummary)
                    with(testMatchBinding) {
                        applyInningScore(
                            teamStatsA.firstInningsScore,
                            f.teamA.firstInning,
                            isAInSummary && f.isPostMatch
                        )
                        applyInningScore(
                            teamStatsB.firstInningsScore,
                            f.teamB.firstInning,
                            !isAInSummary && f.isPostMatch
                        )
                        applyInningScore(
                            teamStatsA.secondInningsScore,
                            f.teamA.secondInning,
                            isAInSummary && f.isPostMatch
                        )
                        applyInningScore(
                            teamStatsB.secondInningsScore,
                            f.teamB.secondInning,
                            !isAInSummary && f.isPostMatch
                        )
                    }

                } else {
                    loadTeamFlag(f.teamA, commonBinding.teamNameA, commonBinding.teamFlagA)
                    loadTeamFlag(f.teamB, commonBinding.teamNameB, commonBinding.teamFlagB)
                }
            }
        }
    }

    private fun hidePreGameScores() {
        setVisible(commonBinding.teamStatsA.preGameScore, false)
        setVisible(commonBinding.teamStatsB.preGameScore, false)
    }

    /**
     * Substring test on the summary text, so a code that occurs inside another word also counts as
     * a match; a null summary yields false.
     */
    private fun Team.isTeamInSummary(shortSummary: String?)
            = shortSummary?.let { it.contains(code) || it.contains(name) } ?: false

    private fun showPostMatchStatus() {
        commonBinding.matchStatus.text = fixture?.shortScoreSummary
        // With stats enabled, setCallToAction hides matchStatus, so the summary written just above
        // stays set but is not visible.
        if (statsEnabled) setCallToAction(false, getString(StringIds.final_stats))
    }

    /**
     *  Binds scores and team flags for sports other than cricket
     */
    private fun bindFixture(f: Fixture) {
         if (f.isPreMatch) showPreMatchInfo(f)
         else if (f.isPostMatch) {
            showPostMatchStatus()
            // Equal scores, such as 20 and 20, make this false, so team B's score is the one drawn
            // bold.
            val isTeamA = f.teamA.score > f.teamB.score
            applyTeamScore(commonBinding.teamStatsA.firstInningsScore, f.teamA, isTeamA)
            applyTeamScore(commonBinding.teamStatsB.firstInningsScore, f.teamB, !isTeamA)
         } else {
            showLiveScore()
            applyTeamScore(commonBinding.teamStatsA.firstInningsScore, f.teamA)
            applyTeamScore(commonBinding.teamStatsB.firstInningsScore, f.teamB)
         }

        loadTeamFlag(f.teamA, commonBinding.teamNameA, commonBinding.teamFlagA)
        loadTeamFlag(f.teamB, commonBinding.teamNameB, commonBinding.teamFlagB)
    }

    private fun showLiveScore() {
        if (statsEnabled) setCallToAction(true, getString(StringIds.live_stats))
        // The live color is applied to the status, time and button together, so showOverScore must
        // recolor afterwards to override it.
        applyTextColor(ColorResources.scorecard_text_live,
            commonBinding.matchStatus,
            commonBinding.matchTime,
            commonBinding.callToActionButton)
        setVisible(commonBinding.matchTime, true)
        commonBinding.matchTime.text = fixture?.matchTime
    }

    private fun showOverScore(x: Fixture) {
        showLiveScore()
        with(commonBinding) {
            matchDate.text = "OVER"
            applyTextColor(android.R.color.holo_red_dark, matchDate)
            // The overs come from team A's first innings when it is current, otherwise from team
            // B's first innings; second innings are not read here.
            if (x.teamA.firstInning.isCurrent)
                matchTime.text = x.teamA.firstInning.overs.toString()
            else matchTime.text = x.teamB.firstInning.overs.toString()
            applyTextColor(android.R.color.holo_red_dark, matchTime)
            matchStatus.text = x.venue.code ?: ""
        }
    }

    private fun showPeriod(x: Fixture) {
        // Period 0 clears the label, 1 gives "1st", and any other value, including negative ones,
        // gives "2nd".
        when (x.period) {
            0 -> ""
            1 -> "1st"
            else -> "2nd"
        }.let { commonBinding.matchStatus.text = it }
    }

    private fun showQuarter(x: Fixture) {
        commonBinding.matchStatus.text = "Q ${x.period}"
    }

    /**
     * Shows venue, date and start time of a match that is yet to begin
     */
    private fun showPreMatchInfo(x: Fixture) {
        if (statsEnabled) setCallToAction(false, getString(StringIds.match_centre))
        // A start time of 0 millis counts as unset, and the date falls back to
        // originalMatchStartDate.
        val date = if (x.matchStartDateMillis != 0L) Date(x.matchStartDateMillis) else x.originalMatchStartDate
        with(commonBinding) {
            // The venue code is preferred over the name; with no venue at all the text is set to
            // null.
            matchVenue.text = if (x.venue?.code != null) x.venue?.code else x.venue?.name
            // Both formats use the default locale and time zone; for example, 7:30 pm on 5 March
            // becomes "MAR 05" and "7:30 PM".
            matchDate.text = SimpleDateFormat("MMM dd").format(date).uppercase()
            matchTime.text = SimpleDateFormat("h:mm aa").format(date).uppercase()
            applyTextColor(android.R.color.black, matchVenue, matchDate, matchTime)
        }
    }

    /**
     * Applies the score of a team to the given scoreview
     * set [isWinningTeam] to indicate which score to bold
     */
    private fun applyTeamScore(view: TextView, x: Team, isWinningTeam: Boolean = false) {
        // Each score write hides both pre-game views again; repeating this is harmless because it
        // only sets them to GONE.
        hidePreGameScores()
        view.setTypeface(view.typeface, if (isWinningTeam) Typeface.BOLD else Typeface.NORMAL)
        view.text = "${x.score}"
    }

    /**
     * Applies the score of an inning to the given scoreview
     */
    private fun applyInningScore(scoreView: TextView, inn: Inning, isWinningTeam: Boolean = false) {
        hidePreGameScores()
        scoreView.setTypeface(scoreView.typeface,
                 if (isWinningTeam) Typeface.BOLD else Typeface.NORMAL)
        scoreView.text = when {
            // Zero or negative overs means nothing has been bowled, so a dash is shown instead of
            // runs.
            inn.overs <= 0 -> "-"

            else -> {
                with(StringBuilder()) {
                    // The wicket prefix is written only for 0 to 9 wickets; for example, 3
                    // wickets, 245 runs and a declaration give "3/245d", while 10 wickets and 180
                    // runs give "180".
                    if ((inn.wickets in 0..9)) append("${inn.wickets}/")
                    append("${inn.runs}")
                    if (inn.isDeclared) append("d")
                    toString()
                }
            }
        }
    }

    /**
     * Loads the flag of [team] into the given ImageView
     */
    private fun loadTeamFlag(team: Team, name: TextView, image: AppCompatImageView) {
        name.text = team.code
        flagGetter?.let {
            // The sport is asserted non-null here; if the lookup returns the default flag id, the
            // image is fetched remotely by sport and team id with the default flag as a
            // placeholder; otherwise the local resource is set directly.
            with(it(fixture?.sport!!, team.code).toInt()) {
                if (this == FlagResources.flag_default) {
                    Glide.with(image)
                        .load(getString(StringIds.flag_foxsports_endpoint, fixture!!.sport, team.id))
                        .placeholder(FlagResources.flag_default)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(image)
                } else image.setImageResource(this)
            }
        }
    }

    /**
     * The button replaces the status text; isLive picks red text and a red rounded background,
     * otherwise black text and the plain rounded background.
     */
    private fun setCallToAction(isLive: Boolean, resSummary: String) {
        setVisible(commonBinding.matchStatus, false)
        setVisible(commonBinding.callToActionButton, true)
        commonBinding.callToActionButton.apply {
            text =  getString(StringIds.match_centre)
            text = resSummary
        }
        applyTextColor(
            if (isLive) android.R.color.holo_red_dark else android.R.color.black,
            commonBinding.callToActionButton
        )
        with(if (isLive) DrawableResources.rounded_rect_red else DrawableResources.rounded_rect) {
            commonBinding.callToActionButton.background = resources.getDrawable(this)
        }
    }

    private fun boldCallToAction() {
        commonBinding.callToActionButton.setTypeface(
            commonBinding.callToActionButton.typeface, Typeface.BOLD)
    }

    private fun setVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so hidden views give up their layout space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun applyTextColor(colorResaource: Int, vararg views: TextView) {
        // requireContext throws if the fragment is detached, so colors may only be applied while
        // it is attached.
        val color = ContextCompat.getColor(requireContext(), colorResaource)
        views.forEach { it.setTextColor(color) }
    }
}
