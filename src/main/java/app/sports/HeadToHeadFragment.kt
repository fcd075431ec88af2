/*
 * Shows a pre-match head-to-head screen for one fixture, taken from an activity-scoped view model.
 * Each emission that carries data fills the team header and flags, enqueues a network request for
 * the two teams' head-to-head record, and writes the venue, the date and a countdown. The
 * request's callback picks each team's record out of the response and fills one of two summary
 * layouts through bindStatRow. bindStatRow sizes the paired progress bars and gives the larger
 * value a team colour looked up by name. A nested CountDownTimer rewrites the day, hour, minute
 * and second cells once a second through buildTimeSpan until the fragment detaches.
 */
package app.sports

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.garremex.ui.FragmentCricketPrematchBinding
import app.res.ColorResources
import app.res.StringIds
import app.res.ViewIds
import app.sports.ui.TypefaceCache
import app.sports2.FixtureViewModel
import client.StatsApi
import client.StatsError
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.HeadToHead
import com.sylavel.api.sports.model.HeadToHeadResponse
import com.sylavel.garremex.view.CustomTypefaceSpan
import state.Resource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import retrofit2.Response
import stats.HeadToHeadRequest
import stats.StatsCallback
import util.FlagUtils

class HeadToHeadFragment : Fragment() {
    /**
     * Parses fixture.matchStartDate, which has to match this pattern with a numeric zone offset
     * such as +0000; text that does not match makes parse throw inside bindFixtureDetails.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")

    /**
     * Assigned in onCreateView, so it can only be read after the view exists: from the fixture
     * observer, the request callback or a timer tick.
     */
    private lateinit var binding: FragmentCricketPrematchBinding
    /**
     * Holds at most one running timer: bindFixtureDetails cancels the old one before storing a new
     * one, and onDetach cancels the last one.
     */
    var countdownTimer: CountDownTimer? = null

    /**
     * Defaults to showing the view; passing false uses GONE, so the view also gives up its layout
     * space.
     */
    private fun setViewVisible(v: View, visible: Boolean = true) {
        v.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Null resources and resources without data are ignored, so the screen keeps its previous
     * content until a resource with data arrives.
     */
    private fun updateFromFixture(v: Resource<Fixture>?) {
        if (v?.data != null) {
            v.data?.let {
                bindTeams(it)
                bindFixtureDetails(it)
            }
        }
    }

    /**
     * Returns the first entry whose team code equals teamCode, or null when the response, its
     * collection or a match is missing; callers then show 0 for that team's stats.
     */
    private fun findTeamHeadToHead(teamCode: String, response: HeadToHeadResponse?): HeadToHead? {
        return response?.head_to_head_collection?.firstOrNull { headToHead ->
            headToHead.team.code == teamCode
        }
    }

    /**
     * Fills the header and flags at once, then enqueues the request whose callback fills the
     * summary later; every call issues a new request, so every fixture emission refetches.
     */
    private fun bindTeams(fixture: Fixture) {
        setViewVisible(binding.headToHeadHeader.teamAName)
        setViewVisible(binding.headToHeadHeader.teamBName)
        binding.headToHeadHeader.teamAName.text = fixture.teamA.code
        binding.headToHeadHeader.teamBName.text = fixture.teamB.code

        binding.teamAFlag.setImageResource(FlagUtils.getFlag(fixture.sport, fixture.teamA.code))
        binding.teamBFlag.setImageResource(FlagUtils.getFlag(fixture.sport, fixture.teamB.code))

        binding.headToHeadHeader.imageviewTeamAFlag.setImageResource(FlagUtils.getFlag(fixture.sport, fixture.teamA.code))
        binding.headToHeadHeader.imageviewTeamBFlag.setImageResource(FlagUtils.getFlag(fixture.sport, fixture.teamB.code))

        // Background and padding are reset to zero on both header flags, so only the flag image is
        // drawn, at the view's full size.
        binding.headToHeadHeader.imageviewTeamAFlag.setBackgroundResource(0)
        binding.headToHeadHeader.imageviewTeamBFlag.setBackgroundResource(0)

        binding.headToHeadHeader.imageviewTeamAFlag.setPadding(0, 0, 0, 0)
        binding.headToHeadHeader.imageviewTeamBFlag.setPadding(0, 0, 0, 0)


        val headToHeadRequest: HeadToHeadRequest =  HeadToHeadRequest()
        headToHeadRequest.baseUrl = "https://api.stats.example/3.0/api/"
        headToHeadRequest.sport = fixture.sport
        headToHeadRequest.seriesId = fixture.series.id
        headToHeadRequest.setApiKey(getString(StringIds.scores_apikey))
        headToHeadRequest.teamAId =  fixture.teamA.id
        headToHeadRequest.teamBId = fixture.teamB.id
        StatsApi.Client.instance().enqueue(headToHeadRequest, object: StatsCallback {
            override fun onSuccess(response: Response<*>?) {
                // The callback can run after the fragment has left its activity, when resources
                // and the binding can no longer be used, so such responses are dropped.
                if (!isAdded) return
                response?.let {
                    // Both teams are looked up in the same cast body, so aStats and bStats are
                    // null independently when a team has no entry.
                    val aStats = findTeamHeadToHead(fixture.teamA.code, response.body() as HeadToHeadResponse?)
                    val bStats = findTeamHeadToHead(fixture.teamB.code, response.body() as HeadToHeadResponse?)
                    val seriesId = fixture.series.id
                    // Series id 25 shows the test layout with win, loss and draw rows plus tied
                    // and no-result counts, and hides the general layout. Id 26 adds a tie row to
                    // the general layout. Any other id shows only win and loss in the general
                    // layout.
                    if (seriesId == 25) {

                        setViewVisible(binding.scoringSummaryTest.rootLayout)
                        setViewVisible(binding.scoringSummaryGeneral.rootLayout, false)

                        binding.scoringSummaryTest.h2hItemThree.apply {
                            statHeader.text = "Draw"
                        }
                        // The tied, no-result and played totals come from team A's record only; a
                        // missing record or value shows 0.
                        binding.scoringSummaryTest.tiesText.text = "TIED " + (aStats?.tied?.toString() ?: 0)
                        binding.scoringSummaryTest.tiesText.setTextColor(resources.getColor(ColorResources.match_center_progressbar_color))
                        bindStatRow(binding.scoringSummaryTest.h2hItemThree.root, aStats?.drawn, bStats?.drawn, fixture)

                        binding.scoringSummaryTest.noResultText.text = "NO RESULT " + (aStats?.no_results?.toString() ?: 0)
                        setViewVisible(binding.scoringSummaryTest.noResultText)
                        binding.scoringSummaryTest.noResultText.setTextColor(resources.getColor(ColorResources.match_center_progressbar_color))

                        binding.scoringSummaryTest.playedTextTest.text = "PLAYED " +  (aStats?.played?.toString() ?: 0)


                        binding.scoringSummaryTest.h2hItemOne.statHeader.text = "Win"

                        binding.scoringSummaryTest.h2hItemTwo.statHeader.text = "Loss"

                        bindStatRow(binding.scoringSummaryTest.h2hItemOne.root, aStats?.won, bStats?.won, fixture)
                        bindStatRow(binding.scoringSummaryTest.h2hItemTwo.root, aStats?.lost, bStats?.lost, fixture)

                    } else if (fixture.series.id == 26) {
                        bindStatRow(binding.scoringSummaryGeneral.h2hItemThree.root, aStats?.tied, bStats?.tied, fixture)

                        binding.scoringSummaryGeneral.playedText.text =  "PLAYED " + (aStats?.played?.toString() ?: 0)


                        binding.scoringSummaryGeneral.h2hItemOne.statHeader.text = "Win"

                        binding.scoringSummaryGeneral.h2hItemTwo.statHeader.text = "Loss"

                        bindStatRow(binding.scoringSummaryGeneral.h2hItemOne.root, aStats?.won, bStats?.won, fixture)
                        bindStatRow(binding.scoringSummaryGeneral.h2hItemTwo.root, aStats?.lost, bStats?.lost, fixture)
                        bindStatRow(binding.scoringSummaryGeneral.h2hItemThree.root, aStats?.tied, bStats?.tied, fixture)

                        setViewVisible(binding.scoringSummaryGeneral.h2hItemThree.root)
                        binding.scoringSummaryGeneral.h2hItemThree.statHeader.text = "Tie"
                    } else {

                        binding.scoringSummaryGeneral.playedText.text =  "PLAYED " + (aStats?.played?.toString() ?: 0)


                        binding.scoringSummaryGeneral.h2hItemOne.statHeader.text = "Win"

                        binding.scoringSummaryGeneral.h2hItemTwo.statHeader.text = "Loss"

                        bindStatRow(binding.scoringSummaryGeneral.h2hItemOne.root, aStats?.won, bStats?.won, fixture)
                        bindStatRow(binding.scoringSummaryGeneral.h2hItemTwo.root, aStats?.lost, bStats?.lost, fixture)

                    }
                }
            }
            // On error nothing is written, so the summary keeps whatever the layout or an earlier
            // response put there.
            override fun onError(error: StatsError?, message: String?) {
            }
        })
    }

    /**
     * Applies the specified color to a stat's progress and value text
     */
    private fun applyStatColor(statValue: TextView?, progressBar: ProgressBar?, drawableResId: String) {
        // The name is lowercased and resolved as a colour resource in this app's package: sport
        // Foo and code AB give foo_ab. An unknown name resolves to id 0, getColor then throws, and
        // the catch leaves both colours as they were.
        try {
            val statColor = resources.getColor(resources.getIdentifier(drawableResId.lowercase(), "color", context?.getPackageName()))

            statValue?.setTextColor(statColor)
            // SRC_ATOP tints only the pixels the bar drawable already draws, so its shape is kept.
            progressBar?.progressDrawable?.setColorFilter(statColor, PorterDuff.Mode.SRC_ATOP)

        } catch (e: Exception) {
            // Do nothing
        }
    }

    /**
     * Binds stat information for a specific stat for Team A and Team B
     */
    private fun bindStatRow(statRow: View, teamAStat: Int?, teamBStat: Int?, fixture: Fixture) {

        // The row layout is expected to hold these ids; any that is missing gives null, and the
        // safe calls below skip that part.
        val statHeader = statRow.findViewById<TextView>(ViewIds.statHeader)

        val teamAStatValue = statRow.findViewById<TextView>(ViewIds.teamAStat)
        val teamAProgressBar= statRow.findViewById<ProgressBar>(ViewIds.teamAProgress)

        val teamBStatValue = statRow.findViewById<TextView>(ViewIds.teamBStat)
        val teamBProgressBar = statRow.findViewById<ProgressBar>(ViewIds.teamBProgress)

        // Missing stats count as 0.
        val teamAValue = teamAStat ?: 0
        val teamBValue = teamBStat ?: 0

        teamAStatValue?.text = teamAValue.toString()
        teamBStatValue?.text = teamBValue.toString()

        // Both bars share the larger value as max so their lengths compare directly: A=3 and B=5
        // give max 5 with progress 3 and 5. Equal values leave the max as the layout or an earlier
        // bind set it.
        if (teamAValue != teamBValue) {
            teamAProgressBar?.max = maxOf(teamAValue, teamBValue)
            teamBProgressBar?.max = maxOf(teamAValue, teamBValue)
        }
        teamAProgressBar?.progress = teamAValue
        teamBProgressBar?.progress = teamBValue

        // A zero value is drawn as progress 1, a short visible sliver, rather than an empty bar.
        if (teamAValue == 0) teamAProgressBar?.progress = 1
        if (teamBValue == 0) teamBProgressBar?.progress = 1

        // The larger value gets its team's colour and the smaller one the neutral progress bar
        // colour.
        if (teamAValue > teamBValue) {
            // Team A "won" the stat

            teamAProgressBar?.max = teamAValue
            teamBProgressBar?.max = teamAValue

            applyStatColor(teamAStatValue, teamAProgressBar, "${fixture.sport}_${fixture.teamA.code}")
            applyStatColor(teamBStatValue, teamBProgressBar, "match_center_progressbar_color")

        } else if (teamAValue == teamBValue) {
            applyStatColor(teamAStatValue, teamAProgressBar, "${fixture.sport}_${fixture.teamA.code}")
            applyStatColor(teamBStatValue, teamBProgressBar, "${fixture.sport}_${fixture.teamB.code}")


            // Equal nonzero values fill both bars, e.g. 4 and 4 each get progress equal to their
            // max. Equal zeros keep the progress of 1 set above.
            if (teamAValue != 0) {
                teamAProgressBar?.progress  = teamAProgressBar?.max?:0
                teamBProgressBar?.progress  = teamBProgressBar?.max?:0
            }
        } else {
            // Team B "won" the stat
            teamAProgressBar?.max = teamBValue
            teamBProgressBar?.max = teamBValue

            applyStatColor(teamAStatValue, teamAProgressBar, "match_center_progressbar_color")
            applyStatColor(teamBStatValue, teamBProgressBar, "${fixture.sport}_${fixture.teamB.code}")
        }
    }

    /**
     * Builds "Venue: X | Date: Y", or only "Date: Y" when getVenueCode returns null, bolds the
     * labels, then either zeroes the countdown or starts it.
     */
    private fun bindFixtureDetails(fixture: Fixture) {

        val buffer = StringBuffer()

        val venue = FlagUtils.getVenueCode(fixture.sport, fixture.venue.id)
        venue?.let {
            buffer.apply {
                append("Venue: ")
                append(venue)
                append(" | ")
            }
        }

        buffer.append("Date: ")
        buffer.append(fixture.formattedStartDate)

        val spannableString = SpannableString(buffer)

        venue?.let {
            // Offsets 0 to 7 cover the "Venue: " label, which sits at the start only when a venue
            // was appended; 0x11 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(CustomTypefaceSpan("", TypefaceCache.getTypeface(context, getString(StringIds.font_roboto_bold))), 0, 7, 0x11)
        }
        // The Date label is found by searching: with venue ABC the text is "Venue: ABC | Date: …",
        // so the span covers 13 to 19; 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(CustomTypefaceSpan("", TypefaceCache.getTypeface(context, getString(StringIds.font_roboto_bold))), buffer.indexOf("Date: "), buffer.indexOf("Date: ")+6, 0x21)
        binding.matchVenueDate.text = spannableString

        // Milliseconds left until the start, measured against the device clock; zero or less means
        // the start time has passed.
        val matchStartTime: Long = dateFormat.parse(fixture.matchStartDate).getTime() - System.currentTimeMillis()
        if (matchStartTime <= 0) {
            binding.preamatchHeader.text = getString(StringIds.match_start_msg)

            binding.countdownDays.text = buildTimeSpan("00", "\nDAYS")
            binding.countdownHours.text = buildTimeSpan("00", "\nHOURS")
            binding.countdownMins.text = buildTimeSpan("00", "\nMINS")
            binding.countdownSecs.text = buildTimeSpan("00", "\nSECS")
        } else {

            // Cancelling first stops an older timer from also writing the cells when the fixture
            // is emitted again.
            countdownTimer?.cancel()
            countdownTimer = Countdown(matchStartTime, this).also { it.start() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCricketPrematchBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Stops further ticks from writing into the binding once the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        countdownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headToHeadHeader.headerText.text = "HEAD TO HEAD"
        // The view model is scoped to the activity, so other observers there see the same fixture.
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and LiveData
        // hands over its current value when observing starts.
        ViewModelProviders.of(requireActivity()).get(FixtureViewModel::class.java)
                .fixtureLiveData.observe(viewLifecycleOwner, Observer {
                    updateFromFixture(it)
                })
    }

    /**
     * Ticks every 1000 ms with the time left and writes straight into the fragment's private
     * binding.
     */
    class Countdown(millisInFuture: Long, private val fragment: HeadToHeadFragment) : CountDownTimer(millisInFuture, 1000)  {
        override fun onFinish() {
        }

        override fun onTick(millisecondsUntilFinished: Long) {
            // The time left is read as a UTC instant after the epoch so calendar fields split it:
            // 90061000 ms is 2 January 01:01:01, giving DAY_OF_YEAR 2 minus 1 = 01 days, then 01
            // hours, 01 minutes and 01 seconds.
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar.setTimeInMillis(millisecondsUntilFinished)
            val days =  java.lang.String.format("%02d",calendar.get(Calendar.DAY_OF_YEAR)-1)

            fragment.binding.countdownDays.text = fragment.buildTimeSpan(days, "\nDAYS")

            val hours =  java.lang.String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))

            fragment.binding.countdownHours.text = fragment.buildTimeSpan(hours, "\nHOURS")
            val mins =  java.lang.String.format("%02d", calendar.get(Calendar.MINUTE))
            fragment.binding.countdownMins.text = fragment.buildTimeSpan(mins, "\nMINS")
            val secs =  java.lang.String.format("%02d", calendar.get(Calendar.SECOND))
            fragment.binding.countdownSecs.text = fragment.buildTimeSpan(secs, "\nSECS")
        }
    }

    /**
     * Returns the value followed by its unit label, e.g. "07" plus "\nDAYS" shows 07 above DAYS;
     * only the value range is styled.
     */
    private fun buildTimeSpan(value: String, units: String): SpannableString {
        val spannable = SpannableString(value + units)

        // Enlarge the number relative to its unit label
        spannable.setSpan(RelativeSizeSpan(3f), 0, value.length, 0x12);
        // 0x12 is Spanned.SPAN_INCLUSIVE_INCLUSIVE; the condensed bold face covers the same value
        // range as the size span.
        spannable.setSpan(CustomTypefaceSpan("", TypefaceCache.getTypeface(context, getString(StringIds.font_roboto_condensed_bold))), 0, value.length, 0x12)
        return spannable
    }
}
