package com.sylavel.app.fragment.section;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Section;

/**
 * Local Page for Product. Implements Page but provides no section and no view.
 *
 */
public class LocalNewsPage implements Page {
    /**
     * Both methods always return null, so callers must check either result before using it.
     */
    @Override
    public Section getSection() {
        return null;
    }

    @Override
    public View generateView(LayoutInflater layoutInflater, ViewGroup viewGroup, PageCreatorListener pageCreatorListener) {
        return null;
    }
}
