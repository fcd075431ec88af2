/*
 * Shows the scorecard for one cricket innings in a RecyclerView. The innings index comes in
 * through the arguments and goes into this fragment's own InningsViewModel in onCreate, together
 * with the API key read from the activity-wide FixtureViewModel. onViewCreated builds the adapter
 * first and then subscribes to the fixture and to each of the innings model's LiveData streams.
 * Each stream hands its value to the matching adapter setter, and a COMPLETED status makes the
 * adapter finish with notifyComplete.
 */
package app.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.cricket.ScorecardItem
import app.garremex.ui.FragmentCricketScorecardInningBinding
import app.sports2.InningsViewModel
import app.sports2.FixtureViewModel
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Inning
import com.sylavel.garremex.view.ListItemDecoration

class InningsFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any use before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCricketScorecardInningBinding
    private lateinit var model: InningsViewModel
    /**
     * Null until setupRecyclerView runs, and every handler calls it with ?., so a value that
     * arrives while it is null is dropped rather than throwing.
     */
    private var adapter: ScorecardItem? = null

    companion object Factory {
        /**
         * The index is stored under the same key that onCreate reads back.
         */
        fun newInstance(inning: Int) = InningsFragment().apply {
            arguments = Bundle().apply {
                putInt("bundle_key_inning", inning)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so each innings page keeps a separate model that survives
        // configuration changes.
        model = ViewModelProviders.of(this).get(InningsViewModel::class.java)
        // Missing arguments or a missing key both fall back to innings 0.
        model.setInningIndex(arguments?.getInt("bundle_key_inning", 0) ?: 0)
        // Activity-scoped, so this is the same instance the other match fragments in the activity
        // use.
        val fixtureModel = ViewModelProviders.of(requireActivity()).get(FixtureViewModel::class.java)
        model.setApiKey(fixtureModel.getApiKey())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCricketScorecardInningBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()

        // The view is the owner, so each new view receives the current values once it is
        // started, by which time setupRecyclerView has created the adapter.
        val fixtureModel = ViewModelProviders.of(requireActivity()).get(FixtureViewModel::class.java)
        // Null values are ignored in onFixtureLoaded, so nothing changes until a fixture arrives.
        fixtureModel.getFixtureLiveData().observe(viewLifecycleOwner, { onFixtureLoaded(it?.c()) })
        model.getBattingLiveData().observe(viewLifecycleOwner, { onBattingChanged(it) })
        model.getBowlingLiveData().observe(viewLifecycleOwner, { onBowlingChanged(it) })
        model.getInningLiveData().observe(viewLifecycleOwner, { onInningChanged(it) })
        model.getPartnershipsLiveData().observe(viewLifecycleOwner, { onPartnershipsChanged(it) })
        model.getStatusLiveData().observe(viewLifecycleOwner, { onStatusChanged(it) })
    }

    private fun onFixtureLoaded(fixture: Fixture?) {
        if (fixture != null) {
            // The model gets the fixture even when the adapter is null, while the venue only
            // reaches an adapter that already exists.
            model.setFixture(fixture)
            adapter?.setVenue(fixture.venue)
        }
    }

    private fun onBattingChanged(players: List<ScorecardItem.BattingEntry?>?) {
        adapter?.setBatting(players)
    }

    private fun onBowlingChanged(players: List<ScorecardItem.BowlingEntry?>?) {
        adapter?.setBowling(players)
    }

    private fun onInningChanged(inning: Inning?) {
        adapter?.setInning(inning)
    }

    private fun onPartnershipsChanged(partnerships: List<ScorecardItem.PartnershipEntry?>?) {
        adapter?.setPartnerships(partnerships)
    }

    private fun onStatusChanged(status: InningsViewModel.Status?) {
        // Any status other than COMPLETED, including null, leaves the adapter untouched.
        if (status == InningsViewModel.Status.COMPLETED) {
            adapter?.notifyComplete()
        }
    }

    private fun setupRecyclerView() {
        // The application context lets the adapter outlive the activity without keeping a
        // reference to it.
        adapter = ScorecardItem(requireActivity().applicationContext)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = this@InningsFragment.adapter
            addItemDecoration(ListItemDecoration(context))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }
}
