/*
 * Callback the host activity must implement; it receives the old and new section when a swipe
 * settles in another section.
 */
package com.sylavel.app.fragment.section;

import com.sylavel.api.client.content.Section;

public interface SectionsPaginatedFragment$OnSectionChange {
	void sectionChanged(Section oldSection, Section newSection);
}
