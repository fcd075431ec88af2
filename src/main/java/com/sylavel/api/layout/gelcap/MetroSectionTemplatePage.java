/*
 * A Page that pairs a Section with a MetroSectionTemplate and builds its view by inflating the
 * template's layout resource.
 */
package com.sylavel.api.layout.gelcap;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.MetroSectionTemplate;
import com.sylavel.api.client.content.Page;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Section;

public class MetroSectionTemplatePage implements Page {

    Section section;
    MetroSectionTemplate template;

    public MetroSectionTemplatePage(Section section, MetroSectionTemplate template) {
        this.section = section;
        this.template = template;
    }

    @Override
    public Section getSection() {
        return section;
    }

    public MetroSectionTemplate getMetroTemplate(){
        return template;
    }

    @Override
    public View generateView(LayoutInflater inflater,
        ViewGroup container,
        PageCreatorListener listener
    ) {
        // With attachToRoot false, the container only supplies layout parameters, and the inflated
        // view is returned without being added to it.
        return inflater.inflate(template.getLayoutFile(),container,false);
    }
}
