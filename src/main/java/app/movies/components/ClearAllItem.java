/*
 * Draws the trailing "clear all" entry of ListTag's lazy row: a full-width clickable column,
 * centred horizontally, that holds the CLEAR_ALL string in the given colour with the theme's body1
 * style. invoke unpacks the generic lambda arguments and hands them to ClearAllContent.
 * ClearAllContent first takes a cached ClearAllClickAction from a remember group, then emits one
 * layout node for the column and the text inside it. A tap on any part of the item's width runs
 * clearAllTag.
 */
package app.movies.components;

import k0.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import n0.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import v0.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.weldevo.bestlevel.R;

final class ClearAllItem extends Lambda implements Function3 {
   /**
    * Callback run on tap; ListTag passes its own clearAllTag argument here.
    */
   final Function0<Unit> clearAllTag;
   final int changed;
   /**
    * Packed colour value; ListTag passes the PRIMARY colour resource read once per ListTag
    * composition.
    */
   final long textColor;

   ClearAllItem(final Function0<Unit> clearAllTag, final int changed, final long textColor) {
      super(3);
      this.clearAllTag = clearAllTag;
      this.changed = changed;
      this.textColor = textColor;
   }

   @Override
   public Object invoke(Object itemScope, Object composer, Object flags) {
      this.ClearAllContent((LazyItemScope) itemScope, (Composer) composer, ((Number) flags).intValue());
      return Unit.INSTANCE;
   }

   public final void ClearAllContent(LazyItemScope itemScope, Composer composer, int flags) {
      Intrinsics.checkNotNullParameter(itemScope, "$this$item");
      // 81 is 1 + 16 + 64, so this tests the force bit and the second three-bit slot; when they
      // read exactly 16 (unchanged, not forced) and the composer is skipping, the whole body is
      // left as it was.
      if ((flags & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2081703871, flags, -1, "com.example.app.features.youtube.presentation.components.ListTag.<anonymous>.<anonymous>.<anonymous> (ListTags.kt:56)");
         }

         Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
         Modifier fillWidth = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null);
         Function0<Unit> action = this.clearAllTag;
         // Remember group: changed() compares the action with the value stored at this slot last
         // time, and rememberedValue() returns the Empty sentinel on first composition, so a new
         // handler is built then and whenever the action reference changes.
         composer.startReplaceableGroup(1157296644);
         boolean actionChanged = composer.changed(action);
         Object onClick = composer.rememberedValue();
         if (actionChanged || onClick == Composer.Companion.getEmpty()) {
            onClick = new ClearAllClickAction(action);
            composer.updateRememberedValue(onClick);
         }

         composer.endReplaceableGroup();
         // The clickable sits on the fillMaxWidth modifier, so the tap target spans the whole item
         // width, not just the text.
         Modifier clickableModifier = ClickableKt.clickable$default(fillWidth, false, null, null, (Function0) onClick, 7, null);
         long color = this.textColor;
         // Every group and node opened from here on must be closed in reverse order at the end of
         // the method; an unbalanced start or end breaks the composer's slot bookkeeping for
         // everything after it.
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getCenterHorizontally(), composer, 6);
         composer.startReplaceableGroup(-1323940314);
         Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
         LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
         ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
         Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(clickableModifier);
         // The node can only be emitted into the expected applier type; otherwise invalidApplier
         // raises an error.
         if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // On first composition a fresh node is built from the constructor; on later passes the
         // node already in the tree is reused.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         // Reuse is switched off while the measure policy and the three composition locals read
         // above are written into the node, then switched back on.
         composer.disableReusing();
         Composer updater = Updater.constructor(composer);
         Updater.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set(updater, density, ComposeUiNode.Companion.getSetDensity());
         Updater.set(updater, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
         Updater.set(updater, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
         composer.enableReusing();
         // Applies the clickable, full-width modifier chain to the node before its children are
         // emitted.
         content.invoke(v0.SkippableUpdater.box(v0.SkippableUpdater.constructor(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         composer.startReplaceableGroup(-1163856341);
         // Text colour comes from the field; every other style value falls back to the body1
         // typography of the current theme.
         TextKt.Text(StringResources_androidKt.stringResource(R.string.CLEAR_ALL, composer, 0), null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 8).getBody1(), composer, 0, 0, 32762);
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         // Closes the trace section only if one was opened above.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
   }
}
