package article.ui.components;

import a40.n0_2;

import androidx.compose.runtime.f4_2;
import androidx.compose.runtime.j2_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.v2_2;
import androidx.compose.ui.e_2;

import app.resources.ids.DimenResources;
import app.resources.ids.DrawableResources;
import app.resources.ids.StringResources;
import app.typography2.Typography;
import app.ui.ColorsKt;

import b1.g0_2;

import com.sylavel.api.content.model.newscontent.Author;
import com.sylavel.api.content.model.newscontent.Image;
import com.sylavel.api.content.model.newscontent.Images;
import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.api.content.model.newscontent.PrimarySection;
import com.sylavel.taus.common.extensions.NewsStoryExtensionsKt;

import designtoken.color.DesignTokenColors;

import h0.j1_2;
import h0.m1_2;

import java.util.List;
import java.util.Locale;

import o40.a_2;
import o40.p_2;

import p2.f0_2;
import p40.t_2;
import p40.v_2;

import scorecard.ScorecardText;

/**
 * Story card: a divider, an optional wide image, the headline, the standfirst and a byline row,
 * all in one clickable column.
 */
public abstract class TopArticleRecommendationItem {
    public static final void TopArticleRecommendationStoryItem(e_2 modifier,
                                                               NewsStory newsStory,
                                                               p_2 onStoryClick,
                                                               boolean isLargeLayout,
                                                               l_2 parentComposer,
                                                               int changed,
                                                               int defaults) {
        t_2.h(modifier, "modifier");
        t_2.h(newsStory, "newsStory");
        l_2 composer = parentComposer.i(-129039743);
        // With bit 4 of defaults set, onStoryClick becomes null and taps do nothing.
        if ((defaults & 4) != 0) {
            onStoryClick = null;
        }
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.P(-129039743, changed, -1, "com.sylavel.article.ui.components.TopArticleRecommendationStoryItem (TopArticleRecommendationStoryItem.kt:35)");
        }
        // The first author's byline wins, else the story's own byline
        List<Author> authors = newsStory.getAuthors();
        Author author;
        String byline;
        if (authors == null || (author = (Author) b40.s_2.l0(authors)) == null || (byline = author.getByline()) == null) {
            byline = String.valueOf(newsStory.getByline());
        }
        boolean isStandardValsaRaImageVisible = NewsStoryExtensionsKt.isStandardValsaRaImageVisible(newsStory);
        // ClickAction and Recompose both capture this value, so a restart passes on the callback
        // as it was resolved above.
        p_2 clickCallback = onStoryClick;
        final class ClickAction extends v_2 implements a_2 {
            @Override
            public Object invoke() {
                performClick();
                return n0_2.a;
            }

            /**
             * A missing id is sent as an empty string. The route is null when the story has no
             * primary section.
             */
            public final void performClick() {
                p_2 callback = clickCallback;
                if (callback != null) {
                    String id = newsStory.getId();
                    String storyId = id == null ? "" : id;
                    PrimarySection primarySection = newsStory.getPrimarySection();
                    callback.invoke(storyId, primarySection != null ? primarySection.getRoute() : null);
                }
            }

            public ClickAction() {
                super(0);
            }
        }
        // The click modifier wraps the whole column, so the divider, image and text form one tap
        // target.
        e_2 clickModifier = androidx.compose.foundation.b_2.f(modifier, false, null, null, new ClickAction(), 7, null);
        h0.d_2 arrangement = h0.d_2.a;
        h0.d_2.m_2 topArrangement = arrangement.h();
        s1.e_2.a_2 alignment = s1.e_2.a;
        f0_2 columnMeasurePolicy = h0.m_2.a(topArrangement, alignment.k(), composer, 0);
        int columnKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
        androidx.compose.runtime.y_2 columnLocals = composer.s();
        e_2 columnModifier = androidx.compose.ui.c_2.f(composer, clickModifier);
        r2.g_2.a_2 node = r2.g_2.j3;
        a_2 columnFactory = node.a();
        if (!(composer.k() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        composer.I();
        if (composer.g()) {
            composer.m(columnFactory);
        } else {
            composer.t();
        }
        l_2 columnUpdater = f4_2.a(composer);
        f4_2.c(columnUpdater, columnMeasurePolicy, node.e());
        f4_2.c(columnUpdater, columnLocals, node.g());
        p_2 setColumnKeyHash = node.b();
        // The key hash is stored again only when g() is true or the stored value differs from
        // columnKeyHash.
        if (columnUpdater.g() || !t_2.c(columnUpdater.C(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.u(Integer.valueOf(columnKeyHash));
            columnUpdater.q(Integer.valueOf(columnKeyHash), setColumnKeyHash);
        }
        f4_2.c(columnUpdater, columnModifier, node.f());
        h0.p_2 columnScope = h0.p_2.a;
        e_2.a_2 emptyModifier = e_2.a_5;
        g0_2.b(androidx.compose.foundation.layout.f_2.m(emptyModifier, 0.0f, p3.h_2.i(8), 0.0f, p3.h_2.i(16), 5, null), p3.h_2.i(1), DesignTokenColors.dividerColor(), composer, 54, 0);
        // Keep W and Q paired around the conditional image so the block has the same bracketing
        // whether or not the image shows.
        composer.W(4070101);
        if (isStandardValsaRaImageVisible) {
            e_2 fillWidthModifier = androidx.compose.foundation.layout.g_2.h(emptyModifier, 0.0f, 1, null);
            Images images = newsStory.getImages();
            Image wide;
            String link;
            // A missing images object, wide image or link all yield an empty link, never null.
            if (images == null || (wide = images.getWide()) == null || (link = wide.getLink()) == null) {
                link = "";
            }
            p2.h_2 contentScale = p2.h_2.a.d();
            va.i_2.b(link, null, fillWidthModifier, x2.d_2.c(DrawableResources.ic_placeholder_temp, composer, 0), x2.d_2.c(DrawableResources.ic_placeholder_temp, composer, 0), null, null, null, null, null, contentScale, 0.0f, null, 0, composer, 37296, 6, 15328);
        }
        composer.Q();
        String headline = newsStory.getHeadline();
        if (headline == null) {
            headline = "";
        }
        long raisinBlackWhenDarkElseWhite = ColorsKt.getRaisinBlackWhenDarkElseWhite(composer, 0);
        // Headlines are 28 in the large layout and 24 otherwise. The standfirst is fixed at 14
        // with a line height of 22.
        long headlineSize = p3.w_2.h(isLargeLayout ? 28 : 24);
        g3.a0_2.a_2 fontWeightCompanion = g3.a0_2.e;
        g3.a0_2 bold = fontWeightCompanion.a();
        g3.k_2 timesDisplayFamily = Typography.getTimesDisplayFamily();
        e_2 headlineModifier = androidx.compose.foundation.layout.f_2.m(emptyModifier, 0.0f, 0.0f, p3.h_2.i(16), 0.0f, 11, null);
        ScorecardText.text(headline, headlineModifier, raisinBlackWhenDarkElseWhite, headlineSize, null, bold, timesDisplayFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130960);
        String standFirst = newsStory.getStandFirst();
        if (standFirst == null) {
            standFirst = "";
        }
        long quickSliverWhenDarkElsegraniteGray = DesignTokenColors.quickSliverWhenDarkElsegraniteGray(composer, 0);
        long standFirstSize = p3.w_2.h(14);
        g3.k_2 timesRegularFamily = Typography.getTimesRegularFamily();
        long standFirstLineHeight = p3.w_2.h(22);
        g3.a0_2 normal = fontWeightCompanion.d();
        e_2 standFirstModifier = androidx.compose.foundation.layout.f_2.m(emptyModifier, 0.0f, x2.e_2.b(DimenResources.news_more_section_spacing, composer, 0), p3.h_2.i(16), 0.0f, 9, null);
        ScorecardText.text(standFirst, standFirstModifier, quickSliverWhenDarkElsegraniteGray, standFirstSize, null, normal, timesRegularFamily, 0L, null, null, standFirstLineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129936);
        e_2 bylineRowModifier = androidx.compose.foundation.layout.f_2.m(emptyModifier, 0.0f, x2.e_2.b(DimenResources.news_more_section_spacing, composer, 0), p3.h_2.i(16), 0.0f, 9, null);
        f0_2 rowMeasurePolicy = j1_2.b(arrangement.g(), alignment.l(), composer, 0);
        int rowKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
        androidx.compose.runtime.y_2 rowLocals = composer.s();
        e_2 rowModifier = androidx.compose.ui.c_2.f(composer, bylineRowModifier);
        a_2 rowFactory = node.a();
        if (!(composer.k() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        composer.I();
        if (composer.g()) {
            composer.m(rowFactory);
        } else {
            composer.t();
        }
        l_2 rowUpdater = f4_2.a(composer);
        f4_2.c(rowUpdater, rowMeasurePolicy, node.e());
        f4_2.c(rowUpdater, rowLocals, node.g());
        p_2 setRowKeyHash = node.b();
        // Same rule as the column: store the hash only when g() is true or the stored value
        // differs.
        if (rowUpdater.g() || !t_2.c(rowUpdater.C(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.u(Integer.valueOf(rowKeyHash));
            rowUpdater.q(Integer.valueOf(rowKeyHash), setRowKeyHash);
        }
        f4_2.c(rowUpdater, rowModifier, node.f());
        m1_2 rowScope = m1_2.a;
        composer.W(804973385);
        // An empty byline leaves the row with no children. The W/Q pair around it must still
        // match.
        if (byline.length() > 0) {
            e_2 bylineModifier = androidx.compose.foundation.layout.f_2.m(emptyModifier, 0.0f, 0.0f, p3.h_2.i(8), 0.0f, 11, null);
            String byPrefix = x2.i_2.b(StringResources.by, composer, 0);
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String upperCase = byline.toUpperCase(Locale.ROOT);
            t_2.g(upperCase, "toUpperCase(...)");
            // No separator is added, so the spacing must come from the "by" resource. Example:
            // "staff writer" is shown as the prefix followed by "STAFF WRITER".
            String bylineText = byPrefix + upperCase;
            long bylineColor = ColorsKt.getRaisinBlackWhenDarkElseWhite(composer, 0);
            long bylineSize = p3.w_2.h(12);
            g3.k_2 bylineFamily = Typography.getTimesRegularFamily();
            ScorecardText.text(bylineText, bylineModifier, bylineColor, bylineSize, null, fontWeightCompanion.d(), bylineFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130960);
        }
        composer.Q();
        // These two w() calls match the row's and the column's I() calls, innermost first.
        composer.w();
        composer.w();
        if (androidx.compose.runtime.o_2.H()) {
            androidx.compose.runtime.o_2.O();
        }
        v2_2 scope = composer.l();
        if (scope != null) {
            final class Recompose extends v_2 implements p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((l_2) composerArg, ((Number) changedArg).intValue());
                    return n0_2.a;
                }

                public final void invoke(l_2 nextComposer, int ignoredChanged) {
                    // The restart runs this function again with the captured arguments. j2_2.a
                    // receives changed with its low bit set.
                    TopArticleRecommendationItem.TopArticleRecommendationStoryItem(modifier, newsStory, clickCallback, isLargeLayout, nextComposer, j2_2.a(changed | 1), defaults);
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.a(new Recompose());
        }
    }
}
