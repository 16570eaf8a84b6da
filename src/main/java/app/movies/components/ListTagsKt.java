/*
 * Builds the tag bar. ListTag lays out a 32-high row with an add icon that calls openTagFragment,
 * then a lazy row of tag buttons followed by a clear-all entry when the list is not empty. Each
 * tag is drawn by TagItem, a bordered, transparent button showing the title and a close icon; its
 * click passes the tag id to the clear-one callback. Both functions open a restart group, emit
 * layout nodes with balanced start and end calls, and cache click handlers in remember groups.
 * Each also registers a restart lambda so the runtime can call it again with the same arguments.
 */
package app.movies.components;

import androidx.compose.foundation.BorderStroke;
import k0.BorderStrokeKt;
import k0.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import n0.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import n0.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import q0.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import q0.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import v0.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import l1.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Density;
import t2.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.weldevo.bestlevel.R;

import youtube.TagDisplayable;

public final class ListTagsKt {
   /**
    * changed packs three bits per parameter in argument order: tagList in mask 14, clearAllTag in
    * 112, clearOneTag in 896, then openTagFragment, with bit 1 as the force bit. ListTag never
    * checks these bits to skip, so its body runs on every pass; it only forwards clearOneTag's
    * bits down to TagItem through TagListItems.
    */
   public static final void ListTag(final List<TagDisplayable> tagList, final Function0<Unit> clearAllTag, final Function1<? super String, Unit> clearOneTag, final Function0<Unit> openTagFragment, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(tagList, "tagList");
      Intrinsics.checkNotNullParameter(clearAllTag, "clearAllTag");
      Intrinsics.checkNotNullParameter(clearOneTag, "clearOneTag");
      Intrinsics.checkNotNullParameter(openTagFragment, "openTagFragment");
      // Restart group: it must be closed by endRestartGroup after all nested groups, which is
      // where the restart lambda is registered.
      Composer restartComposer = composer.startRestartGroup(-858500954);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-858500954, changed, -1, "com.example.app.features.youtube.presentation.components.ListTag (ListTags.kt:32)");
      }

      // Read once here and captured by TagRowContent, which hands it to ClearAllItem as the
      // clear-all text colour.
      final long primaryColor = ColorResources_androidKt.colorResource(R.color.PRIMARY, restartComposer, 0);
      Modifier rowModifier = SizeKt.height(Modifier.Companion, Dp.constructor(32));
      // Row: spacer, add-tag icon column, spacer, lazy row of tags
      restartComposer.startReplaceableGroup(693286680);
      // The row places its children from the start edge and centres them vertically within the 32
      // height.
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), restartComposer, 0);
      restartComposer.startReplaceableGroup(-1323940314);
      Density rowDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection rowLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration rowViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      Function0<ComposeUiNode> rowConstructor = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
      // The node can only be emitted into the expected applier type; otherwise invalidApplier
      // raises an error.
      if (!(restartComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      // On first composition a new row node is created; on later passes the existing node is
      // reused.
      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
         restartComposer.createNode(rowConstructor);
      } else {
         restartComposer.useNode();
      }

      // Reuse is switched off while the measure policy and the three composition locals read above
      // are written into the row node.
      restartComposer.disableReusing();
      Composer rowUpdater = Updater.constructor(restartComposer);
      Updater.set(rowUpdater, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set(rowUpdater, rowDensity, ComposeUiNode.Companion.getSetDensity());
      Updater.set(rowUpdater, rowLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      Updater.set(rowUpdater, rowViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
      restartComposer.enableReusing();
      // Applies the row modifier to the node before any children are emitted.
      rowContent.invoke(v0.SkippableUpdater.box(v0.SkippableUpdater.constructor(restartComposer)), restartComposer, 0);
      restartComposer.startReplaceableGroup(2058660585);
      restartComposer.startReplaceableGroup(-678309503);
      SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.constructor(16)), restartComposer, 6);
      Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
      // The icon column fills the row's height and centres its content horizontally, stacking from
      // the top.
      Modifier columnModifier = SizeKt.fillMaxHeight$default(Modifier.Companion, 0.0F, 1, null);
      restartComposer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getCenterHorizontally(), restartComposer, 6);
      restartComposer.startReplaceableGroup(-1323940314);
      Density columnDensity = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
      LayoutDirection columnLayoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration columnViewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
      if (!(restartComposer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      if (restartComposer.getInserting()) {
         restartComposer.createNode(columnConstructor);
      } else {
         restartComposer.useNode();
      }

      restartComposer.disableReusing();
      Composer columnUpdater = Updater.constructor(restartComposer);
      Updater.set(columnUpdater, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
      Updater.set(columnUpdater, columnDensity, ComposeUiNode.Companion.getSetDensity());
      Updater.set(columnUpdater, columnLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
      Updater.set(columnUpdater, columnViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration());
      restartComposer.enableReusing();
      columnContent.invoke(v0.SkippableUpdater.box(v0.SkippableUpdater.constructor(restartComposer)), restartComposer, 0);
      restartComposer.startReplaceableGroup(2058660585);
      restartComposer.startReplaceableGroup(-1163856341);
      Painter addIcon = PainterResources_androidKt.painterResource(R.drawable.ADD_ICON, restartComposer, 0);
      // Remember group for the add-icon handler, keyed on openTagFragment only.
      restartComposer.startReplaceableGroup(1157296644);
      boolean openChanged = restartComposer.changed(openTagFragment);
      Object openClick = restartComposer.rememberedValue();
      if (openChanged || openClick == Composer.Companion.getEmpty()) {
         // The handler captures openTagFragment when it is created, which is why it is rebuilt
         // whenever changed() reports a different callback; a kept old instance would call an
         // outdated callback.
         final class OpenTagClick extends Lambda implements Function0 {
            OpenTagClick() {
               super(0);
            }

            public final void openTags() {
               openTagFragment.invoke();
            }

            @Override
            public Object invoke() {
               this.openTags();
               return Unit.INSTANCE;
            }
         }
         openClick = new OpenTagClick();
         restartComposer.updateRememberedValue(openClick);
      }

      restartComposer.endReplaceableGroup();
      // The icon has no content description, is clickable over its own area, and is forced to 24
      // regardless of the incoming constraints.
      ImageKt.Image(addIcon, null, SizeKt.requiredSize(ClickableKt.clickable$default(Modifier.Companion, false, null, null, (Function0) openClick, 7, null), Dp.constructor(24)), null, null, 0.0F, null, restartComposer, 56, 120);
      // Closes the column's content groups, its node and its layout groups, in reverse order of
      // opening.
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      restartComposer.endNode();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      SpacerKt.Spacer(SizeKt.height(Modifier.Companion, Dp.constructor(16)), restartComposer, 6);
      // DSL block that LazyRow runs to declare its items. It reads tagList, clearOneTag, changed,
      // clearAllTag and primaryColor from the enclosing call.
      final class TagRowContent extends Lambda implements Function1 {
         TagRowContent() {
            super(1);
         }

         public final void content(LazyListScope lazyListScope) {
            Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
            List<TagDisplayable> tags = tagList;
            Function1<? super String, Unit> onClickTag = clearOneTag;
            int flags = changed;
            NullContentType contentType = NullContentType.INSTANCE;
            // One lazy item per tag with no keys. Content types come from TagContentType over
            // NullContentType, so every tag gets a null type. Each item is drawn by TagListItems.
            lazyListScope.items(tags.size(), null, new TagContentType(contentType, tags), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TagListItems(tags, onClickTag, flags)));
            // The clear-all entry is only added when there are tags: three tags give four lazy
            // items, while an empty list gives none.
            if (!tagList.isEmpty()) {
               o0.LazyListScope.item$default(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(2081703871, true, new ClearAllItem(clearAllTag, changed, primaryColor)), 3, null);
            }
         }

         @Override
         public Object invoke(Object scope) {
            this.content((LazyListScope) scope);
            return Unit.INSTANCE;
         }
      }
      // Items in the lazy row are spaced 8 apart; the row itself is the last child of the outer
      // row.
      LazyDslKt.LazyRow(null, null, null, false, n0.Arrangement.INSTANCE.spacedBy(Dp.constructor(8)), null, null, false, new TagRowContent(), restartComposer, 24576, 239);
      // Closes the outer row's content groups and node, matching the opening sequence near the top
      // of the method.
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      restartComposer.endNode();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The runtime returns a scope when this call can be restarted on its own; the lambda given
      // to it is what gets run then.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         final class ListTagRestart extends Lambda implements Function2 {
            ListTagRestart() {
               super(2);
            }

            public final void recompose(Composer nextComposer, int force) {
               // Calls ListTag again with the same captured arguments on the composer passed in.
               // changed | 1 sets the force bit.
               ListTagsKt.ListTag(tagList, clearAllTag, clearOneTag, openTagFragment, nextComposer, changed | 1);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               this.recompose((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new ListTagRestart());
      }
   }

   /**
    * changed uses two three-bit slots: tag in mask 14 and clickClearTag in mask 112, with bit 1 as
    * the force bit. The function is skipped only when both inputs are known to be unchanged.
    */
   public static final void TagItem(final TagDisplayable tag, final Function1<? super String, Unit> clickClearTag, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(clickClearTag, "clickClearTag");
      Composer restartComposer = composer.startRestartGroup(-1041301183);
      int tagFlags = changed;
      // A zero slot means the caller does not know whether the value changed. changed() then
      // compares it with the value stored last time and records 4 for changed or 2 for same; the
      // second slot below uses 32 and 16.
      if ((changed & 14) == 0) {
         if (restartComposer.changed(tag)) {
            tagFlags = changed | 4;
         } else {
            tagFlags = changed | 2;
         }
      }

      int dirty = tagFlags;
      if ((changed & 112) == 0) {
         if (restartComposer.changed(clickClearTag)) {
            dirty = tagFlags | 32;
         } else {
            dirty = tagFlags | 16;
         }
      }

      Composer current;
      // 91 is 1 + 2 + 8 + 16 + 64 and 18 is 2 + 16. For example, changed = 0 with both inputs
      // equal gives dirty = 18, so the body is skipped while the composer is skipping. A restart
      // with changed | 1 gives dirty & 91 = 19, so the body runs.
      if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
         current = restartComposer;
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1041301183, dirty, -1, "com.example.app.features.youtube.presentation.components.TagItem (ListTags.kt:78)");
         }

         // Captured by TagButtonContent for the title text.
         final long textColor = ColorResources_androidKt.colorResource(R.color.TEXT, restartComposer, 0);
         // Background is transparent; the other colours are left at their defaults.
         ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(Color.Companion.getTransparent(), 0L, 0L, 0L, restartComposer, 32774, 14);
         Modifier buttonModifier = SizeKt.height(Modifier.Companion, Dp.constructor(32));
         // 12 on the start and end sides and 7 on the top and bottom, inside a button fixed at 32
         // high.
         PaddingValues contentPadding = PaddingKt.PaddingValues(Dp.constructor(12), Dp.constructor(7), Dp.constructor(12), Dp.constructor(7));
         // A 1-wide border in the PRIMARY colour, with rounded corners of 12 from the shape below.
         BorderStroke border = BorderStrokeKt.BorderStroke(Dp.constructor(1), ColorResources_androidKt.colorResource(R.color.PRIMARY, restartComposer, 0));
         RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(Dp.constructor(12));
         restartComposer.startReplaceableGroup(511388516);
         // The non-short-circuit | makes both changed() calls run every time. Each one records its
         // value in the composer, so skipping one would leave the stored values out of step on the
         // next pass.
         boolean inputsChanged = restartComposer.changed(clickClearTag) | restartComposer.changed(tag);
         Object onClick = restartComposer.rememberedValue();
         if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
            // Reads tag.getId() when clicked, so a click on any part of the button, not only the
            // close icon, asks to clear this tag.
            final class ClearTagClick extends Lambda implements Function0 {
               ClearTagClick() {
                  super(0);
               }

               public final void clearTag() {
                  clickClearTag.invoke(tag.getId());
               }

               @Override
               public Object invoke() {
                  this.clearTag();
                  return Unit.INSTANCE;
               }
            }
            onClick = new ClearTagClick();
            restartComposer.updateRememberedValue(onClick);
         }

         restartComposer.endReplaceableGroup();
         // Button content: the title followed by the close icon, laid out in the button's row
         // scope.
         final class TagButtonContent extends Lambda implements Function3 {
            TagButtonContent() {
               super(3);
            }

            @Override
            public Object invoke(Object rowScope, Object buttonComposer, Object flags) {
               this.content((RowScope) rowScope, (Composer) buttonComposer, ((Number) flags).intValue());
               return Unit.INSTANCE;
            }

            public final void content(RowScope rowScope, Composer buttonComposer, int flags) {
               Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
               // 81 is 1 + 16 + 64: when the force bit is clear and the second slot reads exactly
               // 16 while skipping, the content is left as it was.
               if ((flags & 81) == 16 && buttonComposer.getSkipping()) {
                  buttonComposer.skipToGroupEnd();
               } else {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(522318673, flags, -1, "com.example.app.features.youtube.presentation.components.TagItem.<anonymous> (ListTags.kt:93)");
                  }

                  TextKt.Text(tag.getTitle(), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(buttonComposer, 8).getBody1(), buttonComposer, 0, 0, 32762);
                  // Close icon with no content description, fixed at 20, with padding of 8 on its
                  // start side and clipped to corners of 4; it has no click handler of its own.
                  ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.CLOSE_ICON, buttonComposer, 0), null, ClipKt.clip(PaddingKt.padding$default(SizeKt.requiredSize(Modifier.Companion, Dp.constructor(20)), Dp.constructor(8), 0.0F, 0.0F, 0.0F, 14, null), RoundedCornerShapeKt.RoundedCornerShape(CornerSizeKt.CornerSize(Dp.constructor(4)))), null, null, 0.0F, null, buttonComposer, 56, 120);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }
         }
         // composableLambda stores the content lambda in the composer under key 522318673, the
         // same key the content's trace uses.
         ButtonKt.Button((Function0) onClick, buttonModifier, false, null, null, shape, border, buttonColors, contentPadding, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 522318673, true, new TagButtonContent()), restartComposer, 905969712, 28);
         current = restartComposer;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            current = restartComposer;
         }
      }

      // Closes the restart group on both the skipped and the executed path.
      ScopeUpdateScope scope = current.endRestartGroup();
      if (scope != null) {
         final class TagItemRestart extends Lambda implements Function2 {
            TagItemRestart() {
               super(2);
            }

            public final void recompose(Composer nextComposer, int force) {
               // Calls TagItem again with the captured tag and callback. changed | 1 sets the
               // force bit so the skip check above fails and the button is rebuilt.
               ListTagsKt.TagItem(tag, clickClearTag, nextComposer, changed | 1);
            }

            @Override
            public Object invoke(Object nextComposer, Object force) {
               this.recompose((Composer) nextComposer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new TagItemRestart());
      }

   }
}
