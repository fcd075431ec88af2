/*
 * Shows a muted, looping video inside Compose by hosting a Media3 PlayerView through AndroidView.
 * IndexCarouselVideoSnippet remembers an ExoPlayer from createPlayer, rebuilding it whenever
 * videoUrl changes. It ties that player's lifetime to a DisposableEffect that returns a
 * PlayerReleaseEffect, and binds the player to the view both when the view is created and on every
 * update. When endRestartGroup hands back a scope, the function registers a lambda that calls
 * itself again with the resolved modifier.
 */
package app.home.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

public abstract class IndexCarouselVideoSnippetKt {
   /**
    * Bit 1 of defaults means modifier was omitted and bit 2 means videoUrl was omitted. In
    * changed, modifier's flags sit under mask 14 and videoUrl's under mask 112; an empty slot is
    * filled from composer.changed, giving 4 or 2 for modifier and 32 or 16 for videoUrl.
    */
   public static final void IndexCarouselVideoSnippet(Modifier modifier, final String videoUrl, Composer composer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
      composer = composer.startRestartGroup(1136567362);
      int modifierDefault = defaults & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.changed(videoUrl) ? 32 : 16;
      }

      // Skip the body when no argument changed and the composer allows skipping.
      if ((dirty & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1136567362, dirty, -1, "com.example.app.home.ui.IndexCarouselVideoSnippet (IndexCarouselVideoSnippet.kt:39)");
         }

         final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         composer.startReplaceGroup(-1580766723);
         // This check is separate from the dirty bits, so the cached player is replaced whenever
         // this remembered slot sees a different URL.
         boolean urlChanged = composer.changed(videoUrl);
         Object remembered = composer.rememberedValue();
         // The player is built on the first pass and again whenever videoUrl changes.
         if (urlChanged || remembered == Composer.Companion.getEmpty()) {
            // The new player starts preparing during composition, while the previous player stays
            // alive until the effect keyed on it is disposed.
            remembered = createPlayer(context, videoUrl);
            composer.updateRememberedValue(remembered);
         }

         final ExoPlayer player = (ExoPlayer)remembered;
         composer.endReplaceGroup();
         // The player is the key, so a replaced player is freed by its PlayerReleaseEffect, and
         // the current one on disposal.
         ExoPlayer effectKey = player;
         final class DisposeEffect extends Lambda implements Function1 {
            public DisposeEffect() {
               super(1);
            }

            @Override
            public Object invoke(Object p1) {
               return this.invoke((DisposableEffectScope)p1);
            }

            public final DisposableEffectResult invoke(DisposableEffectScope $this$DisposableEffect) {
               Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
               ExoPlayer target = player;
               return new PlayerReleaseEffect(target);
            }
         }

         EffectsKt.DisposableEffect(effectKey, new DisposeEffect(), composer, 0);
         // The view is built with the captured composition context rather than the factory
         // argument. Its controls are hidden, and RESIZE_MODE_FILL stretches frames to the view
         // bounds regardless of the video's aspect ratio.
         final class PlayerViewFactory extends Lambda implements Function1 {
            public PlayerViewFactory() {
               super(1);
            }

            public final PlayerView invoke(Context it) {
               Intrinsics.checkNotNullParameter(it, "it");
               PlayerView view = new PlayerView(context);
               view.setPlayer(player);
               view.setUseController(false);
               view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
               return view;
            }

            @Override
            public Object invoke(Object p1) {
               return this.invoke((Context)p1);
            }
         }

         // The factory runs only once for a view, so this update step is what moves an existing
         // view onto the player rebuilt after a URL change.
         final class PlayerViewUpdate extends Lambda implements Function1 {
            public PlayerViewUpdate() {
               super(1);
            }

            @Override
            public Object invoke(Object view) {
               ((PlayerView)view).setPlayer(player);
               return Unit.INSTANCE;
            }
         }

         // Shifting left by 3 moves modifier's flags from mask 14 into mask 112, the slot of
         // AndroidView's second parameter. For example, 4 becomes 32.
         AndroidView_androidKt.AndroidView(new PlayerViewFactory(), modifier, new PlayerViewUpdate(), composer, dirty << 3 & 112, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final Modifier currentModifier = modifier;
         final class SnippetUpdate extends Lambda implements Function2 {
            public SnippetUpdate() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer recomposer, int force) {
               // Bit 0 is set on the caller's original flags for the restarted call, and the same
               // defaults are passed, so an omitted modifier is resolved again.
               IndexCarouselVideoSnippetKt.IndexCarouselVideoSnippet(currentModifier, videoUrl, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
         }

         scope.updateScope(new SnippetUpdate());
      }

   }

   /**
    * Builds a muted, looping player for the given URL that starts as soon as it is ready.
    */
   public static final ExoPlayer createPlayer(Context context, String videoUrl) {
      // The usage and content type describe the stream as media playback to the audio system, even
      // though the volume is later set to zero.
      AudioAttributes audioAttributes = (new AudioAttributes.Builder()).setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build();
      Intrinsics.checkNotNullExpressionValue(audioAttributes, "build(...)");
      ExoPlayer player = (new ExoPlayer.Builder(context)).build();
      Intrinsics.checkNotNullExpressionValue(player, "build(...)");
      MediaItem mediaItem = MediaItem.fromUri(videoUrl);
      Intrinsics.checkNotNullExpressionValue(mediaItem, "fromUri(...)");
      player.setMediaItem(mediaItem);
      // Preparing here starts loading immediately, so with play-when-ready set below, playback
      // begins on its own once enough data is buffered.
      player.prepare();
      // Passing false means the player does not manage audio focus, so this silent clip does not
      // interrupt other audio.
      player.setAudioAttributes(audioAttributes, false);
      player.setPlayWhenReady(true);
      player.setVolume(0.0F);
      player.setRepeatMode(Player.REPEAT_MODE_ALL);
      return player;
   }
}
