/*
 * Holds article data in the ParseXMLObject base, read and written through its put, get,
 * containsKey and size. The constructor seeds the id, the data url, the article-view module name
 * and, for paid articles, a default domain. getValue then translates Article.Keys into XML keys
 * through XMLKeyMapper, with special cases for JSON lists and the update date.
 * retrieveAllInformation downloads the article file when it is not stored yet and hands over to
 * reloadFromCache. reloadFromCache parses the stored file into this object and returns a
 * SubSection titled from the T3Dictionary.
 */
package com.sylavel.api.layout.gelcap;

import com.sylavel.api.client.NewsKit;
import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.ContentType;
import com.sylavel.api.client.content.ParseArticle;
import com.sylavel.api.client.content.SubSection;
import com.sylavel.api.client.content.api.ParseListArticles;
import com.sylavel.api.layout.R;
import com.sylavel.api.layout.gelcap.jpml.ArticleData;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;

final class ParseArticleXMLT3 extends ParseXMLObject implements ParseArticle, Serializable {


    public ParseArticleXMLT3(String articleId, ArticleData articleData, boolean enableHtml) {
        super.put(XMLKey.ID.getXMLKey(), articleId);
        super.put(XMLKey.URL_DATA.getXMLKey(), articleData.url);
        super.put(XMLKey.MODULE_ARTICLE_VIEW.getXMLKey(), articleData.moduleFileNameArticleView);


        // Unpaid articles get no DOMAINS entry at all.
        if (articleData.isPaid) {
            super.put(XMLKey.DOMAINS.getXMLKey(),
                    NewsKit.getContext().getResources().getString(R.string.default_domain)
            );
        }
        this.mEnableHTML = enableHtml;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final ParseXMLObject parse(String pathXML) {
        return super.parse(pathXML);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object getValue(Article.Keys key, ContentType ct) {
        // Any exception during the lookup, such as a value of the wrong type, makes the result
        // null.
        Object value = null;
        try {
            // PROMOS and BLOB are read by their XMLKey directly, without XMLKeyMapper.
            if (key == Article.Keys.PROMOS) {
                value = super.get(XMLKey.PROMOS.getXMLKey());
            } else if (key == Article.Keys.BLOB) {
                    value = super.get(XMLKey.BLOB.getXMLKey());
            } else if (key == Article.Keys.RELATED || key == Article.Keys.COVER) {
                // RELATED and COVER are stored as JSON array text and returned as the list
                // ParseListArticles builds; when absent, the repeated lookup yields null.
                if (super.get(XMLKeyMapper.map(key).xmlKey.getXMLKey()) != null) {
                    value = new ParseListArticles().parseJSONArray(new JSONArray((String) super.get(XMLKeyMapper.map(
                            key
                    ).xmlKey.getXMLKey())));
                } else {
                    value = super.get(XMLKeyMapper.map(key).xmlKey.getXMLKey());
                }
            } else if (key == Article.Keys.DATE_ORIGIN_UPDATED) {
                // The result is a Long of epoch milliseconds, not a Date.
                try {
                    // The pattern is parsed in English and the default time zone. Unparseable text
                    // gives null, as does a missing value, which throws outside this inner catch.
                    value = new SimpleDateFormat("MMMM d, yyyy hh:mmaa", Locale.ENGLISH).parse(
                            (String) super.get(XMLKeyMapper.map(key).xmlKey.getXMLKey())).getTime();
                } catch (ParseException e) {
                    value = null;
                }
            } else {
                value = super.get(XMLKeyMapper.map(key).xmlKey.getXMLKey());
            }
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }

        return value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final ContentType getContentType() {
        // Null when no content type was stored; otherwise the stored text is mapped by
        // ContentType.get.
        return super.containsKey(XMLKey.CONTENT_TYPE.getXMLKey()) ? ContentType.get((String) super.get(
                XMLKey.CONTENT_TYPE.getXMLKey())) : null;
    }

    @Override
    public final int countParams() {
        // Counts every stored entry, including those the constructor put.
        return super.size();
    }
    @Override
    public final SubSection retrieveAllInformation(String catalog) {
        // Without a data url, nothing is downloaded or reloaded and the result is null.
        Object articleData = super.get(XMLKey.URL_DATA.getXMLKey()); //If there are URL to retrieve
        SubSection subSection = null;
        String articleId = (String)super.get(XMLKey.ID.getXMLKey());
        // The catalog must contain a slash, and only its first segment is used. Catalog
        // 'news/today' with id '123' gives CATALOG_DOMAIN/EDITION_CODE/contents/news/123. A
        // catalog with no slash makes substring throw here, outside the try.
        String host = CatalogManagerT3.CATALOG_DOMAIN+"/"+CatalogManagerT3.EDITION_CODE+"/contents/"+catalog.substring(0,catalog.indexOf("/"))+"/"+articleId;
        if(articleData != null){ //check if have correct fields to retrieve the information
            String path = NewsKit.getInstance().getStorageManager().getFilePath(catalog, articleId);
            try{
                // Downloads only when no stored file exists; any failure in the download or the
                // reload is swallowed and the result stays null.
                if(!new File(path).exists()){
                    Article.download(host, NewsKit.getInstance().getStorageManager(), catalog, articleId);

                }
                subSection = this.reloadFromCache(catalog);
            }catch(Exception e){}
        }
        return subSection;
    }

    @Override
    public final SubSection reloadFromCache(String catalog) {
        SubSection subSection = null;
        boolean isCache = false;
        String articleId = (String)super.get(XMLKey.ID.getXMLKey());
        String path = NewsKit.getInstance().getStorageManager().getFilePath(catalog, articleId);
        try{
            if(new File(path).exists()){
                super.parse(path);
                // isCache turns true only after the stored file has parsed without an exception.
                isCache = true;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // No stored file or a failed parse gives null.
        if(isCache){
            subSection = new SubSection();
            // The sub-section id read from the parsed data is mapped to its display name by
            // T3Dictionary.
            String idSubSection = (String)getValue(Article.Keys.SUB_SECTION, ContentType.STORY);
            subSection.setTitle(T3Dictionary.GetInstance().getSubSectionName(idSubSection));
        }
        return subSection;
    }




    /**
     * String names of the entries in the underlying data. The width and height pairs for
     * thumbnails and banners share the same strings, and THUMBNAILS has none.
     */
    public enum XMLKey {

        /** Article Root Keys **/
        ID("id"), URL_DATA("url_data"), DOMAINS("domains"),

        TITLE("title"), STAND_FIRST("standFirst"), BYLINE("byline"), BYLINE_SOURCE_TIME("BYLINE_SOURCE_TIME"), KICKER("kicker"), SUBTITLE("subtitle"),

        DESCRIPTION("description"), BODY("body"), LINK("link"), URL("url"), DATE_ORIGIN_UPDATED("dateUpdated"), CONTENT_TYPE("contentType"), THUMBNAIL_IMAGE(
                "thumbnailImage"), THUMBNAIL_WIDTH("width"), THUMBNAIL_HEIGHT("height"),

        RELATED("related"), COVER("cover"),

        PAID_STATUS("paidStatus"), STATUS("status"),

        KEYWORDS("keywords"), ORIGIN("origin"), ORIGIN_ID("originId"), COMMENTS_ALLOWED("commentsAllowed"),

        COMMENTS_SHOWN("commentsShown"), COMMENTS_TOTAL("commentsTotal"),

        IMAGES("images"), IMAGE_TYPE("imageType"),

        SUB_SECTION("subSection"),

        THUMBNAILS(null), MODULE_ARTICLE_VIEW("module_article_view"),

        BANNER_IMAGES("bannerImages"), BANNER_IMAGE_URL("bannerImageUrl"), BANNER_WIDTH("width"), BANNER_HEIGHT(
                "height"),

        PROMOS("promos"), AUTHOR_IMAGE("authorImageUrl"), GALLERY("gallery"), IFRAME_URL("iframe_url"), BLOB(
                "blob");

        private final String xmlKey;

        XMLKey(String xmlKey) {
            this.xmlKey = xmlKey;
        }

        protected final String getXMLKey() {
            return this.xmlKey;
        }
    }
}
