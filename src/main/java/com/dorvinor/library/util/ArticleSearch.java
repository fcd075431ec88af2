package com.dorvinor.library.util;

import android.content.Context;

import com.dorvinor.library.model.ArticleArticle;
import com.dorvinor.library.model.NewsFeedObj;

import java.util.ArrayList;
import java.util.List;

/** Searches the articles of the downloaded issues (each issue's database, through DatabaseHelper). */
public class ArticleSearch {
	private static final ArticleSearch instance = new ArticleSearch();

	public static ArticleSearch getInstance() {
		return instance;
	}

	public List<ArticleArticle> search(Context context, List<NewsFeedObj> feeds, String keyword) {
		return DatabaseHelper.getInstance().searchKeywordInAllDatabase(feeds, keyword);
	}

	/** The open issue's sections, from its table of contents. */
	public List<SectionItem> getSections() {
		List<SectionItem> sections = new ArrayList<SectionItem>();
		for (DatabaseHelper.OutlineInfo info : DatabaseHelper.getInstance().getOutlineInfos()) {
			sections.add(new SectionItem(info.mName, info.getPageNum()));
		}
		return sections;
	}

	/** The section that holds a page (given as text): the last one starting at or before it. */
	public SectionItem findSection(String page) {
		List<SectionItem> sections = getSections();
		int pageNum = Integer.parseInt(page);
		SectionItem found = sections.isEmpty() ? new SectionItem("", 1) : sections.get(0);
		for (SectionItem section : sections) {
			if (section.getPageKey() <= pageNum) found = section;
		}
		return found;
	}

	public static class SectionItem {
		private final String name;
		private final int pageKey;

		SectionItem(String name, int pageKey) {
			this.name = name;
			this.pageKey = pageKey;
		}

		public String getName() { return name; }

		/** The section's first page (1-based). */
		public int getPageKey() { return pageKey; }

		public int getPageId() { return pageKey; }
	}
}
