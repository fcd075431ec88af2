/*
 * Builds one section page from JPML template files. The constructor only stores the section, the
 * template file name and the page's ArticleData. generateView loads the template text, parses it
 * into the template field, lets PageCreator build the layout and settle the module list, then
 * binds modules to articles by name. getModuleName, getModuleOptions, getNumberItemsAdded and
 * loadModule read template without a null check, so they need generateView to have run first.
 * getNumberItemsMax and getArticle fall back when template is null.
 */
package com.sylavel.api.layout.gelcap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.Articles;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Section;
import com.sylavel.api.client.content.SectionPage;
import com.sylavel.api.layout.gelcap.jpml.ArticleData;
import com.sylavel.api.layout.gelcap.jpml.HackProvider;
import com.sylavel.api.layout.gelcap.jpml.JPMLRequirements;
import com.sylavel.api.layout.gelcap.jpml.JpmlToJson;
import com.sylavel.api.layout.gelcap.jpml.ModuleJPML;
import com.sylavel.api.layout.gelcap.jpml.TemplateJPML;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SectionPageJPML implements SectionPage, Serializable {

    public TemplateJPML template;
    private String templateName;
    private Section section;
    private List<ArticleData> articleData;
    public Integer sectionColor;
    public int visibleItems = 3;

    public SectionPageJPML(Section section, String templateName, List<ArticleData> pageArticles) {
        this.templateName = templateName;
        this.section = section;
        this.articleData = pageArticles;
        sectionColor = T3Dictionary.GetInstance().getKickerColor(section.getTitle());
    }

    @Override
    public String getModuleName(int position) {
        return template.getModules().get(position).getModule();
    }

    @Override
    public Map<String, Object> getModuleOptions(int position) {
        return template.getModules().get(position).getOptions();
    }

    /**
     * Substring tests on the lower-cased file name. For example,
     * "BN-SECTION-1cover-noheader-printedition.xml" contains "cover-noheader", so that page is
     * full screen.
     */
    public boolean isFullScreen() {
        return  templateName.toLowerCase().contains("fullcover") ||
                templateName.toLowerCase().contains("cover-noheader");
    }

    public boolean isFrontTemplate() {
        return  templateName.toLowerCase().contains("front") ||
                templateName.toLowerCase().contains("noheader-blackstatusbar");
    }

    /**
     * Returns true early when NewsKit already marks the section as a magazine section. Otherwise
     * it reads the header's "front_magazine_sections" option as a string and tests whether the
     * section title appears in it as a substring. A hit is stored back in NewsKit, so later calls
     * take the first branch.
     */
    public boolean isMagazineTemplate() {
        if (Boolean.valueOf(NewsKit.getInstance().getMagazineSection(section.getTitle()))) {
            return true;
        } else if (template != null && template.getHeader() != null) {
            Map<String, Object> options = template.getHeader().getOptions();
            if (options != null && options.containsKey("front_magazine_sections")) {
                String value = (String)options.get("front_magazine_sections");
                if (value.contains(section.getTitle())) {
                    NewsKit.getInstance().setMagazineSection(section.getTitle(), true);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * This check and isPrintEdition are case-sensitive, unlike the full-screen and front checks.
     */
    public boolean isPromoTemplate() {
        return templateName.contains("7promo");
    }

    public boolean isPrintEdition() {
        return templateName.contains("printedition");
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener mCallback) {
        View pageView;
        List<String> templates = null;
        Context context = NewsKit.getContext();
        // Only this exact template name is read from the bundled assets rather than from the
        // edition's storage.
        if ("SECTION-front-cover_template.xml".equals(templateName)) {
            templates = HackProvider.retrieveTemplatesFromAssets("jpml/SECTION-front-cover_template.xml", context);
        } else {
            try {
                // A missing stored file is swallowed, which leaves templates null so the
                // JpmlToJson template below is used.
                templates = TemplateParser.retrieveTemplates(new FileInputStream(
                        NewsKit.getInstance().getStorageManager().getFilePath(
                                section.getEdition(), templateName)));
            } catch (FileNotFoundException e) {}
        }
        if (templates == null || templates.size() == 0) {
            templates = new ArrayList<String>();
            templates.add(JpmlToJson.jsonTestSECTION_1deco_3_story_2editor_picks);
        }
        boolean headerless = true;
        template = new TemplateJPML();
        // All template strings are parsed into one TemplateJPML. The page counts as having a
        // header as soon as any string contains "#header".
        for (String t : templates) {
            if (t.contains("#header")) {
                headerless = false;
            }
            template.parse(t, requirements);
        }
        this.headerless = headerless;
        PageCreator pageCreator = PageCreator.create(context, template.getModules(),
                NewsKit.getInstance().getTemplateMaxWidth(),
                NewsKit.getInstance().getTemplateMaxHeight(), mCallback, isFullScreen());
        // The module list is replaced by the one PageCreator holds after building the view. All
        // later position lookups therefore use PageCreator's order.
        template.setModules(pageCreator.getModules());

        // Each module takes the first ArticleData whose id equals the module's name. A module with
        // no match is left without an article.
        for (ModuleJPML m : template.getModules()) {
            for (ArticleData ad : articleData) {
                if (m.getName().equals(ad.id)) {
                    m.setArticle(ad);
                    break;
                }
            }
        }

        pageView = pageCreator.getView();

        return (pageView);
    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public int getNumberItemsMax() {
        return template != null ? template.getModules().size() : 0;
    }

    @Override
    public int getMapPositionPageToArticle(int itemPos) {
        return 0;
    }

    @Override
    public Section getSection() {
        return section;
    }

    @Override
    public Article getArticle(Articles articleList, int itemPos, int index) {
        if (articleList != null) {
            // The article is found through the id of the module at itemPos, and the index argument
            // is not used. With no template, a null id is passed to the lookup.
            String id = template != null ? template.getModules().get(itemPos).getArticleId() : null;
            return articleList.getArticleID(id);
        }
        return null;
    }

    @Override
    public View loadModule(LayoutInflater inflater, View layoutView, ViewGroup container,
                           int itemPos, int position) {
        if (template.getModules() == null
                || itemPos >= template.getModules().size()
                || template.getModules().get(itemPos) == null) {
            return null;
        }
        // The module's layout id names a placeholder inside the page view that generateView built.
        // The module's portrait layout is inflated into that placeholder and tagged so UI
        // automation can find article modules.
        ViewGroup moduleLayout = (ViewGroup)layoutView.findViewById(template.getModules().get(itemPos).getLayoutID());

        if (moduleLayout != null) {
            int moduleLayoutId = ModuleMapper.getModuleMapper(template.getModules().get(itemPos).getModule()).getPortraitLayout();
            View v = inflater.inflate(moduleLayoutId, container, false);
            v.setTag("UiAutomationArticleModule");
            moduleLayout.addView(v);
            return v;
        }
        return null;
    }
    @Override
    public int getNumberItemsAdded() {
        return template.getModules().size();
    }

    /**
     * Passed to TemplateJPML.parse. It always reports a tablet and asks NewsKit for the current
     * orientation on each call. Being transient, it is not written when the page is serialized.
     */
    private transient JPMLRequirements requirements = new JPMLRequirements() {

        @Override
        public final com.sylavel.api.client.NewsKit$Type getType() {
            return com.sylavel.api.client.NewsKit$Type.TABLET;
        }

        @Override
        public final com.sylavel.api.client.NewsKit$Orientation getOrientation() {
            return NewsKit.getInstance().getOrientation();
        }
    };

    // true when none of the parsed templates declares a header
    private boolean headerless = false;
}
