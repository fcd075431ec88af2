/*
 * Maps page-template XML file names to enum constants, each holding a layout resource id and four
 * flags, and picks the constant to use for an article's first page and for its continuation pages.
 * The constructor sets each constant's fields once. A static block then fills two lookup maps
 * keyed by file name, one for first pages and one for continuation pages. getFirstPageLayout reads
 * the first map and falls back to DEFAULT; getContinuationPageLayout reads the second and falls
 * back to CONTINUATION_4COL. Both depend on the static block having run, and any use of the enum
 * triggers it.
 */
package com.sylavel.app.fragment.article;

import com.sylavel.api.client.content.Article;
import com.sylavel.theaustralian.R;

import java.util.HashMap;

/**
 * The constructor takes, in order: file name, layout resource id, hasAdsTop, hasGallery,
 * supportsContinuation and hasNoAds. A constant that copies another's fields must be declared
 * after it, because Java rejects a forward reference to a static field by simple name in an
 * initializer. The earlier constant is already constructed at that point.
 */
public enum ArticleViewModuleMapper {
    DEFAULT_4COL("ARTICLE-2col-image-pages.xml", R.layout.article_first_page_4col_view, true, false, true, false),
    /**
     * Copies every field but the file name from DEFAULT_4COL, so both template names get the same
     * layout and flags.
     */
    DEFAULT_4COL_NO_ADS("ARTICLE-2col-image-pages-no-ads.xml", DEFAULT_4COL.layoutResId, DEFAULT_4COL.hasAdsTop, DEFAULT_4COL.hasGallery, DEFAULT_4COL.supportsContinuation, DEFAULT_4COL.hasNoAds),

    PROMO_4COL("ARTICLE-standard-interactive-pages.xml", R.layout.article_first_promo_4col_view, true, false, true, false),
    PROMO_4COL_NO_ADS("ARTICLE-standard-interactive-pages-no-ads.xml", PROMO_4COL.layoutResId, PROMO_4COL.hasAdsTop, PROMO_4COL.hasGallery, true, PROMO_4COL.hasNoAds),
    PROMO_CONTINUATION("PROMO-4col.xml",R.layout.article_continuation_promo_4col_view, true, false,true,false),

    DEFAULT("ARTICLE-pages.xml", R.layout.article_first_page_view, true, false, true, false),
    DEFAULT_NO_ADS("ARTICLE-pages-no-ads.xml", DEFAULT.layoutResId, DEFAULT.hasAdsTop, DEFAULT.hasGallery, true, DEFAULT.hasNoAds),

    /**
     * supportsContinuation is false here and also for LIFESTYLE, COMMENTARY, GALLERY and COVER
     * with their no-ads variants. When isCurated is false, getFirstPageLayout replaces each of
     * these with DEFAULT.
     */
    MIDDLEBKT("ARTICLE-middlebkt-pages.xml", R.layout.article_first_page_middlebkt_view, true, false, false, false),
    MIDDLEBKT_NO_ADS("ARTICLE-middlebkt-pages-no-ads.xml", MIDDLEBKT.layoutResId, MIDDLEBKT.hasAdsTop, MIDDLEBKT.hasGallery, false, MIDDLEBKT.hasNoAds),

    LIFESTYLE("ARTICLE-LIFESTYLE-pages.xml", R.layout.article_first_page_lifestyle_view, false, false,false,false),
    LIFESTYLE_NO_ADS("ARTICLE-LIFESTYLE-pages-no-ads.xml", LIFESTYLE.layoutResId, LIFESTYLE.hasAdsTop, LIFESTYLE.hasGallery,false, LIFESTYLE.hasNoAds),

    COMMENTARY("ARTICLE-commentary-bucket-pages.xml", R.layout.article_first_page_lifestyle_4col_view, false, false, false, false),
    COMMENTARY_NO_ADS("ARTICLE-commentary-bucket-pages-no-ads.xml", COMMENTARY.layoutResId, COMMENTARY.hasAdsTop, COMMENTARY.hasGallery, false, false),

    GALLERY("ARTICLE-letterbox-gallery-pages.xml", R.layout.article_first_page_gallery_view, false, true, false, true),
    GALLERY_NO_ADS("ARTICLE-letterbox-gallery-pages-no-ads.xml", GALLERY.layoutResId, GALLERY.hasAdsTop, GALLERY.hasGallery, false, GALLERY.hasNoAds),

    CARTOONS("ARTICLE-gallery-title-pages.xml", R.layout.article_cartoon, false, true, true, true),
    CARTOONS_NO_ADS("ARTICLE-gallery-title-pages-no-ads.xml", CARTOONS.layoutResId, CARTOONS.hasAdsTop, CARTOONS.hasGallery, true, CARTOONS.hasNoAds),

    MIND_GAMES("MINDGAMES-ARTICLE-pages.xml", R.layout.article_game, false, true, true, false),
    MIND_GAMES_NO_ADS("MINDGAMES-ARTICLE-pages-no-ads.xml", MIND_GAMES.layoutResId, MIND_GAMES.hasAdsTop, MIND_GAMES.hasGallery, true, MIND_GAMES.hasNoAds),

    COVER("ARTICLE-cover-pages.xml", R.layout.article_first_page_cover_view, false, false, false, false),
    COVER_NO_ADS("ARTICLE-cover-pages-no-ads.xml", COVER.layoutResId, COVER.hasAdsTop, COVER.hasGallery, false, COVER.hasNoAds),

    /**
     * This constant is never put into either lookup map, so neither lookup method returns it. The
     * static block exposes it as continuationPageMapper.
     */
    CONTINUATION_PAGE("", R.layout.article_continuation_view, true, false, true, false),
    CONTINUATION_4COL("ARTICLE-4col.xml", R.layout.article_continuation_4col_view, true, false, true, false),

    PROMO("DOES-NOT-EXIST.xml", R.layout.article_first_page_cover_view, false, true, true, false),

    WEBBOX("ARTICLE-webbox-pages.xml", R.layout.promo_webview, false, true, true, false),
    WEBBOX_NO_ADS("ARTICLE-webbox-pages-no-ads.xml", WEBBOX.layoutResId, WEBBOX.hasAdsTop, WEBBOX.hasGallery, true, WEBBOX.hasNoAds),

    PROMO_FP("ARTICLE-fullpage-promo-pages.xml", WEBBOX.layoutResId, WEBBOX.hasAdsTop, WEBBOX.hasGallery, true, WEBBOX.hasNoAds),
    PROMO_FP_NO_ADS("ARTICLE-fullpage-promo-pages-no-ads.xml", WEBBOX.layoutResId, WEBBOX.hasAdsTop, WEBBOX.hasGallery, true, WEBBOX.hasNoAds),


    FUNNGAMES("FUNNGAMES-ARTICLE-pages.xml", R.layout.article_webview, false, true, true,false),
    /**
     * getFirstPageLayout compares fileName against this exact string, and a match returns
     * FUNNGAMES rather than this constant.
     */
    FUNNGAMES_NO_ADS("FUNNGAMES-ARTICLE-pages-no-adds.xml", FUNNGAMES.layoutResId, FUNNGAMES.hasAdsTop, FUNNGAMES.hasGallery, true,FUNNGAMES.hasNoAds),

    ARTICLE_3COL_IMG("ARTICLE-3col-image-pages.xml", R.layout.article_first_page_3col_image, true, false, true, false),
    ARTICLE_3COL_IMG_SF("ARTICLE-3col-image-standfirst-pages.xml", R.layout.article_first_page_3col_image_standfirst, true, false, true, false),

    ARTICLE_PORT_IMG("ARTICLE-portrait-image-pages.xml", R.layout.article_first_page_port_image, true, false, true, false),
    ARTICLE_PORT_IMG_SF("ARTICLE-portrait-image-standfirst-pages.xml", R.layout.article_first_page_port_image_standfirst, true, false, true, false),

    /**
     * The BN_ constants are not keys in mappersByFileName, so getFirstPageLayout never returns any
     * of them.
     */
    BN_ARTICLE_1("BN-ARTICLE-4col-HEADER-TOP-RIGHT-3colMEDIABUCKET-pages.xml", R.layout.article_bn_first_4c_htr_3cm, true, false, true, false),
    BN_ARTICLE_2("BN-ARTICLE-4col-HEADER-TOP-RIGHT-2colMEDIABUCKET-pages.xml", R.layout.article_bn_first_4c_htr_2cm, true, false, true, false),
    BN_ARTICLE_3("BN-ARTICLE-4col-HEADER-CENTER-HALFHEIGHT-2colMEDIABUCKET-pages.xml", DEFAULT_4COL.layoutResId, DEFAULT_4COL.hasAdsTop, DEFAULT_4COL.hasGallery, DEFAULT_4COL.supportsContinuation, DEFAULT_4COL.hasNoAds),
    BN_ARTICLE_5("BN-ARTICLE-1col-HEADER-RIGHT-FULLHEIGHT-3colMEDIABUCKET-pages.xml", R.layout.article_bn_first_1c_hrfh_3cm, true, false, true, false),
    BN_ARTICLE_6("BN-ARTICLE-4col-TOP-RIGHT-3colMEDIABUCKET-pages.xml", R.layout.article_bn_first_4c_tr_3cm, true, false, true, false),
    BN_ARTICLE_14("BN-ARTICLE-4col-HEADER-STANDFIRST-CENTER-HALFHEIGHT-2colMEDIABUCKET-pages.xml", R.layout.article_bn_first_4c_hschh_2cm, true, false, true, false),
    BN_ARTICLE_15("BN-ARTICLE-4col-STANDFIRST-TOP-RIGHT-FULLHEIGHT-2colMEDIABUCKET-2-pages.xml", R.layout.article_bn_first_4c_strfh_2cm_2, true, false, true, false),
    BN_ARTICLE_PROMO("BN-ARTICLE-4col-HEADER-TOP-RIGHT-3colMEDIABUCKET-Promo-pages.xml", BN_ARTICLE_1.layoutResId, BN_ARTICLE_1.hasAdsTop, BN_ARTICLE_1.hasGallery, BN_ARTICLE_1.supportsContinuation, BN_ARTICLE_1.hasNoAds),
    BN_ARTICLE_OPINION("BN-ARTICLE-4col-AUTH-BLANK-HEADER-TOP-RIGHT-2colMEDIABUCKET-pages.xml", R.layout.article_bn_first_4c_abhtr_2cm, true, false, true, false),
    BN_ARTICLE_NF1("BN-ARTICLE-4col-STANDFIRST-TOP-RIGHT-FULLHEIGHT-2colMEDIABUCKET-pages.xml", R.layout.article_bn_first_4c_strfh_2cm, true, false, true, false),

    BN_SPREAD1("BN-ARTICLE-SPREAD1-pages.xml", R.layout.article_bn_first_spread1, true, false, true, false),
    BN_SPREAD2("BN-ARTICLE-SPREAD2-pages.xml", R.layout.article_bn_first_spread2, true, false, true, false),
    /**
     * Shares its file name with BN_SPREAD2 but has its own continuation layout. Neither is a map
     * key, so the shared name causes no lookup clash.
     */
    BN_SPREAD2_CONT("BN-ARTICLE-SPREAD2-pages.xml", R.layout.article_bn_continuation_spread2, true, false, true, false),
    BN_SPREAD3("BN-ARTICLE-SPREAD3-pages.xml", R.layout.article_bn_first_spread3, true, false, true, false),
    BN_SPREAD4("BN-ARTICLE-SPREAD4-pages.xml", R.layout.article_bn_first_spread4, true, false, true, false),

    BN_MEDIABUCKET("BN-ARTICLE-1MEDIABUCKET-pages.xml", R.layout.article_bn_gallery, false, true, false, true),
    BN_MEDIABUCKET_HEADER("BN-ARTICLE-4col-HEADER-1MEDIABUCKET-pages.xml", R.layout.article_bn_gallery, false, true, false, true),

    BN_ARTICLE_16("BN-ARTICLE-1col-HEADER-STANDFIRST-LEFT-FULLHEIGHT-3colMEDIABUCKET-pages.xml", R.layout.article_bn_first_3c_header_standfirst_mb, true, false, true, false),
    BN_WEBBOX("BN-ARTICLE-1WEBBOX-pages.xml", WEBBOX.layoutResId, WEBBOX.hasAdsTop, WEBBOX.hasGallery, WEBBOX.supportsContinuation, WEBBOX.hasNoAds),
    ;


    /**
     * The fields are package-private, so code in this package reads them directly.
     */
    final String fileName;
    final int layoutResId;
    final boolean hasAdsTop;
    final boolean hasGallery;
    final boolean supportsContinuation;
    final boolean hasNoAds;

    ArticleViewModuleMapper(String fileName, int layoutResId, boolean hasAdsTop, boolean hasGallery, boolean supportsContinuation, boolean hasNoAds) {
        this.fileName = fileName;
        this.layoutResId = layoutResId;
        this.hasAdsTop = hasAdsTop;
        this.hasGallery = hasGallery;
        this.supportsContinuation = supportsContinuation;
        this.hasNoAds = hasNoAds;
    }

    /**
     * Keys are template file names plus the extra key "module_default"; values are first-page
     * constants. The map stays mutable, so a later put from this package would change what
     * getFirstPageLayout returns.
     */
    final static HashMap<String, ArticleViewModuleMapper> mappersByFileName = new HashMap<>();
    /**
     * Assigned in the static block, which puts only CONTINUATION_4COL and DEFAULT_4COL in it as
     * values.
     */
    final static HashMap<String, ArticleViewModuleMapper> continuationMappersByFileName;

    final static ArticleViewModuleMapper coverMapper;
    final static ArticleViewModuleMapper continuationPageMapper;

    static {
        // "module_default" is the fallback key getFirstPageLayout reads when a name is unknown or
        // not allowed, so it must be present; here it resolves to DEFAULT, which is also
        // registered under its own file name below.
        mappersByFileName.put("module_default", DEFAULT);
        mappersByFileName.put(DEFAULT_4COL.fileName, DEFAULT_4COL);
        mappersByFileName.put(DEFAULT_4COL_NO_ADS.fileName, DEFAULT_4COL_NO_ADS);
        mappersByFileName.put(PROMO_4COL.fileName, PROMO_4COL);
        mappersByFileName.put(PROMO_4COL_NO_ADS.fileName, PROMO_4COL_NO_ADS);
        mappersByFileName.put(PROMO_CONTINUATION.fileName, PROMO_CONTINUATION);

        mappersByFileName.put(DEFAULT.fileName, DEFAULT);
        mappersByFileName.put(DEFAULT_NO_ADS.fileName, DEFAULT_NO_ADS);

        mappersByFileName.put(MIDDLEBKT.fileName, MIDDLEBKT);
        mappersByFileName.put(MIDDLEBKT_NO_ADS.fileName, MIDDLEBKT_NO_ADS);

        mappersByFileName.put(LIFESTYLE.fileName, LIFESTYLE);
        mappersByFileName.put(LIFESTYLE_NO_ADS.fileName, LIFESTYLE_NO_ADS);

        mappersByFileName.put(COMMENTARY.fileName, COMMENTARY);
        mappersByFileName.put(COMMENTARY_NO_ADS.fileName, COMMENTARY_NO_ADS);

        mappersByFileName.put(GALLERY.fileName, GALLERY);
        mappersByFileName.put(GALLERY_NO_ADS.fileName, GALLERY_NO_ADS);

        mappersByFileName.put(CARTOONS.fileName, CARTOONS);
        mappersByFileName.put(CARTOONS_NO_ADS.fileName, CARTOONS_NO_ADS);

        mappersByFileName.put(MIND_GAMES.fileName, MIND_GAMES);
        mappersByFileName.put(MIND_GAMES_NO_ADS.fileName, MIND_GAMES_NO_ADS);

        mappersByFileName.put(COVER.fileName, COVER);
        mappersByFileName.put(COVER_NO_ADS.fileName, COVER_NO_ADS);

        mappersByFileName.put(CONTINUATION_4COL.fileName, CONTINUATION_4COL);
        mappersByFileName.put(PROMO.fileName, PROMO);

        mappersByFileName.put(WEBBOX.fileName, WEBBOX);
        mappersByFileName.put(WEBBOX_NO_ADS.fileName, WEBBOX_NO_ADS);

        mappersByFileName.put(PROMO_FP.fileName, PROMO_FP);
        mappersByFileName.put(PROMO_FP_NO_ADS.fileName, PROMO_FP_NO_ADS);

        mappersByFileName.put(FUNNGAMES.fileName, FUNNGAMES);
        mappersByFileName.put(FUNNGAMES_NO_ADS.fileName, FUNNGAMES_NO_ADS);

        // the no-ads variants of these templates share the layout of the ad version
        mappersByFileName.put(ARTICLE_3COL_IMG.fileName, ARTICLE_3COL_IMG);
        // A lookup by this no-ads name returns ARTICLE_3COL_IMG, whose fileName field holds the
        // ad-version name. A caller reading mapper.fileName therefore sees the ad-version file.
        mappersByFileName.put("ARTICLE-3col-image-pages-no-ads.xml", ARTICLE_3COL_IMG);
        mappersByFileName.put(ARTICLE_3COL_IMG_SF.fileName, ARTICLE_3COL_IMG_SF);
        mappersByFileName.put("ARTICLE-3col-image-standfirst-pages-no-ads.xml", ARTICLE_3COL_IMG_SF);

        mappersByFileName.put(ARTICLE_PORT_IMG.fileName, ARTICLE_PORT_IMG);
        mappersByFileName.put("ARTICLE-portrait-image-pages-no-ads.xml", ARTICLE_PORT_IMG);
        mappersByFileName.put(ARTICLE_PORT_IMG_SF.fileName, ARTICLE_PORT_IMG_SF);
        mappersByFileName.put("ARTICLE-portrait-image-standfirst-pages-no-ads.xml", ARTICLE_PORT_IMG_SF);

        // These entries are consulted only for page 1. The two cover templates continue with
        // DEFAULT_4COL, and every other name reaches CONTINUATION_4COL through "module_default".
        continuationMappersByFileName = new HashMap<>();
        continuationMappersByFileName.put("module_default", CONTINUATION_4COL);
        continuationMappersByFileName.put(COVER.fileName, DEFAULT_4COL);
        continuationMappersByFileName.put(COVER_NO_ADS.fileName, DEFAULT_4COL);

        // Both fields are final and assigned last, after the maps are filled; they refer to COVER
        // and CONTINUATION_PAGE.
        coverMapper = COVER;
        continuationPageMapper = CONTINUATION_PAGE;
    }

    /**
     * Once this returns, both maps, coverMapper and continuationPageMapper are populated.
     */
    public static void initArticleMapper() {
        // calling this forces the enum's static initialisation
    }

    /**
     * The FUNNGAMES test runs first and calls equals on the constant's string, so a null fileName
     * is safe there and then yields DEFAULT. Otherwise the map lookup falls back to
     * "module_default" (DEFAULT) when the name is unknown, or when isCurated is false and the
     * template does not support continuation. Examples: "ARTICLE-middlebkt-pages.xml" gives
     * MIDDLEBKT when curated and DEFAULT when not; "x.xml" gives DEFAULT either way;
     * "FUNNGAMES-ARTICLE-pages-no-adds.xml" gives FUNNGAMES.
     */
    public static ArticleViewModuleMapper getFirstPageLayout(Article article, String fileName, boolean isCurated) {
        ArticleViewModuleMapper mapper;

        if (FUNNGAMES.fileName.equals(fileName) || FUNNGAMES_NO_ADS.fileName.equals(fileName)) {
            mapper = FUNNGAMES;
        } else if (fileName == null || mappersByFileName == null || mappersByFileName.isEmpty()) {
            mapper = DEFAULT;
        } else {
            mapper = mappersByFileName.get(fileName);
            if (mapper == null || (!isCurated && !mapper.supportsContinuation)) {
                mapper = mappersByFileName.get("module_default");
            }
        }

        return mapper;
    }

    /**
     * Any page other than 1, including 0 or a negative value, gets CONTINUATION_4COL. For page 1,
     * fileName is looked up in the continuation map. A cover template gives DEFAULT_4COL; any
     * other name falls back to CONTINUATION_4COL, including null, which HashMap accepts as a key.
     * For example, ("ARTICLE-cover-pages.xml", 1) gives DEFAULT_4COL, while
     * ("ARTICLE-cover-pages.xml", 2) and ("ARTICLE-pages.xml", 1) give CONTINUATION_4COL.
     */
    public static ArticleViewModuleMapper getContinuationPageLayout(String fileName, int currentPage) {
        ArticleViewModuleMapper mapper;

        if (currentPage != 1 || continuationMappersByFileName == null
                || continuationMappersByFileName.isEmpty()) {
            mapper = CONTINUATION_4COL;
        } else {
            mapper = continuationMappersByFileName.get(fileName);
            if (mapper == null) {
                mapper = continuationMappersByFileName.get("module_default");
            }
        }

        return mapper;
    }
}
