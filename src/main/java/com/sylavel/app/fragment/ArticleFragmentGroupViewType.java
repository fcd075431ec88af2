package com.sylavel.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.NewsKit$StatusCallback;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.Callback;
import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.content.api.ArticleCacheStatus;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigLoadState;
import com.sylavel.api.config.ConfigStateChangedListener.ConfigState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthLoadState;
import com.sylavel.api.person.AuthenticationStateListener.NewsKitAuthenticationState;
import com.sylavel.api.person.User;
import com.sylavel.app.BaseApplicationHelper;
import com.sylavel.app.fragment.article.ArticleFragmentTypePaginatedStory.OnPaginatedArticleChanged.FragmentType;
import com.sylavel.app.fragment.section.ArticleFragmentGroupViewGrid;
import com.sylavel.app.fragment.section.ArticleFragmentGroupViewGridLayout2;
import com.sylavel.app.fragment.section.ArticleFragmentGroupViewList;
import com.sylavel.app.fragment.section.ArticleFragmentGroupViewSimpleList;
import com.sylavel.app.fragment.section.ArticleFragmentGroupViewStaggeredGrid;
import com.sylavel.app.fragment.section.LayoutType;
import com.sylavel.app.fragment.section.adapter.NewsAdapter;
import com.sylavel.app.fragment.section.adapter.NewsAdapter$AdapterListener;
import com.sylavel.app.util.Memory;
import com.sylavel.theaustralian.R;

import org.jetbrains.annotations.Nullable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class ArticleFragmentGroupViewType extends Fragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

	public static final String EXTRA_SECTION = "css_s";
    protected static final String EXTRA_UI_AUTOMATION_TAG = "EXTRA_UI_AUTOMATION_TAG";
	protected static final String EXTRA_CATEGORY = "category";
	protected static final String EXTRA_INSTANTIATE = "instantia";

	// Delay before an error notification is hidden
	public static final int NOTIFICATION_DISPLAY_TIMEOUT = 3000;
	/**
	 * Constants used to scroll through list items
	 */
	public static final int SHOW_NONE = 200;
	public static final int SHOW_FIRST = 201;
	public static final int SHOW_LAST = 202;
	protected int whichOneToShow = SHOW_FIRST;

	public static final String LOAD_CONTENT_REFRESH = "refresh";

	protected NewsAdapter$AdapterListener adapterListener;
	protected View containerView;
	protected View contentView;
	protected View loadingView;
	/** Handler used to post UI updates **/
	public Handler mHandler = new Handler();

	/** The current section to show. All articles are inside this section **/
	public Section mCurrentSection;
	View notificationView;
	public OnListArticleSelected mListener;
	protected FooterStateHolder stateView = new FooterStateHolder(this);
	/** Number of items loaded per page **/
	protected int pageSize = 20;

	protected User user;

	/**
	 * The current scroll state. 0 - on scroll stops. 1 - user is dragging, and the list is scrolling. 2 - user is
	 * flinging the list (drag & release).
	 */
	protected int currentScrollState = 0;
	protected NewsKit newskite = NewsKit.getInstance();
	protected Map<String, Object> config = null;
    private String automationTag = null;

	private NewsKit$StatusCallback statusCallback = new NewsKit$StatusCallback() {
		public void onAuthenticationStateChanged(NewsKitAuthenticationState state,
				NewsKitAuthLoadState loadState, Exception exception) {
			// Only an error-free, successful change to logged in, logged out or signed up triggers
			// userHasChanged.
			if ((exception == null)
					&& (NewsKitAuthLoadState.SUCCESSFUL == loadState)) {
				if ((state == NewsKitAuthenticationState.LOGGED_IN)
						|| (state == NewsKitAuthenticationState.LOGGED_OUT)
						|| (state == NewsKitAuthenticationState.SIGNED_UP)) {
					userHasChanged();
				}
			}
		}

		public void onConfigStateChanged(ConfigState configState,
				ConfigLoadState loadState, Exception exception) {

		}
	};

	public ArticleFragmentGroupViewType() {
		this.user = this.newskite.getUser();
	}

	public static Fragment newInstance(LayoutType type, Section section) {
        return newInstance(type, section, null);
    }

    public static Fragment newInstance(LayoutType type, Section section, String automationTag) {
		Fragment fragment;
		if (type == LayoutType.LIST) {
			fragment = ArticleFragmentGroupViewList.newInstance(section);
		} else if (type == LayoutType.GRID_TYPE_NORMAL) {
			fragment = ArticleFragmentGroupViewGrid.newInstance(section);
		} else if (type == LayoutType.GRID_TYPE_STAGGERED) {
			fragment = ArticleFragmentGroupViewGridLayout2.newInstance(section);
		}else if (type == LayoutType.SIMPLE_LIST) {
			fragment = ArticleFragmentGroupViewSimpleList.newInstance(section);
		} else {
			// Any other value, including null, produces a staggered grid fragment.
			fragment = ArticleFragmentGroupViewStaggeredGrid.newInstance(section);
		}

        // The tag is added to the arguments created by the subclass factory, so onCreate can read
        // it back.
        if(fragment != null && automationTag != null) {
            Bundle bundle = fragment.getArguments();
            bundle.putString(EXTRA_UI_AUTOMATION_TAG, automationTag);
            fragment.setArguments(bundle);
        }

		return fragment;
	}

    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement OnListArticleSelected. The cast failure is rethrown
			// with a readable message.
			this.mListener = ((OnListArticleSelected) activity);
		} catch (ClassCastException localClassCastException) {
			throw new ClassCastException(activity.toString() + " must implement " + OnListArticleSelected.class.getSimpleName());
		}

		this.adapterListener = new NewsAdapter$AdapterListener() {
			public void onReachBottom() {
				// The offset advances by pageSize before the request. For example, with pageSize
				// 20, an offset of 40 becomes 60.
				ArticleFragmentGroupViewType.this.increment();
                ArticleFragmentGroupViewType.this.loadMoreContent(false);
			}

			public View prepareFooter() {
				return renderFooter();
			}

			public boolean hasMoreResult() {
				// An ERROR footer stops automatic loading on reaching the bottom. Further loading
				// then only happens through the footer's retry button.
				return (stateView != null) && (stateView.hasMore) && (stateView.state != ArticleFragmentGroupViewType.FooterState.ERROR);
			}

			public Section getSection() {
				return mCurrentSection;
			}

			public int getScrollState() {
				return currentScrollState;
			}
		};
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        mCurrentSection = getArguments() != null ? (Section) getArguments().getSerializable(EXTRA_SECTION) : null;
        automationTag = getArguments() != null ? getArguments().getString(EXTRA_UI_AUTOMATION_TAG) : null;

		// Saved state takes precedence over the arguments for both the Section and the automation
		// tag.
		if (savedInstanceState != null) {
			mCurrentSection = (Section) savedInstanceState.getSerializable(EXTRA_SECTION);
            automationTag = savedInstanceState.getString(EXTRA_UI_AUTOMATION_TAG);
		}

	}

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        // This callback is registered here and removed in onDestroyView.
        newskite.addCallback(statusCallback);

        if(automationTag != null && view != null) {
            view.setTag(automationTag);
        }
	}

    @Override
	public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(EXTRA_SECTION, mCurrentSection);

        if(automationTag != null) outState.putString(EXTRA_UI_AUTOMATION_TAG, automationTag);

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Show the first, last or none article of the adapter
     *
	 * @param i                 Can be ArticleFragmentGroupViewType.SHOW_FIRST, ArticleFragmentGroupViewType.SHOW_LAST or
	 *                          ArticleFragmentGroupViewType.SHOW_NONE
     *
	 * @param loadIfEmpty       Whether to start loading articles when the section is empty
	 * @return false if the section is empty and no load was started; in that case
	 *         {@link ArticleFragmentGroupViewType#loadMoreContent(boolean)} has to be called manually.
	 */
	public boolean show(int i, boolean loadIfEmpty) {
		whichOneToShow = i;

		// A null list and an empty list are treated the same.
		if ((mListener.getArticles(mCurrentSection) == null) || mListener.getArticles(mCurrentSection).size() == 0) {
			if (loadIfEmpty) loadMoreContent(false);
			else return false;
		} else {
			// SHOW_NONE leaves the scroll position unchanged but still reveals the content.
			if (whichOneToShow == SHOW_FIRST) showFirstItem();
			else if (whichOneToShow == SHOW_LAST) showLastItem();

			showContent();
		}

		return true;
	}

	/**
	 * @param refresh Whether to clear the current content before loading
	 * @return true if a load was started
	 */

	public boolean loadMoreContent(final boolean refresh) {
		return loadMoreContent(refresh, null);
	}

	public boolean loadMoreContent(final boolean refresh, final String type) {
        // Returns false once the fragment is detached, because onDetach clears mListener, or when
        // no Section was supplied.
        if(mListener == null || mCurrentSection == null) {
            return false;
        }
		// Any update already in flight for this Section is cancelled before another load starts.
		mCurrentSection.cancelIfUpdate();
		// The refresh reset is posted to the handler rather than run here. When this method is
		// called on the UI thread, the paging check and loadContent below therefore run before the
		// reset does.
		mHandler.post(new Runnable() {
			public void run() {
				if (refresh) {
					stateView.hasMore = true;
					mCurrentSection.reset();
					mListener.clearArticles(mCurrentSection);
					clearAdapter();
					hideContent();
				}
			}
		});

		// When paging rather than refreshing, and only when the current Section is not a plain
		// section, the next request is bounded by the DATE_ORIGIN_UPDATED value of the last
		// article held, so the server returns items older than what is already listed.
		if ((refresh == false) && (mListener != null) && (mListener.getArticleSize(mCurrentSection) > 0)) {
            if (mCurrentSection != null && mCurrentSection.isSection() == false) {
				Long dateLastContent = (Long) mListener.getArticle(mCurrentSection, (mListener.getArticleSize(mCurrentSection) - 1)).get(Article.Keys.DATE_ORIGIN_UPDATED);
				mCurrentSection.setBefore(dateLastContent != null ? dateLastContent : 0L);
			}
		}

		if (notificationView != null) {
			if (notificationView.getVisibility() == View.VISIBLE) notificationView.setVisibility(View.INVISIBLE);
		}

		// Cancels a pending auto-hide from an earlier error, so it cannot hide a notification
		// raised by this load.
		mHandler.removeCallbacks(this.hideNotificationRunnable);

		mCurrentSection.loadContent(new Callback() {
            public void done(final Object resultObject, final ArticleCacheStatus cacheStatus, final Section section, final  int numTotal,
                    final Exception exception) {
				mHandler.post(new Runnable() {
					public void run() {
						final Articles articles = (Articles) resultObject;

						// A refresh request ignores a CACHED result, so only freshly fetched data
						// reaches the list or the notification.
						if ((type != null) && (type.equals(LOAD_CONTENT_REFRESH)) && (cacheStatus == ArticleCacheStatus.CACHED)) return;

						// Preloads images of the first 20 results, indices 0 to 19, independently
						// of pageSize.
						if (articles != null) preloadImages(articles, 0, 20);

						// A NEW result is handled in one of two ways. If the listener holds no
						// Articles for this section yet, the result is installed directly.
						// Otherwise it is only offered through the notification view and installed
						// when the user taps it.
						if (cacheStatus == ArticleCacheStatus.NEW) {
							// A NEW result with no error and a numTotal of 0 changes nothing in
							// this branch.
							if ((exception != null) || (numTotal != 0)) {
								if ((mListener != null) && (mListener.getArticles(mCurrentSection) == null)) {
									// The reference comparison drops the result if the fragment
									// switched to another Section while the load was running.
									if ((mCurrentSection == section) && (exception == null) && (articles != null)) {
										mListener.clearArticles(mCurrentSection);
										mListener.addArticles(mCurrentSection, articles);
										updateAdapter();

									}
								} else if ((mListener != null) && (mCurrentSection == section) ) {
									//The current section has not changed
										notificationView.setVisibility(View.VISIBLE);
										TextView tvw = (TextView) notificationView
												.findViewById(R.id.tvw_new_notification);
										// numTotal of 0 or 1 gives the singular message, and 2 or
										// more gives the plural message formatted with the count.
										String msg = (numTotal < 2) ? ArticleFragmentGroupViewType.this
												.getString(R.string.new_article_loaded)
												: ArticleFragmentGroupViewType.this.getString(
														R.string.new_articles_loaded, numTotal);
										// An error message replaces the count and hides itself
										// after NOTIFICATION_DISPLAY_TIMEOUT (3000 ms). A
										// new-articles notice stays visible until tapped.
										if (exception != null) {
											msg = exception.getMessage();
											mHandler.postDelayed(ArticleFragmentGroupViewType.this.hideNotificationRunnable,
											NOTIFICATION_DISPLAY_TIMEOUT);
										}
										tvw.setText(msg);
										// On tap, the articles captured by this callback replace
										// the section's current list. The list is replaced, not
										// appended to.
										notificationView.setOnClickListener(new View.OnClickListener() {
											public void onClick(View view) {
												getActivity().runOnUiThread(new Runnable() {
													public void run() {
														notificationView.setVisibility(View.INVISIBLE);
														if ((exception == null)&& (articles != null)) {
															mListener.clearArticles(mCurrentSection);
															mListener.addArticles(mCurrentSection, articles);
															updateAdapter();

														}
													}
												});
											}
										});

								}
							}
						} else {

							// Any non-NEW result is appended to the existing list. Only
							// non-section content can page further. A plain section ends with the
							// NO_MORE_RESULT footer.
							if (exception == null) {

								stateView.hasMore = (mListener != null)
                                        && (ArticleFragmentGroupViewType.this.mCurrentSection != null)
                                        && (ArticleFragmentGroupViewType.this.mCurrentSection.isSection() == false);

								if (stateView.hasMore) {
									stateView.setState(FooterState.LOADING);
								} else {
									stateView.setState(FooterState.NO_MORE_RESULT);
								}

								if (mListener != null) {
									mListener.addArticles(mCurrentSection, articles);
								}

                                updateAdapter();

                            } else {
                                exception.printStackTrace();
                                // The message is kept so renderFooter can show it next to the
                                // retry button.
                                stateView.message = exception.getMessage();
                                stateView.setState(FooterState.ERROR);
                                Activity currentActivity = getActivity();

                                if (currentActivity != null) {
                                    currentActivity.getApplicationContext();
                                }

                            }
						}

						// Runs after every result, including ignored or failed ones that reach
						// this point, so the loading view can be swapped for content.
						if (canShowContent()) showContent();

					}

				});

			}
		});

		return true;
	}

	/**
	 * Hides the notification view
	 */
	Runnable hideNotificationRunnable = new Runnable() {
		public void run() {
			// The auto-hide is skipped when the fragment is no longer attached to an activity.
			Activity activity = getActivity();
			if (activity == null) {
				return;
			}
			activity.runOnUiThread(new Runnable() {
				public void run() {
					if (notificationView != null && notificationView.getVisibility() == View.VISIBLE) {
						notificationView.setVisibility(View.INVISIBLE);
					}
				}
			});

		}
	};

	/**
	 * This method is called when the value of local section change even if
	 * the section is not serve yet.
     */
	public abstract boolean clearAdapter();

	/**
	 *
	 * @return true if the content can be shown
	 */
	public abstract boolean canShowContent();

	/**
	 *
     *
	 * @return true if successfully able to show the first item
     */
	public abstract boolean showFirstItem();

	/**
     *
	 * @return true if successfully able to show the last item.
     */
	public abstract boolean showLastItem();

	public void showContent() {
		if (this.contentView != null) this.contentView.setVisibility(View.VISIBLE);
		if (this.loadingView != null) this.loadingView.setVisibility(View.INVISIBLE);
	}

	public void hideContent() {
		if (this.contentView != null) this.contentView.setVisibility(View.INVISIBLE);
		if (this.loadingView != null) this.loadingView.setVisibility(View.VISIBLE);
	}

	/** This method is called when the value of local section change when <br/>
	 * the value of section is served
     */
	public abstract boolean updateAdapter();

	public void onDetach() {
		super.onDetach();
		// Clearing the listener makes the null checks in the load callbacks skip work after
		// detach.
		this.mListener = null;
	}

	public void setLoadingAnimationViews(View image, View small_image) {
		this.loadingView = small_image;
		this.contentView = image;
	}

	public void setNotificationView(View view) {
		this.notificationView = view;
	}

	protected View renderFooter() {
		LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService("layout_inflater");

		View view = mInflater.inflate(R.layout.footer, null);

		// The retry does not call increment, so the page that failed is requested again.
		view.findViewById(R.id.footerbutton).setOnClickListener(new View.OnClickListener() {
			public void onClick(View paramView) {
				ArticleFragmentGroupViewType.this.stateView.setState(FooterState.LOADING);
                ArticleFragmentGroupViewType.this.loadMoreContent(false);
			}
		});

		// Exactly one footer state is rendered. The button is visible only for ERROR, and every
		// state other than LOADING or ERROR shows "No more result".
		if (stateView.state == FooterState.LOADING) {
			view.findViewById(R.id.footerprogressBar).setVisibility(View.VISIBLE);
			view.findViewById(R.id.footerbutton).setVisibility(View.GONE);
			view.findViewById(R.id.footertextViewMessage).setVisibility(View.GONE);
		} else if (stateView.state == FooterState.ERROR) {

			((TextView) view.findViewById(R.id.footertextViewMessage)).setText(stateView.message);
			view.findViewById(R.id.footerprogressBar).setVisibility(View.GONE);
			view.findViewById(R.id.footerbutton).setVisibility(View.VISIBLE);
			view.findViewById(R.id.footertextViewMessage).setVisibility(View.VISIBLE);
		} else {
			((TextView) view.findViewById(R.id.footertextViewMessage)).setText("No more result");
			view.findViewById(R.id.footerprogressBar).setVisibility(View.GONE);
			view.findViewById(R.id.footerbutton).setVisibility(View.GONE);
			view.findViewById(R.id.footertextViewMessage).setVisibility(View.VISIBLE);
		}

		return view;
	}

    protected abstract void userHasChanged();

	protected void increment() {
		mCurrentSection.incrementOffset(pageSize);
	}

	@Override
	public void onDestroyView() {
		this.adapterListener = null;
		this.newskite.removeCallback(this.statusCallback);
		Memory.DestroyView(getView());
		super.onDestroyView();
	}

    public void showArticle(Section section, int numberOfArticle) {
        // The adapter is rebuilt only when a different Section instance is given. The scroll to
        // the position always happens.
        if (this.mCurrentSection != section) {
            this.mCurrentSection = section;
            updateAdapter();
        }

        smoothToPosition(numberOfArticle);
    }

    public abstract void smoothToPosition(int position);

	/* Scroll Listener */
    public void onScrollStateChanged(AbsListView view, int scrollState) {
		// SCROLL_STATE_IDLE is 0, which is the initial value of currentScrollState.
		currentScrollState = scrollState;

		if (mListener != null) {
			if (currentScrollState == SCROLL_STATE_IDLE) {

				// Once scrolling stops, preload images of the items following the visible range
				int lowerBound = Math.max(firstVisibleItem - 1, 0);
				// Worked example: with firstVisibleItem 10, visibleItemCount 5 and totalItemCount
				// 100, lowerBound is 9, start is 14 and end is 24. Images for items 14 to 23 are
				// preloaded. With an empty list both bounds become -1 and nothing is preloaded.
				int indexPreloadStart = Math.min(lowerBound + visibleItemCount,
						totalItemCount - 1);
				int indexPreloadEnd = Math.min(indexPreloadStart + 2*visibleItemCount,
						totalItemCount);

				preloadImages(mListener.getArticles(mCurrentSection), indexPreloadStart, indexPreloadEnd);

			}
		}
	}

    private int firstVisibleItem, visibleItemCount, totalItemCount;

	public void onScroll(AbsListView view, int firstVisibleItem,	int visibleItemCount, int totalItemCount) {

		this.firstVisibleItem = firstVisibleItem;
		this.visibleItemCount = visibleItemCount;
		this.totalItemCount = totalItemCount;
	}

	/**
	 * Collects image URLs on a new background thread and hands them to the shared image cache.
	 * endIndex is exclusive.
	 */
	final void preloadImages(final Articles articles, final int startIndex,	final int endIndex) {
		new Thread(new Runnable() {
			public void run() {
				Set<String> urlSet = new HashSet<String>();
				// Indices at or beyond the list size are skipped, so callers may pass a range
				// longer than the list.
				for (int i = startIndex; i < endIndex; ++i) {
					Article img;
					if (articles != null	&& i < articles.size() ) {
						// A related content image takes priority over the article's own IMAGE
						// value. The Set removes duplicate URLs.
						img = articles.getPosition(i)
								.getRelatedContentImage();
						if (img != null) {
                            urlSet.add(((String) img.get(Article.Keys.IMAGE)));
						} else {
                            String imgString = (String) (articles.getPosition(i))
									.get(Article.Keys.IMAGE);
							if (imgString != null) {
								urlSet.add(imgString);
							}
						}
					}
				}
				// The cache is only called when at least one URL was found.
				if (urlSet.size() != 0) {
					BaseApplicationHelper.cache.cacheImages(
							NewsKit.getInstance().getStorageManager(), urlSet);

				}
			}
		}).start();

	}

	protected boolean hasUserFullAccess() {
		return (this.user != null) && (this.user.hasFullAccess());
	}

	/**
	 * State of the list footer.
	 */
	public enum FooterState {
		LOADING, ERROR, NO_MORE_RESULT
	}

	public interface OnListArticleSelected {
		/**
		 * Add an {@link Article} to the target section
		 *
		 * @param section
		 *            The target section
		 * @param article
		 *            The article to add
		 */
		public void addArticle(Section section, Article article);
		/**
		 * Add an {@link Articles} to the target
		 *
		 * @param section
		 *            The target section
		 * @param articles
		 *            The {@link Articles} to add
		 */
		public void addArticles(Section section, Articles articles);

		/**
		 * Clears all {@link Article} items in this <code>section</code>
		 *
		 * @param section
		 *            The target section
		 */
		public void clearArticles(Section section);

        /**
         * Show the details of an article
         *
         * @param numberOfArticle
         *            The numberOfArticle of the <code>article</code> within the <code>Articles</code>
         */
        public void showArticleOnList(int numberOfArticle);

		/**
		 * Show the details of an article
		 *
		 * @param section
		 *            The section of this article
		 * @param numberOfArticle
		 *            The numberOfArticle of the <code>article</code> within the <code>Articles</code>
		 */
		public void showArticleOnList(Section section, int numberOfArticle);

		/**
		 * Get an {@link Article} from the <code>section</code>
		 *
		 * @param section
		 *            The target section
		 * @param uid
		 *            The article uid to lookup
		 * @return The article matching the <code>uid</code>
		 */
		@Nullable
		public Article getArticle(Section section, String uid);

		/**
		 * Get an {@link Article} from the <code>section</code>
		 *
		 * @param section
		 *            The target section
		 * @param numberOfArticle
		 *            The index of the {@link Article} to lookup
		 * @return The article matching the index
		 */
		@Nullable
		public Article getArticle(Section section, int numberOfArticle);


		/**
		 * Get all {@link Articles} of the <code>section</code>
		 *
		 * @param section
		 *            The target section
		 * @return All {@link Articles} of this <code>section</code>
		 */
		public Articles getArticles(Section section);

		/**
		 * Get the total number of articles of this <code>section</code>
		 *
		 * @param section
		 *            The target section
		 * @return The total number of articles of this <code>section</code>
		 */
		public int getArticleSize(Section section);

		/**
		 * Send an event that the user has clicked on an element/topic
		 */
		public void hasClickedOnArticle(View cell, Section section, int position);

		/**
		 * Send an event that the user has clicked on an element/topic
		 */
		public void hasClickedOnArticle(View cell, Section section, String uid);

		public Section getNextSection(Section currentSection) ;

		public boolean isShowingArticle();

		/**
		 * Determines whether the application should open an article detail view or
		 * not. When false, you may open it as a browser.
		 */
		public boolean isGalleryMode();

		/**
		 * Tells the position of an article in the Viewpager when it belongs to a section
		 * with topics
		 *
		 * @param section
		 * @param articleId
		 * @return -1 Fail
		 */
		public int getArticlePosition(Section section, String articleId);

		/**
		 * Determines the number of articles in a section
		 *
		 * @param section
		 * @return -1 Fail
		 */
		public int getNumberArticlesViewPager(Section section);

		/**
		 * Counts the number of articles in section legacy. In case there are
		 * topics it's the number of topics inside these sections added together
		 *
		 * @return -1 Fail
		 * @param section
		 */
		public int getArticlePagePosition(Page section);

		public Edition getEdition();

		public void closeArticleFragment(boolean pop);

		/**
		 * update the action bar to display article number e.g. 1/3 for article number 1 of 3
		 * @param fragmentType
		 * @param position
		 */
		public void setFragmentActions(FragmentType fragmentType, int position);

		public void showActionBar(boolean actionBarState);

		public Section getSection();
	}

}
