/*
 * Page for an article shown from a document URL. It keeps the section, the article's index in that
 * section, the article itself, its blob1 value and a URL chosen in the constructor.
 */
package com.sylavel.app.fragment.article;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.api.client.content.Article;
import com.sylavel.api.client.content.ArticlePage;
import com.sylavel.api.client.content.Blob;
import com.sylavel.api.client.content.PageCreatorListener;
import com.sylavel.api.client.content.Promo;
import com.sylavel.api.client.content.Section;

import java.io.Serializable;
import java.util.List;

//pages generator
public class ArticlePdfPage implements ArticlePage, Serializable {

    private Section section;
    private int articlePosition;
    private String url;
    private String blob1;
    private Article article;

    public ArticlePdfPage(Section section, int articlePosition, Article art) {
        this.section = section;
        this.articlePosition = articlePosition;
        this.blob1 = art.getBlob1();
        this.article = art;

        // The URL prefers the blob's source id. Otherwise it uses the first promo's href, and if
        // there is neither, url stays null.
        Blob b = art.getBlob();
        if (b != null && b.hasSrcId()) {
            this.url = b.getSrcId();
        } else {
            List<Promo> p = art.getPromos();
            if (p != null && p.size() > 0) {
                url = p.get(0).getHref();
            }
        }
    }

    @Override
    public Section getSection() {
        return section;
    }

    public int getArticlePosition() {
        return articlePosition;
    }

    /**
     * The article is kept for callers but is not part of equals or hashCode.
     */
    public Article getArticle() {
        return article;
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener pageCreatorListener) {
        return null;
    }

    public String getUrl() {
        return url;
    }

    public String getBlob1() {
        return blob1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ArticlePdfPage that = (ArticlePdfPage) o;

        // Two pages are equal when position, blob1, section and url all match, with two nulls
        // counting as equal.
        if (articlePosition != that.articlePosition) return false;
        if (blob1 != null ? !blob1.equals(that.blob1) : that.blob1 != null) return false;
        if (section != null ? !section.equals(that.section) : that.section != null) return false;
        return !(url != null ? !url.equals(that.url) : that.url != null);

    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals in the same order, so equal pages share a hash
        // code.
        int result = section != null ? section.hashCode() : 0;
        result = 31 * result + articlePosition;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (blob1 != null ? blob1.hashCode() : 0);
        return result;
    }
}
