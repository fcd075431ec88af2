package com.sylavel.app.menu;

import com.sylavel.api.client.content.Edition;
import com.sylavel.api.client.content.Section;

import java.util.LinkedList;

/**
 * Interface which allows the chosen edition to be handled by the calling activity
 */
public interface DrawerAdapter$OnListMenuSelected
{

    /**
     * Chooses the category click path: true calls menuHasChanged, false may switch to the T3
     * edition.
     */
    public abstract boolean editionHasCSS(Section section);

    /**
     * Edition drawer is requesting the activity to change an edition
     *
     * @param sections - the sections of the edition to change to
     * @param newSection - the section that was selected
     */
    public abstract void editionHasChanged(LinkedList<Section> sections, Section newSection);

    /**
     * Called only when isLokEnabled is true; otherwise the adapter opens its own screen.
     */
    public abstract void liveNewsSelected();

    /**
     * Called when local news is selected in the drawer
     */
    public abstract void localNewsSelected();

    /**
     * Method to handle the event if a section is selected instead of the edition
     *
     * @param section - Section that was selected
     */
    public abstract boolean menuHasChanged(Section section);

    /**
     * Called only on metro builds; other builds open a separate news screen.
     */
    public abstract void olympicNewsSelected();

    public abstract void superFootySelected();

    /**
     * Returns the current section
     *
     * @return null if current section isnt set yet. Section otherwise
     */
    public abstract Section getCurrentSection();

    /**
     * Returns the current edition
     */
    public abstract Edition getT3Edition();
}
