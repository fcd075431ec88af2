/*
 * Shows a match's team stats. The fixture comes in through the factory or, after recreation, from
 * saved state. In onViewCreated a pre-match fixture gets only the pre-match text, with the
 * alternate wording when isSoo is set, and any other fixture starts a stats request. On success
 * the list gets a MatchStatsAdapter fed with the fixture, the match data and empty event lists for
 * both teams; on error the spinner hides and a toast names the failed section.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.cricket.MatchStatsAdapter
import app.garremex.ui.TeamStatsBinding
import app.network.ApiError
import app.network.NavItem
import app.request.ResponseCallback
import app.request.StatsRequest
import app.res.StringIds.match_center_loading_error
import app.res.StringIds.prematch_message
import app.res.StringIds.prematch_message_soo
import app.res.StringIds.scores_apikey
import app.res.StringIds.team_stats
import com.sylavel.api.sports.model.Event
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Match
import retrofit2.Response

/**
 * Team stats of a match centre (the first tab of a started match): the match's stats from the
 * scores API, shown by MatchStatsAdapter (no scoring events are loaded, so no conversion or try
 * rows); before the start only the pre-match message.
 */
class TeamStatsFragment : Fragment() {
    /**
     * Set by the factory rather than through arguments, so it must be set or restored before
     * onViewCreated reads it.
     */
    lateinit var mFixture: Fixture
    lateinit var binding: TeamStatsBinding
    /**
     * Like compact, this is set only by the factory and not written to the bundle, so a fragment
     * rebuilt by the system starts with both flags false.
     */
    private var isSoo = false
    private var compact = false

    companion object Factory {
        private const val BASE_URL = "https://api.stats.scores.example/3.0/api/"

        /**
         * Regular layout, with isSoo false.
         */
        fun newInstance(fixture: Fixture, compact: Boolean) = newInstanceForLayout(fixture, false, compact)

        fun newInstanceForLayout(fixture: Fixture, isSoo: Boolean, compact: Boolean) = TeamStatsFragment().apply {
            this.mFixture = fixture
            this.isSoo = isSoo
            this.compact = compact
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restores the fixture that onSaveInstanceState wrote; with a null bundle the factory's
        // fixture is kept.
        if (savedInstanceState != null) {
            mFixture = savedInstanceState.getSerializable("extra_fixture") as Fixture
        }
        binding = TeamStatsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("extra_fixture", mFixture)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (mFixture.isPreMatch) {
            binding.progressBar.visibility = View.GONE
            binding.prematchMessage.visibility = View.VISIBLE
            binding.prematchMessage.text = getString(if (isSoo) prematch_message_soo else prematch_message)
        } else {
            loadStats()
        }
    }

    private fun loadStats() {
        val request = StatsRequest().apply {
            setUrl(BASE_URL)
            matchId = mFixture.matchId
            setApiKey(getString(scores_apikey))
            sport = mFixture.sport
        }
        NavItem.getInstance().load(request, object : ResponseCallback {
            override fun onError(theError: ApiError?, errorMessage: String?) {
                if (isAdded) {
                    binding.progressBar.visibility = View.GONE
                    // Formats the section name into the loading-error string, giving a message for
                    // the team stats section.
                    Toast.makeText(activity, getString(match_center_loading_error, getString(team_stats)), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onSuccess(data: Match?, response: Response<*>?) {
                // Drops the reply when the fragment has gone or the match is null; in the null
                // case the spinner stays visible.
                if (!isAdded || data == null) return
                binding.progressBar.visibility = View.GONE
                binding.teamStatsList.layoutManager = LinearLayoutManager(context)
                // Keys are the two team codes, so if both teams share a code the map holds one
                // entry. The same map fills both event parameters of the adapter.
                val noEvents = mapOf(mFixture.teamA.code to emptyList<Event>(), mFixture.teamB.code to emptyList<Event>())
                binding.teamStatsList.adapter = MatchStatsAdapter(requireContext(), mFixture, noEvents, noEvents, data, compact)
            }
        })
    }
}
