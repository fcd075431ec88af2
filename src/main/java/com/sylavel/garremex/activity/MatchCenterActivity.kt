/*
 * Drives a single fixture's match centre screen from a polling loop. onCreate reads the fixture
 * id, sport and layout flag from the Intent and builds the view model. onPostCreate observes the
 * model's fixture LiveData, so each fetch result arrives in onFixtureLoaded. For cricket that
 * method shows a head-to-head or scorecard fragment plus tabs; for other sports it inflates a
 * scorecard header, binds status and team rows, and builds a two-page pager. A Handler posts
 * refresh, which fetches again and repeats the cycle while the match is pending or live. The
 * fixture field is shared state that every binder and the pager adapter read, so a load must set
 * it before any of them run.
 */
package com.sylavel.garremex.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import cache.CacheStrategy
import com.bumptech.glide.Glide
import com.sylavel.api.sports.model.Fixture
import com.sylavel.api.sports.model.Team
import com.sylavel.garremex.view.PagerSlidingTabStrip
import com.sylavel.garremex.view.StickyHeaderHorizontalScrollView
import compat.ColorCompat
import flags.FlagResolver
import app.sports.CricketScorecardFragment
import app.sports.HeadToHeadFragment
import fragments.MatchPreviewFragment
import fragments.PlayByPlayFragment
import app.sports.PlayerStatsFragment
import app.sports.ScorecardFragment
import app.sports.SquadFragment
import fragments.TeamStatsFragment
import app.res.ColorResources
import app.res.DimenResources
import app.res.DrawableResources
import app.res.LayoutIds
import app.res.StringIds
import app.res.ViewIds
import app.resources.FlagResources
import state.Resource
import app.sports.ui.ViewExtensionsKt.setVisible
import util.FlagUtils
import app.sports2.FixtureViewModel
import app.sports2.MatchCenterViewModelFactory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MatchCenterActivity : AppCompatActivity() {

	companion object {
		/**
		 * Only a result carrying this request code together with RESULT_OK makes onActivityResult
		 * rebuild the pager pages.
		 */
		private const val REQUEST_CODE = 1
	}

	private lateinit var model: FixtureViewModel

	/**
	 * True once a delayed refresh has been posted. For non-cricket sports it decides whether the
	 * next load only rebinds the header or rebuilds the whole screen. In showFixtureContent it
	 * decides whether the tabs are built again.
	 */
	private var refreshScheduled: Boolean = false
	/**
	 * Latest loaded fixture, null until the first successful load. Most binders dereference it
	 * with !!, so they must only run after onFixtureLoaded has assigned it.
	 */
	private var fixture: Fixture? = null
	/**
	 * Stays null until showScorecard creates it. bindTeamRow leaves the flag images untouched
	 * while it is null.
	 */
	private var flagResolver: FlagResolver? = null
	private var viewPager: ViewPager? = null
	private var progressBar: ProgressBar? = null
	private var fixtureId: String? = null
	private var sport: String? = null
	private var contentLayout: View? = null
	private var scorecardView: View? = null
	private var fragmentPlaceholder: FrameLayout? = null
	/**
	 * Set to null after the first inflate. Only the first of showScorecard or
	 * showScorecardFragment inflates it, and later calls skip inflation.
	 */
	private var scorecardStub: ViewStub? = null
	/**
	 * Read from the "extra_isSOO" extra. It chooses the content layout, the date format in
	 * bindMatchStatus, whether team colours are applied, and which tabs and fragments the pager
	 * shows.
	 */
	private var isSoo: Boolean = false

	/**
	 * Read by MatchPagerAdapter to choose tab titles and page fragments.
	 */
	fun isSooLayout(): Boolean {
		return isSoo
	}

	@Suppress("UNUSED_PARAMETER")
	private fun onNavigationClick(v: View) {
		onBackPressed()
	}

	/**
	 * A no-argument Handler binds to the Looper of the thread that creates it, here the activity's
	 * main thread, so refresh and the view updates that follow it run there.
	 */
	private val handler = Handler()

	/**
	 * A single shared instance, so removeCallbacks in onDestroy cancels whichever delayed refresh
	 * is pending.
	 */
	private val refreshRunnable = Runnable { refresh() }

	/**
	 * Handles each LiveData emission. With data, it keeps the previous fixture, fills in the venue
	 * code and start millis, then branches by sport. For other sports, a live match whose previous
	 * state was past pre-match, with a refresh already scheduled, only gets its header rebound.
	 * Every other case rebuilds the scorecard and tabs and times the next refresh.
	 */
	@Suppress("NestedBlockDepth")
	private fun onFixtureLoaded(state: Resource<Fixture>?) {
		val fixture = state?.getData()
		if (fixture != null) {
			// The previous fixture is captured before being overwritten, so a transition from
			// pre-match to live takes the full rebuild path rather than the header-only update.
			val oldFixtureState = this@MatchCenterActivity.fixture
			this@MatchCenterActivity.fixture = fixture

			if (this@MatchCenterActivity.fixture?.venue != null) {
				// Overwrites the venue code with one derived from the sport and venue id.
				// bindMatchStatus shows this code in place of the venue name whenever it is
				// non-null.
				this@MatchCenterActivity.fixture?.venue?.code = @Suppress("DEPRECATION")
				FlagUtils.getVenueCode(this@MatchCenterActivity.fixture!!.sport, this@MatchCenterActivity.fixture!!.venue.id)
			}
			// bindMatchStatus uses this copy for the pre-match date whenever it is non-zero.
			this@MatchCenterActivity.fixture?.matchStartDateMillis = fixture.matchStartTimestamp

			if (this@MatchCenterActivity.fixture?.sport == "cricket") {
				showFixtureContent()
				if (this@MatchCenterActivity.fixture?.isLiveMatch() == true) {
					// Cricket re-polls every 30 000 ms, but only while the match is live;
					// pre-match or finished cricket fixtures post no refresh.
					handler.postDelayed(refreshRunnable, 30 * 1000)
					refreshScheduled = true
				}
			} else {
				if (refreshScheduled && this@MatchCenterActivity.fixture?.isLiveMatch() == true && oldFixtureState != null && !oldFixtureState.isPreMatch()) {
					updateLiveScorecard()
					handler.postDelayed(refreshRunnable, 30 * 1000)
				} else {
					showScorecard()
					if (this@MatchCenterActivity.fixture?.isPostMatch() == false) {
						// Times the next fetch for kick-off. For example, a start two hours ahead
						// gives 7 200 000 ms. Once the start has passed, the value is negative and
						// polling drops to 30 s. A missing fixture falls back to 0, which is also
						// negative.
						var delay = (this@MatchCenterActivity.fixture?.matchStartTimestamp ?: 0) - System.currentTimeMillis()
						if (delay < 0) {
							delay = 30 * 1000L
						}
						handler.postDelayed(refreshRunnable, delay)
						refreshScheduled = true
					} else {
						// A finished match posts no further refresh, so polling stops here.
						refreshScheduled = false
					}
				}
			}
		} else {
			// On a null result the existing content stays, only the spinner is hidden, and this
			// path posts no further refresh.
			Toast.makeText(this, StringIds.error_msg_unexpected, Toast.LENGTH_SHORT).show()
			progressBar!!.visibility = View.GONE
		}
	}

	/**
	 * The result comes back through the LiveData observer into onFixtureLoaded, which closes the
	 * polling loop.
	 */
	private fun refresh() {
		model.fetchFixture()
	}

	/**
	 * Wrapped into the FlagResolver in showScorecard; it yields a nullable drawable id for a team
	 * code.
	 */
	private fun resolveFlagId(sport: String, code: String?): Int? {
		return FlagUtils.getFlag(sport, code)
	}

	/**
	 * Touches neither tabs nor fragments, so the pager keeps its pages during live polling. A tied
	 * score passes false for both teams.
	 */
	private fun updateLiveScorecard() {
		// Rebinds only the scorecard header with the latest fixture
		if (scorecardView != null) {
			bindMatchStatus(scorecardView)
			bindTeamRow(
				scorecardView,
				ViewIds.imageview_team_a_flag,
				ViewIds.layout_team_a,
				fixture!!.teamA,
				fixture!!.teamA.score > fixture!!.teamB.score
			)
			bindTeamRow(
				scorecardView,
				ViewIds.imageview_team_b_flag,
				ViewIds.layout_team_b,
				fixture!!.teamB,
				fixture!!.teamA.score < fixture!!.teamB.score
			)
		}
	}

	/**
	 * The first call inflates the stub as a plain placeholder. Using replace rather than add means
	 * each live poll swaps the old ScorecardFragment instead of stacking a new one on top.
	 */
	private fun showScorecardFragment() {
		if (scorecardStub != null) {
			scorecardStub?.layoutResource = LayoutIds.fragment_placeholder
			scorecardStub?.inflate()
			scorecardStub = null
		}
		supportFragmentManager
			.beginTransaction()
			.replace(ViewIds.scorecard, ScorecardFragment.Factory.create(fixture!!, FlagUtils::getFlag, false))
			.commit()
	}

	/**
	 * Chooses among four states in order: pre-match, post-match, break time and in-play. Each
	 * state sets the status and time lines and their colours.
	 */
	private fun bindMatchStatus(view: View?) {
		if (fixture == null) return
		val dateTextView = view!!.findViewById<TextView>(ViewIds.textview_match_status)!!
		val venueTextView = view.findViewById<TextView>(ViewIds.textview_match_time)!!
		if (fixture!!.isPreMatch()) {
			// A zero millis value means no timestamp was copied, so the original start date is
			// used instead.
			val date = if (fixture!!.matchStartDateMillis != 0L) Date(fixture!!.matchStartDateMillis) else fixture!!.originalMatchStartDate
			// This layout puts month and day above weekday and time; the other layout puts the
			// time above the venue.
			if (isSoo) {
				val dateString = SimpleDateFormat("MMM dd").format(date).uppercase(Locale.getDefault())
				val timeString = SimpleDateFormat("EEE h:mm aa").format(date).uppercase(Locale.getDefault())
				dateTextView.text = "$dateString\n$timeString"
				venueTextView.text = if (fixture!!.venue!!.code == null) fixture!!.venue!!.name else fixture!!.venue!!.code
			} else {
				dateTextView.text = SimpleDateFormat("MMM dd").format(date).uppercase(Locale.getDefault())
				val timeString = SimpleDateFormat("h:mm aa").format(date).uppercase(Locale.getDefault())
				val venueString = if (fixture!!.venue!!.code == null) fixture!!.venue!!.name else fixture!!.venue!!.code
				venueTextView.text = "$timeString\n$venueString"
			}
		} else if (fixture!!.isPostMatch()) {
			// The finished state hides the second line completely.
			dateTextView.text = "FINAL"
			venueTextView.visibility = View.GONE
			setTextColors(ColorResources.scorecard_text, dateTextView)
		} else if (fixture!!.isBreakTime()) {
			dateTextView.text = fixture!!.matchStatus
			setTextColors(ColorResources.scorecard_text_live, dateTextView)
			venueTextView.visibility = View.GONE
		} else {
			if (fixture!!.sport == "league") {
				// For league, period 1 shows "1st", any other non-zero period shows "2nd", and 0
				// shows nothing. For afl, period 3 shows "Q3". Other sports keep the current text.
				dateTextView.text = if (fixture!!.period != 0) if (fixture!!.period == 1) "1st" else "2nd" else ""
			} else if (fixture!!.sport == "afl") {
				dateTextView.text = if (fixture!!.period != 0) "Q${fixture!!.period}" else ""
			}
			venueTextView.text = fixture!!.matchTime
			// Shown again because an earlier break-time bind may have hidden it.
			venueTextView.visibility = View.VISIBLE
			setTextColors(ColorResources.scorecard_text_live, dateTextView, venueTextView)
		}
	}

	/**
	 * Looks up the flag, name and score views under the given ids. When the resolver returns the
	 * default flag id, it loads a remote image for the sport and team id through Glide, with the
	 * default flag as placeholder. Otherwise it sets the local drawable. The score shows "-"
	 * before the match.
	 */
	private fun bindTeamRow(
		view: View?,
		@IdRes imageId: Int,
		@IdRes layoutId: Int,
		team: Team,
		isWinner: Boolean
	) {
		if (fixture == null) return
		val flag = view!!.findViewById<AppCompatImageView>(imageId)!!
		val teamLayout = view.findViewById<View>(layoutId)!!
		val teamNameTextView = teamLayout.findViewById<TextView>(ViewIds.textview_team_name)!!
		val scoreTextView = teamLayout.findViewById<TextView>(ViewIds.textview_score)!!

		var flagId: Int?
		if (flagResolver != null) {
			flagId = flagResolver!!.apply(fixture!!.sport, team.code)
			if (flagId != null && flagId == FlagResources.flag_default) {
				// The URL is formatted from a string resource with the sport and the team id as
				// arguments.
				val url = getString(
					StringIds.flag_foxsports_endpoint,
					fixture!!.sport,
					team.id
				)

				Glide.with(flag)
					.load(url)
					.placeholder(FlagResources.flag_default)
					.diskCacheStrategy(CacheStrategy.FLAG_CACHE)
					.into(flag)

			} else {
				(flag.setImageResource(flagId!!))
			}
		}
		teamNameTextView.text = team.code
		scoreTextView.text = if (fixture!!.isPreMatch()) "-" else "${team.score}"
		if (fixture!!.isPreMatch() || fixture!!.isPostMatch()) {
			setTextColors(ColorResources.scorecard_text, teamNameTextView, scoreTextView)
		} else {
			setTextColors(ColorResources.scorecard_text_live, teamNameTextView, scoreTextView)
		}
	}

	private fun setTextColors(@ColorRes colorId: Int, vararg view: TextView) {
		// The colour is resolved once and then applied to every passed view.
		val textColor = ColorCompat.getColor(this@MatchCenterActivity, colorId)
		view.forEach {
			it.setTextColor(textColor)
		}
	}

	/**
	 * Called only for the isSoo layout. A team A code equal to "nsw", ignoring case, gets one
	 * colour and emblem pairing; any other code gets the swapped pairing.
	 */
	private fun applyTeamColors(fixture: Fixture) {
		if (fixture.teamA.code.equals("nsw", ignoreCase = true)) {
			findViewById<View>(ViewIds.team_a_background)!!.setBackgroundResource(ColorResources.soo_nsw_color)
			findViewById<View>(ViewIds.team_b_background)!!.setBackgroundResource(ColorResources.soo_qld_color)
			findViewById<View>(ViewIds.team_a_background_activity)!!.setBackgroundResource(ColorResources.soo_nsw_color)
			findViewById<View>(ViewIds.team_b_background_activity)!!.setBackgroundResource(ColorResources.soo_qld_color)
			findViewById<ImageView>(ViewIds.team_a_emblem)!!.setImageResource(DrawableResources.ic_soo_nsw)
			findViewById<ImageView>(ViewIds.team_b_emblem)!!.setImageResource(DrawableResources.ic_soo_qld)
		} else {
			findViewById<View>(ViewIds.team_a_background)!!.setBackgroundResource(ColorResources.soo_qld_color)
			findViewById<View>(ViewIds.team_b_background)!!.setBackgroundResource(ColorResources.soo_nsw_color)
			findViewById<View>(ViewIds.team_a_background_activity)!!.setBackgroundResource(ColorResources.soo_qld_color)
			findViewById<View>(ViewIds.team_b_background_activity)!!.setBackgroundResource(ColorResources.soo_nsw_color)
			findViewById<ImageView>(ViewIds.team_a_emblem)!!.setImageResource(DrawableResources.ic_soo_qld)
			findViewById<ImageView>(ViewIds.team_b_emblem)!!.setImageResource(DrawableResources.ic_soo_nsw)
		}
	}

	/**
	 * Builds a fresh adapter on each call, so a full reload recreates both pages for the current
	 * fixture.
	 */
	private fun setupTabs() {
		setVisible(contentLayout!!, true)
		if (fragmentPlaceholder != null) {
			setVisible(fragmentPlaceholder!!, false)
		}
		val tabStrip = findViewById<PagerSlidingTabStrip>(ViewIds.match_center_tabs)!!
		viewPager = findViewById(ViewIds.match_center_pager)
		val pagerAdapter = MatchPagerAdapter(this.supportFragmentManager, fixture!!)
		viewPager!!.adapter = pagerAdapter

		// Set an OnPageChangeListener to the ViewPager
		viewPager!!.addOnPageChangeListener(PageChangeListener())

		// Attach the tab strip to the ViewPager
		tabStrip.setViewPager(viewPager)

		// Apply color, size, etc to the PagerSlidingTabStrip
		tabStrip.setTextSize(resources.getDimensionPixelSize(DimenResources.match_center_tab_text_size))
		tabStrip.setTextColor(resources.getColor(ColorResources.match_center_tab_text_color))
		tabStrip.setDividerPadding(resources.getDimensionPixelOffset(DimenResources.divider_padding))
		tabStrip.setTabPaddingLeftRight(1)

		// Cricket gets its own indicator and selected-text colour. Other sports select with the
		// same colour as unselected text.
		if (fixture?.sport == "cricket") {
			tabStrip.setIndicatorColorResource(ColorResources.cricket_mc_tab_color)
			tabStrip.setSelectedTextColor(resources.getColor(ColorResources.cricket_mc_tab_color))
		} else {
			tabStrip.setSelectedTextColor(resources.getColor(ColorResources.match_center_tab_text_color))
		}
	}

	/**
	 * Used only for cricket. Pre-match shows the head-to-head fragment in the placeholder.
	 * Otherwise the scorecard fragment is always replaced. Tabs are built only when no refresh was
	 * yet scheduled, which is the first load, because refreshScheduled is set after this returns.
	 */
	private fun showFixtureContent() {
		progressBar!!.visibility = View.GONE
		if (fixture!!.isPreMatch()) {
			setVisible(contentLayout!!, false)
			if (fragmentPlaceholder != null) setVisible(fragmentPlaceholder!!, true)
			supportFragmentManager
				.beginTransaction()
				.add(ViewIds.fragmentPlaceholder, HeadToHeadFragment())
				.commit()
		} else {
			if (refreshScheduled) {
				showScorecardFragment()
			} else {
				showScorecardFragment()
				setupTabs()
			}
		}
	}

	/**
	 * The first call inflates the match centre scorecard layout and keeps the inflated view as
	 * scorecardView for later header-only updates.
	 */
	private fun showScorecard() {
		// Inflating the scorecard view
		if (scorecardStub != null) {
			scorecardStub?.layoutResource = LayoutIds.fragment_scorecard_match_center
			scorecardView = scorecardStub?.inflate()
			scorecardStub = null
		}
		progressBar!!.visibility = View.GONE
		contentLayout!!.visibility = View.VISIBLE
		setupTabs()
		// Created before the bindTeamRow calls below, which skip flag images while the resolver is
		// null.
		flagResolver = FlagResolver { a, b ->
			resolveFlagId(a, b)
		}

		bindMatchStatus(scorecardView)
		// Only the isSoo layout has the emblem and background views that applyTeamColors finds
		// with !!.
		if (isSoo) {
			applyTeamColors(fixture!!)
		}
		bindTeamRow(
			scorecardView,
			ViewIds.imageview_team_a_flag,
			ViewIds.layout_team_a,
			fixture!!.teamA,
			fixture!!.teamA.score > fixture!!.teamB.score
		)
		bindTeamRow(
			scorecardView,
			ViewIds.imageview_team_b_flag,
			ViewIds.layout_team_b,
			fixture!!.teamB,
			fixture!!.teamA.score < fixture!!.teamB.score
		)
	}

	/**
	 * Always two pages. Cricket shows a scorecard and play-by-play. The isSoo layout shows team
	 * stats and player stats. Otherwise a pre-match fixture shows a preview and the squad, and a
	 * started one shows team stats and player stats. Titles read the activity's fixture; getItem
	 * reads both that and the constructor's copy.
	 */
	inner class MatchPagerAdapter(fm: FragmentManager, private val fixture: Fixture) : FragmentStatePagerAdapter(fm) {
		override fun getCount() = 2
		override fun getPageTitle(position: Int): CharSequence? {
			return when (position) {
				0 ->
					if (this@MatchCenterActivity.fixture?.sport == "cricket") {
						getString(StringIds.scorecard)
					} else if (!this@MatchCenterActivity.isSooLayout()) {
						if (this@MatchCenterActivity.fixture?.isPreMatch() == true) {
							getString(StringIds.match_center_tab_head_to_head)
						} else {
							getString(StringIds.team_stats)
						}
					} else {
						getString(StringIds.team_stats)
					}
				1 ->
					if (this@MatchCenterActivity.fixture?.sport == "cricket") {
						getString(StringIds.play_by_play)
					} else if (!this@MatchCenterActivity.isSooLayout()) {
						if (this@MatchCenterActivity.fixture?.isPreMatch() == true) {
							getString(StringIds.match_center_tab_team_lineups)
						} else {
							getString(StringIds.player_stats)
						}
					} else {
						getString(StringIds.player_stats)
					}
				2 -> getString(StringIds.supercoach)
				else -> super.getPageTitle(position)
			}
		}

		override fun getItem(position: Int): Fragment {
			return when (position) {
				0 -> {
					if (this@MatchCenterActivity.isSooLayout())
						TeamStatsFragment.Factory.newInstanceForLayout(fixture, this@MatchCenterActivity.isSooLayout(), false)
					else {
						if (this@MatchCenterActivity.fixture!!.sport == "cricket") {
							CricketScorecardFragment()
						} else {
							if (this@MatchCenterActivity.fixture!!.isPreMatch()) {
								MatchPreviewFragment.Factory.newInstance(false)
							} else {
								TeamStatsFragment.Factory.newInstance(fixture, false)
							}
						}
					}
				}
				else -> {
					if (this@MatchCenterActivity.fixture!!.sport == "cricket") {
						PlayByPlayFragment.Factory.newInstance(fixture.sport, fixture.matchId)
					} else {
						if (!this@MatchCenterActivity.isSooLayout() && this@MatchCenterActivity.fixture!!.isPreMatch()) {
							SquadFragment.Factory.newInstance(false)
						} else {
							PlayerStatsFragment.Factory.newInstance(fixture)
						}
					}
				}
			}
		}

		/**
		 * POSITION_NONE makes ViewPager drop and recreate every page on notifyDataSetChanged.
		 */
		override fun getItemPosition(`object`: Any): Int = POSITION_NONE
	}

	/**
	 * Every callback is empty, so page changes trigger nothing.
	 */
	class PageChangeListener : ViewPager.OnPageChangeListener {

		override fun onPageScrolled(
			position: Int,
			positionOffset: Float,
			positionOffsetPixels: Int
		) {
		}

		override fun onPageSelected(position: Int) {}

		override fun onPageScrollStateChanged(state: Int) {}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
			viewPager!!.adapter!!.notifyDataSetChanged()
		}
	}

	/**
	 * Chooses the layout before any findViewById call. Both id extras must be present Strings,
	 * because the non-null casts fail otherwise. Views that a layout lacks stay null;
	 * fragmentPlaceholder is null-checked wherever it is used.
	 */
	@SuppressLint("SimpleDateFormat")
	public override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		isSoo = intent.getBooleanExtra("extra_isSOO", false)
		setContentView(if (isSoo) LayoutIds.activity_match_center_soo else LayoutIds.activity_match_center)

		fixtureId = intent.getSerializableExtra("extra_fixture_id") as String
		sport = intent.getSerializableExtra("extra_sport") as String

		model = ViewModelProviders.of(this, MatchCenterViewModelFactory(fixtureId!!, sport!!, getString(StringIds.scores_apikey)))
			.get(FixtureViewModel::class.java)

		// Taken from the layout at first; showScorecard later replaces it with the view inflated
		// from the stub.
		scorecardView = findViewById(ViewIds.scorecard)
		progressBar = findViewById(ViewIds.progressBar)
		contentLayout = findViewById(ViewIds.contentLayout)
		fragmentPlaceholder = findViewById(ViewIds.fragmentPlaceholder)
		scorecardStub = findViewById(ViewIds.scorecardStub)

		val toolbar = findViewById<Toolbar>(ViewIds.match_center_toolbar)!!
		setSupportActionBar(toolbar)
		supportActionBar!!.setDisplayHomeAsUpEnabled(true)
		supportActionBar!!.setDisplayShowHomeEnabled(true)
		supportActionBar!!.setDisplayShowTitleEnabled(false)
		toolbar.setNavigationOnClickListener {
			onNavigationClick(it)
		}
	}

	/**
	 * Removes the pending refresh so no fetch is started after destruction, then releases the
	 * sticky scroll views if this layout contains them.
	 */
	override fun onDestroy() {
		handler.removeCallbacks(refreshRunnable)
		val headerView: StickyHeaderHorizontalScrollView? = findViewById(ViewIds.sticky_scroll_view_header)
		val contentView: StickyHeaderHorizontalScrollView? = findViewById(ViewIds.sticky_scroll_view)
		headerView?.release()
		contentView?.release()
		super.onDestroy()
	}

	/**
	 * Observation starts only after onCreate has looked up all views, so onFixtureLoaded can
	 * dereference them. With this activity as owner, emissions arrive only while it is started.
	 */
	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		model.fixtureLiveData.observe(this, { v ->
			onFixtureLoaded(v)
		})
	}
}
