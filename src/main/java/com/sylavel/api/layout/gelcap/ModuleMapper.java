/*
 * Maps module XML file names to how a module cell is shown: whether its sub-section is visible and
 * which portrait layout resource to inflate. getModuleMapper resolves a name in two passes. The
 * first looks for an exact, case-sensitive match, and the second takes the longest constant file
 * name contained in the argument. When neither pass finds one, it falls back to DEFAULT_MAPPER.
 * Constants with a null file name take part in neither pass.
 */
package com.sylavel.api.layout.gelcap;

import com.sylavel.api.layout.R;

public enum ModuleMapper {
    /**
     * Each constant takes its file name, then sub-section visibility, then the portrait layout
     * resource.
     */
    ARTICLE_CONTINUATION_NO_ADS_MODULE("ARTICLE-continuation-no-ads_module.xml", true, R.layout.cell_page_small_horizontal),
    ARTICLE_CONTINUATION_PHONE_ADS_MODULE("ARTICLE-continuation-phone-ads_module.xml", true, R.layout.cell_page_small_vertical),
    ARTICLE_END_MODULE("ARTICLE-end_module.xml", true, R.layout.cell_page_small_vertical),
    ARTICLE_FRONT_PHONE_MODULE("ARTICLE-front-phone_module.xml", true, R.layout.cell_page_small_vertical),
    ARTICLE_FRONT_MODULE("ARTICLE-front_module.xml", true, R.layout.cell_page_small_vertical),
    ARTICLE_IMAGE_ONLY_MODULE("Article-Image-Only_module.xml", true, R.layout.cell_page_image_only),
    COVER("ARTICLE-front-cover_module.xml", false, R.layout.cell_page_cover),
    CARTOONS_ARTICLE_MODULE("CARTOONS-ARTICLE_module.xml", true, R.layout.cell_page_small_vertical),
    CARTOONS_IMAGE_MODULE("SECTION-Cartoon_module.xml", true, R.layout.cell_cartoon_module),
    CONTINUATION_DYNAMIC_MODULE("CONTINUATION-dynamic_module.xml", true, R.layout.cell_page_small_horizontal),
    /**
     * DECO_module.xml is a suffix of picks_DECO_module.xml; the substring pass of getModuleMapper
     * prefers the longest matching file name, so a name like "x/picks_DECO_module.xml" resolves
     * to PICKS_DECO_MODULE.
     */
    DECO_MODULE("DECO_module.xml", false, R.layout.cell_page_deco),
    FRONT_NO_IMAGE_MODULE("FRONT-NO-IMAGE_module.xml", true, R.layout.cell_page_small_horizontal_columns),
    LATEST_NEWS_DYNAMIC_MODULE("LATESTNEWS-dynamic_module.xml", true, R.layout.cell_page_small_horizontal_no_image_no_byline),
    PICKS_MODULE("PICKS_module.xml", false, R.layout.cell_page_small_horizontal_no_image),
    RIGHT_TOP_INSET_IMAGE("RIGHT-TOP-INSET-IMAGE_module.xml", true, R.layout.cell_page_main_story),
    TOP_IMAGE_MODULE("TOP-IMAGE_module.xml", false, R.layout.cell_page_image_only_with_title_below),
    /**
     * The lowercase 'picks' means 'PICKS_module.xml' is not a substring of this name, so the two
     * never compete.
     */
    PICKS_DECO_MODULE("picks_DECO_module.xml", true, R.layout.cell_page_kicker_only),
    /*Metro Module Cell*/
    BN_BIG_IMAGE_BODY_FLOW_GRID_MODULE("BN-BIG-IMAGE-Body-Flow-Grid_module.xml", false, R.layout.cell_page_big_image_with_body),
    BN_BIG_IMAGE_GRID_MODULE("BN-BIG-IMAGE-Grid_module.xml", false, R.layout.cell_page_big_image),
    BN_SMALL_IMAGE_GRID_MODULE("BN-SMALL-IMAGE-Grid_module.xml", false, R.layout.cell_page_small_image),
    BN_FRONT_NO_IMAGE_GRID_MODULE("BN-FRONT-NO-IMAGE-Grid_module.xml", false, R.layout.cell_page_no_image),
    BN_IMAGE_ONLY_GRID_MODULE("BN-IMAGE-ONLY-Grid_module.xml", false, R.layout.cell_page_image_only),
    /**
     * Shares its layout resource with COVER, so both render through cell_page_cover.
     */
    BIG_IMAGE_43_GRID_MODULE("BIG-IMAGE-43-Grid_module.xml", false, R.layout.cell_page_cover),
    NORMAL_BRIEF_GRID_MODULE("NORMAL-BRIEF-Grid_module.xml", false, R.layout.cell_page_small_horizontal),
    MIDDLE_IMAGE("MIDDLE-IMAGE_module.xml", false, R.layout.cell_middle_image),

    /*Metro Section Template*/
    SECTION_GENERAL_SUMMARY("SECTION-General-Summary_module.xml",false,R.layout.cell_section_summary_module),
    SECTION_GENERAL_MODULE("SECTION-General_module.xml", false, R.layout.cell_section_general_module),
    SECTION_GENERAL_IMAGE_MODULE("SECTION-General-Image_module.xml",false,R.layout.cell_section_general_image_module),
    /*Section Module - Big Image Style*/
    BN_SECTION_GENERAL_SUMMARY("BN-SECTION-General-Summary_module.xml", false, R.layout.cell_section_overlay_module),
    BN_SECTION_GENERAL_MODULE("BN-SECTION-General_module.xml", false, R.layout.cell_section_overlay_module),
    SECTION_GENERAL_MINI_MODULE("SECTION-General-Mini_module.xml", false, R.layout.cell_section_overlay_module),
    SECTION_TEXT_IMAGE_OVERLAY_MODULE("SECTION-General-NationalFeature_module.xml", false, R.layout.cell_section_overlay_module),
    SECTION_HEADLINE_ABOVE_MODULE("SECTION-General-Headline-above_module.xml", false, R.layout.cell_section_headline_above_module),
    /*Section Module - Outstanding Style*/
    SECTION_OUTSTANDING_HEADER_MODULE("BN-SECTION-Outstanding_Header_module.xml", false, R.layout.cell_section_outstanding_module),
    /*Section Module - Multi Standfirst Style*/
    SECTION_STANDFIRST_MODULE("BN-SECTION-Standfirst_module.xml", false, R.layout.cell_section_standfirst_module),
    
    //DEFAULT LAYOUT
    DEFAULT_MAPPER(null, false, R.layout.cell_section_overlay_module);

    private String   fileName;
    private boolean  subSectionVisible;
    private int      portraitLayout;
    private int      landscapeLayout;


    /**
     * The single layout argument is stored as the portrait layout only.
     */
    ModuleMapper(String fileName, boolean isVisibleSubSection, int layoutResourceToUse) {

        this.fileName = fileName;
        this.subSectionVisible = isVisibleSubSection;
        this.portraitLayout = layoutResourceToUse;
    }

    public final int getPortraitLayout() {
        return portraitLayout;
    }

    public final int getLandscapeLayout() {
        return landscapeLayout;
    }

    public final boolean isSubSectionVisible() {
        return subSectionVisible;
    }

    public final String getFileName() {
        return fileName;
    }

    public static ModuleMapper getModuleMapper(String fileName) {
        for (ModuleMapper currentMapper : ModuleMapper.values()) {
            // Exact, case-sensitive equality; a null argument never matches here and falls through
            // to the second pass.
            if (currentMapper.getFileName() != null && currentMapper.fileName.equals(fileName)) {
                return currentMapper;
            }
        }
        // Second pass: the constant with the longest file name that occurs inside the argument
        // (the first in declaration order on a tie). Example: "dir/BN-SECTION-General_module.xml"
        // contains "SECTION-General_module.xml" but maps to BN_SECTION_GENERAL_MODULE.
        ModuleMapper bestMapper = DEFAULT_MAPPER;
        // The contains test matches anywhere in the argument, not only at its end, so
        // 'x/PICKS_module.xml.bak' still resolves to PICKS_MODULE.
        for (ModuleMapper currentMapper : ModuleMapper.values()) {
            // While bestMapper is still DEFAULT_MAPPER, its null file name lets the first
            // containing constant win outright. After that, a later constant must be strictly
            // longer to replace it.
            if (currentMapper.getFileName() != null && fileName != null && fileName.contains(currentMapper.getFileName())
                    && (bestMapper.getFileName() == null || currentMapper.getFileName().length() > bestMapper.getFileName().length())) {
                bestMapper = currentMapper;
            }
        }
        // An empty string contains no constant name, so it also yields DEFAULT_MAPPER.
        return bestMapper;
    }
}
