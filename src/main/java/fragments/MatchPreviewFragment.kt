/*
 * Shows the head-to-head record of a fixture's two teams. It watches the activity-scoped
 * FixtureViewModel, and each fixture delivered with data starts a new head-to-head request through
 * the stats client. The callback hides the progress bar and writes one line per team record into
 * the message text.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.garremex.ui.HeadToHeadBinding
import app.res.StringIds.scores_apikey
import app.sports2.FixtureViewModel
import client.StatsApi
import client.StatsError
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.HeadToHeadResponse
import retrofit2.Response
import stats.HeadToHeadRequest
import stats.StatsCallback

/**
 * The preview of a match that has not started (first tab of the match centre): the two teams'
 * record against each other in the series, from the scores API, one line per team.
 */
class MatchPreviewFragment : Fragment() {
    private lateinit var binding: HeadToHeadBinding

    companion object Factory {
        fun newInstance(isFromFragment: Boolean) = MatchPreviewFragment().apply {
            arguments = Bundle().apply { putBoolean("is_from_fragment", isFromFragment) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HeadToHeadBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, not this fragment, so the fixture is the one shared with the
        // rest of the match centre; a resource with null data is ignored and the spinner keeps
        // turning.
        ViewModelProviders.of(requireActivity()).get(FixtureViewModel::class.java)
            .fixtureLiveData.observe(viewLifecycleOwner) { resource -> resource?.data?.let { loadHeadToHead(it) } }
    }

    private fun loadHeadToHead(fixture: Fixture) {
        val request = HeadToHeadRequest().apply {
            baseUrl = "https://api.stats.example/3.0/api/"
            sport = fixture.sport
            // A fixture with no series sends series id 0.
            seriesId = fixture.series?.id ?: 0
            setApiKey(getString(scores_apikey))
            teamAId = fixture.teamA.id
            teamBId = fixture.teamB.id
        }
        StatsApi.Client.instance().enqueue(request, object : StatsCallback {
            override fun onSuccess(response: Response<*>?) {
                // When isAdded is false the fragment is no longer attached, so the reply is
                // dropped.
                if (!isAdded) return
                binding.progressBar.visibility = View.GONE
                // A null response, body or collection gives an empty list and so empty text. For
                // example, a record with code ABC, won 3, lost 1 and played 5 becomes "ABC: 3 won,
                // 1 lost of 5"; missing counts print as 0 and a missing team prints null.
                val records = (response?.body() as HeadToHeadResponse?)?.head_to_head_collection.orEmpty()
                binding.textViewMessage.text = records.joinToString("\n") {
                    "${it.team?.code}: ${it.won ?: 0} won, ${it.lost ?: 0} lost of ${it.played ?: 0}"
                }
                binding.textViewMessage.visibility = View.VISIBLE
            }

            override fun onError(error: StatsError?, message: String?) {
                // On error only the spinner goes; the message stays hidden and nothing is retried.
                if (isAdded) binding.progressBar.visibility = View.GONE
            }
        })
    }
}
