/*
 * Declares one method that returns a ThumbAdapter$TypeImage an implementer supplies.
 */
package com.sylavel.app.fragment.section;

import com.sylavel.app.fragment.section.adapter.ThumbAdapter$TypeImage;

public interface TypeImageListOverrider {

    ThumbAdapter$TypeImage getTypeImageOverride();
}
