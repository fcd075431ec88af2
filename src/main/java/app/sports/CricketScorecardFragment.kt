/*
 * onViewCreated observes the fixture of the FixtureViewModel scoped to the activity, and every
 * non-null fixture it emits rebuilds the tabs through showInnings. Selecting a tab calls
 * showScore, which writes into the same errorMessage text that also shows the empty-case message.
 * The binding is assigned in onCreateView, so the view must be created before any of these run.
 */
package app.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.garremex.ui.FragmentCricketScorecardBinding
import app.res.StringIds.cricket_scorecard_error_msg
import app.sports2.FixtureViewModel
import com.google.android.material.tabs.TabLayout
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Inning

/**
 * The scorecard tab of a cricket match centre: one tab per innings batted (team code and innings),
 * the selected one's score as wickets/runs and overs, from the activity's fixture.
 */
class CricketScorecardFragment : Fragment() {
    private lateinit var binding: FragmentCricketScorecardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCricketScorecardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager stays hidden because scores go into the errorMessage view, not into pages.
        binding.viewPager.visibility = View.GONE
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed, and
        // a null resource or null data is skipped.
        ViewModelProviders.of(requireActivity()).get(FixtureViewModel::class.java)
            .fixtureLiveData.observe(viewLifecycleOwner) { resource -> resource?.data?.let { showInnings(it) } }
    }

    private fun showInnings(fixture: Fixture) {
        // The order is team A first, team B first, team A second, team B second, and innings with
        // no overs are dropped. If A1, B1 and A2 have overs, the tabs read "A 1", "B 1", "A 2".
        val innings = listOf(
            fixture.teamA.code to fixture.teamA.firstInning, fixture.teamB.code to fixture.teamB.firstInning,
            fixture.teamA.code to fixture.teamA.secondInning, fixture.teamB.code to fixture.teamB.secondInning,
        ).filter { it.second.overs > 0 }
        // Each emission clears the old tabs and listeners first, so a later fixture does not
        // duplicate them.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.clearOnTabSelectedListeners()
        if (innings.isEmpty()) {
            binding.errorMessage.text = getString(cricket_scorecard_error_msg)
            return
        }
        innings.forEachIndexed { index, (code, _) ->
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("$code ${if (index < 2) 1 else 2}"))
        }
        // A tab's position equals its index in innings because the tabs were added in that same
        // order.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showScore(innings[tab.position].second)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The tabs are added before the listener, so the first tab being selected fires no
        // callback, and its score is shown here instead.
        showScore(innings[0].second)
    }

    private fun showScore(inning: Inning) {
        // For 5 wickets, 240 runs and a declared innings, the text starts "5/240d (", followed by
        // the overs and then " ov)".
        binding.errorMessage.text = "${inning.wickets}/${inning.runs}${if (inning.isDeclared) "d" else ""} (${inning.overs} ov)"
    }
}
