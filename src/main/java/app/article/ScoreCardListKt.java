/*
 * Turns fixtures into score card rows and swaps score cards, matched by UUID card id, inside
 * article item lists. The article-detail methods copy the detail's items into a mutable list, run
 * replaceUiStateInList (new state only) or replaceModelInList (whole card, possibly moved), and
 * rebuild the detail through copies. The section methods do the same on a route's article UI
 * models through EntryLookupKt.updateItemModels keyed by itemId. Both list helpers mutate and
 * return the list they get, so callers pass a fresh mutable copy.
 */
package app.article;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import app.article.body.ArticleListItem;
import app.article.body.ScoreCardWithHeader;

import com.sylavel.api.sports.v2.models.common.Team;
import com.sylavel.api.sports.v2.models.fixturesndresults.Fixture;

import fixtures.FixtureUtils;

import util.FlagUtils;

import app.calvinex.EntryLookupKt;

import app.model.ScoreCardTeamUiModel;
import app.model.ScoreCardUiModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import scorecard.ScoreCardState;

import article.StringRes;

import app.player.ui.ArticleState;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class ScoreCardListKt {
    /**
     * Public entry to replaceUiStateInList and the callback body in updateScoreListInSection;
     * unlike the other public methods it does not null-check its arguments.
     */
    public static final List updateUiStateInList(List list, ScoreCardState scoreListState, UUID scoreCardId) {
        return replaceUiStateInList(list, scoreListState, scoreCardId);
    }

    /**
     * Public entry to replaceModelInList, called from the replaceScoreCardInSection callback; it
     * edits the given list in place and returns it.
     */
    public static final List updateModelInList(List list, ScoreCardWithHeader scoreCardModel, UUID scoreCardId) {
        return replaceModelInList(list, scoreCardModel, scoreCardId);
    }

    /**
     * Maps each fixture, in input order, to one ScoreCardUiModel with the title, a team model for
     * team A and for team B, a live flag and the fixture id. Each team model holds the code, the
     * score text, a flag resource id from FlagUtils keyed by sport and code, and an alternate flag
     * URL.
     */
    public static final List<ScoreCardUiModel> toFixtureRows(List<Fixture> list, Context context) {
        Object objA;
        Object objA2;
        Integer flagResId;
        String strD;
        String strD2;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        List<Fixture> list2 = list;
        // The input is a List, so the capacity is its size: three fixtures give capacity 3.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (Fixture fixture : list2) {
            String title = FixtureUtils.getTitle(fixture);
            Team teamA = fixture.getTeamA();
            String strValueOf = teamA != null ? teamA.getCode() : null;
            // A hidden score yields null; otherwise String.valueOf makes text of it, so a missing
            // team or score becomes the string "null", not a null value.
            if (FixtureUtils.isScoreHidden(fixture)) {
                strD = null;
            } else {
                Team teamA2 = fixture.getTeamA();
                strD = String.valueOf(teamA2 != null ? teamA2.getScore() : null);
            }
            Team teamA1 = fixture.getTeamA();
            Integer numB = FlagUtils.getFlag(fixture.getSport(), teamA1 != null ? teamA1.getCode() : null);
            Team teamA3 = fixture.getTeamA();
            // The alternate URL is formatted only when team A and its id exist, with the sport as
            // first format argument and the id, narrowed to int, as second; otherwise it is null.
            if (teamA3 == null || (objA2 = teamA3.getId()) == null) {
                flagResId = numB;
                objA2 = null;
            } else {
                flagResId = numB;
                Object[] objArr = new Object[2];
                objArr[0] = fixture.getSport();
                objArr[1] = Integer.valueOf(((Number) objA2).intValue());
                objA2 = context.getString(StringRes.scorecard_team_flag_alt_url, objArr);
            }
            ScoreCardTeamUiModel scoreCardTeamUiModel = new ScoreCardTeamUiModel(strValueOf, strD, flagResId, (String) objA2);
            Team teamB = fixture.getTeamB();
            String strValueOf2 = teamB != null ? teamB.getCode() : null;
            if (FixtureUtils.isScoreHidden(fixture)) {
                strD2 = null;
            } else {
                Team teamB2 = fixture.getTeamB();
                strD2 = String.valueOf(teamB2 != null ? teamB2.getScore() : null);
            }
            Team teamB1 = fixture.getTeamB();
            Integer numB2 = FlagUtils.getFlag(fixture.getSport(), teamB1 != null ? teamB1.getCode() : null);
            Team teamB3 = fixture.getTeamB();
            // Team B follows the same hidden-score and alternate-URL rules as team A.
            if (teamB3 == null || (objA = teamB3.getId()) == null) {
                objA = null;
            } else {
                Object[] objArr2 = new Object[2];
                objArr2[0] = fixture.getSport();
                objArr2[1] = Integer.valueOf(((Number) objA).intValue());
                objA = context.getString(StringRes.scorecard_team_flag_alt_url, objArr2);
            }
            ScoreCardTeamUiModel scoreCardTeamUiModel2 = new ScoreCardTeamUiModel(strValueOf2, strD2, numB2, (String) objA);
            // isLive() may be null; comparing with Boolean.TRUE counts null as not live.
            boolean zC = Intrinsics.areEqual(fixture.isLive(), Boolean.TRUE);
            Integer fixtureId = fixture.getFixtureId();
            arrayList.add(new ScoreCardUiModel(title, scoreCardTeamUiModel, scoreCardTeamUiModel2, zC, fixtureId));
        }
        return arrayList;
    }

    /**
     * Works on a mutable copy of the items, so the detail's own item list is not edited. In
     * copy$default the mask 126, binary 1111110, keeps the six later ArticleListItem fields and
     * replaces only the first, the items.
     */
    public static final ArticleState.ArticleDetailWithId updateScoreListState(ArticleState.ArticleDetailWithId articleDetailWithId, ScoreCardState scoreListUiState, UUID scoreCardId) {
        Intrinsics.checkNotNullParameter(articleDetailWithId, "<this>");
        Intrinsics.checkNotNullParameter(scoreListUiState, "scoreListUiState");
        Intrinsics.checkNotNullParameter(scoreCardId, "scoreCardId");
        return articleDetailWithId.copy(ArticleListItem.copy$default(articleDetailWithId.getArticleModel(), replaceUiStateInList(CollectionsKt.toMutableList(articleDetailWithId.getArticleModel().getItems()), scoreListUiState, scoreCardId), null, null, null, 0, null, false, 126, null));
    }

    /**
     * Copies the route's article UI models, lets EntryLookupKt.updateItemModels run
     * updateUiStateInList for itemId, then returns a route copy with that list. itemId is not
     * null-checked.
     */
    public static final ArticleState.ArticleDetailsRoute updateScoreListInSection(ArticleState.ArticleDetailsRoute articleDetailsRoute, final ScoreCardState scoreListUiState, final UUID scoreCardId, String itemId) {
        Intrinsics.checkNotNullParameter(articleDetailsRoute, "<this>");
        Intrinsics.checkNotNullParameter(scoreListUiState, "scoreListUiState");
        Intrinsics.checkNotNullParameter(scoreCardId, "scoreCardId");
        List listA1 = CollectionsKt.toMutableList(articleDetailsRoute.getArticleUiModels());
        // Applies the new score list state to the item list of the matching entry
        EntryLookupKt.updateItemModels(listA1, itemId, new Function1() {
            @Override
            public Object invoke(Object obj) {
                return ScoreCardListKt.updateUiStateInList((List) obj, scoreListUiState, scoreCardId);
            }
        });
        // Mask 6, binary 110, keeps the route's second and third fields and replaces the first
        // with the edited list.
        return ArticleState.ArticleDetailsRoute.copy$default(articleDetailsRoute, listA1, 0, null, 6, null);
    }

    /**
     * Like updateScoreListState, but swaps in the whole uiModel through replaceModelInList, so the
     * card can also move to uiModel's position.
     */
    public static final ArticleState.ArticleDetailWithId replaceScoreCardModel(ArticleState.ArticleDetailWithId articleDetailWithId, ScoreCardWithHeader uiModel, UUID scoreCardId) {
        Intrinsics.checkNotNullParameter(articleDetailWithId, "<this>");
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(scoreCardId, "scoreCardId");
        return articleDetailWithId.copy(ArticleListItem.copy$default(articleDetailWithId.getArticleModel(), replaceModelInList(CollectionsKt.toMutableList(articleDetailWithId.getArticleModel().getItems()), uiModel, scoreCardId), null, null, null, 0, null, false, 126, null));
    }

    /**
     * Section form of replaceScoreCardModel, with the same copy, callback and mask-6 rebuild as
     * updateScoreListInSection.
     */
    public static final ArticleState.ArticleDetailsRoute replaceScoreCardInSection(ArticleState.ArticleDetailsRoute articleDetailsRoute, final ScoreCardWithHeader scoreCardModel, final UUID scoreCardId, String itemId) {
        Intrinsics.checkNotNullParameter(articleDetailsRoute, "<this>");
        Intrinsics.checkNotNullParameter(scoreCardModel, "scoreCardModel");
        Intrinsics.checkNotNullParameter(scoreCardId, "scoreCardId");
        List listA1 = CollectionsKt.toMutableList(articleDetailsRoute.getArticleUiModels());
        // Replaces the score card model in the item list of the matching entry
        EntryLookupKt.updateItemModels(listA1, itemId, new Function1() {
            @Override
            public Object invoke(Object obj) {
                return ScoreCardListKt.updateModelInList((List) obj, scoreCardModel, scoreCardId);
            }
        });
        return ArticleState.ArticleDetailsRoute.copy$default(articleDetailsRoute, listA1, 0, null, 6, null);
    }

    /**
     * Writes back a copy of the first card whose id equals uuid. Mask 383, binary 101111111, keeps
     * eight of the nine copy fields and replaces only the eighth, the state. The list must support
     * set, or List.set throws UnsupportedOperationException.
     */
    public static final List replaceUiStateInList(final List list, final ScoreCardState scoreCardState, final UUID uuid) {
        ArrayList listFilterIsInstance = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof ScoreCardWithHeader) {
                listFilterIsInstance.add(obj);
            }
        }
        // The break keeps the first match when several cards share the id.
        ScoreCardWithHeader scoreCardWithHeader = null;
        for (Object obj : listFilterIsInstance) {
            if (Intrinsics.areEqual(((ScoreCardWithHeader) obj).getScoreCardId(), uuid)) {
                scoreCardWithHeader = (ScoreCardWithHeader) obj;
                break;
            }
        }
        // With no matching card nothing is replaced or inserted.
        if (scoreCardWithHeader == null) {
            return list;
        }
        // Updates the list in place
        list.set(list.indexOf(scoreCardWithHeader), ScoreCardWithHeader.copy$default(scoreCardWithHeader, null, null, null, null, 0, 0, null, scoreCardState, 0, 383, null));
        return list;
    }

    /**
     * Drops every card whose id matches, then inserts scoreCardWithHeader at getPosition(),
     * counted in the list after removal. Example: four items with one match leave three; a
     * position of 5 gives index 3, so the card lands after the last item.
     */
    public static final List replaceModelInList(final List list, final ScoreCardWithHeader scoreCardWithHeader, final UUID uuid) {
        ArrayList listFilterIsInstance = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof ScoreCardWithHeader) {
                listFilterIsInstance.add(obj);
            }
        }
        // Matches go into a separate list first, so nothing is removed from the list while it is
        // being iterated.
        ArrayList arrayList = new ArrayList();
        for (Object obj : listFilterIsInstance) {
            if (Intrinsics.areEqual(((ScoreCardWithHeader) obj).getScoreCardId(), uuid)) {
                arrayList.add(obj);
            }
        }
        // removeAll drops every element equal to any match; if none matched, the call below just
        // inserts the card.
        list.removeAll(arrayList);
        // Positions past the end are clamped to the end of the list (0 in an empty list)
        list.add(Math.max(0, scoreCardWithHeader.getPosition() >= list.size() ? list.size() : scoreCardWithHeader.getPosition()), scoreCardWithHeader);
        return list;
    }
}
