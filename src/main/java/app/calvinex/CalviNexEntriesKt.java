/*
 * Turns live-entry data into a flat list of article UI models and splices it into an article's
 * content list. buildEntryItems emits, per shown entry, a header and then one model per body
 * block, and ends with a toggle button and a spacer. parseImageEmbed and isOEmbedVideo classify
 * embed HTML for it. insertEntries drops any earlier entry models from a mutable list and inserts
 * a fresh batch. withEntries and updateBlocks apply that to copies of the state lists, so the
 * input states are not mutated.
 */
package app.calvinex;

import kotlin.collections.CollectionsKt;

import com.sylavel.api.content.model.calvinex.Author;
import com.sylavel.api.content.model.calvinex.Content;
import com.sylavel.api.content.model.calvinex.EntryData;
import com.sylavel.api.content.model.calvinex.EntryDataKt;
import com.sylavel.api.content.model.calvinex.PlainBody;

import app.article.body.ArticleListItem;
import app.article.body.BodyBaseModel;
import app.article.body.FlaggedBaseModel;
import app.article.body.CalviNexBaseModel;
import app.article.body.CalviNexImageUiModel2;
import app.article.body.CalviNexPostHeaderUiModel;
import app.article.body.CalviNexPostTextUiModel;
import app.article.body.CalviNexPostsButtonUiModel;
import app.article.body.CalviNexSpacerModel;
import app.article.body.CalviNexThumbnail;
import app.article.body.CalviNexTikTokWebView;
import app.article.body.CalviNexTwitterWebView;
import app.article.body.CalviNexWebView;

import app.player.ui.ArticleState;
import app.player.ui.ToggleState;

import article.CalviNexVideoBody;

import kotlin.sequences.SequencesKt;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.time.RelativeTimeFormatter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public abstract class CalviNexEntriesKt {
    public static final List buildEntryItems(EntryData entryData, ToggleState toggleState) {
        String byline;
        String plainText;
        String str;
        String str2;
        CalviNexBaseModel calviNexUiModel;
        String timeAgoText;
        Intrinsics.checkNotNullParameter(entryData, "entryData");
        ArrayList arrayList = new ArrayList();
        List<Content> validEntries = EntryDataKt.getValidEntries(entryData);
        // A null toggle is resolved from the entry count: with 8 valid entries it becomes StateOn,
        // so only 5 are shown; with 3 it becomes StateUnknown and all 3 are shown. A non-null
        // toggle is used as given.
        ToggleState stateUnknown = toggleState == null ? validEntries.size() > 5 ? ToggleState.StateOn.INSTANCE : ToggleState.StateUnknown.INSTANCE : toggleState;
        // In the collapsed state only the first five entries are shown
        int size = stateUnknown instanceof ToggleState.StateOn ? Math.min(5, validEntries.size()) : validEntries.size();
        int i = 0;
        for (Object obj : CollectionsKt.take(validEntries, size)) {
            int i2 = i + 1;
            // The index counter is guarded against int overflow before use.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Content content = (Content) obj;
            String format = RelativeTimeFormatter.format(content.getActualEntryTime());
            String upperCase = format.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // The relative time is uppercased with the root locale, so the output does not depend
            // on the device locale, and then gets the " AGO" suffix.
            timeAgoText = upperCase + " AGO";
            String headline = content.getHeadline();
            List<Author> authors = content.getAuthors();
            Author firstOrNull;
            // The byline comes from the first author only; an empty or null author list, or a null
            // name, yields an empty byline string rather than "By null".
            if (authors != null && (firstOrNull = CollectionsKt.firstOrNull(authors)) != null) {
                byline = firstOrNull.getName();
            } else {
                byline = null;
            }
            // The last argument is true only for the first entry in the list.
            arrayList.add(new CalviNexPostHeaderUiModel(headline, byline != null ? "By " + byline : "", timeAgoText, i == 0));
            List<PlainBody> plainBody = content.getPlainBody();
            if (plainBody != null) {
                int i3 = 0;
                for (Object obj2 : plainBody) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    PlainBody plainBody2 = (PlainBody) obj2;
                    // Blocks are classified in order as text, image, video body and then oEmbed; a
                    // block matching none of these becomes null and is skipped below.
                    if (plainBody2.isText()) {
                        plainText = plainBody2.getValue();
                        if (plainText != null) {
                            // Strip inline image URLs from the text
                            Regex regex = new Regex("https://cdn.example/v3/images/[0-9a-f]+");
                            calviNexUiModel = new CalviNexPostTextUiModel(regex.replace(plainText, ""));
                        } else {
                            calviNexUiModel = null;
                        }
                    } else if (plainBody2.isImage()) {
                        str2 = plainBody2.getValue();
                        str = plainBody2.getCaption();
                        calviNexUiModel = new CalviNexImageUiModel2(str2, str);
                    } else if (plainBody2 instanceof CalviNexVideoBody) {
                        CalviNexVideoBody calviNexVideoBody = (CalviNexVideoBody) plainBody2;
                        calviNexUiModel = new CalviNexThumbnail(calviNexVideoBody.getVideoId(), calviNexVideoBody.getVideoUrl(), plainBody2.getCaption(), calviNexVideoBody.getTimestamp());
                    } else {
                        // oEmbed HTML is checked for a tweet marker, then a TikTok marker, then an
                        // anchor-wrapped image, then a protocol-relative video iframe; anything
                        // else falls back to a generic web view.
                        if (plainBody2.isOEmbed()) {
                            String value = plainBody2.getValue();
                            if (value != null && StringsKt.contains(value, "twitter-tweet", false)) {
                                calviNexUiModel = new CalviNexTwitterWebView(plainBody2.getValue(), null, 2, null);
                            } else {
                                String value2 = plainBody2.getValue();
                                if (value2 != null && StringsKt.contains(value2, "tiktok-embed", false)) {
                                    calviNexUiModel = new CalviNexTikTokWebView(plainBody2.getValue(), null, 2, null);
                                } else if (parseImageEmbed(plainBody2.getValue()) != null) {
                                    // parseImageEmbed is called a second time here to get the
                                    // model it already matched in the condition.
                                    calviNexUiModel = parseImageEmbed(plainBody2.getValue());
                                } else if (isOEmbedVideo(plainBody2)) {
                                    String value3 = plainBody2.getValue();
                                    calviNexUiModel = new CalviNexWebView(value3 != null ? StringsKt.replace(value3, "src=\"//", "src=\"https://", false) : null, null, 2, null);
                                } else {
                                    calviNexUiModel = new CalviNexWebView(plainBody2.getValue(), null, 2, null);
                                }
                            }
                        } else {
                            calviNexUiModel = null;
                        }
                    }
                    if (calviNexUiModel != null) {
                        // The last block of the last shown entry is flagged
                        if ((calviNexUiModel instanceof FlaggedBaseModel) && i == size - 1) {
                            List<PlainBody> plainBody3 = content.getPlainBody();
                            // If the last block of the last shown entry maps to null, no block of
                            // that entry is flagged.
                            if (plainBody3 != null && i3 == CollectionsKt.getLastIndex(plainBody3)) {
                                ((FlaggedBaseModel) calviNexUiModel).setHighlighted(true);
                            }
                        }
                        arrayList.add(calviNexUiModel);
                    }
                    i3 = i4;
                }
            }
            i = i2;
        }
        // The button and spacer are always appended, even when there are no valid entries, and the
        // button carries the resolved toggle state.
        arrayList.add(new CalviNexPostsButtonUiModel(stateUnknown));
        arrayList.add(CalviNexSpacerModel.INSTANCE);
        return arrayList;
    }

    public static final CalviNexImageUiModel2 parseImageEmbed(String str) {
        // Any HTML with an iframe, in any letter case, is rejected at once so video embeds are
        // left to isOEmbedVideo.
        if (str == null || StringsKt.contains(str.toLowerCase(Locale.ROOT), "iframe", false)) {
            return null;
        }
        // Each match is the text after a '<' up to the next whitespace, so for <a href="u"><img
        // src="p" alt="t"></a> the names are "a" and "img"; the closing tag has no whitespace
        // after it and adds nothing.
        List list = SequencesKt.toList(SequencesKt.map(new Regex("(?<=<)(.*?)(?=\\s)").findAll(str, 0), ValueExtractor.INSTANCE));
        // Only an <a> wrapping an <img> counts as an image embed
        if (list.size() != 2 || !list.contains("a") || !list.contains("img")) {
            return null;
        }
        // For that example this yields src "p" and the next lookup yields alt "t"; a missing src
        // or alt attribute makes the whole embed fall back to a web view.
        MatchResult find$default2 = new Regex("(?<=img src=\")(.*?)(?=\")").find(str, 0);
        if (find$default2 == null) {
            return null;
        }
        String value = find$default2.getValue();
        if (value == null) {
            return null;
        }
        MatchResult find$default3 = new Regex("(?<=alt=\")(.*?)(?=\")").find(str, 0);
        if (find$default3 == null) {
            return null;
        }
        String value2 = find$default3.getValue();
        if (value2 == null) {
            return null;
        }
        return new CalviNexImageUiModel2(value, value2);
    }

    public static final boolean isOEmbedVideo(PlainBody plainBody) {
        String value = plainBody.getValue();
        // Both the video class marker and a protocol-relative src must be present; buildEntryItems
        // relies on the second to rewrite the scheme.
        if (value == null || !StringsKt.contains(value, "class=\"capi-oembed-video\"", false)) {
            return false;
        }
        String value2 = plainBody.getValue();
        return value2 != null && StringsKt.contains(value2, "src=\"//", false);
    }

    /**
     * Mutates the given list in place and returns that same list.
     */
    public static final List insertEntries(List list, final EntryData entryData, ToggleState toggleState) {
        Iterable iterable2 = list;
        Collection arrayList = new ArrayList();
        for (Object obj : iterable2) {
            if (obj instanceof CalviNexBaseModel) {
                arrayList.add(obj);
            }
        }
        // Removing earlier entry models first means calling this again on the same list replaces
        // the entries instead of duplicating them.
        list.removeAll(arrayList);
        Iterable iterable3 = list;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj2 : iterable3) {
            if (obj2 instanceof BodyBaseModel) {
                arrayList2.add(obj2);
            }
        }
        BodyBaseModel lastOrNull = (BodyBaseModel) CollectionsKt.lastOrNull((List) arrayList2);
        // With no BodyBaseModel, the entries go at index 1, after the first item, or at index 0
        // when the list is empty.
        final int indexOf = lastOrNull != null ? list.indexOf(lastOrNull) : 0;
        // Entries go right after the last body block; with body blocks at indices 0 to 3 in a list
        // of 6, they are inserted at index 4.
        list.addAll(Math.min(indexOf + 1, list.size()), buildEntryItems(entryData, toggleState));
        return list;
    }

    public static final ArticleState.ArticleDetailWithId withEntries(ArticleState.ArticleDetailWithId articleDetailWithId, EntryData entryData, ToggleState toggleState) {
        Intrinsics.checkNotNullParameter(articleDetailWithId, "<this>");
        Intrinsics.checkNotNullParameter(entryData, "entryData");
        // Working on a mutable copy keeps the original article content list unchanged.
        List mutableList = CollectionsKt.toMutableList((Collection) articleDetailWithId.getArticleModel().getContent());
        insertEntries(mutableList, entryData, toggleState);
        // Only the content list is replaced in the article model; its other fields keep their
        // current values.
        return articleDetailWithId.copy(ArticleListItem.copy$default(articleDetailWithId.getArticleModel(), mutableList, null, null, null, 0, null, false, 126, null));
    }

    public static final ArticleState.ArticleDetailsRoute updateBlocks(ArticleState.ArticleDetailsRoute articleDetailsRoute, final EntryData entryData, String str, final ToggleState toggleState) {
        Intrinsics.checkNotNullParameter(articleDetailsRoute, "<this>");
        Intrinsics.checkNotNullParameter(entryData, "entryData");
        List articleUiModels = articleDetailsRoute.getArticleUiModels();
        // A null UI model list stays null here and ends up as an empty list in the returned route.
        final List mutableList = articleUiModels != null ? CollectionsKt.toMutableList((Collection) articleUiModels) : null;
        if (mutableList != null) {
            // The given string and a function that runs insertEntries on the list it receives are
            // handed to updateItemModels, which decides where that function applies.
            EntryLookupKt.updateItemModels(mutableList, str, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    return insertEntries((List) obj, entryData, toggleState);
                }
            });
        }
        // Only the UI model list changes; the route's other two fields keep their values.
        return ArticleState.ArticleDetailsRoute.copy$default(articleDetailsRoute, mutableList == null ? CollectionsKt.emptyList() : mutableList, 0, null, 6, null);
    }
}
