/*
 * Downloads player statistics for one fixture, joins the players of both teams into one list
 * sorted by a stat that depends on the sport, and shows them under a sticky header that scrolls
 * sideways. The header and the rows share one scroll listener, which posts every scroll offset to
 * the default EventBus. Live and pre-match fixtures are polled: loadStats first drops every
 * pending Handler callback, and each successful response schedules refreshRunnable again after 30
 * seconds. The fixture is set by newInstance, written to the saved state and read back in
 * onCreateView, and it must be present before onViewCreated, which starts the first load and
 * labels the header columns for the sport.
 */
package app.sports

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.cricket.PlayerStatsAdapter
import app.garremex.ui.PlayerStatsBinding
import app.res.StringIds.*
import app.sports.ui.FixtureUtils
import scroll.ScrollViewData
import app.request.ResponseCallback
import app.request.StatsRequest
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Match
import com.sylavel.api.sports.model.Player
import com.sylavel.garremex.activity.MatchCenterActivity
import com.sylavel.garremex.view.StickyHeaderHorizontalScrollView
import app.network.ApiError
import app.network.NavItem
import retrofit2.Response
import org.greenrobot.eventbus.EventBus

/**
 * Player stats display
 */
class PlayerStatsFragment : Fragment() {
    /**
     * Set directly by newInstance and not through the arguments, so after the fragment is
     * recreated only the saved instance state restored in onCreateView supplies it.
     */
    lateinit var mFixture: Fixture
    lateinit var binding: PlayerStatsBinding
    /**
     * Created in onViewCreated on the main thread, so every posted load runs there, and it is
     * cleared in onDestroyView.
     */
    lateinit var mHandler: Handler

    /**
     * The isAdded and view checks keep a delayed post that fires after the fragment is detached
     * or its view is destroyed from calling getString or touching the binding.
     */
    private val refreshRunnable = Runnable {
        if (isAdded && view != null) {
            loadStats()
        }
    }

    companion object Factory {
        private const val BASE_URL = "https://api.stats.scores.example/3.0/api/"
        fun getTag(): String = BASE_URL

        fun newInstance(fixture: Fixture) = PlayerStatsFragment().apply {
            this.mFixture = fixture
        }
    }

    /**
     * Returns null when the match is null. Otherwise it writes each team's code and id onto that
     * team's Player objects, changing them in place, so the rows still know their side once the
     * two lists are joined.
     */
    private fun combinePlayers(match: Match?): List<Player>? {
        if (match == null) {
            return null
        }
        match.teamA.players.forEach { player ->
            player.teamCode = match.teamA.code
            player.teamId = match.teamA.id
        }
        match.teamB.players.forEach { player ->
            player.teamCode = match.teamB.code
            player.teamId = match.teamB.id
        }

        // Capacity equals the two squad sizes combined, for example 22 + 22 = 44, so adding both
        // lists never resizes it.
        val matchPlayers = ArrayList<Player>(match.teamA.players.size + match.teamB.players.size)
        matchPlayers.addAll(match.teamA.players)
        matchPlayers.addAll(match.teamB.players)

        return if (mFixture.sport.equals("league") || mFixture.sport.equals("rugby")) {
            // The sort is descending, so players with 120 and 85 run metres come out as 120 first,
            // then 85.
            matchPlayers.sortedWith(Comparator { lhs, rhs ->
                rhs.stats.runMetres.compareTo(lhs.stats.runMetres)
            })
        } else if (mFixture.sport.equals("afl")) {
            matchPlayers.sortedWith(Comparator { lhs, rhs ->
                rhs.stats
                    .disposals.compareTo(lhs.stats.disposals)
            })
        } else {
            // Sports other than league, rugby and AFL give the adapter a null player list.
            null
        }
    }

    private fun loadStats() {
        if (mFixture.isLiveMatch || mFixture.isPreMatch) {
            // Passing null removes every callback and message on this handler, so a load that
            // starts early cancels the refresh already queued instead of adding a second one.
            mHandler.removeCallbacksAndMessages(null)
        }
        val theManager = NavItem.getInstance()
        val theRequest = StatsRequest().apply {
            setUrl(BASE_URL)
            matchId = mFixture.matchId
            // The API key comes from a string resource, and getString needs the fragment to be
            // attached when this runs.
            setApiKey(getString(scores_apikey))
            sport = mFixture.sport
        }
        theManager.load(theRequest, object : ResponseCallback {
            override fun onError(theError: ApiError?, errorMessage: String?) {
                // The toast is skipped once the fragment is detached. Because onError never
                // reposts the runnable, a failed request ends the polling.
                if (isAdded) {
                    Toast.makeText(
                        activity,
                        getString(
                            match_center_loading_error, getString(
                                player_stats
                            )
                        ), Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            override fun onSuccess(data: Match?, response: Response<*>?) {
                // A response that lands after detach or after the view is destroyed returns here
                // before touching the binding or scheduling another refresh.
                if (!isAdded || view == null) {
                    return
                }
                // The list is rebuilt only for live, upcoming or finished fixtures, while the
                // 30-second repost below depends only on live or pre-match state.
                if (FixtureUtils.isLiveOrUpcoming(mFixture) || mFixture.isPostMatch) {
                    binding.progressBar.visibility = View.GONE /* hide progress spinner */
                    val players = combinePlayers(data)
                    // The same listener goes to the row adapter and to the header, so a scroll in
                    // either one posts a ScrollViewData that the other views can follow. view!!
                    // throws if the callback supplies a null view.
                    val listener =
                        StickyHeaderHorizontalScrollView.OnScrollListener { view: HorizontalScrollView?, distanceX: Int, distanceY: Int ->
                            EventBus.getDefault().post(
                                ScrollViewData(view!!, distanceX, distanceY)
                            )
                        }
                    binding.playerStatsList.adapter = PlayerStatsAdapter(mFixture, players, listener)
                    (binding.playerStatsHeader.stickyScrollViewHeader as StickyHeaderHorizontalScrollView).setOnScrollListener(
                        listener
                    )
                    binding.playerStatsList.layoutManager = LinearLayoutManager(context)
                }
                if (mFixture.isLiveMatch || mFixture.isPreMatch) {
                    // 30000L is 30 seconds. Each successful response schedules exactly one more
                    // load through refreshRunnable, so polling continues only while responses keep
                    // succeeding.
                    mHandler.postDelayed(refreshRunnable, 30000L)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On recreation this replaces a fixture that newInstance can no longer supply. The cast
        // throws if the saved entry is missing.
        if (savedInstanceState != null) {
            mFixture = savedInstanceState.getSerializable("extra_fixture") as Fixture
        }
        binding = PlayerStatsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelling before the view goes away stops a queued load from firing against a destroyed
        // binding.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("extra_fixture", mFixture)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mHandler = Handler()
        // A pre-match fixture shows a message in place of stats and hides the header, and this
        // path never calls loadStats, so no polling starts here.
        if (mFixture.isPreMatch) {
            binding.progressBar.visibility = View.GONE /* hide progress spinner*/
            binding.prematchMessage.visibility = View.VISIBLE
            // The host must be a MatchCenterActivity, otherwise this cast throws
            // ClassCastException.
            val activity = activity as MatchCenterActivity
            if (activity.isSooLayout()) {
                binding.prematchMessage.visibility = View.VISIBLE
                binding.prematchMessage.text = getString(prematch_message_soo)
            }
            binding.playerStatsHeader.container.visibility = View.GONE
        } else {
            // Running the runnable directly does the first load at once through the same guard.
            // That guard passes because the view already exists during onViewCreated.
            refreshRunnable.run()
        }

        // AFL sets labels on 15 header columns and makes columns 8 to 15 visible. Rugby sets 11
        // labels and makes columns 8 to 11 visible. Every other sport keeps the labels and
        // visibility from the layout.
        if (mFixture.sport.equals("afl")) {
            binding.playerStatsHeader.statHeader1.text = getString(afl_playerstats_header1)
            binding.playerStatsHeader.statHeader2.text = getString(afl_playerstats_header2)
            binding.playerStatsHeader.statHeader3.text = getString(afl_playerstats_header3)
            binding.playerStatsHeader.statHeader4.text = getString(afl_playerstats_header4)
            binding.playerStatsHeader.statHeader5.text = getString(afl_playerstats_header5)
            binding.playerStatsHeader.statHeader6.text = getString(afl_playerstats_header6)
            binding.playerStatsHeader.statHeader7.text = getString(afl_playerstats_header7)
            binding.playerStatsHeader.statHeader8.text = getString(afl_playerstats_header8)
            binding.playerStatsHeader.statHeader9.text = getString(afl_playerstats_header9)
            binding.playerStatsHeader.statHeader10.text = getString(afl_playerstats_header10)
            binding.playerStatsHeader.statHeader11.text = getString(afl_playerstats_header11)
            binding.playerStatsHeader.statHeader12.text = getString(afl_playerstats_header12)
            binding.playerStatsHeader.statHeader13.text = getString(afl_playerstats_header13)
            binding.playerStatsHeader.statHeader14.text = getString(afl_playerstats_header14)
            binding.playerStatsHeader.statHeader15.text = getString(afl_playerstats_header15)
            binding.playerStatsHeader.statHeader8.visibility = View.VISIBLE
            binding.playerStatsHeader.statHeader9.visibility = View.VISIBLE
            binding.playerStatsHeader.statHeader10.visibility = View.VISIBLE
            binding.playerStatsHeader.statHeader11.visibility = View.VISIBLE
            binding.playerStatsHeader.statHeader12.visibility = View.VISIBLE
            binding.playerStatsHeader.statHeader13.visibility = View.VISIBLE
            binding.playerStatsHeader.statHeader14.visibility = View.VISIBLE
            binding.playerStatsHeader.statHeader15.visibility = View.VISIBLE
        } else if (mFixture.sport.equals("rugby")) {
            binding.playerStatsHeader.statHeader1.text = getString(rugby_playerstats_header1)
            binding.playerStatsHeader.statHeader2.text = getString(rugby_playerstats_header2)
            binding.playerStatsHeader.statHeader3.text = getString(rugby_playerstats_header3)
            binding.playerStatsHeader.statHeader4.text = getString(rugby_playerstats_header4)
            binding.playerStatsHeader.statHeader5.text = getString(rugby_playerstats_header5)
            binding.playerStatsHeader.statHeader6.text = getString(rugby_playerstats_header6)
            binding.playerStatsHeader.statHeader7.text = getString(rugby_playerstats_header7)
            binding.playerStatsHeader.statHeader8.text = getString(rugby_playerstats_header8)
            binding.playerStatsHeader.statHeader9.text = getString(rugby_playerstats_header9)
            binding.playerStatsHeader.statHeader10.text = getString(rugby_playerstats_header10)
            binding.playerStatsHeader.statHeader11.text = getString(rugby_playerstats_header11)
            binding.playerStatsHeader.statHeader8.visibility = View.VISIBLE
            binding.playerStatsHeader.statHeader9.visibility = View.VISIBLE
            binding.playerStatsHeader.statHeader10.visibility = View.VISIBLE
            binding.playerStatsHeader.statHeader11.visibility = View.VISIBLE
        }
    }

}
