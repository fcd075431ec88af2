/*
 * Builds the flat list of pages for the section pager on a background thread and installs it on
 * the UI thread. Optional feature pages come first. Then each section adds its section pages,
 * followed, when navigation allows, by one page per article and its advertisement pages. While
 * building, it refills the owner's three index maps that turn a section id or article id into a
 * page position. onPreExecute and onPostExecute set and clear preparingPages, which updateAdapter
 * checks so that it does not start a second build.
 */
package com.sylavel.app.fragment.section;

import android.os.AsyncTask;
import android.util.Log;

import com.sylavel.api.client.advertisement.AdvertisementPage;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.LiveNewsSectionPage;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.content.SectionListPage;
import com.sylavel.api.client.content.SectionPageAutoSetUp;
import com.sylavel.api.client.util.Misc;
import com.sylavel.api.layout.gelcap.EditionFrontPage;
import com.sylavel.api.layout.gelcap.MetroSectionTemplatePage;
import com.sylavel.api.layout.gelcap.SectionGridPage;
import com.sylavel.api.layout.gelcap.SectionT3;
import com.sylavel.api.layout.gelcap.jpml.SectionPageFunNGames;
import com.sylavel.app.BaseApplicationHelper;
import com.sylavel.app.config.AppSettings;
import com.sylavel.app.config.Navigation;
import com.sylavel.app.fragment.article.ArticlePaginated;
import com.sylavel.app.fragment.article.ArticleScrolled;
import com.sylavel.app.fragment.article.ArticleScrolledSearch;
import com.sylavel.app.fragment.article.ArticleWebviewPage;
import com.sylavel.app.fragment.article.FullscreenPromoPage;
import com.sylavel.app.util.AppConstants;
import com.sylavel.theaustralian.R;

import java.util.LinkedList;

public class SectionsPaginatedFragment$PreparePages extends AsyncTask<Void, Void, LinkedList<Page>> {
	final SectionsPaginatedFragment fragment;

	public SectionsPaginatedFragment$PreparePages(SectionsPaginatedFragment s) {
		this.fragment= s;
	}

		@Override
		protected void onPreExecute() {
			// Set before the content is hidden; cleared in onPostExecute.
			fragment.preparingPages = true;
			fragment.hideContent();
			super.onPreExecute();
		}

		@Override
		protected LinkedList<Page> doInBackground(Void [] params) {
			LinkedList<Page> result = new LinkedList<>();

			// The live news page, when enabled, is always page 0.
			if (BaseApplicationHelper.isLokEnabled()) {
				Section liveNewsSection = new SectionT3("livenews");
				result.add(new LiveNewsSectionPage(liveNewsSection));
			}

			if (AppSettings.GetInstance().isOlympicsNewsEnabled()) {
				fragment.getActivity().getResources().getBoolean(R.bool.tablet);
			}

			// The feature pages below are added only on non-tablet devices.
			if(AppSettings.GetInstance().enableSuperFooty() && !fragment.getActivity().getResources().getBoolean(R.bool.tablet)) {
				APISectionPageDefault superFootyPage = new APISectionPageDefault(
						AppSettings.GetInstance().getSuperFootyConfig().mEndpoint,
						AppSettings.GetInstance().getSuperFootyConfig().mPath,
						AppSettings.GetInstance().getSuperFootyConfig().mSearch,
						AppSettings.GetInstance().getSuperFootyConfig().mRetrieve);
				result.add(superFootyPage);
			}

			if (AppSettings.GetInstance().enableLocalNews() && !fragment.getActivity().getResources().getBoolean(R.bool.tablet)) {
				LocalNewsPage localNewsPage = new LocalNewsPage();
				result.add(localNewsPage);
			}

			// The section and article maps are cleared here and rebuilt entry by entry.
			fragment.sectionStartIndices.clear();
			fragment.articleStartIndices.clear();
			fragment.articleIndexById.clear();
			for (Section s : fragment.sections) {
				// Missing or empty article lists are loaded on this background thread with HTML
				// enabled and stored back through the listener, so the lookups below see them.
				if (fragment.mListener.getArticles(s) == null || fragment.mListener.getArticles(s).size() == 0) {
					s.enableHTML(true);
					Articles loaded = s.loadContent();
					fragment.mListener.addArticles(s, loaded);
				}


				// A section starts at the list size before its own pages. Example: with two
				// feature pages already added, the first section maps to 2.
				fragment.sectionStartIndices.put(s.getId(), result.size());
				LinkedList<Page> pageList = new LinkedList<>();
				// These title checks take priority over the section's own page generation.
				if(s.getTitle().contains("funnstars") || s.getTitle().contains("funngames")) {
					pageList.add(new SectionPageFunNGames(s));
				} else {
					// The last argument is true only for curated-only linear navigation.
					pageList = s.generatesPages(fragment.mListener.getArticles(s), s, this, Navigation.Type.fromId(fragment.getResources().getInteger(R.integer.navigation_type)) == Navigation.Type.NAVIGATION_LINEAR_CURATED_ONLY);
				}
				// On phones each section gets a single page chosen by its template
				if (!fragment.getActivity().getResources().getBoolean(R.bool.tablet)) {
					// The list generated above is discarded here and rebuilt.
					pageList = new LinkedList<>();
					if (fragment.getActivity().getResources().getBoolean(R.bool.phone_gridview)) {
						if(s.requiresCustomTemplate()) {

							// This is checked separately from the tablet resource; when
							// Misc.isTablet reports a tablet, the section's template page is used.
							if (Misc.isTablet(fragment.getActivity().getApplicationContext())) {
								pageList.add(new MetroSectionTemplatePage(s, s.getTemplate()));
							} else {
								if (s.isFrontPage())
									pageList.add(new EditionFrontPage(s));
								else {
									pageList.add(new SectionGridPage(s));
								}
							}
						} else {
							if (s.isFrontPage()) {
								pageList.add(new EditionFrontPage(s));
							} else if (s.getTitle().contains("funnstars") || s.getTitle().contains("funngames")) {
								pageList.add(new SectionPageFunNGames(s));
							} else {
								pageList.add(new SectionGridPage(s));
							}

						}
					} else if (s.getTitle().contains("weather")) {
						pageList.add(new SectionPageAutoSetUp.SectionPageTypeWeather(fragment.getActivity().getApplicationContext(), null, null, s));
					} else if (s.requiresCustomTemplate()) {
						pageList.add(new MetroSectionTemplatePage(s, s.getTemplate()));
					} else {
						pageList.add(new SectionListPage(s));
					}
				}
				// generatesPages may return null, in which case the section adds no pages of its
				// own.
				if (pageList != null) {
					result.addAll(pageList);
				}

				Articles articles;
				// Article pages are added only when navigation is not legacy and the section
				// allows its articles to be shown.
				if (Navigation.Type.fromId(fragment.getResources().getInteger(R.integer.navigation_type)) != Navigation.Type.NAVIGATION_LEGACY && Navigation.showArticlesFromSection(s)) {
					articles = fragment.mListener.getArticles(s);
					if (articles != null && articles.size() != 0) {
						// Sections with no articles get no entry in articleStartIndices.
						fragment.articleStartIndices.put(s.getId(), result.size());
					}
					for (int i = 0; articles != null && i < articles.size(); i++) {
						Article article = articles.get(i);
						Page p;
						// Articles that are not fully loaded are retrieved here, off the UI
						// thread.
						if (!article.isLoaded()) {
							article.retrieveAllInformation(s.getEdition());
						}
						// The first matching rule sets the page type: promo on phones, then LIST
						// layout, then a games section, then tablet, and otherwise a scrolled
						// article.
						if (article.isPromo() && !fragment.getResources().getBoolean(R.bool.tablet)) {
							p = new FullscreenPromoPage(s, i);
						} else if (fragment.layoutType != null && fragment.layoutType == LayoutType.LIST) {
							p = new ArticleScrolledSearch(s, article, i);
						} else if(s.getTitle().contains("mindgames")) {
							p = getGameWebviewPage(i, article, s);
						} else if(fragment.getResources().getBoolean(R.bool.tablet)) {
							p = new ArticlePaginated(s, i);
						} else {
							p = new ArticleScrolled(s, article, i);
						}
						// The id maps to the article's own page, before its ads are added.
						// Example: an article at 10 with two ad URLs puts the ads at 11 and 12,
						// and the next article at 13. A repeated id keeps the later index.
						fragment.articleIndexById.put((String) article.get(Article.Keys.ID), result.size());
						result.add(p);
						//Add advertisement for this section after the article
						if(AppSettings.GetInstance().showAdvertisement()) {
							if (article.getAdUrls() != null) {
								for (String adUrl : article.getAdUrls()) {
									AdvertisementPage adv = new AdvertisementPage(adUrl, s);
									result.add(adv);
								}
							}
						}
					}
				}

			}
			return result;

		}

		/**
		 * Chooses one of five game URLs by a fragment of the article id, checked in order; it
		 * returns null when nothing matches.
		 */
		public Page getGameWebviewPage(int index, Article article, Section section) {
			Page p = null;

			if(article.getId().contains("crossword-times")) {
				p = new ArticleWebviewPage(section, article, index, AppConstants.gamesURLTAUS[0]);
			} else if(article.getId().contains("crossword-quick")) {
				p = new ArticleWebviewPage(section, article, index, AppConstants.gamesURLTAUS[1]);
			} else if (article.getId().contains("crossword-sunday-times")) {
				p = new ArticleWebviewPage(section, article, index, AppConstants.gamesURLTAUS[2]);
			} else if(article.getId().contains("sudoku")) {
				p = new ArticleWebviewPage(section, article, index, AppConstants.gamesURLTAUS[3]);
			} else if(article.getId().contains("quiz")) {
				p = new ArticleWebviewPage(section, article, index, AppConstants.gamesURLTAUS[4]);
			} else {
				Log.d("Invalid Games Page","");
			}

			return p;
		}

		@Override
		protected void onPostExecute(LinkedList<Page> result) {
			// The result is discarded if the task was cancelled or pages is null. Otherwise a new
			// adapter replaces the old one, and the pager smooth-scrolls to the stored position.
			if (fragment.pages != null && !isCancelled()) {
				fragment.pages.clear();
				fragment.pages = result;
				fragment.adapter = new SectionsPaginatedFragment$FragmentAdapter(fragment, fragment.getChildFragmentManager());
				fragment.adapter.notifyDataSetChanged();
				if (fragment.viewPager != null) {
					fragment.viewPager.setAdapter(fragment.adapter);
					fragment.viewPager.setCurrentItem(fragment.position, true);
				}
			}
			// Runs whether or not the result was installed.
			fragment.showContent();
			fragment.preparingPages = false;
			super.onPostExecute(result);
		}
	}
