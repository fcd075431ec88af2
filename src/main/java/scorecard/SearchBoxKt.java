/*
 * Draws a full-width search box: an elevated surface in the theme's surface color wraps a rounded,
 * single-line outlined text field. The field shows value, reports edits through onValueChange and
 * calls onSearch on the keyboard search action. The caller owns the text: the field displays only
 * value, so typed input appears only if the caller feeds the edit back. SearchBox encodes argument
 * changes into two flag words, resolves defaults, builds the content lambda and registers a
 * Restart lambda for reruns.
 */
package scorecard;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TextFieldColors;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.graphics.Color;
import app.compose.bridge.ComposeBridge;
import app.compose.bridge.ComposeBridgeKt;
import app.compose.bridge.NamesBridge;
import app.compose.bridge.ColorSchemeBridge;

public abstract class SearchBoxKt {
   /**
    * In $default, bits run in argument order from 1 (modifier) to 1024 (onSearch). $changed holds
    * 3-bit slots for the first ten arguments and $changed1 holds the slot for onSearch.
    */
   public static final void SearchBox(Modifier modifier, Function1 onValueChange, boolean enabled, TextStyle textStyles, String placeHolderText, TextFieldColors colors, Function2 leadingIcon, Function2 trailingIcon, float elevation, String value, Function0 onSearch, Composer $composer, int $changed, int $changed1, int $default) {
      int $dirty = $changed;
      // placeHolderText is null-checked before any group opens; a null throws.
      Intrinsics.checkNotNullParameter(placeHolderText, "placeHolderText");
      Composer $composer2 = $composer.startRestartGroup(-1066256011);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | ($composer2.changed(modifier) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         // Function arguments are compared by instance, so a new lambda object counts as changed
         // even if it behaves the same.
         $dirty |= $composer2.changedInstance(onValueChange) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer2.changed(enabled) ? 256 : 128;
      }

      if (($changed & 7168) == 0) {
         // As with colors below, an omitted style is marked 1024 here and cleared once its default
         // is computed.
         $dirty |= ($default & 8) == 0 && $composer2.changed(textStyles) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer2.changed(placeHolderText) ? 16384 : 8192;
      }

      if (($changed & 458752) == 0) {
         $dirty |= ($default & 32) == 0 && $composer2.changed(colors) ? 131072 : 65536;
      }

      Function2 leadingIcon2 = leadingIcon;
      if (($default & 64) != 0) {
         $dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty |= $composer2.changedInstance(leadingIcon) ? 1048576 : 524288;
      }

      if (($default & 128) != 0) {
         $dirty |= 12582912;
      } else if (($changed & 29360128) == 0) {
         $dirty |= $composer2.changedInstance(trailingIcon) ? 8388608 : 4194304;
      }

      if (($default & 256) != 0) {
         $dirty |= 100663296;
      } else if (($changed & 234881024) == 0) {
         $dirty |= $composer2.changed(elevation) ? 67108864 : 33554432;
      }

      if (($default & 512) != 0) {
         $dirty |= 805306368;
      } else if (($changed & 1879048192) == 0) {
         $dirty |= $composer2.changed(value) ? 536870912 : 268435456;
      }

      int $dirty1;
      // onSearch spills into the second flag word and uses its first slot (bits 1-3), with the
      // same values 6, 4 and 2.
      if (($default & 1024) != 0) {
         $dirty1 = $changed1 | 6;
      } else if (($changed1 & 14) == 0) {
         $dirty1 = $changed1 | ($composer2.changedInstance(onSearch) ? 4 : 2);
      } else {
         $dirty1 = $changed1;
      }

      Modifier modifier2;
      Function1 onValueChange2;
      TextStyle textStyles2;
      TextFieldColors colors2;
      Function2 trailingIcon2;
      String value2;
      Function0 onSearch2;
      // 306783378 is 2+16+128+…+268435456, the 'same' value in all ten slots of $dirty. ($dirty1 &
      // 11) == 2 checks the same for onSearch. Only when both hold during a skipping pass is the
      // body skipped and the incoming arguments passed straight to Restart.
      if (($dirty & 1533916891) == 306783378 && ($dirty1 & 11) == 2 && $composer2.getSkipping()) {
         $composer2.skipToGroupEnd();
         modifier2 = modifier;
         onValueChange2 = onValueChange;
         textStyles2 = textStyles;
         colors2 = colors;
         trailingIcon2 = trailingIcon;
         value2 = value;
         onSearch2 = onSearch;
      } else {
         // Bit 0 of $changed together with valid defaults marks a Restart rerun whose arguments
         // are already resolved. In that case the defaults group is skipped and the values are
         // used as passed.
         $composer2.startDefaults();
         if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
            $composer2.skipToGroupEnd();
            // The style and colors slots are cleared here as well, so the flags match the first
            // run, where those defaults were computed.
            if (($default & 8) != 0) {
               $dirty &= -7169;
            }

            onValueChange2 = onValueChange;
            textStyles2 = textStyles;
            colors2 = colors;
            trailingIcon2 = trailingIcon;
            value2 = value;
            onSearch2 = onSearch;
            if (($default & 32) != 0) {
               $dirty &= -458753;
            }

            modifier2 = modifier;
         } else {
            // An omitted onValueChange becomes null, which ValueChange treats as "drop the edit".
            modifier2 = ($default & 1) != 0 ? Modifier.Companion : modifier;
            onValueChange2 = ($default & 2) != 0 ? null : onValueChange;
            if (($default & 4) != 0) {
               enabled = true;
            }

            if (($default & 8) != 0) {
               // The default style is the ambient LocalTextStyle at this point in the tree, not a
               // fixed theme style.
               textStyles2 = (TextStyle) $composer2.consume(TextKt.getLocalTextStyle());
               $dirty &= -7169;
            } else {
               textStyles2 = textStyles;
            }

            if (($default & 32) != 0) {
               // Default colors come from defaultSearchBoxColors, read for the current theme each
               // time defaults are resolved.
               colors2 = defaultSearchBoxColors($composer2, 0);
               $dirty &= -458753;
            } else {
               colors2 = colors;
            }

            if (($default & 64) != 0) {
               leadingIcon2 = SearchBoxSingletons.INSTANCE.defaultLeadingIcon();
            }

            if (($default & 128) != 0) {
               trailingIcon2 = SearchBoxSingletons.INSTANCE.defaultTrailingIcon();
            } else {
               trailingIcon2 = trailingIcon;
            }

            if (($default & 256) != 0) {
               elevation = ComposeBridge.dp(2);
            }

            if (($default & 512) != 0) {
               value2 = "";
            } else {
               value2 = value;
            }

            if (($default & 1024) != 0) {
               onSearch2 = SearchBoxKt$EmptyAction.INSTANCE;
            } else {
               onSearch2 = onSearch;
            }
         }

         $composer2.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1066256011, $dirty, $dirty1, "com.sylavel.designsystem.core.components.NCASearchBox (NCASearchBox.kt:38)");
         }

         Modifier fillWidthModifier = ComposeBridge.fillMaxWidthDefault(modifier2, 0.0F, 1, null);
         // The surface color is read from the outer composer. The field's background is read
         // separately inside Content, so the two layers can differ.
         long surfaceColor = ColorSchemeBridge.surface(MaterialTheme.INSTANCE.getColorScheme($composer2, MaterialTheme.$stable));
         // enabled and leadingIcon2 are reassigned above, and a local class can capture only
         // effectively final variables, so they are copied here.
         boolean isEnabled = enabled;
         Function2 leading = leadingIcon2;
         // Text field content placed inside the surface.
         final class Content extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            /**
             * The surface calls this with its own composer. It skips when its flags read 2 under
             * mask 11 during a skipping pass; otherwise it builds the field from the values
             * SearchBox resolved.
             */
            public final void invoke(Composer $composer, int $changed) {
               if (($changed & 11) == 2 && $composer.getSkipping()) {
                  $composer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(1742609018, $changed, -1, "com.sylavel.designsystem.core.components.NCASearchBox.<anonymous> (NCASearchBox.kt:45)");
                  }

                  // modifier2 is applied only to the outer container through fillWidthModifier,
                  // so this inner layer starts from an empty modifier. 16 pads it on this inner
                  // layer.
                  Modifier fieldModifier = ComposeBridge.backgroundDefault(ComposeBridge.fillMaxWidthDefault(ComposeBridge.padding(Modifier.Companion, ComposeBridge.dp(16)), 0.0F, 1, null), ColorSchemeBridge.background(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)), null, 2, null);
                  androidx.compose.foundation.shape.RoundedCornerShape shape = ComposeBridge.roundedCornerShape(ComposeBridge.dp(32));
                  // The keyboard options request the search IME action, which pairs with the
                  // search callback placed in keyboardActions below.
                  androidx.compose.foundation.text.KeyboardOptions keyboardOptions = NamesBridge.keyboardOptionsDefault(0, null, 0, NamesBridge.imeActionSearch(), null, null, null, 119, null);
                  // The SearchAction wrapper is remembered in its own replace group. It is rebuilt
                  // only when onSearch2 changes or nothing is stored yet, so recompositions keep
                  // handing the field the same callback.
                  $composer.startReplaceGroup(1370407067);
                  boolean searchChanged = $composer.changed(onSearch2);
                  Function0 searchAction = onSearch2;
                  Object searchCallback = $composer.rememberedValue();
                  if (searchChanged || searchCallback == Composer.Companion.getEmpty()) {
                     searchCallback = new SearchBoxKt$Content$SearchAction(searchAction);
                     $composer.updateRememberedValue(searchCallback);
                  }

                  Function1 onKeyboardSearch = (Function1) searchCallback;
                  $composer.endReplaceGroup();
                  // The remembered callback goes in the fifth action position of
                  // keyboardActionsDefault.
                  androidx.compose.foundation.text.KeyboardActions keyboardActions = NamesBridge.keyboardActionsDefault(null, null, null, null, onKeyboardSearch, null, 47, null);
                  String text = value2;
                  // Same remember pattern for edits. A caller passing the same lambda instance on
                  // every recomposition keeps a single ValueChange wrapper.
                  $composer.startReplaceGroup(1370391989);
                  boolean valueChangeChanged = $composer.changed(onValueChange2);
                  Function1 valueCallback = onValueChange2;
                  Object changeCallback = $composer.rememberedValue();
                  if (valueChangeChanged || changeCallback == Composer.Companion.getEmpty()) {
                     changeCallback = new SearchBoxKt$Content$ValueChange(valueCallback);
                     $composer.updateRememberedValue(changeCallback);
                  }

                  Function1 onTextChange = (Function1) changeCallback;
                  $composer.endReplaceGroup();
                  boolean fieldEnabled = isEnabled;
                  TextStyle style = textStyles2;
                  // Argument order: value text, edit callback, padded modifier, enabled, readOnly
                  // false and the resolved style. Next come the placeholder lambda holding
                  // placeHolderText and that style, then leading and trailing icons, the search
                  // keyboard options and actions, singleLine true, the 32dp shape and the resolved
                  // colors.
                  OutlinedTextFieldKt.OutlinedTextField(text, onTextChange, fieldModifier, fieldEnabled, false, style, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1732287181, true, new SearchBoxKt$Content$Placeholder(placeHolderText, style), $composer, 54), leading, trailingIcon2, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0, null, shape, colors2, $composer, 12582912, 12779520, 0, 1866832);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            public Content() {
               super(2);
            }
         }
         Content content = new Content();
         // The surface gets fillWidthModifier, surfaceColor, elevation and Content as its body.
         // $dirty >> 9 & 458752 moves elevation's slot from bits 25-27 to bits 16-18 of the flag
         // word passed to surface.
         ComposeBridgeKt.surface(fillWidthModifier, null, surfaceColor, 0L, 0.0F, elevation, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1742609018, true, content, $composer2, 54), $composer2, $dirty >> 9 & 458752 | 12582912, 90);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      // Only enabled, leadingIcon2 and elevation need copies for Restart. The other resolved
      // values are assigned exactly once on each path, so they are effectively final.
      if (scope != null) {
         boolean enabledArg = enabled;
         Function2 leadingArg = leadingIcon2;
         float elevationArg = elevation;
         // Re-invokes the composable with the same arguments on recomposition.
         final class Restart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer $composer, int $force) {
               // Only the first flag word gets bit 0, which is the bit the defaults check reads.
               // $changed1 passes through without it.
               SearchBoxKt.SearchBox(modifier2, onValueChange2, enabledArg, textStyles2, placeHolderText, colors2, leadingArg, trailingIcon2, elevationArg, value2, onSearch2, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1), $default);
            }

            public Restart() {
               super(2);
            }
         }
         scope.updateScope(new Restart());
      }

   }

   /**
    * Builds the default field colors from the current theme and passes them to
    * OutlinedTextFieldDefaults.d: onBackground first, a transparent color third, primaryContainer
    * fifth and sixth, and onSurfaceVariant twelfth and thirteenth. Every other color position gets
    * 0L.
    */
   public static final TextFieldColors defaultSearchBoxColors(Composer $composer, int $changed) {
      $composer.startReplaceGroup(1893705354);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1893705354, $changed, -1, "com.sylavel.designsystem.core.components.defaultSearchBoxColors (NCASearchBox.kt:74)");
      }

      OutlinedTextFieldDefaults textFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
      MaterialTheme theme = MaterialTheme.INSTANCE;
      int themeFlags = MaterialTheme.$stable;
      // Each color argument calls getColorScheme again, and every one of those calls reads the
      // same theme through $composer.
      TextFieldColors searchBoxColors = textFieldDefaults.d(ColorSchemeBridge.onBackground(theme.getColorScheme($composer, themeFlags)), 0L, ComposeBridge.colorTransparent(), 0L, ColorSchemeBridge.primaryContainer(theme.getColorScheme($composer, themeFlags)), ColorSchemeBridge.primaryContainer(theme.getColorScheme($composer, themeFlags)), 0L, 0L, 0L, 0L, null,
            ColorSchemeBridge.onSurfaceVariant(theme.getColorScheme($composer, themeFlags)), ColorSchemeBridge.onSurfaceVariant(theme.getColorScheme($composer, themeFlags)), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer, 384, 0, 0, 0, 3072, 2147477450, 4095);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceGroup();
      return searchBoxColors;
   }
}
