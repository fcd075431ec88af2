/*
 * Prompt view that lets the user pick the left page, the right page or both pages of a page group,
 * with an icon for each choice that shows bookmark state. setPageGroup reads each page's bookmark
 * flag and draws the icons. After that, BOOKMARK_ADDED and BOOKMARK_REMOVED actions from the
 * shared action manager update the cached flags and icons for matching page ids. The both icon
 * shows selected only when both flags are true. Container clicks go straight to the
 * PageSelectedListener, so initView and a listener are needed before use. The action observer is
 * added in init, then disabled, re-enabled and removed by onPause, onResume and onDestroy.
 */
package com.sollario.reader_sdk.component.pageprompt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.Action.ActionName;
import com.sollario.reader_sdk.component.action.Action.ActionParam;
import com.sollario.reader_sdk.component.action.IActionListener;
import com.sollario.reader_sdk.component.listener.PageSelectedListener;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ContentException.Reason;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.widget.BasicComponentView;

import java.util.HashMap;

public class PSPageSelectPrompt extends BasicComponentView {

    /**
     * Passed into every ContentException reported by this view.
     */
    private static final String TAG = "PSPageSelectPrompt";

    protected TextView titleView;
    protected TextView descriptionView;

    //Views
    protected View leftContainer;
    protected ImageView leftIcon;
    protected TextView leftText;
    protected View bothContainer;
    protected ImageView bothIcon;
    protected TextView bothText;
    protected View rightContainer;
    protected ImageView rightIcon;
    protected TextView rightText;

    //Data
    protected PageGroup mPageGroup;
    protected PageSelectedListener mPageSelectedListener;
    protected IActionListener mActionListener;
    /**
     * Image URLs for the two icon states; when the URL for a state is non-empty, it is loaded
     * instead of the drawables or resource ids.
     */
    protected String mIconDefault,mIconSelected;
    /**
     * Fallback resource ids, used only when the URL is empty and at least one drawable is unset;
     * both are 0 until set.
     */
    protected int mDefaultIconResource,mSelectedIconResource;
    /**
     * Both must be set for drawables to be used; with only one set, updateIconState falls back to
     * the resource ids.
     */
    protected Drawable mDefaultIconDrawable,mSelectedIconDrawable;
    /**
     * Cached bookmark state per side. setPageGroup sets a flag to false when the new group has
     * no page on that side.
     */
    protected boolean isLeftAdded = false,isRightAdded = false;

    //Methods
    public PSPageSelectPrompt(Context context) {
        super(context);
    }

    public PSPageSelectPrompt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSPageSelectPrompt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PSPageSelectPrompt(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getLayout() {
        return R.layout.ps_layout_pageselectprompt_view;
    }

    @Override
    public void hideView(){
        // Clears the group and listener, so setPageGroup and setPageSelectedListener must be
        // called again before the prompt is reused.
        super.hideView();
        mPageGroup = null;
        mPageSelectedListener = null;
    }

    @Override
    public void init(Context context) {
        super.init(context);

        try{
            // The listener delegates to shouldHandleAction, which always returns false.
            mActionListener = (action)->{
                return shouldHandleAction(action);
            };

            // A failure here is reported through ReaderManager and not rethrown, so the view still
            // builds but may get no bookmark updates.
            ReaderManagerInstance.getInstance().getActionManager().addObserver(mActionListener);
        }catch (Throwable t){
            ContentException e = new ContentException(Reason.EXCEPTION,TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
    }

    @Override
    public void initView() {
        super.initView();
        try{
            //Find Views
            titleView = rootView.findViewById(R.id.ps_pageSelectPrompt_title);
            descriptionView = rootView.findViewById(R.id.ps_pageSelectPrompt_description);
            leftContainer = rootView.findViewById(R.id.ps_pageSelectPrompt_leftContainer);
            leftContainer.setOnClickListener((view1)->{selectLeftPage();});
            leftIcon = rootView.findViewById(R.id.ps_pageSelectPrompt_leftPageIcon);
            leftText = rootView.findViewById(R.id.ps_pageSelectPrompt_leftPageText);
            bothContainer = rootView.findViewById(R.id.ps_pageSelectPrompt_bothContainer);
            bothContainer.setOnClickListener((view2)->{selectBothPages();});
            bothIcon = rootView.findViewById(R.id.ps_pageSelectPrompt_bothPageIcon);
            bothText = rootView.findViewById(R.id.ps_pageSelectPrompt_bothPageText);
            rightContainer = rootView.findViewById(R.id.ps_pageSelectPrompt_rightContainer);
            rightContainer.setOnClickListener((view3)->{selectRightPage();});
            rightIcon = rootView.findViewById(R.id.ps_pageSelectPrompt_rightPageIcon);
            rightText  = rootView.findViewById(R.id.ps_pageSelectPrompt_rightPageText);

        }catch(Throwable t){
            ContentException e = new ContentException(Reason.EXCEPTION,TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the same listener instance that init added.
        ReaderManagerInstance.getInstance().getActionManager().removeObserver(mActionListener);
        mPageGroup = null;
        mPageSelectedListener = null;
    }

    public void onPause() {
        // Disables rather than removes the observer, so onResume can re-enable the same instance;
        // the null check covers init not having run.
        if(mActionListener!=null)
        ReaderManagerInstance.getInstance().getActionManager().disableObserver(mActionListener);
    }

    public void onResume() {
        if(mActionListener!=null)
        ReaderManagerInstance.getInstance().getActionManager().enableObserver(mActionListener);
    }

    /**
     * The select methods forward to the listener and need it set; the container clicks bound in
     * initView call them.
     */
    public void selectBothPages(){
        mPageSelectedListener.bothPagesSelected();
    }

    public void selectLeftPage(){
        mPageSelectedListener.leftPageSelected();
    }

    public void selectRightPage(){
        mPageSelectedListener.rightPageSelected();
    }

    public void setBothPagesText(String text){
        // The text setters post to the view's queue so they can be called from any thread; the
        // text shows up on a later frame.
        bothText.post(()->{bothText.setText(text);});
    }

    public void setDefaultIconDrawable(Drawable defaultIconDrawable) {
        mDefaultIconDrawable = defaultIconDrawable;
    }

    public void setDescription(String description){
        descriptionView.post(()->{descriptionView.setText(description);});
    }

    public void setLeftPageText(String text){
        leftText.post(()->{leftText.setText(text);});
    }

    public void setPageGroup(PageGroup pageGroup) {
        mPageGroup = pageGroup;

        try{
            // Resetting both flags first means a side missing from the new group counts as not
            // bookmarked and keeps no state from the previous group, though that side's icon is
            // left unchanged.
            isLeftAdded = false;
            isRightAdded = false;
            if(mPageGroup.getLeft() != null) {
                isLeftAdded = mPageGroup.getLeft().isBookmarked();
                updateIconState(leftIcon, isLeftAdded);
            }

            if(mPageGroup.getRight() != null) {
                isRightAdded = mPageGroup.getRight().isBookmarked();
                updateIconState(rightIcon, isRightAdded);
            }

            // Example: left bookmarked and right not gives true and false, so the both icon shows
            // the default; with both true it shows selected.
            if(isLeftAdded == isRightAdded){
                updateIconState(bothIcon, isLeftAdded);
            }else{
                updateIconState(bothIcon, false);
            }
        }catch(Throwable t){
            ContentException e = new ContentException(Reason.EXCEPTION,TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
    }

    public void setPageSelectedListener(PageSelectedListener pageSelectedListener) {
        mPageSelectedListener = pageSelectedListener;
    }

    public void setRightPageText(String text){
        rightText.post(()->{rightText.setText(text);});
    }

    public void setSelectedIconDrawable(Drawable selectedIconDrawable) {
        mSelectedIconDrawable = selectedIconDrawable;
    }

    public void setTitle(String title){
        titleView.post(()->{titleView.setText(title);});
    }

    public boolean shouldHandleAction(Action action) {

        try{
            // Any other action name is ignored.
            switch (action.getName()) {
                case BOOKMARK_REMOVED:
                case BOOKMARK_ADDED:
                    updateIconStates(action);break;
            }
        }catch(Throwable t){
            ContentException e = new ContentException(Reason.EXCEPTION,TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }

        // Always false, whatever the action.
        return false;
    }

    public void updateIconState(ImageView ivIconAdded, boolean isAdded) {

        // Runs later on the view's queue; isAdded is captured now, but the URLs, drawables and
        // resource ids are read when the runnable runs.
        ivIconAdded.post(()->{
            try{
                String imageURL = isAdded ? mIconSelected : mIconDefault;

                if (!TextUtils.isEmpty(imageURL)) {
                    // Compares references, not string contents, so an equal URL held in a
                    // different String object is loaded again; the tag keeps the URL last
                    // requested for this view to skip repeat loads.
                    if (ivIconAdded.getTag(R.id.tag_imageUrl) != imageURL) {
                        ivIconAdded.setTag(R.id.tag_imageUrl, imageURL);
                        ReaderManagerInstance.getInstance().getImageManager().loadImage(ivIconAdded, imageURL);
                    }

                }else if(mDefaultIconDrawable != null && mSelectedIconDrawable != null){
                    ivIconAdded.setImageDrawable(isAdded ? mSelectedIconDrawable : mDefaultIconDrawable);
                }else{
                    ivIconAdded.setImageResource(isAdded ? mSelectedIconResource : mDefaultIconResource);
                }

            }catch(Throwable t){
                ContentException e = new ContentException(Reason.EXCEPTION,TAG);
                e.setInternalException(t);
                ReaderManager.reportError(e);
            }
        });
    }

    public void updateIconStates(Action action) {

        try{
            // With no group there is nothing to match, so the event is dropped; the next
            // setPageGroup reads the flags from the pages again.
            if(mPageGroup == null) return;

            HashMap<ActionParam, Object> params = action.getParams();

            // An action with no parameters carries no page id.
            if (params == null || params.size() <= 0) return;

            // Any name other than BOOKMARK_ADDED counts as a removal; shouldHandleAction only
            // passes the two bookmark names.
            boolean isAdded = action.getName().equals(ActionName.BOOKMARK_ADDED);

            Object pageGuidObject = action.getParam(ActionParam.PAGE_GUID);
            // A missing or non-String page id ends the update without touching any icon.
            if (pageGuidObject instanceof String) {
                String pageGuid = (String) pageGuidObject;

                if (TextUtils.isEmpty(pageGuid)) return;

                BaseReaderPage leftPage = mPageGroup.getLeft();

                // Ids match case-insensitively; if both sides have the same id, both sides update.
                if (leftPage != null && pageGuid.equalsIgnoreCase(leftPage.getPageId())){
                    isLeftAdded = isAdded;
                    updateIconState(leftIcon, isAdded);
                }

                BaseReaderPage rightPage = mPageGroup.getRight();

                if (rightPage != null&& pageGuid.equalsIgnoreCase(rightPage.getPageId())){
                    isRightAdded = isAdded;
                    updateIconState(rightIcon, isAdded);
                }

                // Same agreement rule as setPageGroup.
                if(isLeftAdded == isRightAdded){
                    updateIconState(bothIcon, isLeftAdded);
                }else{
                    updateIconState(bothIcon, false);
                }
            }

        }catch(Throwable t){
            ContentException e = new ContentException(Reason.EXCEPTION,TAG);
            e.setInternalException(t);
            ReaderManager.reportError(e);
        }
    }

    /**
     * Each setter has a String overload for the URL and an int overload for the resource id; the
     * URL wins whenever it is non-empty.
     */
    public void setIconDefault(String iconDefault) {
        this.mIconDefault = iconDefault;
    }

    public void setIconDefault(int defaultIconResource) {
        this.mDefaultIconResource = defaultIconResource;
    }

    public void setIconSelected(String iconSelected) {
        this.mIconSelected = iconSelected;
    }

    public void setIconSelected(int selectedIconResource) {
        this.mSelectedIconResource = selectedIconResource;
    }
}
