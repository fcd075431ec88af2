/*
 * Rearranges a screen's RelativeLayout so that a persisted screen container sits above or below
 * either the top or the bottom tabs, with the content area filling the space that remains. init
 * must run first, because it stores the PersistedScreenView and its root layout, and every later
 * call reads both. doTopTabsPositioning and doBottomTabsPositioning reset the tab containers to
 * their default edges, reject positions that belong to the other tab bar, and then hand off to one
 * of four position methods. Each position method detaches the persisted container, adds it back
 * next to the tabs with new layout rules, and then re-anchors the tabs and content, returning
 * Success.
 */
package com.news.screens.ui.theater.persistedscreen

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.news.screens.R
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import com.news.screens.util.versions.VersionCheckerImpl

/**
 * Holds no state until init is called, so any other method called before init throws because the
 * lateinit properties are still unset.
 */
class PersistedScreenPositionerImpl :
    PersistedScreenPositioner {

    /**
     * Source of the tabs and content containers; each lookup is made on demand, so a tab bar that
     * is added or removed between calls is seen by the next call.
     */
    lateinit var persistedScreenView: PersistedScreenView
        private set

    /**
     * Layout used to update the tabs and content in several places; ViewGroup.updateViewLayout
     * throws unless the view passed is a direct child of this layout.
     */
    lateinit var rootLayout: ViewGroup
        private set

    /**
     * Returns the toolbar when the root layout contains one and otherwise the root layout itself,
     * so callers use an `is Toolbar` check to choose between BELOW the toolbar and
     * ALIGN_PARENT_TOP.
     */
    override fun getTopAnchorView(): ViewGroup {
        return rootLayout.findViewById<Toolbar>(R.id.toolbar) ?: rootLayout
    }

    /**
     * Must run before any positioning call, since it fills both lateinit properties.
     */
    override fun init(persistedScreenView: PersistedScreenView) {
        this.persistedScreenView = persistedScreenView
        rootLayout = persistedScreenView.getRootLayout()
    }

    /**
     * Only the two bottom positions are supported here. For example, AboveBottomTab with a bottom
     * tabs container present resets both tab bars and then delegates to positionAboveBottomTabs,
     * while AboveTopTab returns a ConfigurationNotSupportedException failure.
     */
    override fun doBottomTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: Theater.PersistedScreenPosition,
        persistedScreenMode: Theater.PersistedScreenMode
    ): PersistedScreenPositioner.Result {
        // The resets run before the position is checked, so the tab bars are reset even when the
        // result is a configuration failure.
        persistedScreenView.getBottomTabsContainer()?.let { bottomTabsContainer ->

            // Reset top tabs.
            persistedScreenView.getTopTabsContainer()?.let {
                resetTopTabs(it)
            }

            // Reset bottom tabs.
            resetBottomTabs(bottomTabsContainer)

            // Content.
            val contentViewGroup = getContentViewGroup()

            // Perform positioning.
            return when (persistedScreenPosition) {
                // Top-tab positions have no meaning when anchoring to bottom tabs.
                Theater.PersistedScreenPosition.AboveTopTab -> {
                    return PersistedScreenPositioner.Result.Failure(
                        PersistedScreenPositioner.ConfigurationNotSupportedException()
                    )
                }
                Theater.PersistedScreenPosition.BelowTopTab -> {
                    return PersistedScreenPositioner.Result.Failure(
                        PersistedScreenPositioner.ConfigurationNotSupportedException()
                    )
                }
                Theater.PersistedScreenPosition.AboveBottomTab -> positionAboveBottomTabs(
                    persistedScreenMode,
                    bottomTabsContainer,
                    persistedScreenContainer,
                    contentViewGroup
                )
                Theater.PersistedScreenPosition.BelowBottomTab -> positionBelowBottomTabs(
                    persistedScreenMode,
                    bottomTabsContainer,
                    persistedScreenContainer,
                    contentViewGroup
                )
            }
        }
        // Reached only when the view has no bottom tabs container; nothing has been changed by
        // then.
        return PersistedScreenPositioner.Result.Failure(
            PersistedScreenPositioner.BottomTabsNotFoundException()
        )
    }

    /**
     * Mirrors doBottomTabsPositioning for the top tabs: it resets both bars, accepts only
     * AboveTopTab and BelowTopTab, and reports TopTabsNotFoundException when there are no top
     * tabs.
     */
    override fun doTopTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: Theater.PersistedScreenPosition,
        persistedScreenMode: Theater.PersistedScreenMode
    ): PersistedScreenPositioner.Result {
        persistedScreenView.getTopTabsContainer()?.let { tabsContainer ->

            // Reset bottom tabs.
            persistedScreenView.getBottomTabsContainer()?.let {
                resetBottomTabs(it)
            }

            // Reset top tabs.
            resetTopTabs(tabsContainer)

            // Content.
            val contentViewGroup = getContentViewGroup()

            // Perform positioning.
            return when (persistedScreenPosition) {
                Theater.PersistedScreenPosition.AboveTopTab -> positionAboveTopTab(
                    persistedScreenMode,
                    tabsContainer,
                    persistedScreenContainer,
                    contentViewGroup
                )
                Theater.PersistedScreenPosition.BelowTopTab -> positionBelowTopTab(
                    persistedScreenMode,
                    tabsContainer,
                    persistedScreenContainer,
                    contentViewGroup
                )
                // Bottom-tab positions have no meaning when anchoring to top tabs.
                Theater.PersistedScreenPosition.AboveBottomTab -> {
                    return PersistedScreenPositioner.Result.Failure(
                        PersistedScreenPositioner.ConfigurationNotSupportedException()
                    )
                }
                Theater.PersistedScreenPosition.BelowBottomTab -> {
                    return PersistedScreenPositioner.Result.Failure(
                        PersistedScreenPositioner.ConfigurationNotSupportedException()
                    )
                }
            }
        }
        // Reached only when the view has no top tabs container, with the layout left untouched.
        return PersistedScreenPositioner.Result.Failure(
            PersistedScreenPositioner.TopTabsNotFoundException()
        )
    }

    override fun getContentViewGroup(): ViewGroup {
        return persistedScreenView.getContentViewGroup()
    }

    /**
     * Puts the persisted container at the top of the tabs' parent and stacks the tabs and then the
     * content below it. The tabs' parent must be a RelativeLayout and the container must already
     * have a parent, otherwise the casts throw.
     */
    override fun positionAboveTopTab(
        persistedScreenMode: Theater.PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): PersistedScreenPositioner.Result {

        // Move screen container above tabs container.
        (topTabsContainer.parent as RelativeLayout).let { parentLayout ->
            (persistedScreenContainer.parent as ViewGroup).removeView(persistedScreenContainer)
            // The container is re-added with these parameters only when reify yields a
            // RelativeLayout.LayoutParams.
            persistedScreenContainer.layoutParams.reify<RelativeLayout.LayoutParams>()?.let { layoutParams ->
                layoutParams.run {
                    // Set rules.
                    getTopAnchorView().also {
                        // The container goes under the toolbar when one exists, otherwise it pins
                        // to the parent's top edge.
                        if (it is androidx.appcompat.widget.Toolbar) {
                            addRule(RelativeLayout.BELOW, it.id)
                        } else addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                }
                // Add view to layout with modified parameters.
                parentLayout.addView(persistedScreenContainer, layoutParams)
            }
        }

        // Layout tabs container below screen container.
        topTabsContainer.layoutParams.reify<RelativeLayout.LayoutParams>()?.let { layoutParams ->
            layoutParams.run {

                // Set rules.
                if (persistedScreenMode == Theater.PersistedScreenMode.FIXED) {
                    // Only FIXED mode pushes the tabs down under the persisted container; other
                    // modes do not add that BELOW rule.
                    addRule(
                        RelativeLayout.BELOW,
                        persistedScreenContainer.id
                    )
                } else addRule(RelativeLayout.ALIGN_TOP, topTabsContainer.id)
            }
            // Update view parameters.
            rootLayout.updateViewLayout(topTabsContainer, layoutParams)
        }

        // Layout content view group to fill remaining space.
        (contentViewGroup.parent as RelativeLayout).let {
            // The content is placed below the tabs and is bounded underneath by the bottom tabs
            // when they exist.
            contentViewGroup.layoutParams.reify<RelativeLayout.LayoutParams>()?.let { layoutParams ->
                layoutParams.run {
                    // Set rules.
                    addRule(RelativeLayout.BELOW, topTabsContainer.id)
                    // addRule returns Unit, which is not null, so the elvis branch runs only when
                    // there are no bottom tabs, and the content then stretches to the parent's
                    // bottom.
                    persistedScreenView.getBottomTabsContainer()?.let {
                        addRule(RelativeLayout.ABOVE, (it.id))
                    } ?: addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                // Update view parameters.
                it.updateViewLayout(contentViewGroup, layoutParams)
            }
        }

        return PersistedScreenPositioner.Result.Success()
    }

    /**
     * Places the persisted container directly under the top tabs. Whether the content starts under
     * the container or under the tabs depends on the mode.
     */
    override fun positionBelowTopTab(
        persistedScreenMode: Theater.PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): PersistedScreenPositioner.Result {

        // Move screen container below tabs container.
        (topTabsContainer.parent as RelativeLayout).let { parentLayout ->
            (persistedScreenContainer.parent as ViewGroup).removeView(persistedScreenContainer)
            // The rule is added to the container's existing parameters before it is re-added under
            // the tabs' parent.
            persistedScreenContainer.layoutParams.reify<RelativeLayout.LayoutParams>()?.let { layoutParams ->
                layoutParams.run {

                    // Set rules.
                    addRule(RelativeLayout.BELOW, topTabsContainer.id)
                }
                // Add view to layout with modified parameters.
                parentLayout.addView(persistedScreenContainer, layoutParams)
            }
        }

        // Layout content view group to fill remaining space.
        (contentViewGroup.parent as RelativeLayout).let {
            contentViewGroup.layoutParams.reify<RelativeLayout.LayoutParams>()?.let { layoutParams ->
                layoutParams.run {
                    // In FIXED mode the content starts under the persisted container. Otherwise it
                    // starts under the tabs, so the container is laid over the content's top part.
                    if (persistedScreenMode == Theater.PersistedScreenMode.FIXED) {
                        // Set rules.
                        addRule(RelativeLayout.BELOW, persistedScreenContainer.id)
                    } else addRule(RelativeLayout.BELOW, topTabsContainer.id)
                    persistedScreenView.getBottomTabsContainer()?.let {
                        addRule(RelativeLayout.ABOVE, (it.id))
                    } ?: addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                // Update view parameters.
                it.updateViewLayout(contentViewGroup, layoutParams)
            }
        }

        return PersistedScreenPositioner.Result.Success()
    }

    /**
     * Places the persisted container directly above the bottom tabs and fits the content between
     * the top anchor and either the container or the tabs.
     */
    override fun positionAboveBottomTabs(
        persistedScreenMode: Theater.PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): PersistedScreenPositioner.Result {

        // Move screen container above tabs container.
        (bottomTabsContainer.parent as RelativeLayout).let { parentLayout ->
            (persistedScreenContainer.parent as ViewGroup).removeView(persistedScreenContainer)
            // Only an ABOVE rule is set, so the container's bottom edge meets the bottom tabs' top
            // edge.
            persistedScreenContainer.layoutParams.reify<RelativeLayout.LayoutParams>()?.let { layoutParams ->
                layoutParams.run {
                    // Set rules.
                    addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
                }
                // Add view to layout with modified parameters.
                parentLayout.addView(persistedScreenContainer, layoutParams)
            }
        }

        // Layout content view group to fill remaining space.
        contentViewGroup.layoutParams.reify<RelativeLayout.LayoutParams>()?.let { layoutParams ->
            layoutParams.run {

                // Set rules.
                addRule(
                    RelativeLayout.ABOVE,
                    if (persistedScreenMode == Theater.PersistedScreenMode.FIXED)
                        persistedScreenContainer.id
                    else bottomTabsContainer.id
                )

                // The content starts under the top tabs if they exist, else under the toolbar,
                // else at the parent's top. Because addRule returns Unit, the fallback runs only
                // when there are no top tabs.
                persistedScreenView.getTopTabsContainer()?.let {
                    addRule(RelativeLayout.BELOW, it.id)
                } ?: getTopAnchorView().also {
                    if (it is androidx.appcompat.widget.Toolbar) {
                        addRule(RelativeLayout.BELOW, it.id)
                    } else addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
            }
            // Update view parameters.
            rootLayout.updateViewLayout(contentViewGroup, layoutParams)
        }

        return PersistedScreenPositioner.Result.Success()
    }

    /**
     * Pins the persisted container to the parent's bottom and places the bottom tabs either above
     * it or over it, depending on the mode.
     */
    override fun positionBelowBottomTabs(
        persistedScreenMode: Theater.PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup
    ): PersistedScreenPositioner.Result {

        // Move screen container below tab container.
        (bottomTabsContainer.parent as RelativeLayout).let { parentLayout ->
            (persistedScreenContainer.parent as ViewGroup).removeView(persistedScreenContainer)
            // The container takes the bottom edge that resetBottomTabs gives to the tabs, so the
            // tabs' rule is changed next.
            persistedScreenContainer.layoutParams.reify<RelativeLayout.LayoutParams>()?.let { layoutParams ->
                layoutParams.run {
                    // Set rules.
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                // Add view to layout with modified parameters.
                parentLayout.addView(persistedScreenContainer, layoutParams)
            }
        }

        // Layout tabs container above screen container.
        bottomTabsContainer.layoutParams.reify<RelativeLayout.LayoutParams>()?.let { layoutParams ->
            layoutParams.run {

                // Set rules.
                if (persistedScreenMode == Theater.PersistedScreenMode.FIXED) {
                    // FIXED mode stacks the tabs on top of the persisted container without
                    // overlap.
                    addRule(RelativeLayout.ABOVE, persistedScreenContainer.id)
                } else {
                    // Other modes align the tabs' bottom with the container's bottom, so both
                    // occupy the same strip and the container has to be drawn above the tabs.
                    addRule(RelativeLayout.ALIGN_BOTTOM, persistedScreenContainer.id)

                    // Elevate
                    if (VersionCheckerImpl().isLollipopOrNewer()) {
                        // The container's elevation is set one pixel above the tabs' elevation, so
                        // the container draws on top. For example, tabs at 4f give the container
                        // 5f.
                        persistedScreenContainer.elevation =
                            bottomTabsContainer.elevation + TAB_ELEVATION_POINT
                    } else {
                        // Without elevation, draw order decides which view is on top.
                        // bringChildToFront moves the container to the end of the root's children,
                        // so it is drawn last, and the layout pass and redraw then apply the
                        // change.
                        rootLayout.run {
                            bringChildToFront(persistedScreenContainer)
                            requestLayout()
                            invalidate()
                        }
                    }
                }
            }

            // Update view parameters.
            rootLayout.updateViewLayout(bottomTabsContainer, layoutParams)
        }

        // Layout content view group to fill remaining space.
        contentViewGroup.layoutParams.reify<RelativeLayout.LayoutParams>()?.let { layoutParams ->
            layoutParams.run {

                // Set rules.
                addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
                // The content starts under the top tabs if present, else under the toolbar, else at
                // the parent's top.
                persistedScreenView.getTopTabsContainer()?.let {
                    addRule(RelativeLayout.BELOW, it.id)
                } ?: getTopAnchorView().also {
                    if (it is androidx.appcompat.widget.Toolbar) {
                        addRule(RelativeLayout.BELOW, it.id)
                    } else addRule(RelativeLayout.ALIGN_PARENT_TOP)
                }
            }
            // Update view parameters.
            rootLayout.updateViewLayout(contentViewGroup, layoutParams)
        }

        return PersistedScreenPositioner.Result.Success()
    }

    /**
     * Restores the default rule that pins the bottom tabs to the parent's bottom, and updates them
     * through the root layout, which must be their direct parent.
     */
    override fun resetBottomTabs(bottomTabsContainer: ViewGroup) {
        bottomTabsContainer.layoutParams.reify<RelativeLayout.LayoutParams>()?.let { layoutParams ->
            layoutParams.run {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            // Update view parameters.
            rootLayout.updateViewLayout(bottomTabsContainer, layoutParams)
        }
    }

    /**
     * Restores the top tabs under the toolbar, or to the parent's top when there is no toolbar.
     * Unlike the other updates, it goes through the tabs' own parent, which must be a ViewGroup
     * for the cast.
     */
    override fun resetTopTabs(topTabsContainer: ViewGroup) {
        topTabsContainer.also { topTabsContainer ->
            (topTabsContainer.parent as ViewGroup).let { parent ->
                topTabsContainer.layoutParams.reify<RelativeLayout.LayoutParams>()?.let { layoutParams ->
                    layoutParams.run {
                        // Update rules to default position in root layout.
                        rootLayout.findViewById<Toolbar>(R.id.toolbar)?.let {
                            // The toolbar is looked up under the root layout, as in
                            // getTopAnchorView.
                            addRule(RelativeLayout.BELOW, it.id)
                        } ?: addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    }
                    // Update view parameters.
                    parent.updateViewLayout(topTabsContainer, layoutParams)
                }
            }
        }
    }


    private companion object {
        /**
         * Pixel offset added to the bottom tabs' elevation in positionBelowBottomTabs; the Int is
         * widened to Float when it is added.
         */
        const val TAB_ELEVATION_POINT = 1
    }
}
