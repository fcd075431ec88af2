package com.sylavel.newskit;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.util.TypeRegistry;

import kotlin.Metadata;

@Metadata(
    mv = {1, 1, 13},
    d1 = {
        "\u0000,\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\u0016\u0010\u0002\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005H\u0016J\u0016\u0010\u0007\u001a\u00020\u00032\f\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\b0\u0005H\u0016J\u0010\u0010\t\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\nH\u0016J\u001e\u0010\u000b\u001a\u00020\u00032\u0014\u0010\u0004\u001a\u0010\u0012\f\u0012\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\f0\u0005H\u0016\u00a8\u0006\r"},
    d2 = {"Lcom/sylavel/newskit/NewsKitExtension;", "", "registerActions", "", "registry", "Lcom/news/screens/util/TypeRegistry;", "Lcom/news/screens/models/base/Action;", "registerAdditions", "Lcom/news/screens/models/base/Addition;", "registerFrames", "Lcom/news/screens/frames/FrameRegistry;", "registerTheaters", "Lcom/news/screens/models/base/Theater;", "newsreel_release"})
public interface NewsKitExtension {
    void registerActions(TypeRegistry<Action> typeRegistry);

    void registerAdditions(TypeRegistry<Addition> typeRegistry);

    void registerFrames(FrameRegistry frameRegistry);

    void registerTheaters(TypeRegistry<Theater<?, ?>> typeRegistry);

    @Metadata(
        mv = {1, 1, 13}
    )
    public final class DefaultImpls {
        public static void registerActions(NewsKitExtension $this, TypeRegistry<Action> typeRegistry) {
        }

        public static void registerAdditions(NewsKitExtension $this, TypeRegistry<Addition> typeRegistry) {
        }

        public static void registerFrames(NewsKitExtension $this, FrameRegistry frameRegistry) {
        }

        public static void registerTheaters(NewsKitExtension $this, TypeRegistry<Theater<?, ?>> typeRegistry) {
        }
    }
}
