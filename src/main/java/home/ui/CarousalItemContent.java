package home.ui;

import a40.n0_2;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.o_2;

import app.home.ui.VerticalValsaRaKt;

import com.sylavel.api.content.model.newscontent.Image;
import com.sylavel.api.content.model.newscontent.Images;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;
import com.sylavel.taus.common.util.extentions.ArticleExtensionsKt;

import java.util.List;
import java.util.Locale;

import o40.p_2;
import o40.r_2;

import p40.t_2;
import p40.v_2;

public final class CarousalItemContent extends v_2 implements r_2 {
    public final List items;

    public final String sectionName;

    public final p_2 clickHandler;

    public CarousalItemContent(List list, String str, p_2 function2) {
        super(4);
        this.items = list;
        this.sectionName = str;
        this.clickHandler = function2;
    }

    /**
     * Draws the story at index. index must be below items.size().
     */
    public final void invoke(j0.c_2 itemScope, int index, l_2 composer, int changed) {
        int dirty;
        // itemScope owns the bits under mask 6 and index the bits under 0x30. Each is filled only
        // when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.V(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 0x93 keeps bit 0, bits 1 and 4 of the two groups, and bit 7. The body is skipped when
        // the result is 146 (0x92).
        if (composer.p((dirty & 0x93) != 146, dirty & 1)) {
            if (o_2.H()) {
                o_2.P(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            NewsStory newsStory = (NewsStory) this.items.get(index);
            composer.W(86210272);
            // Upper-casing with Locale.ROOT lets "Just In" or "just in" match too. A null
            // sectionName throws here.
            String upperCase = this.sectionName.toUpperCase(Locale.ROOT);
            t_2.g(upperCase, "toUpperCase(...)");
            // "JUST IN" uses the large image, other sections the wide one.
            Image image;
            String link;
            if (t_2.c(upperCase, "JUST IN")) {
                Images images = newsStory.getImages();
                if (images == null) {
                    link = null;
                } else {
                    image = images.getLarge();
                    if (image == null) {
                        link = null;
                    } else {
                        // A missing image set, image or link leaves link null, and the block then
                        // receives "".
                        link = image.getLink();
                    }
                }
            } else {
                Images images = newsStory.getImages();
                if (images == null) {
                    link = null;
                } else {
                    image = images.getWide();
                    if (image == null) {
                        link = null;
                    } else {
                        link = image.getLink();
                    }
                }
            }
            // The animation link is passed only when hasAnimation is true; otherwise null.
            VerticalValsaRaKt.VerticalValsaRaImageToTopItem(
                    androidx.compose.foundation.layout.g_2.w(androidx.compose.foundation.layout.f_2.m(
                            androidx.compose.foundation.b_2.f(androidx.compose.ui.e_2.a_5, false, null, null,
                                    new CarousalItemClickAction(this.clickHandler, index, newsStory), 7, null),
                            p3.h_2.i(10), p3.h_2.i(22), 0.0F, p3.h_2.i(26), 4, null), p3.h_2.i(174)),
                    ArticleExtensionsKt.getHeadline(newsStory), NewsStoryExtensionsKt.getAuthorsName(newsStory),
                    link == null ? "" : link, NewsStoryExtensionsKt.hasAnimation(newsStory),
                    NewsStoryExtensionsKt.hasAnimation(newsStory) ? NewsStoryExtensionsKt.getAnimationLink(newsStory)
                            : null,
                    composer, 0, 0);
            composer.Q();
            if (o_2.H()) {
                o_2.O();
            }
        } else {
            composer.M();
        }
    }

    @Override
    public Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((j0.c_2) obj, ((Number) obj2).intValue(), (l_2) obj3, ((Number) obj4).intValue());
        return n0_2.a;
    }
}
