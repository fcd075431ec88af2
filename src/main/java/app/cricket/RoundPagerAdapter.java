/*
 * Pages through the rounds of one series and season, one page per round, each titled with the
 * round's name.
 */
package app.cricket;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.h0_2;

import app.sports.SportsItemListFragment;

import com.sylavel.api.sports.model.Round;
import com.sylavel.api.sports.model.Series;

import java.util.List;

public class RoundPagerAdapter extends h0_2
{
    public String sport;
    public String season;
    public Series series;
    public List<Round> rounds;
    
    public RoundPagerAdapter(final FragmentManager fragmentManager, final String sport, final String season, final Series series, final List list) {
        super(fragmentManager);
        this.sport = sport;
        this.season = season;
        this.series = series;
        // The raw list is cast unchecked to List<Round>, so an element of another type only fails
        // when a page or title reads it.
        this.rounds = (List<Round>)list;
    }
    
    @Override
    public int getCount() {
        return this.rounds.size();
    }
    
    @Override
    public Fragment getItem(final int position) {
        // Each page is a new SportsItemListFragment for the sport, season, series and the round at
        // that position.
        return SportsItemListFragment.newInstance(this.sport, this.season, this.series, this.rounds.get(position));
    }
    
    @Override
    public String getPageTitle(final int position) {
        return this.rounds.get(position).getName();
    }
}
