/*
 * Shows both teams' squads for the fixture held by the activity. Data comes from the
 * activity-scoped MatchViewModel, after onViewCreated passes it the API key taken from
 * FixtureViewModel. The first fixture emission goes to the adapter and starts observing the match
 * LiveData for that fixture, and then the fixture observer removes itself. When the match arrives,
 * its players fill the list, or a message appears if team A has no players, and the progress bar
 * is hidden in both cases.
 */
package app.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.garremex.ui.TeamLineupsBinding
import app.sports2.FixtureViewModel
import app.sports2.MatchViewModel
import app.sports2.SportsViewModel
import app.cricket.SquadAdapter
import com.sylavel.api.sports.model.Match

class SquadFragment : Fragment() {

    private lateinit var binding: TeamLineupsBinding
    private lateinit var model: MatchViewModel
    private var adapter: SquadAdapter? = null
    /**
     * Read from the arguments in onViewCreated and only checked in the branch right after that.
     */
    private var isFromFragment: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this model is shared with the activity's other fragments.
        model = ViewModelProviders.of(requireActivity()).get(MatchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TeamLineupsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments give false.
        isFromFragment = arguments?.getBoolean("is_from_fragment") ?: false
        if (isFromFragment == true) {
            // The parent-fragment path resolves the shared view model, then loads as below
            ViewModelProviders.of(requireParentFragment()).get(SportsViewModel::class.java)
            model
        }

        val fixtureModel = ViewModelProviders.of(requireActivity()).get(FixtureViewModel::class.java)
        model.apiKey(fixtureModel.getApiKey())

        // The adapter is still null at this point, but LiveData only delivers once the view
        // lifecycle has started, which is after setupRecycler below has run.
        fixtureModel.getFixtureLiveData().observe(viewLifecycleOwner) { event ->
            event?.data?.let { fixture ->
                adapter?.setFixture(fixture)
                // Observed with the view's owner, so the match subscription ends when this view is
                // destroyed.
                model.getMatch(fixture).observe(viewLifecycleOwner) { match ->
                    onMatchLoaded(match)
                }
            }
            // Runs on the first emission whether or not it carried a fixture, so this view ignores
            // any later fixture updates.
            fixtureModel.getFixtureLiveData().removeObservers(viewLifecycleOwner)
        }
        setupRecycler()
    }

    private fun setupRecycler() {
        adapter = SquadAdapter()
        binding.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@SquadFragment.adapter
        }
    }

    private fun onMatchLoaded(match: Match?) {
        showMatchPlayers(match)
        // The spinner is hidden whether or not players were shown.
        binding.progressBar.visibility = View.GONE
    }

    private fun showMatchPlayers(match: Match?) {
        // Only team A's player list is checked. When it exists, the whole match goes to the
        // adapter.
        if (match?.teamA?.players != null) {
            adapter?.setMatch(match)
        } else {
            binding.textViewMessage.visibility = View.VISIBLE
        }
    }

    companion object Factory {
        /**
         * The flag is stored under the key that onViewCreated reads.
         */
        fun newInstance(isFromFragment: Boolean) = SquadFragment().apply {
            arguments = Bundle().apply {
                putBoolean("is_from_fragment", isFromFragment)
            }
        }
    }
}
