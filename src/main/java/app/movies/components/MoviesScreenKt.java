/*
 * Builds the movies screen as compiled Jetpack Compose code. Each function opens a restart group,
 * emits its layout nodes by hand and registers a lambda that can run it again. MoviesScreen checks
 * its arguments, logs the current video ids, remembers one LazyListState and one composition-bound
 * CoroutineScope, then composes a column of TopBar, a gap, ListTag and ListMovie. TopBar places a
 * header image behind a column holding an icon row and the category list. The same list state and
 * scope reach both listCategories and ListMovie, and every group or node start must be matched by
 * its end in reverse order.
 */
package app.movies.components;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import k0.BackgroundKt;
import k0.ClickableKt;
import androidx.compose.foundation.ImageKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import n0.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import n0.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import n0.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import logging.Logger;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rl.Category;

import s2.TextAlign;

import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.Density;
import t2.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import v0.Updater;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import youtube.TagDisplayable;
import youtube.VideoDisplayable;
import youtube.YoutubeListState;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.coroutines.EmptyCoroutineContext;

import pl.weldevo.bestlevel.R;

/**
 * Holds the top-level composable functions as static methods; it has no fields and keeps no
 * instance state.
 */
public final class MoviesScreenKt {
    /**
     * Draws the whole screen from one YoutubeListState and forwards each user action to the
     * matching callback without handling it here. The composer comes from the caller, and changed
     * is the Compose mask of which arguments differ from last time. Here the mask is only sliced
     * and passed on, never used to skip work, so the body runs in full on every call.
     */
    public static final void MoviesScreen(
            YoutubeListState value,
            Function1<? super Category, Unit> clickCategory,
            Function1<? super String, Unit> clearTag,
            Function0<Unit> clearAllTag,
            Function1<? super String, Unit> clickLike,
            Function0<Unit> openTagFragment,
            Function3<? super String, ? super List<String>, ? super String, Unit> openPlayer,
            Function0<Unit> openSearch,
            Function0<Unit> onBack,
            Composer composer,
            int changed
    ) {
        // Kotlin null checks: a null in any of these throws before any group is opened, so the
        // composer is left untouched.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(clearTag, "clearTag");
        Intrinsics.checkNotNullParameter(clearAllTag, "clearAllTag");
        Intrinsics.checkNotNullParameter(clickLike, "clickLike");
        Intrinsics.checkNotNullParameter(openTagFragment, "openTagFragment");
        Intrinsics.checkNotNullParameter(openPlayer, "openPlayer");
        Intrinsics.checkNotNullParameter(openSearch, "openSearch");
        Intrinsics.checkNotNullParameter(onBack, "onBack");

        // Opens the restart group that endRestartGroup closes near the end; the key must stay the
        // same between compositions so the stored slots line up.
        Composer composerStartRestartGroup = composer.startRestartGroup(-266591086);
        // Tracing hooks run only while a composition trace is being recorded; traceEventEnd below
        // closes this event.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-266591086, changed, -1, "pl.weldevo.bestlevel.features.youtube.presentation.components.MoviesScreen (MoviesScreen.kt:102)");
        }

        // Maps every video to its id, in a list presized to the video count or to 10 when the size
        // is unknown, and logs it. This runs on every execution of the body, recompositions
        // included; an empty list logs "[]".
        Logger logger = Logger.INSTANCE;
        Iterable videoList = value.getVideoList();
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(videoList, 10));
        Iterator it = videoList.iterator();
        while (it.hasNext()) {
            collection.add(((VideoDisplayable) it.next()).getId());
        }
        logger.log("robin " + collection);

        // Keeps one scroll state across recompositions, starting at the first item with no offset;
        // the same instance goes to TopBar and ListMovie.
        LazyListState lazyListStateRememberLazyListState = LazyListStateKt.rememberLazyListState(0, 0, composerStartRestartGroup, 0, 3);
        // Remembered coroutine scope tied to this composition
        composerStartRestartGroup.startReplaceableGroup(773894976);
        composerStartRestartGroup.startReplaceableGroup(-492369756);
        // The slot is Empty only on the first composition at this position, and the scope is built
        // then. Its canceller wrapper is notified when this part leaves the composition, so the
        // scope's jobs are cancelled. Later passes reuse the stored wrapper, so coroutines
        // launched from it survive recompositions.
        Object objRememberedValue = composerStartRestartGroup.rememberedValue();
        if (objRememberedValue == Composer.Companion.getEmpty()) {
            CoroutineScope coroutineScopeCreateCoroutineScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerStartRestartGroup);
            CompositionScopedCoroutineScopeCanceller rememberedCoroutineScope = new CompositionScopedCoroutineScopeCanceller(coroutineScopeCreateCoroutineScope);
            composerStartRestartGroup.updateRememberedValue(rememberedCoroutineScope);
            objRememberedValue = rememberedCoroutineScope;
        }
        composerStartRestartGroup.endReplaceableGroup();
        // Unwraps the scope that TopBar passes on to listCategories.
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) objRememberedValue).getCoroutineScope();
        composerStartRestartGroup.endReplaceableGroup();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The outer column's background uses a fixed ARGB color literal.
        Modifier modifierBackground = BackgroundKt.b(modifierCompanion, ColorKt.Color(4280427042L), null, 2, null);
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        // Column measure policy: children are stacked from the top and aligned to the start edge.
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        // Reads density, layout direction and view configuration from composition locals so the
        // new node can receive them.
        Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifierBackground);
        // The applier must be present; invalidApplier throws otherwise.
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        // Inserting is true on the first composition, so a fresh node is created; on later passes
        // the node already at this position is reused.
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        // Each Updater.b call pairs a current value with the matching ComposeUiNode setter; reuse
        // is turned off around these writes and back on afterwards.
        Composer composerUpdater = Updater.a(composerStartRestartGroup);
        Updater.b(composerUpdater, measurePolicyColumnMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.b(composerUpdater, density, companion.getSetDensity());
        Updater.b(composerUpdater, layoutDirection, companion.getSetLayoutDirection());
        Updater.b(composerUpdater, viewConfiguration, companion.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        // Applies the column's modifier chain to the node before its children are composed.
        materializerOf.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Shifting changed right by nine moves each argument's bit group down three argument
        // slots. For example, openSearch and onBack sit eighth and ninth here but fifth and sixth
        // in TopBar, and masks 57344 and 458752 keep just those two groups. clickCategory holds
        // the second slot in both calls and is copied with mask 112.
        int i13 = changed >> 9;
        TopBar(value, clickCategory, lazyListStateRememberLazyListState, coroutineScope, openSearch, onBack, composerStartRestartGroup, (changed & 112) | 4104 | (57344 & i13) | (458752 & i13));
        // Spacer with a 12 dp modifier between the header and the tag list.
        SpacerKt.Spacer(SizeKt.m(modifierCompanion, Dp.f(12)), composerStartRestartGroup, 6);
        List<TagDisplayable> tagList = value.getTagList();
        // Shifting by six moves groups down two slots: clearAllTag goes from the fourth slot to
        // the second and openTagFragment from the sixth to the fourth. clearTag is third in both
        // lists and is copied unshifted with mask 896.
        int i14 = changed >> 6;
        ListTagsKt.ListTag(tagList, clearAllTag, clearTag, openTagFragment, composerStartRestartGroup, 8 | (i14 & 112) | (changed & 896) | (i14 & 7168));
        // ListMovie gets the videos, the current category from the state and the shared list
        // state. Through the nine-bit shift, clickLike moves from the fifth slot to the second and
        // openPlayer from the seventh to the fourth.
        ListMoviesKt.ListMovie(value.getVideoList(), clickLike, lazyListStateRememberLazyListState, openPlayer, value.getClickCategory(), composerStartRestartGroup, 8 | (i13 & 112) | (i13 & 7168), 0);
        // Closes in reverse order of opening: the two content groups, the column node, then the
        // layout group and the column group.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Lets the runtime restart this composable on recomposition
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // endRestartGroup returns null when the runtime needs no way to rerun this group, and then
        // nothing is registered.
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures the original arguments so a recomposition can rerun MoviesScreen with a
            // fresh composer; changed | 1 sets the lowest bit of the mask for that rerun.
            final class MoviesScreenRestart extends Lambda implements Function2 {
                MoviesScreenRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i15) {
                    MoviesScreenKt.MoviesScreen(value, clickCategory, clearTag, clearAllTag, clickLike, openTagFragment, openPlayer, openSearch, onBack, composer2, changed | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new MoviesScreenRestart());
        }
    }

    /**
     * Draws the header: a box in which a picture sits behind a column holding a gap, a row with
     * back icon, title and search icon, another gap and the category list. Its only own remembered
     * values are the two click handlers; list state and scope come from MoviesScreen and are only
     * passed on.
     */
    public static final void TopBar(
            YoutubeListState value,
            Function1<? super Category, Unit> clickCategory,
            LazyListState listState,
            CoroutineScope coroutineScope,
            Function0<Unit> openSearch,
            Function0<Unit> onBack,
            Composer composer,
            int changed
    ) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(clickCategory, "clickCategory");
        Intrinsics.checkNotNullParameter(listState, "listState");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(openSearch, "openSearch");
        Intrinsics.checkNotNullParameter(onBack, "onBack");

        // Restart group for TopBar, closed by endRestartGroup at the end; its key must stay the
        // same between compositions.
        Composer composerStartRestartGroup = composer.startRestartGroup(1486353157);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1486353157, changed, -1, "pl.weldevo.bestlevel.features.youtube.presentation.components.TopBar (MoviesScreen.kt:125)");
        }

        // Box with top-start alignment: the image and the column are both its children, and the
        // later column is drawn over the image from the same corner.
        composerStartRestartGroup.startReplaceableGroup(733328855);
        Modifier.Companion companion = Modifier.Companion;
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        // The box gets the plain Modifier, so its size follows its children.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(companion);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer composerUpdater = Updater.a(composerStartRestartGroup);
        Updater.b(composerUpdater, measurePolicyRememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
        Updater.b(composerUpdater, density, companion2.getSetDensity());
        Updater.b(composerUpdater, layoutDirection, companion2.getSetLayoutDirection());
        Updater.b(composerUpdater, viewConfiguration, companion2.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        materializerOf.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-2137368960);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;

        // Header picture from a drawable, with no content description and cropped to its bounds;
        // its size modifier is built from a 118 dp value.
        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.topBarBackground, composerStartRestartGroup, 0), null, SizeKt.m(SizeKt.l(companion, 0.0F, 1, null), Dp.f(118)), null, ContentScale.Companion.getCrop(), 0.0F, null, composerStartRestartGroup, 25016, 104);

        // Column nested in the box, emitted with the same create-or-reuse node sequence as the
        // box.
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density columnDensity = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection columnLayoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> columnConstructor = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializerOf = LayoutKt.materializerOf(companion);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(columnConstructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer columnUpdater = Updater.a(composerStartRestartGroup);
        Updater.b(columnUpdater, measurePolicyColumnMeasurePolicy, companion2.getSetMeasurePolicy());
        Updater.b(columnUpdater, columnDensity, companion2.getSetDensity());
        Updater.b(columnUpdater, columnLayoutDirection, companion2.getSetLayoutDirection());
        Updater.b(columnUpdater, columnViewConfiguration, companion2.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        columnMaterializerOf.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-1163856341);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // Spacer with a 22 dp modifier above the icon row.
        SpacerKt.Spacer(SizeKt.m(companion, Dp.f(22)), composerStartRestartGroup, 6);
        Modifier rowModifier = SizeKt.l(companion, 0.0F, 1, null);
        composerStartRestartGroup.startReplaceableGroup(693286680);
        // Row measure policy: children are laid out from the start edge and aligned to the top.
        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density rowDensity = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection rowLayoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0<ComposeUiNode> rowConstructor = companion2.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializerOf = LayoutKt.materializerOf(rowModifier);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startReusableNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(rowConstructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer rowUpdater = Updater.a(composerStartRestartGroup);
        Updater.b(rowUpdater, measurePolicyRowMeasurePolicy, companion2.getSetMeasurePolicy());
        Updater.b(rowUpdater, rowDensity, companion2.getSetDensity());
        Updater.b(rowUpdater, rowLayoutDirection, companion2.getSetLayoutDirection());
        Updater.b(rowUpdater, rowViewConfiguration, companion2.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        rowMaterializerOf.invoke(v0.SkippableUpdater.a(v0.SkippableUpdater.b(composerStartRestartGroup)), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-678309503);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // One 16 dp value shared by the leading spacer and the title's padding modifier.
        float horizontalPadding = 16;
        SpacerKt.Spacer(SizeKt.r(companion, Dp.f(horizontalPadding)), composerStartRestartGroup, 6);
        int backIcon = R.drawable.backButton;
        // Click handler remembered until onBack changes
        composerStartRestartGroup.startReplaceableGroup(1157296644);
        // Compares onBack with the value stored last time. The handler is rebuilt only when onBack
        // differs or nothing is stored yet; otherwise the stored instance goes to the clickable
        // modifier again.
        boolean backChanged = composerStartRestartGroup.changed(onBack);
        Object backClick = composerStartRestartGroup.rememberedValue();
        if (backChanged || backClick == Composer.Companion.getEmpty()) {
            // Forwards a tap on the back icon to onBack.
            final class BackClick extends Lambda implements Function0 {
                BackClick() {
                    super(0);
                }

                public final void onClick() {
                    onBack.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            backClick = new BackClick();
            composerStartRestartGroup.updateRememberedValue(backClick);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // Back icon drawn by TopBarIcon, using the clickable modifier built around the remembered
        // handler.
        TopBarIconKt.TopBarIcon(ClickableKt.e(companion, false, null, null, (Function0) backClick, 7, null), backIcon, false, composerStartRestartGroup, 0, 4);
        // Title text comes from a string resource, shown at 20 sp, bold, in the app font family,
        // with its color taken from a color resource.
        String title = StringResources_androidKt.stringResource(R.string.topBarTitle, composerStartRestartGroup, 0);
        long fontSize = TextUnitKt.getSp(20);
        FontFamily fontFamily = AppFontFamily.getFontFamily();
        FontWeight fontWeight = FontWeight.Companion.getBold();
        int textAlign = TextAlign.Companion.f();
        long titleColor = ColorResources_androidKt.colorResource(R.color.titleText, composerStartRestartGroup, 0);
        TextKt.Text(title, RowScope.a(rowScopeInstance, PaddingKt.j(companion, Dp.f(horizontalPadding), 0.0F, 0.0F, 0.0F, 14, null), 1.0F, false, 2, null), titleColor, fontSize,
                null, fontWeight, fontFamily, 0L, null, TextAlign.g(textAlign), 0L, 0, false, 2, null, null, composerStartRestartGroup, 1772544, 3072, 56720);
        Painter searchPainter = PainterResources_androidKt.painterResource(R.drawable.searchIcon, composerStartRestartGroup, 0);
        float iconSize = 24;
        // The search icon's size modifier is built from the 24 dp iconSize, which also sizes the
        // trailing spacer.
        Modifier searchModifier = SizeKt.p(companion, Dp.f(iconSize));
        // Click handler remembered until openSearch changes
        composerStartRestartGroup.startReplaceableGroup(1157296644);
        // Same remember pattern as the back button: the handler is rebuilt only when openSearch
        // changes or the slot is empty.
        boolean searchChanged = composerStartRestartGroup.changed(openSearch);
        Object searchClick = composerStartRestartGroup.rememberedValue();
        if (searchChanged || searchClick == Composer.Companion.getEmpty()) {
            // Forwards a tap on the search icon to openSearch.
            final class SearchClick extends Lambda implements Function0 {
                SearchClick() {
                    super(0);
                }

                public final void onClick() {
                    openSearch.invoke();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            searchClick = new SearchClick();
            composerStartRestartGroup.updateRememberedValue(searchClick);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // Search icon without content description; a tap reaches openSearch through the remembered
        // handler.
        ImageKt.Image(searchPainter, null, ClickableKt.e(searchModifier, false, null, null, (Function0) searchClick, 7, null), null, null, 0.0F, null, composerStartRestartGroup, 56, 120);
        SpacerKt.Spacer(SizeKt.r(companion, Dp.f(iconSize)), composerStartRestartGroup, 6);
        // Closes the row's two content groups, its node, then its two layout groups, which returns
        // to the column.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // Spacer with a 36 dp modifier between the row and the category list.
        SpacerKt.Spacer(SizeKt.m(companion, Dp.f(36)), composerStartRestartGroup, 6);
        // Category list gets the selected category from the state, the click callback, and the
        // list state and scope shared with ListMovie. clickCategory and listState keep their
        // second and third mask slots, copied with masks 112 and 896.
        CategoryList.listCategories(value.getClickCategory(), clickCategory, listState, coroutineScope, composerStartRestartGroup, (changed & 112) | 4096 | (changed & 896));

        // Closes the column: two content groups, its node, then two layout groups.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // Closes the box the same way, which leaves only the restart group open.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Lets the runtime restart this composable on recomposition
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // Null means no rerun hook is needed; otherwise the lambda below is registered.
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures the arguments so a recomposition can rerun TopBar with a fresh composer and
            // the mask's lowest bit set.
            final class TopBarRestart extends Lambda implements Function2 {
                TopBarRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i13) {
                    MoviesScreenKt.TopBar(value, clickCategory, listState, coroutineScope, openSearch, onBack, composer2, changed | 1);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScopeEndRestartGroup.updateScope(new TopBarRestart());
        }
    }
}
