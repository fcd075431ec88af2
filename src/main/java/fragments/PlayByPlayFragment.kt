package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.garremex.ui.PlayByPlayBinding

/**
 * The play by play of a cricket match (second tab of its match centre), for a sport and match id.
 * No play-by-play feed is known to the app here, so the page says there is none.
 */
class PlayByPlayFragment : Fragment() {
    private lateinit var binding: PlayByPlayBinding

    companion object Factory {
        fun newInstance(sport: String?, matchId: String?) = PlayByPlayFragment().apply {
            arguments = Bundle().apply {
                putString("extra_sport", sport)
                putString("extra_match_id", matchId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlayByPlayBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBar.visibility = View.GONE
        binding.noPlayByPlayText.visibility = View.VISIBLE
    }
}
