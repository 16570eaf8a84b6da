/*
 * Builds a Jetpack Compose tag-filter panel from TagListDisplayable groups. FilterScreen flattens
 * the chosen tags of all groups into a horizontal lazy row that ends with a clear-all item, lists
 * every group below it, and pins a bottom button that closes the panel. Each group is drawn by
 * TagGroupItemContent, which calls TitleTagRow for the select or deselect-all header and TagRow
 * for the tag buttons; TagRow lays its buttons out through SimpleFlowRow, whose measure policy
 * wraps children into lines that FlowRowLayoutBlock places. Whether a tag is chosen is read from
 * TagDisplayable.isChoose while composing, and user actions are only forwarded to the caller's
 * callbacks as tag ids or id lists. Each of the four composables opens a restart group and
 * registers a lambda that replays it with the same arguments, and every start call on the composer
 * must stay balanced with its end call in reverse order.
 */
package app.movies.components;

import k0.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import k0.BorderStrokeKt;
import k0.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import n0.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import n0.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import n0.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import q0.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.DividerKt;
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
import l1.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import s2.TextAlign;
import s2.TextOverflow;
import t2.Constraints;
import androidx.compose.ui.unit.Density;
import t2.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import pl.weldevo.bestlevel.R;

import taglist.TagListDisplayable;

import youtube.TagDisplayable;

public final class FilterScreen {
    private static final List<TagListDisplayable> defaultTagGroups = CollectionsKt.listOf(new TagListDisplayable[]{
            new TagListDisplayable("tagGroup1", "tagGroup1", 0,
                    CollectionsKt.listOf(new TagDisplayable[]{new TagDisplayable("tag1", "tag1", true), new TagDisplayable("tag2", "tag2", false)})),
            new TagListDisplayable("tagGroup2", "tagGroup2", 1,
                    CollectionsKt.listOf(new TagDisplayable[]{new TagDisplayable("tag1", "tag1", true), new TagDisplayable("tag2", "tag2", false)})),
            new TagListDisplayable("tagGroup3", "tagGroup3", 2,
                    CollectionsKt.listOf(new TagDisplayable[]{new TagDisplayable("tag1", "tag1", true), new TagDisplayable("tag2", "tag2", false)}))});

    /**
     * Composable entry point. i is used for tracing, passed into the item lambdas, and given with
     * 1 or-ed in to the restart call; i2 is read only for bit 0x40. Chosen tags are recomputed
     * from tagListDisplayable on every composition, so the caller updates the panel by passing new
     * TagDisplayable data.
     */
    public static final void FilterScreen(List<TagListDisplayable> tagListDisplayable, Function1<? super String, Unit> addOneTag,
            Function1<? super String, Unit> clearOneTag, Function0<Unit> clearAllTag, Function1<? super List<String>, Unit> addGroupTag,
            Function1<? super List<String>, Unit> clearGroupTag, Function0<Unit> onClose, Function0<Unit> clearChoseTag, Composer composer,
            int i, int i2) {
        // The list and six of the callbacks are checked before startRestartGroup, so a null
        // argument throws a NullPointerException naming the parameter while no group is open yet.
        Intrinsics.checkNotNullParameter(tagListDisplayable, "tagListDisplayable");
        Intrinsics.checkNotNullParameter(addOneTag, "addOneTag");
        Intrinsics.checkNotNullParameter(clearOneTag, "clearOneTag");
        Intrinsics.checkNotNullParameter(clearAllTag, "clearAllTag");
        Intrinsics.checkNotNullParameter(addGroupTag, "addGroupTag");
        Intrinsics.checkNotNullParameter(clearGroupTag, "clearGroupTag");
        Intrinsics.checkNotNullParameter(clearChoseTag, "clearChoseTag");
        // Opens the restart group that endRestartGroup closes at the bottom; the lambda registered
        // there replays this whole method when the composer needs it.
        Composer current = composer.startRestartGroup(-1662994232);
        Function0 closeAction;
        // When bit 0x40 of i2 is set, NoOpAction stands in for onClose, so both the header icon
        // and the bottom button still have a callable close target.
        if ((i2 & 0x40) != 0) {
            closeAction = NoOpAction.INSTANCE;
        } else {
            closeAction = onClose;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1662994232, i, -1,
                    "com.example.bestlevel.features.youtube.presentation.components.FilterScreen (FilterScreen.kt:56)");
        }
        // All chosen tags of all groups
        List chosenTags = new ArrayList<>();
        // Group order, then tag order: groups A(t1 chosen, t2 not) and B(t3 chosen) give [t1, t3].
        // Nothing is deduplicated, so a tag chosen in two groups appears twice, and an empty
        // tagListDisplayable leaves chosenTags empty, which hides the chosen-tags row.
        for (TagListDisplayable group : tagListDisplayable) {
            Collection chosenInGroup = new ArrayList<>();
            for (Object item : group.getListTag()) {
                if (((TagDisplayable) item).isChoose()) {
                    chosenInGroup.add(item);
                }
            }
            CollectionsKt.addAll(chosenTags, chosenInGroup);
        }
        // Outer Box node that holds the content column and the bottom bar. The steps from here to
        // the materializer call are the node emission repeated for every layout in this file: read
        // density, layout direction and view configuration from composition locals, create or
        // reuse a node, write the measure policy and locals to it, then apply the modifier through
        // its materializer.
        current.startReplaceableGroup(733328855);
        Modifier.Companion modifier = Modifier.Companion;
        Alignment.Companion alignment = Alignment.Companion;
        // rememberBoxMeasurePolicy keeps the same policy across recompositions while the alignment
        // stays top-start.
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, current, 0);
        current.startReplaceableGroup(-1323940314);
        Density density = current.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        // If the composer's applier isn't an Applier, ComposablesKt.invalidApplier runs before any
        // node work.
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        // On first composition, or when this part of the tree is new, the composer is inserting
        // and the node is built from ComposeUiNode's constructor; on recomposition the existing
        // node is reused and only its properties are refreshed.
        if (current.getInserting()) {
            current.createNode(constructor);
        } else {
            current.useNode();
        }
        // disableReusing and enableReusing bracket the four Updater calls that pass the policy and
        // the three locals with the matching ComposeUiNode setters.
        current.disableReusing();
        Composer updater = Updater.a(current);
        Updater.b(updater, boxMeasurePolicy, node.getSetMeasurePolicy());
        Updater.b(updater, density, node.getSetDensity());
        Updater.b(updater, layoutDirection, node.getSetLayoutDirection());
        Updater.b(updater, viewConfiguration, node.getSetViewConfiguration());
        current.enableReusing();
        // The materializer applies the box modifier to the node; what is composed from here until
        // the matching endNode becomes the box's children.
        materializer.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(current)), current, 0);
        // These groups, the node and the two groups opened before it close only after the bottom
        // bar at the end of the method, so everything in between is box content.
        current.startReplaceableGroup(2058660585);
        current.startReplaceableGroup(-2137368960);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // bottomBarHeight feeds both contentModifier here and the bottom bar's modifier further
        // down, so the two change together.
        float bottomBarHeight = 84;
        Modifier contentModifier = PaddingKt.j(modifier, 0.0F, 0.0F, 0.0F, Dp.f(bottomBarHeight), 7, null);
        // Content column with top arrangement and start alignment: header column, optional
        // chosen-tags row, then the group list.
        current.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy contentMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        Density density2 = current.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor2 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.materializerOf(contentModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(constructor2);
        } else {
            current.useNode();
        }
        current.disableReusing();
        Composer updater2 = Updater.a(current);
        Updater.b(updater2, contentMeasurePolicy, node.getSetMeasurePolicy());
        Updater.b(updater2, density2, node.getSetDensity());
        Updater.b(updater2, layoutDirection2, node.getSetLayoutDirection());
        Updater.b(updater2, viewConfiguration2, node.getSetViewConfiguration());
        current.enableReusing();
        materializer2.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        current.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Header column nested in the content column, emitted with the same node steps on the bare
        // Modifier.Companion.
        current.startReplaceableGroup(-483455358);
        MeasurePolicy headerMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        Density density3 = current.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection3 = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration3 = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor3 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.materializerOf(modifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(constructor3);
        } else {
            current.useNode();
        }
        current.disableReusing();
        Composer updater3 = Updater.a(current);
        Updater.b(updater3, headerMeasurePolicy, node.getSetMeasurePolicy());
        Updater.b(updater3, density3, node.getSetDensity());
        Updater.b(updater3, layoutDirection3, node.getSetLayoutDirection());
        Updater.b(updater3, viewConfiguration3, node.getSetViewConfiguration());
        current.enableReusing();
        materializer3.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        current.startReplaceableGroup(-1163856341);
        // The header opens with a spacer built from 22 before the title row.
        SpacerKt.Spacer(SizeKt.m(modifier, Dp.f(22)), current, 6);
        Modifier titleRowModifier = SizeKt.l(modifier, 0.0F, 1, null);
        // Title row: title text, close icon, then a trailing spacer.
        current.startReplaceableGroup(693286680);
        MeasurePolicy titleRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), current, 0);
        current.startReplaceableGroup(-1323940314);
        Density density4 = current.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection4 = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration4 = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor4 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer4 = LayoutKt.materializerOf(titleRowModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(constructor4);
        } else {
            current.useNode();
        }
        current.disableReusing();
        Composer updater4 = Updater.a(current);
        Updater.b(updater4, titleRowMeasurePolicy, node.getSetMeasurePolicy());
        Updater.b(updater4, density4, node.getSetDensity());
        Updater.b(updater4, layoutDirection4, node.getSetLayoutDirection());
        Updater.b(updater4, viewConfiguration4, node.getSetViewConfiguration());
        current.enableReusing();
        materializer4.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        current.startReplaceableGroup(-678309503);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Title text: filterTitle string, 20 sp, bold app font from AppFontFamily, titleText
        // colour, at most two lines without soft wrap.
        String title = StringResources_androidKt.stringResource(R.string.filterTitle, current, 0);
        long titleSize = TextUnitKt.getSp(20);
        FontFamily fontFamily = AppFontFamily.getFontFamily();
        FontWeight fontWeight = FontWeight.Companion.getBold();
        int textAlign = TextAlign.Companion.f();
        long titleColor = ColorResources_androidKt.colorResource(R.color.titleText, current, 0);
        float horizontalPadding = 16;
        TextKt.Text(title, RowScope.a(rowScope, PaddingKt.j(modifier, Dp.f(horizontalPadding), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false, 2, null),
                titleColor, titleSize, null, fontWeight, fontFamily, 0L, null, TextAlign.g(textAlign), 0L, 0, false, 2, null, null, current,
                1772544, 3072, 56720);
        Painter closeIcon = PainterResources_androidKt.painterResource(R.drawable.close, current, 0);
        Modifier closeIconModifier = PaddingKt.h(SizeKt.p(modifier, Dp.f(24)), Dp.f(4));
        // The icon's click lambda is remembered in its own group. Both changed calls run because |
        // doesn't short-circuit, so each keeps its composer slot; a new clearAndClose is stored
        // when clearChoseTag or the close action differs from the previous composition, or when
        // the slot is still empty.
        current.startReplaceableGroup(511388516);
        boolean headerClickChanged = current.changed(clearChoseTag) | current.changed(closeAction);
        Object headerClick = current.rememberedValue();
        if (headerClickChanged || headerClick == Composer.Companion.getEmpty()) {
            // headerClose holds the resolved close action, NoOpAction or onClose, for the local
            // class to capture.
            Function0 headerClose = closeAction;
            // Runs clearChoseTag before the close action, so the caller's chosen-tag reset happens
            // before the panel is closed; an exception from clearChoseTag stops the close from
            // running.
            final class clearAndClose extends Lambda implements Function0 {
                clearAndClose() {
                    super(0);
                }

                public final void run() {
                    clearChoseTag.invoke();
                    headerClose.invoke();
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            headerClick = new clearAndClose();
            current.updateRememberedValue(headerClick);
        }
        current.endReplaceableGroup();
        // The Image has a null content description; the stored Object is cast back to Function0
        // and handed to ClickableKt.e with closeIconModifier.
        ImageKt.Image(closeIcon, null, ClickableKt.e(closeIconModifier, false, null, null, (Function0) headerClick, 7, null), null, null, 0.0F,
                null, current, 56, 120);
        // Trailing spacer built from horizontalPadding, the same value passed for the title.
        SpacerKt.Spacer(SizeKt.r(modifier, Dp.f(horizontalPadding)), current, 6);
        // Closes the title row's content groups, its node and the row groups, in reverse order.
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // Below the title row: a spacer from 16, a divider in the divider colour with 0.2, and a
        // spacer from 24 before the lists.
        SpacerKt.Spacer(SizeKt.m(modifier, Dp.f(16)), current, 6);
        DividerKt.a(null, ColorResources_androidKt.colorResource(R.color.divider, current, 0), Dp.f((float) 0.2), 0.0F, current, 384, 9);
        SpacerKt.Spacer(SizeKt.m(modifier, Dp.f(24)), current, 6);
        // End of the header column: two content groups, the node, then its two outer groups.
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // The optional row sits in its own replaceable group, so showing or dropping it between
        // recompositions doesn't shift the slots of the group list that follows.
        current.startReplaceableGroup(1347783999);
        // Shown only while at least one tag is chosen; with none, only this empty group is
        // recorded and the group list follows the header directly.
        if (!chosenTags.isEmpty()) {
            // Row holding a leading spacer and the LazyRow, emitted with the usual node steps.
            current.startReplaceableGroup(693286680);
            MeasurePolicy chosenRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), current, 0);
            current.startReplaceableGroup(-1323940314);
            Density density5 = current.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection5 = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration5 = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0<ComposeUiNode> constructor5 = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer5 = LayoutKt.materializerOf(modifier);
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor5);
            } else {
                current.useNode();
            }
            current.disableReusing();
            Composer updater5 = Updater.a(current);
            Updater.b(updater5, chosenRowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater5, density5, node.getSetDensity());
            Updater.b(updater5, layoutDirection5, node.getSetLayoutDirection());
            Updater.b(updater5, viewConfiguration5, node.getSetViewConfiguration());
            current.enableReusing();
            materializer5.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(current)), current, 0);
            current.startReplaceableGroup(2058660585);
            current.startReplaceableGroup(-678309503);
            SpacerKt.Spacer(SizeKt.r(modifier, Dp.f(16)), current, 6);
            // Fills the LazyRow: one item per chosen tag, drawn by TagItemContent with
            // clearOneTag, then a single EmptyTagsItem that calls clearAllTag. Three chosen tags
            // give four items, with the clear-all item last.
            final class ChosenTagsRow extends Lambda implements Function1 {
                ChosenTagsRow() {
                    super(1);
                }

                public final void invoke(LazyListScope $this$LazyRow) {
                    Intrinsics.checkNotNullParameter($this$LazyRow, "$this$LazyRow");
                    // The items read chosenTags as collected at the top of this composition; the
                    // row never rescans the groups itself.
                    List<TagDisplayable> tags = chosenTags;
                    Function1<? super String, Unit> clearTag = clearOneTag;
                    int changed = i;
                    NullKeyFactory contentType = NullKeyFactory.INSTANCE;
                    // The key argument is null and TagKeyProvider over NullKeyFactory fills the
                    // contentType position, so every index yields null and item identity follows
                    // position in chosenTags.
                    $this$LazyRow.items(tags.size(), null, new TagKeyProvider(contentType, tags),
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new TagItemContent(tags, clearTag, changed)));
                    // The clear-all item is appended after the tags with no key or content type; i
                    // is forwarded to EmptyTagsItem.
                    o0.LazyListScope.item$default($this$LazyRow, null, null,
                            ComposableLambdaKt.composableLambdaInstance(-1459267295, true, new EmptyTagsItem(clearAllTag, i)), 3, null);
                }

                @Override
                public Object invoke(Object o) {
                    invoke((LazyListScope) o);
                    return Unit.INSTANCE;
                }
            }
            // LazyRow built from 32 and an arrangement from 8, with ChosenTagsRow as its content
            // lambda.
            LazyDslKt.LazyRow(SizeKt.m(modifier, Dp.f(32)), null, null, false, n0.Arrangement.INSTANCE.l(Dp.f(8)), null, null, false, new ChosenTagsRow(),
                    current, 24582, 238);
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            current.endReplaceableGroup();
            // Spacer from 16 between the chosen-tags row and the group list; it sits inside the
            // conditional, so it disappears together with the row.
            SpacerKt.Spacer(SizeKt.m(modifier, Dp.f(16)), current, 6);
        }
        current.endReplaceableGroup();
        // Fills the LazyColumn with one item per group in list order; TagGroupItemContent draws
        // each group's header and tag buttons and receives all four tag callbacks plus i.
        final class GroupsLazyColumn extends Lambda implements Function1 {
            GroupsLazyColumn() {
                super(1);
            }

            public final void invoke(LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List<TagListDisplayable> groups = tagListDisplayable;
                Function1<? super List<String>, Unit> addGroup = addGroupTag;
                Function1<? super List<String>, Unit> clearGroup = clearGroupTag;
                int changed = i;
                Function1<? super String, Unit> addTag = addOneTag;
                Function1<? super String, Unit> clearTag = clearOneTag;
                NullGroupKeyFactory contentType = NullGroupKeyFactory.INSTANCE;
                // As in the chosen-tags row, keys are null and GroupKeyProvider over
                // NullGroupKeyFactory gives a null content type for each index.
                $this$LazyColumn.items(groups.size(), null, new GroupKeyProvider(contentType, groups),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true,
                                new TagGroupItemContent(groups, addGroup, clearGroup, changed, addTag, clearTag)));
            }

            @Override
            public Object invoke(Object o) {
                invoke((LazyListScope) o);
                return Unit.INSTANCE;
            }
        }
        // Group list inside the content column, after the header and the optional row.
        LazyDslKt.LazyColumn(null, null, null, false, n0.Arrangement.INSTANCE.l(Dp.f(8)), null, null, false, new GroupsLazyColumn(), current, 24576, 239);
        // Closes the content column; the box itself stays open for the bottom bar.
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        // Bottom bar column: sized from bottomBarHeight and aligned by the box scope to the bottom
        // centre, so it is placed independently of the content column.
        Modifier bottomModifier = boxScope.align(SizeKt.l(SizeKt.m(modifier, Dp.f(bottomBarHeight)), 0.0F, 1, null), alignment.getBottomCenter());
        current.startReplaceableGroup(-483455358);
        MeasurePolicy bottomMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), current, 0);
        current.startReplaceableGroup(-1323940314);
        Density density6 = current.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection6 = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration6 = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> constructor6 = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer6 = LayoutKt.materializerOf(bottomModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(constructor6);
        } else {
            current.useNode();
        }
        current.disableReusing();
        Composer updater6 = Updater.a(current);
        Updater.b(updater6, bottomMeasurePolicy, node.getSetMeasurePolicy());
        Updater.b(updater6, density6, node.getSetDensity());
        Updater.b(updater6, layoutDirection6, node.getSetLayoutDirection());
        Updater.b(updater6, viewConfiguration6, node.getSetViewConfiguration());
        current.enableReusing();
        materializer6.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        current.startReplaceableGroup(-1163856341);
        // Top of the bar: a divider in the divider colour, then a spacer from 16.
        DividerKt.a(null, ColorResources_androidKt.colorResource(R.color.divider, current, 0), Dp.f((float) 0.2), 0.0F, current, 384, 9);
        SpacerKt.Spacer(SizeKt.m(modifier, Dp.f(16)), current, 6);
        // Button colours built from the accent colour.
        ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors(ColorResources_androidKt.colorResource(R.color.accent, current, 0), 0L, 0L, 0L, current,
                32768, 14);
        // Button modifier comes from 36 and then two 48 values; buttonShape is a
        // RoundedCornerShape from 12.
        Modifier buttonSize = SizeKt.l(SizeKt.m(modifier, Dp.f(36)), 0.0F, 1, null);
        float buttonPadding = 48;
        Modifier buttonModifier = PaddingKt.j(buttonSize, Dp.f(buttonPadding), 0.0F, Dp.f(buttonPadding), 0.0F, 10, null);
        RoundedCornerShape buttonShape = RoundedCornerShapeKt.c(Dp.f(12));
        // The button's click is remembered and rebuilt only when the close action changes or the
        // slot is empty.
        current.startReplaceableGroup(1157296644);
        Function0 buttonClose = closeAction;
        boolean buttonClickChanged = current.changed(buttonClose);
        Object buttonClick = current.rememberedValue();
        if (buttonClickChanged || buttonClick == Composer.Companion.getEmpty()) {
            // Invokes only the close action; unlike the header icon it does not call clearChoseTag
            // first.
            final class clearAll extends Lambda implements Function0 {
                clearAll() {
                    super(0);
                }

                public final void run() {
                    buttonClose.invoke();
                }

                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }
            }
            buttonClick = new clearAll();
            current.updateRememberedValue(buttonClick);
        }
        current.endReplaceableGroup();
        // The button's label comes from ComposableHolder.instance.getFilterButtonContent, and its
        // click from the remembered slot.
        ButtonKt.Button((Function0) buttonClick, buttonModifier, false, null, null, buttonShape, null, buttonColors, null,
                ComposableHolder.instance.getFilterButtonContent(), current, 805306416, 348);
        // Closes the bottom column and then the box opened at the top, in reverse order of
        // opening; adding or removing a start call anywhere above needs a matching end here.
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is nothing to restart, and then no replay lambda
        // is registered.
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class UpdateFilterScreen extends Lambda implements Function2 {
                UpdateFilterScreen() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // Replays FilterScreen with the same arguments and 1 or-ed into i. It passes
                    // the already-resolved close action, and because i2 is unchanged, bit 0x40
                    // again selects NoOpAction when it was set.
                    FilterScreen.FilterScreen(tagListDisplayable, addOneTag, clearOneTag, clearAllTag, addGroupTag, clearGroupTag, buttonClose,
                            clearChoseTag, restartComposer, i | 1, i2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new UpdateFilterScreen());
        }
    }

    /**
     * Flow layout: content's children are laid left to right and wrapped onto a new line when the
     * next child would pass the width limit, with horizontalGap between items and verticalGap
     * between lines. Bits 1, 2, 4 and 8 of i2 mark modifier, horizontal, verticalGap and
     * horizontalGap as defaulted, and bit 0x10 affects only content's dirty bits.
     */
    public static final void SimpleFlowRow(Modifier modifier, Alignment.Horizontal horizontal, float verticalGap, float horizontalGap,
            Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int i, int i2) {
        int dirty = i;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer current = composer.startRestartGroup(117411653);
        // Every parameter gets its dirty bits the same way: a default bit in i2 marks it static;
        // otherwise, if i holds no bits for it, composer.changed decides which bit is or-ed in;
        // bits already in i are kept. TagRow passes i2 = 4, so only verticalGap counts as
        // defaulted.
        int modifierDefault = i2 & 1;
        Modifier rowModifier;
        if (modifierDefault != 0) {
            dirty = i | 6;
            rowModifier = modifier;
        } else if ((i & 0xe) == 0) {
            rowModifier = modifier;
            dirty = (current.changed(modifier) ? 4 : 2) | i;
        } else {
            rowModifier = modifier;
        }
        int horizontalDefault = i2 & 2;
        Alignment.Horizontal rowAlignment;
        if (horizontalDefault != 0) {
            dirty |= 0x30;
            rowAlignment = horizontal;
        } else if ((i & 0x70) == 0) {
            rowAlignment = horizontal;
            dirty |= current.changed(horizontal) ? 32 : 16;
        } else {
            rowAlignment = horizontal;
        }
        int verticalGapDefault = i2 & 4;
        if (verticalGapDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x380) == 0) {
            dirty |= current.changed(verticalGap) ? 256 : 128;
        }
        int horizontalGapDefault = i2 & 8;
        if (horizontalGapDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0x1c00) == 0) {
            dirty |= current.changed(horizontalGap) ? 2048 : 1024;
        }
        if ((i2 & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & i) == 0) {
            dirty |= current.changed(content) ? 16384 : 8192;
        }
        // If dirty matches the all-unchanged pattern and the composer is skipping, the body is
        // skipped, default resolution included, and the earlier layout stays.
        if ((0xb6db & dirty) == 9362 && current.getSkipping()) {
            current.skipToGroupEnd();
        } else {
            // Defaults are resolved only on this path: Modifier.Companion, start alignment, -4 for
            // the vertical gap and 0 for the horizontal gap. With TagRow's i2 = 4, the 0.0F it
            // passes for verticalGap is replaced by -4.
            if (modifierDefault != 0) {
                rowModifier = Modifier.Companion;
            }
            if (horizontalDefault != 0) {
                rowAlignment = Alignment.Companion.getStart();
            }
            if (verticalGapDefault != 0) {
                verticalGap = Dp.f(-4);
            }
            if (horizontalGapDefault != 0) {
                horizontalGap = Dp.f(0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(117411653, dirty, -1,
                        "com.example.bestlevel.features.youtube.presentation.components.SimpleFlowRow (FilterScreen.kt:271)");
            }
            // Copies for the measure policy to capture, because the parameters may have been
            // reassigned with defaults above.
            float itemGap = horizontalGap;
            float lineGap = verticalGap;
            Alignment.Horizontal lineAlignment = rowAlignment;
            // Places children left to right and wraps to a new line when the max width is exceeded
            MeasurePolicy measurePolicy = new z1.LongMeasurePolicy() {
                @Override
                public final MeasureResult d(MeasureScope $this$Layout, List<? extends Measurable> measurables, long constraints) {
                    Intrinsics.checkNotNullParameter($this$Layout, "$this$Layout");
                    Intrinsics.checkNotNullParameter(measurables, "measurables");
                    // Both gaps are turned into ints through z1.MeasureScope.C0 before any
                    // arithmetic, so all line widths and heights below are whole numbers.
                    int itemGapPx = z1.MeasureScope.C0($this$Layout, itemGap);
                    int lineGapPx = z1.MeasureScope.C0($this$Layout, lineGap);
                    // Lines built so far. Each MeasuredRow holds its placeables, its width (child
                    // widths plus the gaps between them, with no trailing gap) and its height (its
                    // tallest child).
                    ArrayList<MeasuredRow> lines = new ArrayList<>();
                    // Every child is handled with itemConstraints, derived from the incoming
                    // constraints by Constraints.e, rather than with the constraints themselves.
                    long itemConstraints = Constraints.e(constraints, 0, 0, 0, 0, 14, null);
                    // Greedy wrap in child order. With a limit of 100, a gap of 8 and widths 40,
                    // 40, 30: the first child starts line one at 40; the second fits since 40 + 8
                    // + 40 = 88 <= 100; the third doesn't, since 88 + 8 + 30 = 126, so it starts
                    // line two at 30.
                    for (Measurable measurable : measurables) {
                        MeasuredRow lastLine = (MeasuredRow) CollectionsKt.lastOrNull(lines);
                        Placeable placeable = z1.Measurable.C(measurable, itemConstraints);
                        // A child joins the last line only if the sum fits within
                        // Constraints.n(constraints). The first child, or any child that doesn't
                        // fit, starts a new line, even when that child alone is wider than the
                        // limit.
                        if (lastLine != null && lastLine.getWidth() + itemGapPx + placeable.getWidth() <= Constraints.n(constraints)) {
                            lastLine.getItems().add(placeable);
                            // The width grows by the child plus one gap, matching the gap counted
                            // in the fit test; the height keeps the tallest child.
                            lastLine.setWidth(lastLine.getWidth() + (placeable.getWidth() + itemGapPx));
                            lastLine.setHeight(Integer.max(lastLine.getHeight(), placeable.getHeight()));
                            continue;
                        }
                        lines.add(new MeasuredRow(CollectionsKt.mutableListOf(new Placeable[]{placeable}), placeable.getWidth(), placeable.getHeight()));
                    }
                    // Widest line, 88 in the example above; with no lines maxLineWidth stays null
                    // and becomes 0 below.
                    Iterator<MeasuredRow> iterator = lines.iterator();
                    Integer maxLineWidth;
                    if (!iterator.hasNext()) {
                        maxLineWidth = null;
                    } else {
                        maxLineWidth = iterator.next().getWidth();
                        while (iterator.hasNext()) {
                            Integer lineWidth = iterator.next().getWidth();
                            if (maxLineWidth.compareTo(lineWidth) < 0) {
                                maxLineWidth = lineWidth;
                            }
                        }
                    }
                    int contentWidth = maxLineWidth != null ? maxLineWidth.intValue() : 0;
                    Iterator<MeasuredRow> heightIterator = lines.iterator();
                    int linesHeight = 0;
                    while (heightIterator.hasNext()) {
                        linesHeight += heightIterator.next().getHeight();
                    }
                    // Line heights plus one lineGapPx between each pair of lines, with the gap
                    // term clamped at zero. Two lines of 20 and 24 with a gap of 6 give 50; with
                    // one line the gap term is 0, and a negative gap over two or more lines is
                    // clamped to 0.
                    int contentHeight = linesHeight + Integer.max((lines.size() - 1) * lineGapPx, 0);
                    // Both sizes are coerced into the ranges taken from the constraints
                    // (Constraints.p to Constraints.n for width, Constraints.o to Constraints.m
                    // for height). The coerced width, not the widest line, is what
                    // FlowRowLayoutBlock aligns against.
                    int layoutWidth = RangesKt.coerceIn(contentWidth, Constraints.p(constraints), Constraints.n(constraints));
                    // The placement block receives the lines and the integer gaps computed here,
                    // so placement does no measuring of its own.
                    return z1.MeasureScope.R($this$Layout, layoutWidth,
                            RangesKt.coerceIn(contentHeight, Constraints.o(constraints), Constraints.m(constraints)), null,
                            new FlowRowLayoutBlock(lines, lineAlignment, layoutWidth, itemGapPx, lineGapPx), 4, null);
                }
            };
            current.startReplaceableGroup(-1323940314);
            Density density = current.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
            // Traced through the masks, only dirty's content bits (0xe000) survive: content.invoke
            // receives them as bits 0xe, and the materializer's flag word comes out 0.
            int layoutChanged = (dirty >> 12 & 0xe | dirty << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(current.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            current.startReusableNode();
            if (current.getInserting()) {
                current.createNode(constructor);
            } else {
                current.useNode();
            }
            current.disableReusing();
            Composer updater = Updater.a(current);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, density, node.getSetDensity());
            Updater.b(updater, layoutDirection, node.getSetLayoutDirection());
            Updater.b(updater, viewConfiguration, node.getSetViewConfiguration());
            current.enableReusing();
            materializer.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(current)), current, layoutChanged >> 3 & 0x70);
            current.startReplaceableGroup(2058660585);
            // content runs between node creation and endNode, so what it emits becomes this
            // layout's children, the measurables the policy above receives, in emission order.
            content.invoke(current, layoutChanged >> 9 & 0xe);
            current.endReplaceableGroup();
            current.endNode();
            current.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // verticalGap and horizontalGap may hold defaults by now, so final copies are taken for
        // the replay lambda; when the body was skipped they are the caller's values.
        float restartVerticalGap = verticalGap;
        float restartHorizontalGap = horizontalGap;
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = rowModifier;
            Alignment.Horizontal restartAlignment = rowAlignment;
            final class UpdateSimpleFlowRow extends Lambda implements Function2 {
                UpdateSimpleFlowRow() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // Replays with the captured values and the original i2, so defaulted
                    // parameters are resolved again inside that call.
                    FilterScreen.SimpleFlowRow(restartModifier, restartAlignment, restartVerticalGap, restartHorizontalGap, content,
                            restartComposer, i | 1, i2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new UpdateSimpleFlowRow());
        }
    }

    /**
     * Draws one group's tags as bordered buttons inside a SimpleFlowRow, in list order. A click
     * adds or clears that tag's id through TagClickAction, depending on isChoose at the time of
     * the click.
     */
    public static final void TagRow(List<TagDisplayable> tags, Function1<? super String, Unit> addOneTag, Function1<? super String, Unit> clearOneTag,
            Composer composer, int i) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(addOneTag, "addOneTag");
        Intrinsics.checkNotNullParameter(clearOneTag, "clearOneTag");
        Composer current = composer.startRestartGroup(1200996334);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1200996334, i, -1,
                    "com.example.bestlevel.features.youtube.presentation.components.TagRow (FilterScreen.kt:226)");
        }
        // Gap of 8 between buttons; the line gap passed below is replaced by SimpleFlowRow's
        // default.
        float horizontalGap = Dp.f(8);
        Alignment.Horizontal start = Alignment.Companion.getStart();
        // Content lambda that SimpleFlowRow runs inside its layout node; each loop pass emits one
        // Button, which becomes one measurable of the flow layout.
        final class TagRowContent extends Lambda implements Function2 {
            TagRowContent() {
                super(2);
            }

            public final void invoke(Composer rowComposer, int changed) {
                // Skipped when changed matches the skip pattern and the composer is skipping.
                if ((changed & 0xb) == 2 && rowComposer.getSkipping()) {
                    rowComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1599860999, changed, -1,
                                "com.example.bestlevel.features.youtube.presentation.components.TagRow.<anonymous> (FilterScreen.kt:235)");
                    }
                    for (TagDisplayable tag : tags) {
                        int borderColorRes;
                        // Each branch opens a group with its own key around the colour lookup, so
                        // toggling a tag's chosen state swaps the group instead of reusing the
                        // other branch's slots: accent when chosen, tagBorder otherwise.
                        if (!tag.isChoose()) {
                            rowComposer.startReplaceableGroup(-736049046);
                            borderColorRes = R.color.tagBorder;
                        } else {
                            rowComposer.startReplaceableGroup(-736048954);
                            borderColorRes = R.color.accent;
                        }
                        long borderColor = ColorResources_androidKt.colorResource(borderColorRes, rowComposer, 0);
                        rowComposer.endReplaceableGroup();
                        // Button colours are built from Color.Companion.d(); contentPadding is
                        // built from four 0 values.
                        ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors(Color.Companion.d(), 0L, 0L, 0L, rowComposer, 32774, 14);
                        float noPadding = 0;
                        PaddingValues contentPadding = PaddingKt.d(Dp.f(noPadding), Dp.f(noPadding), Dp.f(noPadding), Dp.f(noPadding));
                        // borderColor goes into the BorderStroke together with 1, and shape is a
                        // RoundedCornerShape from 12.
                        BorderStroke border = BorderStrokeKt.a(Dp.f(1), borderColor);
                        RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.f(12));
                        Function1<? super String, Unit> clearTag = clearOneTag;
                        Function1<? super String, Unit> addTag = addOneTag;
                        // Click remembered per loop pass: all three changed calls run without
                        // short-circuit, and a new TagClickAction is stored when the tag or either
                        // callback differs from last time or the slot is empty, so a tag replaced
                        // by a new object gets a fresh action.
                        rowComposer.startReplaceableGroup(1618982084);
                        boolean clickChanged = rowComposer.changed(tag) | rowComposer.changed(clearTag) | rowComposer.changed(addTag);
                        Object onClick = rowComposer.rememberedValue();
                        if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new TagClickAction(tag, clearTag, addTag);
                            rowComposer.updateRememberedValue(onClick);
                        }
                        rowComposer.endReplaceableGroup();
                        // The Button gets the remembered click, shape, border, colours and
                        // contentPadding; its label is TagButtonContent for this tag, wrapped as a
                        // composable lambda.
                        ButtonKt.Button((Function0) onClick, null, false, null, null, shape, border, colors, contentPadding,
                                (Function3) ComposableLambdaKt.composableLambda(rowComposer, 783794151, true, new TagButtonContent(tag)),
                                rowComposer, 905969664, 30);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // Flow row for the buttons. i2 = 4 marks only verticalGap as defaulted, so the 0.0F passed
        // here becomes -4 inside SimpleFlowRow, while start alignment and horizontalGap are taken
        // as given.
        SimpleFlowRow(PaddingKt.j(Modifier.Companion, Dp.f(12), 0.0F, Dp.f(16), 0.0F, 10, null), start, 0.0F, horizontalGap,
                (Function2) ComposableLambdaKt.composableLambda(current, -1599860999, true, new TagRowContent()), current, 27702, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class UpdateTagRow extends Lambda implements Function2 {
                UpdateTagRow() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // Replays TagRow with the same list and callbacks and 1 or-ed into i.
                    FilterScreen.TagRow(tags, addOneTag, clearOneTag, restartComposer, i | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new UpdateTagRow());
        }
    }

    /**
     * Group header row: the group title and a select-all or deselect-all action text. allChosen
     * decides both the text and which group callback a click calls, and each call passes the ids
     * of every tag in listTag.
     */
    public static final void TitleTagRow(String title, List<TagDisplayable> listTag, Function1<? super List<String>, Unit> addGroupTag,
            Function1<? super List<String>, Unit> clearGroupTag, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listTag, "listTag");
        Intrinsics.checkNotNullParameter(addGroupTag, "addGroupTag");
        Intrinsics.checkNotNullParameter(clearGroupTag, "clearGroupTag");
        Composer current = composer.startRestartGroup(1413844593);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1413844593, i, -1,
                    "com.example.bestlevel.features.youtube.presentation.components.TitleTagRow (FilterScreen.kt:180)");
        }
        // allChosen is true when listTag is empty or every tag's isChoose is true, and false at
        // the first unchosen tag: [chosen, chosen] gives true, [chosen, unchosen] gives false, []
        // gives true.
        Iterable<TagDisplayable> tags = listTag;
        boolean allChosen;
        check: {
            noneUnchosen: {
                // An empty Collection skips iteration and falls through to true; a non-Collection
                // Iterable is always iterated.
                if (!(tags instanceof Collection) || !((Collection) tags).isEmpty()) {
                    Iterator<TagDisplayable> iterator = tags.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break noneUnchosen;
                        }
                    } while (iterator.next().isChoose());
                    allChosen = false;
                    break check;
                }
            }
            allChosen = true;
        }
        Modifier.Companion modifier = Modifier.Companion;
        Modifier rowModifier = SizeKt.l(modifier, 0.0F, 1, null);
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        current.startReplaceableGroup(693286680);
        // Row with start arrangement and children centred vertically.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, current, 48);
        current.startReplaceableGroup(-1323940314);
        Density density = current.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = current.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = current.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(rowModifier);
        if (!(current.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        current.startReusableNode();
        if (current.getInserting()) {
            current.createNode(constructor);
        } else {
            current.useNode();
        }
        current.disableReusing();
        Composer updater = Updater.a(current);
        Updater.b(updater, rowMeasurePolicy, node.getSetMeasurePolicy());
        Updater.b(updater, density, node.getSetDensity());
        Updater.b(updater, layoutDirection, node.getSetLayoutDirection());
        Updater.b(updater, viewConfiguration, node.getSetViewConfiguration());
        current.enableReusing();
        materializer.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(current)), current, 0);
        current.startReplaceableGroup(2058660585);
        current.startReplaceableGroup(-678309503);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        long titleSize = TextUnitKt.getSp(16);
        FontFamily titleFamily = AppFontFamily.getFontFamily();
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight titleWeight = fontWeights.getBold();
        TextAlign.Companion textAligns = TextAlign.Companion;
        int titleAlign = textAligns.f();
        long titleColor = ColorResources_androidKt.colorResource(R.color.groupTitleText, current, 0);
        TextOverflow.Companion overflows = TextOverflow.Companion;
        int titleOverflow = overflows.b();
        Modifier weightedModifier = RowScope.a(rowScope, modifier, 1.0F, false, 2, null);
        Color.Companion colors = Color.Companion;
        long titleBackground = colors.d();
        float cornerRadius = 4;
        // Title: 16 sp, bold app font, groupTitleText colour, at most two lines without soft wrap,
        // on a background from Color.Companion.d() with a RoundedCornerShape from 4.
        TextKt.Text(title, PaddingKt.j(BackgroundKt.a(weightedModifier, titleBackground, RoundedCornerShapeKt.c(Dp.f(cornerRadius))), Dp.f(12), 0.0F,
                0.0F, 0.0F, 14, null), titleColor, titleSize, null, titleWeight, titleFamily, 0L, null, TextAlign.g(titleAlign), 0L, titleOverflow,
                false, 2, null, null, current, i & 0xe | 0x1b0c00, 3120, 54672);
        // Spacer from 8 between the title and the action text.
        SpacerKt.Spacer(SizeKt.r(modifier, Dp.f(8)), current, 6);
        int actionTextRes;
        // Separate group keys keep the two branches apart: deselectGroup when every tag is chosen,
        // selectGroup otherwise.
        if (allChosen) {
            current.startReplaceableGroup(426346742);
            actionTextRes = R.string.deselectGroup;
        } else {
            current.startReplaceableGroup(426346792);
            actionTextRes = R.string.selectGroup;
        }
        String actionText = StringResources_androidKt.stringResource(actionTextRes, current, 0);
        current.endReplaceableGroup();
        long actionSize = TextUnitKt.getSp(12);
        FontFamily actionFamily = AppFontFamily.getFontFamily();
        FontWeight actionWeight = fontWeights.getNormal();
        long actionColor = ColorResources_androidKt.colorResource(R.color.accent, current, 0);
        int actionAlign = textAligns.b();
        int actionOverflow = overflows.b();
        // clearOnClick fixes allChosen for the click lambda; a new ChooseAllClick is built on each
        // composition, so it follows the latest state.
        boolean clearOnClick = allChosen;
        final class ChooseAllClick extends Lambda implements Function0 {
            ChooseAllClick() {
                super(0);
            }

            public final void run() {
                // Ids are collected in listTag order, with the initial capacity set to the list
                // size by collectionSizeOrDefault.
                List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listTag, 10));
                for (TagDisplayable tag : listTag) {
                    ids.add(tag.getId());
                }
                // When all tags are chosen, clearGroupTag gets every id; otherwise addGroupTag
                // gets every id, including ones already chosen. For tags a (chosen) and b (not), a
                // click calls addGroupTag with [a, b].
                Function1<? super List<String>, Unit> groupAction = clearOnClick ? clearGroupTag : addGroupTag;
                groupAction.invoke(ids);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }
        }
        // Action text: 12 sp, normal weight, accent colour, one line; ChooseAllClick goes to
        // ClickableKt.e with the modifier.
        TextKt.Text(actionText,
                ClickableKt.e(PaddingKt.j(BackgroundKt.a(modifier, colors.d(), RoundedCornerShapeKt.c(Dp.f(cornerRadius))), 0.0F, 0.0F, Dp.f(16),
                        0.0F, 11, null), false, null, null, new ChooseAllClick(), 7, null), actionColor, actionSize, null, actionWeight, actionFamily,
                0L, null, TextAlign.g(actionAlign), 0L, actionOverflow, false, 1, null, null, current, 1772544, 3120, 54672);
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        current.endNode();
        current.endReplaceableGroup();
        current.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            final class UpdateTitleTagRow extends Lambda implements Function2 {
                UpdateTitleTagRow() {
                    super(2);
                }

                public final void invoke(Composer restartComposer, int changed) {
                    // Replays TitleTagRow with the same arguments and 1 or-ed into i.
                    FilterScreen.TitleTagRow(title, listTag, addGroupTag, clearGroupTag, restartComposer, i | 1);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new UpdateTitleTagRow());
        }
    }
}
