/*
 * Flattens a NewsStory into a VideoModel, taking most values straight from the story and the rest
 * from its primary video, with each video-derived value null when the story has no primary video.
 * joinVideoTypes turns the video's type tags into one comma-joined string.
 */
package app.video.repository;

import android.text.TextUtils;

import app.video.brightcove.VideoModel;

import com.sylavel.api.content.model.newscontent.NewsStory;
import com.sylavel.api.content.model.newscontent.NewsStoryDisplayKt;
import com.sylavel.api.content.model.newscontent.PrimarySection;
import com.sylavel.api.content.model.newscontent.Video;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class NewsStoryMapper {
    /**
     * A null list yields null rather than an empty string; ["clip", "live"] gives "clip,live", and
     * an empty list gives an empty string.
     */
    public static final String joinVideoTypes(List<String> list) {
        if (list != null) {
            return TextUtils.join(",", list);
        }
        return null;
    }

    public static final VideoModel toVideoModel(NewsStory newsStory) {
        Intrinsics.checkNotNullParameter(newsStory, "<this>");
        // getPrimaryVideo is read again before each use, and every read is null-checked on its
        // own.
        Video primaryVideo = newsStory.getPrimaryVideo();
        String originId = primaryVideo != null ? primaryVideo.getOriginId() : null;
        String title = NewsStoryDisplayKt.getTitle(newsStory);
        String standFirst = newsStory.getStandFirst();
        String link = newsStory.getLink();
        Video primaryVideo2 = newsStory.getPrimaryVideo();
        String aspectRatio = primaryVideo2 != null ? primaryVideo2.getAspectRatio() : null;
        Video primaryVideo3 = newsStory.getPrimaryVideo();
        String originalSource = primaryVideo3 != null ? primaryVideo3.getOriginalSource() : null;
        String creditedSource = newsStory.getCreditedSource();
        String contentType = newsStory.getContentType();
        Video primaryVideo4 = newsStory.getPrimaryVideo();
        String joinVideoTypes = joinVideoTypes(primaryVideo4 != null ? primaryVideo4.getVideoTypes() : null);
        String keywords = newsStory.getKeywords();
        Video primaryVideoForDuration = newsStory.getPrimaryVideo();
        // With no primary video this stays a null reference.
        String valueOf = primaryVideoForDuration != null ? String.valueOf(primaryVideoForDuration.getDuration()) : null;
        Video primaryVideo5 = newsStory.getPrimaryVideo();
        String accessType = primaryVideo5 != null ? primaryVideo5.getAccessType() : null;
        PrimarySection primarySection = newsStory.getPrimarySection();
        String route = primarySection != null ? primarySection.getRoute() : null;
        Video primaryVideo6 = newsStory.getPrimaryVideo();
        // The duration goes out twice, as text and as a Long, so 95 becomes both "95" and 95L; the
        // eleventh and twelfth arguments are always null and an empty string.
        return new VideoModel(originId, title, standFirst, link, originalSource, creditedSource, aspectRatio, contentType, joinVideoTypes, keywords, null, "", valueOf, primaryVideo6 != null ? Long.valueOf(primaryVideo6.getDuration()) : null, accessType, route);
    }
}
