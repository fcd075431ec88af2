/*
 * Provides the innings tabs of a match. Page count, match type and teams are set from outside, and
 * each page is an InningsFragment built for a 1-based innings number. Titles come from the innings
 * order for Test matches and from each team's code otherwise.
 */
package app.cricket;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.j0_2;

import app.sports.InningsFragment;
import com.sylavel.api.sports.model.MatchType;
import com.sylavel.api.sports.model.Team;

import java.util.HashMap;

public final class MatchTabsAdapter extends j0_2 {
    public int pageCount;
    public HashMap teams;
    public MatchType matchType;

    public MatchTabsAdapter(final FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Fragment getItem(final int position) {
        // Position 0 becomes innings 1.
        return InningsFragment.FACTORY.create(position + 1);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        // Test matches label their tabs by innings instead of by team
        if (this.getMatchType() == MatchType.TEST) {
            // Positions 0 and 1 are the first innings of each side; position 2 and later read 2ND.
            return (position < 2) ? "1ST" : "2ND";
        }
        // Teams are keyed by 1-based position, and get boxes position + 1 to an Integer, so keys
        // of another type never match and give an empty title. teams must be set before a non-Test
        // title is asked for.
        final Team team = (Team) this.getTeams().get(position + 1);
        if (team != null) {
            final String code = team.getCode();
            if (code != null) {
                return code;
            }
        }
        return "";
    }

    public final int getPageCount() {
        return this.pageCount;
    }

    public final MatchType getMatchType() {
        return this.matchType;
    }

    public final HashMap getTeams() {
        return this.teams;
    }

    public final void setPageCount(final int pageCount) {
        this.pageCount = pageCount;
    }

    public final void setMatchType(final MatchType matchType) {
        this.matchType = matchType;
    }

    public final void setTeams(final HashMap teams) {
        this.teams = teams;
    }
}
