/*
 * Keeps the action bar, the article-list panel and the fragment's state in step with swipes
 * through the section pager. During a drag, onPageScrolled looks at the page at the left edge and
 * the page to its right, and turns the scroll offset into a full-screen fraction and a
 * list-animation fraction for the action bar listener. When the offset reaches exactly 0, it
 * commits the new position, resets inner pagers, loads neighbouring pages, reports section changes
 * and tells the activity what is now current. The other two callbacks are empty, so all of this
 * work happens in onPageScrolled.
 */
package com.sylavel.app.fragment.section;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.sylavel.api.client.advertisement.AdvertisementPage;
import com.sylavel.api.client.content.ArticlePage;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.layout.gelcap.EditionFrontPage;
import com.sylavel.api.layout.gelcap.SectionPageJPML;
import com.sylavel.app.BaseApplicationHelper;
import com.sylavel.app.fragment.OnActionBarStateChange;
import com.sylavel.app.fragment.article.ArticleFragmentTypePaginatedStory;
import com.sylavel.app.fragment.article.ArticlePaginated;
import com.sylavel.app.fragment.article.ArticleWebviewPage;
import com.sylavel.app.fragment.article.CanShowArticleList;

final class SectionsPaginatedFragment$1 implements ViewPager.OnPageChangeListener {
   /**
    * The owning fragment; this listener reads and writes its package-private fields directly.
    */
   final SectionsPaginatedFragment fragment;

   SectionsPaginatedFragment$1(SectionsPaginatedFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onPageScrolled(int position, float offset, int offsetPixels) {
      // Starts true and is cleared only in the settle branch, when the new position is not past
      // the old one.
      boolean movedForward = true;
      if(this.fragment.actionBarListener != null) {
         Page currentPage;
         // The pager reports the left-hand page of a drag; the size check covers a pager position
         // that lies beyond the current page list.
         if(position < this.fragment.pages.size()) {
            currentPage = this.fragment.pages.get(position);
         } else {
            currentPage = null;
         }

         Page nextPage;
         // At the last page there is no next page, so every branch below that needs both pages
         // falls through.
         if(position + 1 < this.fragment.pages.size()) {
            nextPage = this.fragment.pages.get(position + 1);
         } else {
            nextPage = null;
         }

         boolean currentFullScreen = false;
         boolean nextFullScreen = false;
         if(currentPage instanceof SectionPageJPML) {
            currentFullScreen = ((SectionPageJPML)currentPage).isFullScreen();
         }

         if(nextPage instanceof SectionPageJPML) {
            nextFullScreen = ((SectionPageJPML)nextPage).isFullScreen();
         }

         boolean showingAdvertiser = false;
         // True only while an article is shown and either page's section title contains
         // "advertiser"; its only effect is to skip the reset to 0 at the end of the chain.
         if(this.fragment.editionActivity.mShowingArticle && (currentPage != null && currentPage.getSection() != null && currentPage.getSection().getTitle() != null && currentPage.getSection().getTitle().contains("advertiser") || nextPage != null && nextPage.getSection() != null && nextPage.getSection().getTitle() != null && nextPage.getSection().getTitle().contains("advertiser"))) {
            showingAdvertiser = true;
         }

         // Advertisement transitions are checked before full-screen templates. Example: swiping
         // from an article into an ad at offset 0.3 requests 0.3 toward full screen, and swiping
         // out of an ad at offset 0.3 requests 1 - 0.3 = 0.7.
         if(nextPage != null && currentPage != null && !(currentPage instanceof AdvertisementPage) && nextPage instanceof AdvertisementPage) {
            this.fragment.actionBarListener.requestFullScreen(offset, OnActionBarStateChange.Direction.TO_LEFT);
         } else if(nextPage != null && currentPage != null && currentPage instanceof AdvertisementPage && !(nextPage instanceof AdvertisementPage)) {
            this.fragment.actionBarListener.requestFullScreen(1.0F - offset, OnActionBarStateChange.Direction.TO_RIGHT);
         } else if(!currentFullScreen && nextFullScreen) {
            if(!this.fragment.editionActivity.mShowingArticle) {
               this.fragment.actionBarListener.requestFullScreen(offset, OnActionBarStateChange.Direction.TO_LEFT);
            }
         } else if(currentFullScreen && !nextFullScreen) {
            if(!this.fragment.editionActivity.mShowingArticle) {
               this.fragment.actionBarListener.requestFullScreen(1.0F - offset, OnActionBarStateChange.Direction.TO_RIGHT);
            }
         } else if(currentPage != null && currentPage instanceof AdvertisementPage) {
            this.fragment.actionBarListener.requestFullScreen(1.0F, OnActionBarStateChange.Direction.TO_RIGHT);
         } else if(currentPage != null && !(currentPage instanceof AdvertisementPage) && !currentFullScreen && !showingAdvertiser) {
            this.fragment.actionBarListener.requestFullScreen(0.0F, OnActionBarStateChange.Direction.TO_RIGHT);
         }

         boolean currentShowsList;
         boolean nextShowsList;
         // List state is read only while this fragment's menu is visible; otherwise both flags are
         // false and the final branch animates with 1.0.
         if(this.fragment.isMenuVisible() && this.fragment.adapter != null) {
            // getItem returns the registered instance if it is still alive, and otherwise builds a
            // new page fragment.
            Fragment currentFragment = this.fragment.adapter.getItem(position);
            Fragment nextFragment;
            if(position + 1 < this.fragment.adapter.getCount()) {
               nextFragment = this.fragment.adapter.getItem(position + 1);
            } else {
               nextFragment = null;
            }

            if(currentFragment != null && currentFragment instanceof CanShowArticleList) {
               currentShowsList = ((CanShowArticleList)currentFragment).showArticleList();
            } else {
               currentShowsList = false;
            }

            if(nextFragment != null && nextFragment instanceof CanShowArticleList) {
               nextShowsList = ((CanShowArticleList)nextFragment).showArticleList();
            } else {
               nextShowsList = false;
            }
         } else {
            nextShowsList = false;
            currentShowsList = false;
         }

         // Example at offset 0.25: moving onto a list page gives 0.75, moving off one gives 0.25,
         // staying on a list page gives 0, and any other case gives 1.
         if(nextShowsList && !currentShowsList) {
            this.fragment.actionBarListener.animateArticleList(1.0F - offset, OnActionBarStateChange.Direction.TO_RIGHT);
         } else if(currentShowsList && !nextShowsList) {
            this.fragment.actionBarListener.animateArticleList(offset, OnActionBarStateChange.Direction.TO_LEFT);
         } else if(currentShowsList) {
            this.fragment.actionBarListener.animateArticleList(0.0F, OnActionBarStateChange.Direction.TO_RIGHT);
         } else {
            this.fragment.actionBarListener.animateArticleList(1.0F, OnActionBarStateChange.Direction.TO_RIGHT);
         }
      }

      // Runs on every scroll callback, including when no action bar listener is set.
      this.fragment.editionActivity.resetDrawer();
      // Deferred neighbour loads compare this value with lastScrollOffset to decide whether they
      // still apply.
      this.fragment.scrollOffset = offset;
      // An offset of exactly 0 means the pager has settled on position; this is the only place
      // where swipes commit the fragment's position.
      if(offset == 0.0F && this.fragment.adapter != null) {
         // Computed before setPositionOf overwrites the stored position.
         boolean positionChanged = this.fragment.position != position;

         // Example: going from 4 to 5 keeps movedForward true; going from 5 to 4, or staying on 5,
         // clears it.
         if(position <= this.fragment.position) {
            movedForward = false;
         }

         // The page being left is reset first, while the old position is still stored.
         if(positionChanged) {
            SectionsPaginatedFragment.goBackToFirstPageOf(this.fragment, this.fragment.position);
         }

         SectionsPaginatedFragment.setPositionOf(this.fragment, position);
         // After a forward move, the new page is also reset to its first inner page.
         if(movedForward) {
            SectionsPaginatedFragment.goBackToFirstPageOf(this.fragment, this.fragment.position);
         }

         // Loads the current page, queues its two neighbours and unloads the pages two away.
         this.fragment.adapter.loadItemAndNeighbours();
         if(this.fragment.mCurrentSection != null && position < this.fragment.pages.size() && this.fragment.pages.get(position).getSection() != null) {
            // Sections are compared by id. mCurrentSection is updated even when no listener is
            // set, but the activity's mPosition is reset only when a listener is notified.
            if(this.fragment.mCurrentSection.getId() != this.fragment.pages.get(position).getSection().getId()) {
               if(this.fragment.sectionChangeListener != null) {
                  this.fragment.sectionChangeListener.sectionChanged(this.fragment.mCurrentSection, this.fragment.pages.get(position).getSection());
                  this.fragment.editionActivity.mPosition = -1;
               }
               this.fragment.mCurrentSection = this.fragment.pages.get(position).getSection();
            }

            Page page = this.fragment.pages.get(position);
            // A paginated article moves the article list's selection to it; a webview article
            // stores its position on the activity instead.
            if(page instanceof ArticlePaginated) {
               ArticlePaginated paginated = (ArticlePaginated)this.fragment.pages.get(position);
               if(this.fragment.mListener != null) {
                  this.fragment.mListener.showArticleOnList(paginated.getArticlePosition());
               }
            } else if(page instanceof ArticleWebviewPage) {
               this.fragment.editionActivity.mPosition = ((ArticleWebviewPage)page).getArticlePosition();
            }

            if(this.fragment.mListener != null) {
               Page selectedPage = this.fragment.pages.get(position);
               // When isLokEnabled is on, a front page only resets the drawer; other non-article
               // pages get SECTION actions, and article pages get PROMO actions.
               if(BaseApplicationHelper.isLokEnabled() && selectedPage instanceof EditionFrontPage) {
                  this.fragment.editionActivity.resetDrawer();
               } else if(!(selectedPage instanceof ArticlePage)) {
                  this.fragment.mListener.setFragmentActions(ArticleFragmentTypePaginatedStory.OnPaginatedArticleChanged.FragmentType.SECTION, 0);
               } else {
                  this.fragment.mListener.setFragmentActions(ArticleFragmentTypePaginatedStory.OnPaginatedArticleChanged.FragmentType.PROMO, 0);
               }
            }
         }

         // Runs on every settle, whether or not the section changed.
         Fragment item = this.fragment.adapter.getItem(position);
         this.fragment.editionActivity.articleChanged(item);
      }

   }

   /**
    * Selection is handled when the offset reaches 0 in onPageScrolled, not here.
    */
   @Override
   public final void onPageSelected(int position) {
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }
}
