/*
 * Renders the last item of FilterScreen's chosen-tags LazyRow, a Column holding one Text with the
 * clearAllTags string in the accent colour. A click runs clearAllTag through a ButtonClickAction
 * kept in the composer's remembered slot, which is rebuilt only when clearAllTag changes. The
 * Column node is emitted with the same density, layout-direction and view-configuration steps that
 * FilterScreen uses for its own layouts.
 */
package app.movies.components;

import k0.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import n0.PaddingKt;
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
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import t2.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pl.weldevo.bestlevel.R;

/**
 * Composable body handed to LazyListScope.item; its Lambda arity of 3 matches the item scope,
 * composer and flag arguments it receives.
 */
final class EmptyTagsItem extends Lambda implements Function3 {
    final Function0<Unit> clearAllTag;
    final int changed;

    EmptyTagsItem(Function0<Unit> function0, int i) {
        super(3);
        this.clearAllTag = function0;
        this.changed = i;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws the item unless the composer reports it can skip it. The modifier chain is built
     * first, then a Column node is emitted and its single Text child is composed inside it.
     */
    public final void invoke(LazyItemScope $this$item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // When i matches the skip pattern and composer.getSkipping is true, the earlier output is
        // kept and nothing below runs.
        if ((i & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1459267295, i, -1,
                        "com.example.bestlevel.features.youtube.presentation.components.FilterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterScreen.kt:114)");
            }
            Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillModifier = SizeKt.j(modifier, 0.0F, 1, null);
            Function0<Unit> onClick = clearAllTag;
            // Remembered-action group: composer.changed compares clearAllTag with the previous
            // composition's value, and a new ButtonClickAction is stored only on a change or while
            // the slot is still empty, so an unchanged callback keeps the same Function0 across
            // recompositions.
            composer.startReplaceableGroup(1157296644);
            boolean clickChanged = composer.changed(onClick);
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ButtonClickAction(onClick);
                composer.updateRememberedValue(clickAction);
            }
            composer.endReplaceableGroup();
            // The Object from the slot is cast back to the Function0 stored above before it goes
            // to ClickableKt.e together with fillModifier.
            Modifier clickableModifier = ClickableKt.e(fillModifier, false, null, null, (Function0) clickAction, 7, null);
            composer.startReplaceableGroup(-483455358);
            // Column measure policy built from the centre vertical arrangement and start
            // alignment.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(clickableModifier);
            // Node emission needs an Applier; ComposablesKt.invalidApplier is called otherwise,
            // before any node is created or reused.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created while the composer is inserting and reused on recomposition;
            // either way the four Updater calls below pass the policy and the three locals
            // together with the node's setters.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updater = Updater.a(composer);
            Updater.b(updater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, density, node.getSetDensity());
            Updater.b(updater, layoutDirection, node.getSetLayoutDirection());
            Updater.b(updater, viewConfiguration, node.getSetViewConfiguration());
            composer.enableReusing();
            // The materializer applies clickableModifier to the node; it runs after the node
            // exists and before the Text child is composed.
            materializer.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Text child: the clearAllTags string in the accent colour, using the theme's body1
            // style.
            String text = StringResources_androidKt.stringResource(R.string.clearAllTags, composer, 0);
            long textColor = ColorResources_androidKt.colorResource(R.color.accent, composer, 0);
            TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 8).getBody1();
            TextKt.Text(text, PaddingKt.j(modifier, 0.0F, 0.0F, Dp.f(16), 0.0F, 11, null), textColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, null, style, composer, 48, 0, 32760);
            // Content groups, the node, then the node group and Column group close in reverse
            // order of opening; a missing or misplaced end breaks the composer's group structure.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
