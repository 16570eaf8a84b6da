/*
 * Builds the search page from composable functions that call one another. SearchScreen stacks the
 * SearchLabel bar, a t0.m_2.a element and one body: EmptyState, a list of SearchItem history rows,
 * or a ListMovie of results. SearchLabel keeps the edited query in its own remembered state and
 * reports each edit, clear or keyboard action through the caller's callbacks, while row and heart
 * clicks go to chooseVideo and openVideo. Callers repack their changed ints into each callee's
 * argument order, and every composable here re-registers itself through a restart lambda that
 * passes changed | 1.
 */
package app.movies.components;

import androidx.compose.ui.platform.l3_2;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.platform.v3_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import history.SearchHistoryItem;

import java.util.ArrayList;
import java.util.List;

import l1.i1_2;
import l1.j1_2;
import l1.m2_2;

import m2.c0_2;

import n0.b0_2;
import n0.o_2;
import n0.v_2;
import n0.x_2;
import n0.y_2;

import n2.m_2;

import o0.f0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import r0.t_2;

import pl.weldevo.bestlevel.R;

import search.SearchState;
import search.VideoSource;
import search.VideoSourceKt;

import t0.w_2;

import t2.s_2;

import v0.h2_2;
import v0.k1_2;
import v0.m1_2;
import v0.s0_2;
import v0.u1_2;

import youtube.VideoDisplayable;

import z1.e0_2;
import z1.u_2;

public final class SearchScreenKt {
    /**
     * Three VideoDisplayable values built in the static block from identical arguments.
     */
    private static final List<VideoDisplayable> sampleTopHits;
    private static final List<SearchHistoryItem> sampleSearchItems;

    static {
        VideoDisplayable videoDisplayable = new VideoDisplayable("asd", "Title", "CHTitle", "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg", "2022-11-22T18:17:56.852Z", true);
        VideoDisplayable videoDisplayable2 = new VideoDisplayable("asd", "Title", "CHTitle", "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg", "2022-11-22T18:17:56.852Z", true);
        VideoDisplayable videoDisplayable3 = new VideoDisplayable("asd", "Title", "CHTitle", "https://i.ytimg.com/vi/6Jxz9F3CYuo/maxresdefault.jpg", "2022-11-22T18:17:56.852Z", true);
        sampleTopHits = CollectionsKt.listOf(new VideoDisplayable[]{videoDisplayable, videoDisplayable2, videoDisplayable3});
        // Five history entries that all share one id string, none of them liked. The last two also
        // repeat a title, so anything keyed on id or title would see duplicates.
        sampleSearchItems = CollectionsKt.listOf(new SearchHistoryItem[]{new SearchHistoryItem("asd", "title1", false), new SearchHistoryItem("asd", "title2", false), new SearchHistoryItem("asd", "title3", false), new SearchHistoryItem("asd", "title4", false), new SearchHistoryItem("asd", "title4", false)});
    }

    /**
     * Shows the no-results view: a title and a message quoting searchText in an inner block, then
     * a topHitsTitle heading and a ListMovie of videoList wired to clickLike and openVideo. It
     * computes no dirty bits and has no z() skip branch, so every call lays out the whole view.
     * changed is only repacked for ListMovie and handed on to the restart lambda.
     */
    public static final void EmptyState(String searchText, List<VideoDisplayable> videoList,
            Function3<? super String, ? super List<String>, ? super String, Unit> openVideo, Function1<? super String, Unit> clickLike,
            boolean isDarkTheme, v0.j_2 parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(videoList, "videoList");
        Intrinsics.checkNotNullParameter(openVideo, "openVideo");
        Intrinsics.checkNotNullParameter(clickLike, "clickLike");
        // Every call below goes through the composer that q returns for key 1168408999. The
        // restart lambda hands in a new parent composer, and the work repeats from here.
        v0.j_2 composer = parentComposer.q(1168408999);
        // The trace start here and the Y call near the end are both guarded by v0.l_2.O(). The
        // label string only feeds that trace.
        if (v0.l_2.O()) {
            v0.l_2.Z(1168408999, changed, -1,
                    "com.example.app.features.youtube.presentation.components.EmptyState (SearchScreen.kt:166)");
        }
        // Opens the outer block. Each layout block in this file follows the same order: e calls,
        // the policy, three composer.l reads, factory and content from uiNode and the modifier,
        // the u() check, r(), K or E depending on m(), t(), four h2_2.b writes, h(), the content
        // invoke and two more e calls. Later it is closed by I, I, J, I, I, the reverse of its e,
        // e, r, e, e.
        composer.e(-483455358);
        g1.g_2.a_2 modifier = g1.g_2.K1;
        n0.a_2 arrangement = n0.a_2.a;
        n0.a_2.l_2 top = arrangement.e();
        g1.b_2.a_2 alignment = g1.b_2.a;
        e0_2 outerPolicy = n0.f_2.a(top, alignment.f(), composer, 0);
        composer.e(-1323940314);
        t2.d_2 outerDensity = composer.l(r0_2.d());
        t2.q_2 outerLayoutDirection = composer.l(r0_2.i());
        v3_2 outerViewConfiguration = composer.l(r0_2.m());
        b2.f_2.a_2 uiNode = b2.f_2.x1;
        Function0<b2.f_2> outerFactory = uiNode.a();
        Function3<m1_2<b2.f_2>, v0.j_2, Integer, Unit> outerContent = u_2.a(modifier);
        if (!(composer.u() instanceof v0.e_2)) {
            v0.h_2.c();
        }
        composer.r();
        // K with the factory runs only when m() is true, otherwise E. The updater writes after t()
        // run in both cases.
        if (composer.m()) {
            composer.K(outerFactory);
        } else {
            composer.E();
        }
        composer.t();
        // Writes the policy and the three values read from composer.l into the node, each through
        // its own uiNode accessor d, b, c or f.
        v0.j_2 outerUpdater = h2_2.a(composer);
        h2_2.b(outerUpdater, outerPolicy, uiNode.d());
        h2_2.b(outerUpdater, outerDensity, uiNode.b());
        h2_2.b(outerUpdater, outerLayoutDirection, uiNode.c());
        h2_2.b(outerUpdater, outerViewConfiguration, uiNode.f());
        composer.h();
        // The modifier-derived content from u_2.a runs before any child is emitted, which is why
        // the e calls for the children come after it.
        outerContent.invoke(m1_2.a(m1_2.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-1163856341);
        // The inner block uses innerModifier from y_2.l on the base modifier, arrangement b() and
        // alignment c(), and passes flag 54 where the outer block passed 0.
        g1.g_2 innerModifier = y_2.l(modifier, 0.0F, 1, null);
        n0.a_2.e_2 center = arrangement.b();
        g1.b_2.b_3 centerHorizontally = alignment.c();
        composer.e(-483455358);
        e0_2 innerPolicy = n0.f_2.a(center, centerHorizontally, composer, 54);
        composer.e(-1323940314);
        t2.d_2 innerDensity = composer.l(r0_2.d());
        t2.q_2 innerLayoutDirection = composer.l(r0_2.i());
        v3_2 innerViewConfiguration = composer.l(r0_2.m());
        Function0<b2.f_2> innerFactory = uiNode.a();
        Function3<m1_2<b2.f_2>, v0.j_2, Integer, Unit> innerContent = u_2.a(innerModifier);
        if (!(composer.u() instanceof v0.e_2)) {
            v0.h_2.c();
        }
        composer.r();
        if (composer.m()) {
            composer.K(innerFactory);
        } else {
            composer.E();
        }
        composer.t();
        v0.j_2 innerUpdater = h2_2.a(composer);
        h2_2.b(innerUpdater, innerPolicy, uiNode.d());
        h2_2.b(innerUpdater, innerDensity, uiNode.b());
        h2_2.b(innerUpdater, innerLayoutDirection, uiNode.c());
        h2_2.b(innerUpdater, innerViewConfiguration, uiNode.f());
        composer.h();
        innerContent.invoke(m1_2.a(m1_2.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-1163856341);
        // A b0_2.a gap sized 24 above the title. The same size appears again before the top-hits
        // heading.
        b0_2.a(y_2.m(modifier, t2.g_2.f(24)), composer, 6);
        // Title text from the searchEmptyTitle resource, size 16, weight c(), the text color
        // resource and the AppFontFamily font.
        String title = e2.g_2.a(R.string.searchEmptyTitle, composer, 0);
        long titleSize = s_2.c(16);
        m2.l_2 titleFontFamily = new m2.l_2(AppFontFamily.getFontFamily());
        m2.b0_2.a_2 fontWeights = m2.b0_2.c;
        m2.b0_2 titleWeight = fontWeights.c();
        w_2.b(title, null, e2.b_2.a(R.color.text, composer, 0), titleSize, null, titleWeight, titleFontFamily, 0L, null, null, 0L, 0, false, 2, null, null, composer,
                1772544, 3072, 57234);
        b0_2.a(y_2.m(modifier, t2.g_2.f(2)), composer, 6);
        // The message is prefix, a space, the query, a period and a space, then suffix. For
        // searchText "cats" it becomes prefix + " cats. " + suffix. An empty searchText would
        // still leave the spaces and the period, but SearchScreen only calls this with non-empty
        // text.
        String message = e2.g_2.a(R.string.searchEmptyPrefix, composer, 0) + " " + searchText + ". " + e2.g_2.a(R.string.searchEmptySuffix, composer, 0);
        long messageSize = s_2.c(14);
        m2.l_2 messageFontFamily = new m2.l_2(AppFontFamily.getFontFamily());
        m2.b0_2 messageWeight = fontWeights.d();
        s2.h_2.a_2 textAligns = s2.h_2.b;
        int messageAlign = textAligns.a();
        long messageColor = e2.b_2.a(R.color.text, composer, 0);
        // 32 goes into o_2.j's second and fourth arguments for the message. The 0.0F arguments
        // stay as given.
        float messagePadding = 32;
        w_2.b(message, o_2.j(modifier, t2.g_2.f(messagePadding), 0.0F, t2.g_2.f(messagePadding), 0.0F, 10, null), messageColor, messageSize, null, messageWeight, messageFontFamily, 0L, null,
                s2.h_2.g(messageAlign), 0L, 0, false, 0, null, null, composer, 1772592, 0, 64912);
        // Closes the inner block, so the heading and list below belong to the outer block, after
        // the message.
        composer.I();
        composer.I();
        composer.J();
        composer.I();
        composer.I();
        b0_2.a(y_2.m(modifier, t2.g_2.f(24)), composer, 6);
        // Heading from topHitsTitle in the accent color, with 16 in the same two o_2.j arguments
        // as the message's 32.
        String topHitsTitle = e2.g_2.a(R.string.topHitsTitle, composer, 0);
        long topHitsSize = s_2.c(16);
        m2.l_2 topHitsFontFamily = new m2.l_2(AppFontFamily.getFontFamily());
        m2.b0_2 topHitsWeight = fontWeights.d();
        int topHitsAlign = textAligns.a();
        long topHitsColor = e2.b_2.a(R.color.accent, composer, 0);
        float topHitsPadding = 16;
        w_2.b(topHitsTitle, o_2.j(modifier, t2.g_2.f(topHitsPadding), 0.0F, t2.g_2.f(topHitsPadding), 0.0F, 10, null), topHitsColor, topHitsSize, null, topHitsWeight, topHitsFontFamily, 0L, null,
                s2.h_2.g(topHitsAlign), 0L, 0, false, 0, null, null, composer, 1772592, 0, 64912);
        // Repacks changed into ListMovie's argument order. clickLike's bits move from slot 3
        // (0x1c00) down by 6 to slot 1 (0x70), openVideo's move from slot 2 (0x380) up by 3 to
        // slot 3 (0x1c00), and 8 is set in the first slot. Example: a changed of 0x400 becomes
        // 0x10 after the shift.
        ListMoviesKt.ListMovie(videoList, clickLike, f0_2.a(0, 0, composer, 0, 3), openVideo, null, composer, changed >> 6 & 0x70 | 8 | changed << 3 & 0x1c00, 16);
        // Closes the outer block with the reverse of its opening e, e, r, e, e.
        composer.I();
        composer.I();
        composer.J();
        composer.I();
        composer.I();
        if (v0.l_2.O()) {
            v0.l_2.Y();
        }
        // w() may return null, in which case no restart is registered. Otherwise the lambda below
        // is handed to scope.a.
        k1_2 scope = composer.w();
        if (scope != null) {
            // Captures every argument and calls EmptyState again with the same inputs and bit 0 of
            // changed set.
            final class EmptyStateRestart extends Lambda implements Function2 {
                EmptyStateRestart() {
                    super(2);
                }

                public final void invoke(v0.j_2 restartComposer, int ignored) {
                    SearchScreenKt.EmptyState(searchText, videoList, openVideo, clickLike, isDarkTheme, restartComposer, changed | 1);
                }

                /**
                 * Casts the composer, unboxes the Integer and returns Unit.INSTANCE, as the
                 * untyped Function2 signature requires.
                 */
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((v0.j_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new EmptyStateRestart());
        }
    }

    /**
     * Draws the painter for the drawable id icon through k0.w_2.a at size 24. The color passed to
     * j1_2.a_2.b is the iconSelected resource when selected is true and i1_2.b.f() otherwise.
     * defaults is a bit mask: 1 falls back to K1 for modifier, 2 flags the icon slot, and 4 falls
     * back to false for selected. The arguments are compared into dirty, and the body may be
     * skipped.
     */
    public static final void IconList(g1.g_2 modifier, int icon, boolean selected, v0.j_2 parentComposer, int changed, int defaults) {
        int dirty = changed;
        v0.j_2 composer = parentComposer.q(165055653);
        // Bit 1 of defaults keeps the passed modifier for now. K1 replaces it only in the drawing
        // branch, after the skip test.
        int modifierDefault = defaults & 1;
        g1.g_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (composer.M(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            // Icon slot 0x70 gets 32 or 16 from composer.i(icon).
            dirty |= composer.i(icon) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // Selected slot 0x380 gets 256 or 128 from composer.c(selected).
            dirty |= composer.c(selected) ? 256 : 128;
        }
        // Mask 0x2db covers bit 0 and two bits of each slot, and 146 = 2 + 16 + 128, the false
        // code of all three comparisons. The default flags 6, 0x30 and 0x180 also read as 2, 16
        // and 128 under the mask. Example: if M, i and c all return false, dirty is 146, and when
        // s() is true z() runs and nothing is drawn. A restart passes changed | 1, which sets bit
        // 0, so a restart never takes this branch.
        if ((dirty & 0x2db) == 146 && composer.s()) {
            composer.z();
        } else {
            // Defaults apply only here. In the skip branch actualModifier stays as it was passed.
            if (modifierDefault != 0) {
                actualModifier = g1.g_2.K1;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            if (v0.l_2.O()) {
                v0.l_2.Z(165055653, dirty, -1,
                        "com.example.app.features.youtube.presentation.components.IconList (SearchScreen.kt:378)");
            }
            // dirty >> 3 & 0xe moves the icon's slot bits into the first slot of e2.e_2.d. For
            // example, an icon code of 32 becomes 4.
            o1.c_2 painter = e2.e_2.d(icon, composer, dirty >> 3 & 0xe);
            float iconSize = 24;
            k0.w_2.a(painter, null, y_2.q(actualModifier, t2.g_2.f(iconSize), t2.g_2.f(iconSize)), null, null, 0.0F,
                    j1_2.a_2.b(j1_2.b, selected ? e2.b_2.a(R.color.iconSelected, composer, 0) : i1_2.b.f(), 0, 2, null), composer, 56, 56);
            if (v0.l_2.O()) {
                v0.l_2.Y();
            }
        }
        k1_2 scope = composer.w();
        if (scope != null) {
            // Captures the modifier and selected value in effect here. The same defaults mask goes
            // back in, so the default bits are applied again on the next call.
            g1.g_2 restartModifier = actualModifier;
            boolean restartSelected = selected;
            final class IconListRestart extends Lambda implements Function2 {
                IconListRestart() {
                    super(2);
                }

                public final void invoke(v0.j_2 restartComposer, int ignored) {
                    // Repeats IconList with the captured values and bit 0 of changed set.
                    SearchScreenKt.IconList(restartModifier, icon, restartSelected, restartComposer, changed | 1, defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((v0.j_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new IconListRestart());
        }
    }

    /**
     * One history row on a modifier sized 48: a leading painter, a title block given weight 1.0,
     * and a trailing heart painter, with each choice following video.isLike(). Both click handlers
     * call isLike() when clicked, not when composed, so they act on the item's state at that
     * moment. searchIdList is passed to openVideo as it is.
     */
    public static final void SearchItem(SearchHistoryItem video, Function1<? super String, Unit> chooseVideo,
            Function3<? super String, ? super List<String>, ? super String, Unit> openVideo, List<String> searchIdList, v0.j_2 parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(video, "video");
        Intrinsics.checkNotNullParameter(chooseVideo, "chooseVideo");
        Intrinsics.checkNotNullParameter(openVideo, "openVideo");
        Intrinsics.checkNotNullParameter(searchIdList, "searchIdList");
        v0.j_2 composer = parentComposer.q(-2040297310);
        if (v0.l_2.O()) {
            v0.l_2.Z(-2040297310, changed, -1,
                    "com.example.app.features.youtube.presentation.components.SearchItem (SearchScreen.kt:324)");
        }
        g1.g_2.a_2 modifier = g1.g_2.K1;
        // On a row click, chooseVideo runs first with the item's id if the item is not liked.
        // openVideo then always runs with the id, searchIdList and the Search source key. Example:
        // an unliked item "x" produces chooseVideo("x") and then openVideo("x", ids, key).
        final class RowClick extends Lambda implements Function0 {
            RowClick() {
                super(0);
            }

            public final void onClick() {
                if (!video.isLike()) {
                    chooseVideo.invoke(video.getId());
                }
                openVideo.invoke(video.getId(), searchIdList, VideoSourceKt.toKey(VideoSource.Search.INSTANCE));
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // RowClick is passed to k0.k_2.e on the modifier built from y_2.l and a size of 48, and
        // that result becomes the modifier of the block built next.
        g1.g_2 rowModifier = k0.k_2.e(y_2.m(y_2.l(modifier, 0.0F, 1, null), t2.g_2.f(48)), false, null, null, new RowClick(), 7, null);
        composer.e(693286680);
        n0.a_2 arrangement = n0.a_2.a;
        n0.a_2.d_2 start = arrangement.d();
        g1.b_2.a_2 alignment = g1.b_2.a;
        // The policy uses arrangement d() and alignment g(), the same pair SearchLabel uses for
        // its outer block.
        e0_2 rowPolicy = v_2.a(start, alignment.g(), composer, 0);
        composer.e(-1323940314);
        t2.d_2 rowDensity = composer.l(r0_2.d());
        t2.q_2 rowLayoutDirection = composer.l(r0_2.i());
        v3_2 rowViewConfiguration = composer.l(r0_2.m());
        b2.f_2.a_2 uiNode = b2.f_2.x1;
        Function0<b2.f_2> rowFactory = uiNode.a();
        Function3<m1_2<b2.f_2>, v0.j_2, Integer, Unit> rowContent = u_2.a(rowModifier);
        if (!(composer.u() instanceof v0.e_2)) {
            v0.h_2.c();
        }
        composer.r();
        if (composer.m()) {
            composer.K(rowFactory);
        } else {
            composer.E();
        }
        composer.t();
        v0.j_2 rowUpdater = h2_2.a(composer);
        h2_2.b(rowUpdater, rowPolicy, uiNode.d());
        h2_2.b(rowUpdater, rowDensity, uiNode.b());
        h2_2.b(rowUpdater, rowLayoutDirection, uiNode.c());
        h2_2.b(rowUpdater, rowViewConfiguration, uiNode.f());
        composer.h();
        rowContent.invoke(m1_2.a(m1_2.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-678309503);
        x_2 rowScope = x_2.a;
        // b0_2.a gaps of 16 sit at both ends of the row, and gaps of 8 sit between the leading
        // painter, the title and the heart.
        float edgeSpace = 16;
        b0_2.a(y_2.r(modifier, t2.g_2.f(edgeSpace)), composer, 6);
        // The drawable and the selected flag both follow isLike(), so a liked row shows
        // icSearchLiked in the iconSelected color.
        int leadingIcon = video.isLike() ? R.drawable.icSearchLiked : R.drawable.icSearch;
        boolean liked = video.isLike();
        float iconPadding = 12;
        // changed 6 fills IconList's modifier slot, so IconList does not compare the modifier.
        // defaults 0 keeps all three arguments as given.
        IconList(o_2.j(modifier, 0.0F, t2.g_2.f(iconPadding), 0.0F, t2.g_2.f(iconPadding), 5, null), leadingIcon, liked, composer, 6, 0);
        float gap = 8;
        b0_2.a(y_2.r(modifier, t2.g_2.f(gap)), composer, 6);
        // The title block gets weight 1.0 from n0.w_2.a in rowScope, with false, and its content
        // uses arrangement b().
        g1.g_2 titleModifier = n0.w_2.a(rowScope, y_2.j(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
        n0.a_2.e_2 center = arrangement.b();
        composer.e(-483455358);
        e0_2 titlePolicy = n0.f_2.a(center, alignment.f(), composer, 6);
        composer.e(-1323940314);
        t2.d_2 titleDensity = composer.l(r0_2.d());
        t2.q_2 titleLayoutDirection = composer.l(r0_2.i());
        v3_2 titleViewConfiguration = composer.l(r0_2.m());
        Function0<b2.f_2> titleFactory = uiNode.a();
        Function3<m1_2<b2.f_2>, v0.j_2, Integer, Unit> titleContent = u_2.a(titleModifier);
        if (!(composer.u() instanceof v0.e_2)) {
            v0.h_2.c();
        }
        composer.r();
        if (composer.m()) {
            composer.K(titleFactory);
        } else {
            composer.E();
        }
        composer.t();
        v0.j_2 titleUpdater = h2_2.a(composer);
        h2_2.b(titleUpdater, titlePolicy, uiNode.d());
        h2_2.b(titleUpdater, titleDensity, uiNode.b());
        h2_2.b(titleUpdater, titleLayoutDirection, uiNode.c());
        h2_2.b(titleUpdater, titleViewConfiguration, uiNode.f());
        composer.h();
        titleContent.invoke(m1_2.a(m1_2.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-1163856341);
        String title = video.getTitle();
        // The base style comes from t0.r_2.a.c(composer, 8).d(), and the color, weight d() and
        // font family are passed next to it.
        h2.f0_2 titleStyle = t0.r_2.a.c(composer, 8).d();
        composer.e(-1287434216);
        // Liked titles use the accent color and other titles use i1_2.b.f(). The choice sits in
        // its own e/I group.
        long titleColor = video.isLike() ? e2.b_2.a(R.color.accent, composer, 0) : i1_2.b.f();
        composer.I();
        m2.l_2 fontFamily = new m2.l_2(AppFontFamily.getFontFamily());
        w_2.b(title, null, titleColor, 0L, null, m2.b0_2.c.d(), fontFamily, 0L, null, null, 0L, 0, false, 0, null, titleStyle, composer, 1769472, 0,
                32666);
        composer.I();
        composer.I();
        composer.J();
        composer.I();
        composer.I();
        b0_2.a(y_2.r(modifier, t2.g_2.f(gap)), composer, 6);
        // Heart click, in the opposite order to RowClick. For an unliked item openVideo runs first
        // and chooseVideo after it; for a liked item only chooseVideo runs. So chooseVideo runs on
        // every heart click, and openVideo runs on every row click.
        final class LikeClick extends Lambda implements Function0 {
            LikeClick() {
                super(0);
            }

            public final void onClick() {
                if (!video.isLike()) {
                    openVideo.invoke(video.getId(), searchIdList, VideoSourceKt.toKey(VideoSource.Search.INSTANCE));
                }
                chooseVideo.invoke(video.getId());
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        // LikeClick goes through k0.k_2.e before o_2.j adds 12 in the second and fourth arguments.
        // Filled or outline drawable and the selected flag both follow isLike(). changed 0 leaves
        // every slot for IconList to compare itself.
        IconList(o_2.j(k0.k_2.e(modifier, false, null, null, new LikeClick(), 7, null), 0.0F, t2.g_2.f(iconPadding), 0.0F, t2.g_2.f(iconPadding), 5, null),
                video.isLike() ? R.drawable.icHeartFilled : R.drawable.icHeartOutline, video.isLike(), composer, 0, 0);
        b0_2.a(y_2.r(modifier, t2.g_2.f(edgeSpace)), composer, 6);
        composer.I();
        composer.I();
        composer.J();
        composer.I();
        composer.I();
        if (v0.l_2.O()) {
            v0.l_2.Y();
        }
        k1_2 scope = composer.w();
        if (scope != null) {
            final class SearchItemRestart extends Lambda implements Function2 {
                SearchItemRestart() {
                    super(2);
                }

                public final void invoke(v0.j_2 restartComposer, int ignored) {
                    // Repeats SearchItem with the same four arguments and bit 0 of changed set.
                    SearchScreenKt.SearchItem(video, chooseVideo, openVideo, searchIdList, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((v0.j_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new SearchItemRestart());
        }
    }

    /**
     * Search bar: an outer block holding a back painter, then a weighted field block whose text
     * field gets its hint or clear button from DecorationBox. text only seeds the remembered
     * state. After that, only ValueChange and ClearSearchClick write it, so a later, different
     * text argument does not replace what is shown. Edits and clears are reported through
     * onSearchQueryChanged, and the keyboard action calls changeSearchView.
     */
    public static final void SearchLabel(String text, Function1<? super String, Unit> onSearchQueryChanged, Function0<Unit> onBack,
            Function0<Unit> changeSearchView, v0.j_2 parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onSearchQueryChanged, "onSearchQueryChanged");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(changeSearchView, "changeSearchView");
        v0.j_2 composer = parentComposer.q(1631273740);
        // Slots 0xe, 0x70, 0x380 and 0x1c00 hold text, onSearchQueryChanged, onBack and
        // changeSearchView. Each empty slot gets the higher code (4, 32, 256, 2048) when M returns
        // true and the lower one (2, 16, 128, 1024) otherwise.
        if ((changed & 0xe) == 0) {
            dirty = (composer.M(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.M(onSearchQueryChanged) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.M(onBack) ? 256 : 128;
        }
        int fullDirty = (changed & 0x1c00) == 0 ? dirty | (composer.M(changeSearchView) ? 2048 : 1024) : dirty;
        // 1170 = 2 + 16 + 128 + 1024, the lower codes of all four arguments, under mask 0x16db,
        // which also covers bit 0. A restart's changed | 1 sets bit 0, so a restart always
        // redraws.
        if ((fullDirty & 0x16db) == 1170 && composer.s()) {
            composer.z();
        } else {
            if (v0.l_2.O()) {
                v0.l_2.Z(1631273740, fullDirty, -1,
                        "com.example.app.features.youtube.presentation.components.SearchLabel (SearchScreen.kt:215)");
            }
            // May be null. SearchAction checks for null before calling a().
            l3_2 keyboardController = androidx.compose.ui.platform.k1_2.a_6.b(composer, 8);
            composer.e(-492369756);
            // The field state is created only when f() returns the marker value v0.j_2.a.a(), and
            // is then stored with F. On any other result the stored object is used, which keeps an
            // edit across passes.
            Object rememberedState = composer.f();
            v0.j_2.a_2 composerCompanion = v0.j_2.a;
            if (rememberedState == composerCompanion.a()) {
                String initialText = text.length() == 0 ? "" : text;
                rememberedState = u1_2.g(new n2.b0_2(initialText, 0L, null, 6, null), null, 2, null);
                composer.F(rememberedState);
            }
            composer.I();
            s0_2 searchTextState = (s0_2) rememberedState;
            long textColor;
            if (getSearchText(searchTextState).f().length() == 0) {
                composer.e(578841083);
                textColor = i1_2.k(e2.b_2.a(R.color.text, composer, 0), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
            } else {
                composer.e(578841107);
                textColor = e2.b_2.a(R.color.text, composer, 0);
            }
            composer.I();
            c0_2 defaultFontFamily = m2.l_2.c.b();
            long fontSize = s_2.c(16);
            // The style carries the color chosen above, size 16 and the m2.l_2.c.b() font family.
            // It is built anew on every drawing pass.
            h2.f0_2 textStyle = new h2.f0_2(textColor, fontSize, null, null, null, defaultFontFamily, null, 0L, null, null, null, 0L, null, null, null,
                    null, 0L, null, 262108, null);
            g1.g_2.a_2 modifier = g1.g_2.K1;
            // The outer block's modifier is y_2.l on the base modifier with size 62. The whole bar
            // sits inside this block.
            g1.g_2 rowModifier = y_2.m(y_2.l(modifier, 0.0F, 1, null), t2.g_2.f(62));
            composer.e(693286680);
            n0.a_2 arrangement = n0.a_2.a;
            n0.a_2.d_2 start = arrangement.d();
            g1.b_2.a_2 alignment = g1.b_2.a;
            e0_2 rowPolicy = v_2.a(start, alignment.g(), composer, 0);
            composer.e(-1323940314);
            t2.d_2 rowDensity = composer.l(r0_2.d());
            t2.q_2 rowLayoutDirection = composer.l(r0_2.i());
            v3_2 rowViewConfiguration = composer.l(r0_2.m());
            b2.f_2.a_2 uiNode = b2.f_2.x1;
            Function0<b2.f_2> rowFactory = uiNode.a();
            Function3<m1_2<b2.f_2>, v0.j_2, Integer, Unit> rowContent = u_2.a(rowModifier);
            if (!(composer.u() instanceof v0.e_2)) {
                v0.h_2.c();
            }
            composer.r();
            if (composer.m()) {
                composer.K(rowFactory);
            } else {
                composer.E();
            }
            composer.t();
            v0.j_2 rowUpdater = h2_2.a(composer);
            h2_2.b(rowUpdater, rowPolicy, uiNode.d());
            h2_2.b(rowUpdater, rowDensity, uiNode.b());
            h2_2.b(rowUpdater, rowLayoutDirection, uiNode.c());
            h2_2.b(rowUpdater, rowViewConfiguration, uiNode.f());
            composer.h();
            rowContent.invoke(m1_2.a(m1_2.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(-678309503);
            x_2 rowScope = x_2.a;
            float edgeSpace = 16;
            b0_2.a(y_2.r(modifier, t2.g_2.f(edgeSpace)), composer, 6);
            // The back block uses arrangement e() and alignment f(), and holds a b0_2.a gap of 22
            // followed by the back painter.
            g1.g_2 backColumnModifier = y_2.j(modifier, 0.0F, 1, null);
            composer.e(-483455358);
            e0_2 backColumnPolicy = n0.f_2.a(arrangement.e(), alignment.f(), composer, 0);
            composer.e(-1323940314);
            t2.d_2 backDensity = composer.l(r0_2.d());
            t2.q_2 backLayoutDirection = composer.l(r0_2.i());
            v3_2 backViewConfiguration = composer.l(r0_2.m());
            Function0<b2.f_2> backFactory = uiNode.a();
            Function3<m1_2<b2.f_2>, v0.j_2, Integer, Unit> backContent = u_2.a(backColumnModifier);
            if (!(composer.u() instanceof v0.e_2)) {
                v0.h_2.c();
            }
            composer.r();
            if (composer.m()) {
                composer.K(backFactory);
            } else {
                composer.E();
            }
            composer.t();
            v0.j_2 backUpdater = h2_2.a(composer);
            h2_2.b(backUpdater, backColumnPolicy, uiNode.d());
            h2_2.b(backUpdater, backDensity, uiNode.b());
            h2_2.b(backUpdater, backLayoutDirection, uiNode.c());
            h2_2.b(backUpdater, backViewConfiguration, uiNode.f());
            composer.h();
            backContent.invoke(m1_2.a(m1_2.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(-1163856341);
            b0_2.a(y_2.m(modifier, t2.g_2.f(22)), composer, 6);
            int backIcon = R.drawable.icBack;
            // BackClick is remembered with onBack as its key. It is rebuilt when M(onBack) is true
            // or when the stored slot still holds the marker; otherwise the stored instance is
            // reused.
            composer.e(1157296644);
            boolean backChanged = composer.M(onBack);
            Object backClick = composer.f();
            if (backChanged || backClick == composerCompanion.a()) {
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
                composer.F(backClick);
            }
            composer.I();
            g1.g_2 backModifier = k0.k_2.e(modifier, false, null, null, (Function0) backClick, 7, null);
            // defaults 4 sets IconList's selected fallback, so selected ends up false and its slot
            // reads 0x180. changed 0 makes IconList compare both the modifier and the icon.
            IconList(backModifier, backIcon, false, composer, 0, 4);
            composer.I();
            composer.I();
            composer.J();
            composer.I();
            composer.I();
            // 12 separates the back block from the field block and is reused as the field's first
            // o_2.j argument.
            float fieldGap = 12;
            b0_2.a(y_2.r(modifier, t2.g_2.f(fieldGap)), composer, 6);
            // The field block gets weight 1.0 through n0.w_2.a. It is the only weighted child of
            // the outer block.
            g1.g_2 fieldColumnModifier = n0.w_2.a(rowScope, y_2.j(modifier, 0.0F, 1, null), 1.0F, false, 2, null);
            composer.e(-483455358);
            e0_2 fieldColumnPolicy = n0.f_2.a(arrangement.e(), alignment.f(), composer, 0);
            composer.e(-1323940314);
            t2.d_2 fieldColumnDensity = composer.l(r0_2.d());
            t2.q_2 fieldColumnLayoutDirection = composer.l(r0_2.i());
            v3_2 fieldColumnViewConfiguration = composer.l(r0_2.m());
            Function0<b2.f_2> fieldColumnFactory = uiNode.a();
            Function3<m1_2<b2.f_2>, v0.j_2, Integer, Unit> fieldColumnContent = u_2.a(fieldColumnModifier);
            if (!(composer.u() instanceof v0.e_2)) {
                v0.h_2.c();
            }
            composer.r();
            if (composer.m()) {
                composer.K(fieldColumnFactory);
            } else {
                composer.E();
            }
            composer.t();
            v0.j_2 fieldColumnUpdater = h2_2.a(composer);
            h2_2.b(fieldColumnUpdater, fieldColumnPolicy, uiNode.d());
            h2_2.b(fieldColumnUpdater, fieldColumnDensity, uiNode.b());
            h2_2.b(fieldColumnUpdater, fieldColumnLayoutDirection, uiNode.c());
            h2_2.b(fieldColumnUpdater, fieldColumnViewConfiguration, uiNode.f());
            composer.h();
            fieldColumnContent.invoke(m1_2.a(m1_2.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(-1163856341);
            b0_2.a(y_2.m(modifier, t2.g_2.f(edgeSpace)), composer, 6);
            // Size 36, passed through i1.d_2.a with q0.g_2.c(8), and then given k0.e_2.b with
            // i1_2.b.f() passed through i1_2.k at 0.1.
            g1.g_2 fieldShape = i1.d_2.a(y_2.m(modifier, t2.g_2.f(36)), q0.g_2.c(t2.g_2.f(8)));
            i1_2.a_2 colors = i1_2.b;
            g1.g_2 fieldBackground = k0.e_2.b(fieldShape, i1_2.k(colors.f(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null), null, 2, null);
            g1.b_2.c_2 verticalAlignment = alignment.d();
            n0.a_2.e_2 center = arrangement.b();
            composer.e(693286680);
            // The inner field block uses arrangement b() with alignment d() and flag 54, and holds
            // only the text field.
            e0_2 fieldRowPolicy = v_2.a(center, verticalAlignment, composer, 54);
            composer.e(-1323940314);
            t2.d_2 fieldRowDensity = composer.l(r0_2.d());
            t2.q_2 fieldRowLayoutDirection = composer.l(r0_2.i());
            v3_2 fieldRowViewConfiguration = composer.l(r0_2.m());
            Function0<b2.f_2> fieldRowFactory = uiNode.a();
            Function3<m1_2<b2.f_2>, v0.j_2, Integer, Unit> fieldRowContent = u_2.a(fieldBackground);
            if (!(composer.u() instanceof v0.e_2)) {
                v0.h_2.c();
            }
            composer.r();
            if (composer.m()) {
                composer.K(fieldRowFactory);
            } else {
                composer.E();
            }
            composer.t();
            v0.j_2 fieldRowUpdater = h2_2.a(composer);
            h2_2.b(fieldRowUpdater, fieldRowPolicy, uiNode.d());
            h2_2.b(fieldRowUpdater, fieldRowDensity, uiNode.b());
            h2_2.b(fieldRowUpdater, fieldRowLayoutDirection, uiNode.c());
            h2_2.b(fieldRowUpdater, fieldRowViewConfiguration, uiNode.f());
            composer.h();
            fieldRowContent.invoke(m1_2.a(m1_2.b(composer)), composer, 0);
            composer.e(2058660585);
            composer.e(-678309503);
            // Reads the field value for this pass. ValueChange and ClearSearchClick write the
            // state that later passes read here.
            n2.b0_2 fieldValue = getSearchText(searchTextState);
            // Only the fourth argument is set, to m_2.b.g().
            t_2 keyboardOptions = new t_2(0, false, 0, m_2.b.g(), 7, null);
            composer.e(511388516);
            // Keyed on both changeSearchView and keyboardController. The non-short-circuit | makes
            // both M calls run on every pass.
            boolean searchActionChanged = composer.M(changeSearchView) | composer.M(keyboardController);
            Object searchAction = composer.f();
            if (searchActionChanged || searchAction == composerCompanion.a()) {
                final class SearchAction extends Lambda implements Function1 {
                    SearchAction() {
                        super(1);
                    }

                    /**
                     * On the keyboard action, changeSearchView runs first, and then a() is called
                     * on the controller if there is one. The query is not passed here; the caller
                     * already has it from onSearchQueryChanged.
                     */
                    public final void invoke(r0.r_2 receiver) {
                        Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
                        changeSearchView.invoke();
                        l3_2 controller = keyboardController;
                        if (controller != null) {
                            controller.a();
                        }
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((r0.r_2) o);
                        return Unit.INSTANCE;
                    }
                }
                searchAction = new SearchAction();
                composer.F(searchAction);
            }
            composer.I();
            Function1 onSearch = (Function1) searchAction;
            // SearchAction fills the fifth of the six action arguments, and the rest stay null.
            r0.s_2 keyboardActions = new r0.s_2(null, null, null, null, onSearch, null, 47, null);
            // y_2.l on the base modifier, with fieldGap 12 as o_2.j's first argument.
            g1.g_2 fieldModifier = o_2.j(y_2.l(modifier, 0.0F, 1, null), t2.g_2.f(fieldGap), 0.0F, 0.0F, 0.0F, 14, null);
            // The cursor brush uses i1_2.b.f(), the same base color that the field background uses
            // at 0.1.
            m2_2 cursorBrush = new m2_2(colors.f(), null);
            composer.e(511388516);
            // Keyed on the state object and the callback, again with | so that both comparisons
            // run.
            boolean valueChangeChanged = composer.M(searchTextState) | composer.M(onSearchQueryChanged);
            Object onValueChange = composer.f();
            if (valueChangeChanged || onValueChange == composerCompanion.a()) {
                final class ValueChange extends Lambda implements Function1 {
                    ValueChange() {
                        super(1);
                    }

                    /**
                     * Stores the whole new value in the state first, then passes its f() string
                     * out, so the callback runs after the field already holds the edit.
                     */
                    public final void invoke(n2.b0_2 it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        SearchScreenKt.setSearchText(searchTextState, it);
                        onSearchQueryChanged.invoke(it.f());
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((n2.b0_2) o);
                        return Unit.INSTANCE;
                    }
                }
                onValueChange = new ValueChange();
                composer.F(onValueChange);
            }
            composer.I();
            // Decoration for the text field: a block holding either the hint content (empty query)
            // or the clear content, followed by the innerTextField the field supplies.
            final class DecorationBox extends Lambda implements Function3 {
                DecorationBox() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o2, Object o3) {
                    invoke((Function2) o, (v0.j_2) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Function2<? super v0.j_2, ? super Integer, Unit> innerTextField, v0.j_2 boxComposer, int boxChanged) {
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // Only innerTextField is compared here, with codes 4 or 2. The skip test 0x5b
                    // == 18 needs bit 0 clear, that slot at 2, and the caller's second slot at 16.
                    if ((boxChanged & 0xe) == 0) {
                        boxChanged |= boxComposer.M(innerTextField) ? 4 : 2;
                    }
                    if ((boxChanged & 0x5b) == 18 && boxComposer.s()) {
                        boxComposer.z();
                    } else {
                        if (v0.l_2.O()) {
                            v0.l_2.Z(410993422, boxChanged, -1,
                                    "com.example.app.features.youtube.presentation.components.SearchLabel.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:273)");
                        }
                        g1.g_2.a_2 boxModifierBase = g1.g_2.K1;
                        g1.g_2 boxModifier = y_2.l(boxModifierBase, 0.0F, 1, null);
                        boxComposer.e(733328855);
                        g1.b_2.a_2 boxAlignment = g1.b_2.a;
                        // The block policy comes from alignment h() with false.
                        e0_2 boxPolicy = n0.c_2.h(boxAlignment.h(), false, boxComposer, 0);
                        boxComposer.e(-1323940314);
                        t2.d_2 boxDensity = boxComposer.l(r0_2.d());
                        t2.q_2 boxLayoutDirection = boxComposer.l(r0_2.i());
                        v3_2 boxViewConfiguration = boxComposer.l(r0_2.m());
                        b2.f_2.a_2 boxNode = b2.f_2.x1;
                        Function0<b2.f_2> boxFactory = boxNode.a();
                        Function3<m1_2<b2.f_2>, v0.j_2, Integer, Unit> boxContent = u_2.a(boxModifier);
                        if (!(boxComposer.u() instanceof v0.e_2)) {
                            v0.h_2.c();
                        }
                        boxComposer.r();
                        if (boxComposer.m()) {
                            boxComposer.K(boxFactory);
                        } else {
                            boxComposer.E();
                        }
                        boxComposer.t();
                        v0.j_2 boxUpdater = h2_2.a(boxComposer);
                        h2_2.b(boxUpdater, boxPolicy, boxNode.d());
                        h2_2.b(boxUpdater, boxDensity, boxNode.b());
                        h2_2.b(boxUpdater, boxLayoutDirection, boxNode.c());
                        h2_2.b(boxUpdater, boxViewConfiguration, boxNode.f());
                        boxComposer.h();
                        boxContent.invoke(m1_2.a(m1_2.b(boxComposer)), boxComposer, 0);
                        boxComposer.e(2058660585);
                        boxComposer.e(-2137368960);
                        // Only an empty string selects the hint content. Any other text, even a
                        // single space, selects the clear content.
                        if (SearchScreenKt.getSearchText(searchTextState).f().length() == 0) {
                            // Empty query: show the hint text with a search icon
                            boxComposer.e(1373084);
                            boxComposer.e(693286680);
                            e0_2 hintRowPolicy = v_2.a(n0.a_2.a.d(), boxAlignment.g(), boxComposer, 0);
                            boxComposer.e(-1323940314);
                            t2.d_2 hintDensity = boxComposer.l(r0_2.d());
                            t2.q_2 hintLayoutDirection = boxComposer.l(r0_2.i());
                            v3_2 hintViewConfiguration = boxComposer.l(r0_2.m());
                            Function0<b2.f_2> hintFactory = boxNode.a();
                            Function3<m1_2<b2.f_2>, v0.j_2, Integer, Unit> hintContent = u_2.a(boxModifierBase);
                            if (!(boxComposer.u() instanceof v0.e_2)) {
                                v0.h_2.c();
                            }
                            boxComposer.r();
                            if (boxComposer.m()) {
                                boxComposer.K(hintFactory);
                            } else {
                                boxComposer.E();
                            }
                            boxComposer.t();
                            v0.j_2 hintUpdater = h2_2.a(boxComposer);
                            h2_2.b(hintUpdater, hintRowPolicy, boxNode.d());
                            h2_2.b(hintUpdater, hintDensity, boxNode.b());
                            h2_2.b(hintUpdater, hintLayoutDirection, boxNode.c());
                            h2_2.b(hintUpdater, hintViewConfiguration, boxNode.f());
                            boxComposer.h();
                            hintContent.invoke(m1_2.a(m1_2.b(boxComposer)), boxComposer, 0);
                            boxComposer.e(2058660585);
                            boxComposer.e(-678309503);
                            // The hint text gets weight 1.0 in rowScope, followed by the search
                            // painter at size 24 in the iconSelected color and a b0_2.a gap of 8.
                            g1.g_2 hintModifier = n0.w_2.a(x_2.a, boxModifierBase, 1.0F, false, 2, null);
                            String hint = e2.g_2.a(R.string.searchHint, boxComposer, 0);
                            long hintSize = s_2.c(16);
                            m2.b0_2 hintWeight = m2.b0_2.c.d();
                            w_2.b(hint, hintModifier, i1_2.k(e2.b_2.a(R.color.text, boxComposer, 0), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), hintSize,
                                    null, hintWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, boxComposer, 199680, 0,
                                    65488);
                            o1.c_2 searchPainter = e2.e_2.d(R.drawable.icSearch, boxComposer, 0);
                            float iconSize = 24;
                            k0.w_2.a(searchPainter, null, y_2.q(boxModifierBase, t2.g_2.f(iconSize), t2.g_2.f(iconSize)), null, null, 0.0F,
                                    j1_2.a_2.b(j1_2.b, e2.b_2.a(R.color.iconSelected, boxComposer, 0), 0, 2, null), boxComposer, 440, 56);
                            b0_2.a(y_2.r(boxModifierBase, t2.g_2.f(8)), boxComposer, 6);
                        } else {
                            // Non-empty query: show a clear button at the end
                            boxComposer.e(1374247);
                            // Arrangement c() on y_2.l of the base modifier. It holds only the
                            // clear painter and a gap of 8.
                            g1.g_2 clearRowModifier = y_2.l(boxModifierBase, 0.0F, 1, null);
                            n0.a_2.d_2 end = n0.a_2.a.c();
                            boxComposer.e(693286680);
                            e0_2 clearRowPolicy = v_2.a(end, boxAlignment.g(), boxComposer, 6);
                            boxComposer.e(-1323940314);
                            t2.d_2 clearDensity = boxComposer.l(r0_2.d());
                            t2.q_2 clearLayoutDirection = boxComposer.l(r0_2.i());
                            v3_2 clearViewConfiguration = boxComposer.l(r0_2.m());
                            Function0<b2.f_2> clearFactory = boxNode.a();
                            Function3<m1_2<b2.f_2>, v0.j_2, Integer, Unit> clearContent = u_2.a(clearRowModifier);
                            if (!(boxComposer.u() instanceof v0.e_2)) {
                                v0.h_2.c();
                            }
                            boxComposer.r();
                            if (boxComposer.m()) {
                                boxComposer.K(clearFactory);
                            } else {
                                boxComposer.E();
                            }
                            boxComposer.t();
                            v0.j_2 clearUpdater = h2_2.a(boxComposer);
                            h2_2.b(clearUpdater, clearRowPolicy, boxNode.d());
                            h2_2.b(clearUpdater, clearDensity, boxNode.b());
                            h2_2.b(clearUpdater, clearLayoutDirection, boxNode.c());
                            h2_2.b(clearUpdater, clearViewConfiguration, boxNode.f());
                            boxComposer.h();
                            clearContent.invoke(m1_2.a(m1_2.b(boxComposer)), boxComposer, 0);
                            boxComposer.e(2058660585);
                            boxComposer.e(-678309503);
                            o1.c_2 clearPainter = e2.e_2.d(R.drawable.icClear, boxComposer, 0);
                            float iconSize = 24;
                            g1.g_2 clearSize = y_2.q(boxModifierBase, t2.g_2.f(iconSize), t2.g_2.f(iconSize));
                            float iconPadding = 4;
                            g1.g_2 clearModifier = o_2.j(clearSize, 0.0F, t2.g_2.f(iconPadding), 0.0F, t2.g_2.f(iconPadding), 5, null);
                            // ClearSearchClick is keyed the same way as ValueChange, on the state
                            // and onSearchQueryChanged, and is reused while neither comparison
                            // reports a change.
                            boxComposer.e(511388516);
                            boolean clearChanged = boxComposer.M(searchTextState) | boxComposer.M(onSearchQueryChanged);
                            Object clearClick = boxComposer.f();
                            if (clearChanged || clearClick == v0.j_2.a.a()) {
                                clearClick = new ClearSearchClick(onSearchQueryChanged, searchTextState);
                                boxComposer.F(clearClick);
                            }
                            boxComposer.I();
                            // The clear painter gets a null color argument and the remembered
                            // click through k0.k_2.e. It has size 24 with 4 in o_2.j's second and
                            // fourth arguments.
                            k0.w_2.a(clearPainter, null, k0.k_2.e(clearModifier, false, null, null, (Function0) clearClick, 7, null), null, null,
                                    0.0F, null, boxComposer, 56, 120);
                            b0_2.a(y_2.r(boxModifierBase, t2.g_2.f(8)), boxComposer, 6);
                        }
                        boxComposer.I();
                        boxComposer.I();
                        boxComposer.J();
                        boxComposer.I();
                        boxComposer.I();
                        boxComposer.I();
                        // innerTextField is invoked inside the same block, after the hint or clear
                        // content, and only the first slot (0xe) of boxChanged is passed on.
                        innerTextField.invoke(boxComposer, boxChanged & 0xe);
                        boxComposer.I();
                        boxComposer.I();
                        boxComposer.J();
                        boxComposer.I();
                        boxComposer.I();
                        if (v0.l_2.O()) {
                            v0.l_2.Y();
                        }
                    }
                }
            }
            // r0.b_2.a gets the value, ValueChange, the modifier, the style, the options, the
            // actions, true, 1, the cursor brush and the decoration. c1.c_2.b wraps DecorationBox
            // with key 410993422, the same number DecorationBox uses for its own trace call.
            r0.b_2.a(fieldValue, (Function1) onValueChange, fieldModifier, false, false, textStyle, keyboardOptions, keyboardActions, true, 1, null, null, null, cursorBrush,
                    (Function3) c1.c_2.b(composer, 410993422, true, new DecorationBox()), composer, r0.s_2.h << 21 | 0x36000180, 24576, 7192);
            // Closes the inner field block and then the field block, each with I, I, J, I, I.
            composer.I();
            composer.I();
            composer.J();
            composer.I();
            composer.I();
            composer.I();
            composer.I();
            composer.J();
            composer.I();
            composer.I();
            // A closing gap of 16, matching the one before the back block, and then the outer
            // block is closed.
            b0_2.a(y_2.r(modifier, t2.g_2.f(edgeSpace)), composer, 6);
            composer.I();
            composer.I();
            composer.J();
            composer.I();
            composer.I();
            if (v0.l_2.O()) {
                v0.l_2.Y();
            }
        }
        k1_2 scope = composer.w();
        if (scope != null) {
            final class SearchLabelRestart extends Lambda implements Function2 {
                SearchLabelRestart() {
                    super(2);
                }

                public final void invoke(v0.j_2 restartComposer, int ignored) {
                    // Repeats SearchLabel with the same four arguments. The remembered field state
                    // is not reset by this.
                    SearchScreenKt.SearchLabel(text, onSearchQueryChanged, onBack, changeSearchView, restartComposer, changed | 1);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((v0.j_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new SearchLabelRestart());
        }
    }

    /**
     * Every read of the field state in SearchLabel and DecorationBox goes through here.
     */
    private static final n2.b0_2 getSearchText(s0_2<n2.b0_2> state) {
        return state.getValue();
    }

    /**
     * The only writer of the field state, called from ValueChange and ClearSearchClick.
     */
    private static final void setSearchText(s0_2<n2.b0_2> state, n2.b0_2 value) {
        state.setValue(value);
    }

    /**
     * Top-level search page. changed holds three bits per argument from text to searchState, with
     * slot k at 0x7 << (1 + 3k), and changed1 holds searchVideo and visible. Non-empty text with
     * an empty videoList shows EmptyState with topHits. Otherwise a searchState equal to History
     * shows videoList as history rows, and any other state shows searchVideo in ListMovie.
     */
    public static final void SearchScreen(String text, List<SearchHistoryItem> videoList, Function1<? super String, Unit> onSearchQueryChanged,
            Function3<? super String, ? super List<String>, ? super String, Unit> openVideo, Function0<Unit> onBack, List<VideoDisplayable> topHits,
            Function1<? super String, Unit> chooseVideo, Function1<? super String, Unit> clickLike, Function0<Unit> changeSearchView, SearchState searchState, List<VideoDisplayable> searchVideo,
            boolean visible, v0.j_2 parentComposer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(videoList, "videoList");
        Intrinsics.checkNotNullParameter(onSearchQueryChanged, "onSearchQueryChanged");
        Intrinsics.checkNotNullParameter(openVideo, "openVideo");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(topHits, "topHits");
        Intrinsics.checkNotNullParameter(chooseVideo, "chooseVideo");
        Intrinsics.checkNotNullParameter(clickLike, "clickLike");
        Intrinsics.checkNotNullParameter(changeSearchView, "changeSearchView");
        Intrinsics.checkNotNullParameter(searchState, "searchState");
        Intrinsics.checkNotNullParameter(searchVideo, "searchVideo");
        v0.j_2 composer = parentComposer.q(703818784);
        if (v0.l_2.O()) {
            v0.l_2.Z(703818784, changed, changed1,
                    "com.example.app.features.youtube.presentation.components.SearchScreen (SearchScreen.kt:126)");
        }
        composer.e(-483455358);
        g1.g_2.a_2 modifier = g1.g_2.K1;
        n0.a_2 arrangement = n0.a_2.a;
        e0_2 columnPolicy = n0.f_2.a(arrangement.e(), g1.b_2.a.f(), composer, 0);
        composer.e(-1323940314);
        t2.d_2 density = composer.l(r0_2.d());
        t2.q_2 layoutDirection = composer.l(r0_2.i());
        v3_2 viewConfiguration = composer.l(r0_2.m());
        b2.f_2.a_2 uiNode = b2.f_2.x1;
        Function0<b2.f_2> factory = uiNode.a();
        Function3<m1_2<b2.f_2>, v0.j_2, Integer, Unit> columnContent = u_2.a(modifier);
        if (!(composer.u() instanceof v0.e_2)) {
            v0.h_2.c();
        }
        composer.r();
        if (composer.m()) {
            composer.K(factory);
        } else {
            composer.E();
        }
        composer.t();
        v0.j_2 updater = h2_2.a(composer);
        h2_2.b(updater, columnPolicy, uiNode.d());
        h2_2.b(updater, density, uiNode.b());
        h2_2.b(updater, layoutDirection, uiNode.c());
        h2_2.b(updater, viewConfiguration, uiNode.f());
        composer.h();
        columnContent.invoke(m1_2.a(m1_2.b(composer)), composer, 0);
        composer.e(2058660585);
        composer.e(-1163856341);
        // textBits is the text slot, and shifted is changed >> 3. Both are reused when repacking
        // for SearchLabel and for EmptyState.
        int textBits = changed & 0xe;
        int shifted = changed >> 3;
        // onSearchQueryChanged moves from slot 2 to slot 1 through shifted & 0x70. onBack moves
        // from slot 4 (bits 13 to 15) to slot 2 through >> 6, and changeSearchView from slot 8
        // (bits 25 to 27) to slot 3 through >> 15. Example: a changed of 0x2000 for onBack arrives
        // as 0x80.
        SearchLabel(text, onSearchQueryChanged, onBack, changeSearchView, composer, shifted & 0x70 | textBits | changed >> 6 & 0x380 | changed >> 15 & 0x1c00);
        // t0.m_2.a with the divider color and t2.g_2.f(0.2), placed between the bar and the body.
        t0.m_2.a(null, e2.b_2.a(R.color.divider, composer, 0), t2.g_2.f((float) 0.2), 0.0F, composer, 384, 9);
        // Examples: text "a" with an empty videoList shows EmptyState whatever searchState is.
        // Text "" with an empty videoList falls to the else branch, where History shows an empty
        // list.
        if (text.length() > 0 && videoList.isEmpty()) {
            composer.e(1196504703);
            // The text slot stays as it is, and 0x40 fills the list slot. openVideo moves from
            // slot 3 to slot 2 through shifted & 0x380, and clickLike from slot 7 to slot 3
            // through >> 12. visible moves from changed1's slot 1 up to slot 4 (0xe000) through <<
            // 9, since it is passed as isDarkTheme.
            EmptyState(text, topHits, openVideo, clickLike, visible, composer, textBits | 0x40 | shifted & 0x380 | changed >> 12 & 0x1c00 | changed1 << 9 & 0xe000);
        } else {
            composer.e(1196504884);
            // Compared with Intrinsics.areEqual against History.INSTANCE. Any other SearchState
            // value reaches ListMovie.
            if (Intrinsics.areEqual(searchState, SearchState.History.INSTANCE)) {
                composer.e(1196504935);
                // Items are spaced with arrangement l(16), and o_2.c adds 12 around the list.
                n0.a_2.e_2 spacing = arrangement.l(t2.g_2.f(16));
                final class HistoryListContent extends Lambda implements Function1 {
                    HistoryListContent() {
                        super(1);
                    }

                    public final void invoke(o0.b0_2 lazyListScope) {
                        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                        List<SearchHistoryItem> items = videoList;
                        NoContentType contentType = NoContentType.INSTANCE;
                        // Registers videoList.size() items with null keys, content types from
                        // ItemContentType and content from HistoryItemContent. items is passed as
                        // both the row source and the id source, so each row's id list covers the
                        // whole history in list order.
                        lazyListScope.c(items.size(), null, new ItemContentType(contentType, items),
                                (Function4) c1.c_2.c(-632812321, true, new HistoryItemContent(items, chooseVideo, openVideo, items, changed)));
                    }

                    @Override
                    public Object invoke(Object o) {
                        invoke((o0.b0_2) o);
                        return Unit.INSTANCE;
                    }
                }
                // o0.f_2.a gets the o_2.c value, the spacing and HistoryListContent. Its other
                // arguments are null or false.
                o0.f_2.a(null, null, o_2.c(0.0F, t2.g_2.f(12), 1, null), false, spacing, null, null, false, new HistoryListContent(), composer,
                        24960, 235);
            } else {
                composer.e(1196505265);
                // clickLike moves from slot 7 (bits 22 to 24) down by 18 to slot 1 (0x70),
                // openVideo stays in slot 3 (0x1c00), and 8 fills the first slot.
                ListMoviesKt.ListMovie(searchVideo, clickLike, f0_2.a(0, 0, composer, 0, 3), openVideo, null, composer, changed >> 18 & 0x70 | 8 | changed & 0x1c00, 16);
            }
            composer.I();
        }
        composer.I();
        composer.I();
        composer.I();
        composer.J();
        composer.I();
        composer.I();
        if (v0.l_2.O()) {
            v0.l_2.Y();
        }
        k1_2 scope = composer.w();
        if (scope != null) {
            final class SearchScreenRestart extends Lambda implements Function2 {
                SearchScreenRestart() {
                    super(2);
                }

                public final void invoke(v0.j_2 restartComposer, int ignored) {
                    // Repeats SearchScreen with all arguments, changed | 1, and changed1 left as
                    // it is.
                    SearchScreenKt.SearchScreen(text, videoList, onSearchQueryChanged, openVideo, onBack, topHits, chooseVideo, clickLike, changeSearchView, searchState, searchVideo, visible, restartComposer, changed | 1, changed1);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((v0.j_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new SearchScreenRestart());
        }
    }

    /**
     * Clear action built in DecorationBox. It writes an empty value into the field state, then
     * reports "" through onSearchQueryChanged, in the same order as ValueChange.
     */
    private static final class ClearSearchClick extends Lambda implements Function0 {
        final Function1<String, Unit> onSearchQueryChanged;
        final s0_2<n2.b0_2> searchTextState;

        ClearSearchClick(Function1<? super String, Unit> onSearchQueryChanged, s0_2<n2.b0_2> searchTextState) {
            super(0);
            // The cast narrows the wildcard type for storage, and onClick only ever passes a
            // String.
            this.onSearchQueryChanged = (Function1<String, Unit>) onSearchQueryChanged;
            this.searchTextState = searchTextState;
        }

        public final void onClick() {
            SearchScreenKt.setSearchText(searchTextState, new n2.b0_2("", 0L, null, 6, null));
            onSearchQueryChanged.invoke("");
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }

    /**
     * A content-type function that returns null for every element. Its single INSTANCE is shared
     * by every history list.
     */
    private static final class NoContentType extends Lambda implements Function1 {
        static final NoContentType INSTANCE = new NoContentType();

        NoContentType() {
            super(1);
        }

        @Override
        public final Void invoke(Object o) {
            return null;
        }
    }

    /**
     * Turns a per-element content-type function into a per-index one: invoke(i) looks up
     * items.get(i) and passes the element on. An index outside the list throws from get.
     */
    private static final class ItemContentType extends Lambda implements Function1 {
        final Function1 contentType;
        final List items;

        ItemContentType(Function1 contentType, List items) {
            super(1);
            this.contentType = contentType;
            this.items = items;
        }

        public final Object invoke(int index) {
            return contentType.invoke(items.get(index));
        }

        @Override
        public Object invoke(Object o) {
            return invoke(((Number) o).intValue());
        }
    }

    /**
     * Draws one history row: reads the item at index, collects all history ids, and calls
     * SearchItem with the callbacks captured from SearchScreen. changed is SearchScreen's packed
     * int, used to carry the bits for chooseVideo and openVideo.
     */
    private static final class HistoryItemContent extends Lambda implements Function4 {
        final List items;
        final Function1 chooseVideo;
        final Function3 openVideo;
        /**
         * In HistoryListContent this is the same list as items, and it is read only to collect
         * every id.
         */
        final List idSource;
        final int changed;

        HistoryItemContent(List items, Function1 chooseVideo, Function3 openVideo, List idSource, int changed) {
            super(4);
            this.items = items;
            this.chooseVideo = chooseVideo;
            this.openVideo = openVideo;
            this.idSource = idSource;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2, Object o3) {
            invoke((o0.g_2) o, ((Number) o1).intValue(), (v0.j_2) o2, ((Number) o3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(o0.g_2 itemScope, int index, v0.j_2 itemComposer, int itemChanged) {
            Intrinsics.checkNotNullParameter(itemScope, "$this$items");
            int dirty;
            // Slot 0 tracks itemScope with codes 4 or 2, and slot 1 tracks the index with codes 32
            // or 16. The skip test needs 146 = 2 + 16 + 128 with bit 0 clear.
            if ((itemChanged & 0xe) == 0) {
                dirty = (itemComposer.M(itemScope) ? 4 : 2) | itemChanged;
            } else {
                dirty = itemChanged;
            }
            if ((itemChanged & 0x70) == 0) {
                dirty |= itemComposer.i(index) ? 32 : 16;
            }
            if ((dirty & 0x2db) == 146 && itemComposer.s()) {
                itemComposer.z();
            } else {
                if (v0.l_2.O()) {
                    v0.l_2.Z(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
                }
                // The element is fetched by index and cast to SearchHistoryItem, so a list holding
                // any other type fails at this cast.
                Object element = items.get(index);
                int itemDirty = dirty & 0xe;
                SearchHistoryItem item = (SearchHistoryItem) element;
                if ((itemDirty & 0x70) == 0) {
                    itemDirty |= !itemComposer.M(item) ? 16 : 32;
                }
                if ((itemDirty & 0x2d1) == 144 && itemComposer.s()) {
                    itemComposer.z();
                } else {
                    // Collects the ids in list order into an ArrayList pre-sized through
                    // collectionSizeOrDefault(source, 10). This runs each time a row is composed,
                    // so each row gets its own list of every id, duplicates included.
                    Iterable source = (Iterable) idSource;
                    ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
                    for (SearchHistoryItem historyItem : (Iterable<SearchHistoryItem>) source) {
                        ids.add(historyItem.getId());
                    }
                    // The item's comparison code moves from slot 1 (0x30) to slot 0 through >> 3,
                    // and 0x1000 fills the id list slot. chooseVideo comes from SearchScreen's
                    // slot 6 (bits 19 to 21) through >> 15, and openVideo from slot 3 through >>
                    // 3.
                    SearchScreenKt.SearchItem(item, chooseVideo, openVideo, ids, itemComposer, itemDirty >> 3 & 0xe | 0x1000 | changed >> 15 & 0x70 | changed >> 3 & 0x380);
                }
                if (v0.l_2.O()) {
                    v0.l_2.Y();
                }
            }
        }
    }
}
