/*
 * Serializable holder for one article's id, links, section- and article-view module file names,
 * paid flag, ad URLs, blob and type fields; every field is public and can be changed after
 * construction.
 */
package com.sylavel.api.layout.gelcap.jpml;

import java.io.Serializable;
import java.util.List;

public class ArticleData implements Serializable {
    public String id;
    public String url;
    public String href;
    public String moduleFileNameSectionView;
    public String moduleFileNameArticleView;
    public String blob1;
    public String contentType;
    public String type;
    public boolean isPaid;
    public List<String>  adUrls;

    /**
     * Argument order differs from field order, since isPaid comes fifth and
     * moduleFileNameArticleView sixth, so positional callers must follow this signature; the
     * adUrls list reference is stored as given.
     */
    public ArticleData(String id, String url, String href, String moduleFileNameSectionView, boolean isPaid, String moduleFileNameArticleView, List<String> adUrls, String blob1, String contentType, String type) {
        this.id = id;
        this.url = url;
        this.href = href;
        this.isPaid = isPaid;
        this.moduleFileNameSectionView = moduleFileNameSectionView;
        this.moduleFileNameArticleView = moduleFileNameArticleView;
        this.adUrls = adUrls;
        this.blob1 = blob1;
        this.contentType = contentType;
        this.type = type;
    }
}
