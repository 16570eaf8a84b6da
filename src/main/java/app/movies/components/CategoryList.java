/*
 * Draws a horizontal row of category buttons and reports taps. listCategories builds a fixed list
 * of four categories and feeds a LazyRow whose per-item body, ItemContentLambda, marks an item
 * selected when it equals the chosen category and calls categoryItem for it. categoryItem takes
 * its colors and text weight from that selected flag, remembers a click handler that passes its
 * category to the caller's callback, and draws a Material Button. Both functions register a
 * restart lambda that calls them again with the same arguments when the composer needs to redraw
 * only that scope.
 */
package app.movies.components;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import l1.Color;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import n0.Arrangement;
import n0.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import n0.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.shape.RoundedCornerShape;
import q0.RoundedCornerShapeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rl.Category;
import rl.CategoryNames;
import s2.TextAlign;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.TextKt;
import t2.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import pl.weldevo.bestlevel.R;

import java.util.List;

public final class CategoryList {

    /**
     * Draws one category button, where z is the selected flag. The bits of i say which arguments
     * the caller already knows to be changed or unchanged; any argument they leave open is
     * compared by the composer here before deciding whether the whole body can be skipped.
     */
    public static final void categoryItem(boolean z, Category category, Function1<? super Category, Unit> function1, LazyListState lazyListState, CoroutineScope coroutineScope, Composer composer, int i) {
        int i2 = i;
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(function1, "clickCategory");
        Intrinsics.checkNotNullParameter(lazyListState, "listState");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Composer startRestartGroup = composer.startRestartGroup(2120918433);
        // No bits of i under mask 14 means the caller supplied no state for z, so the composer
        // compares it: 4 marks it changed, 2 unchanged. The category and callback checks below
        // work the same way with 32/16 and 256/128.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(z) ? 4 : 2) | i;
        }
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changed((Object) category) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= startRestartGroup.changed(function1) ? 256 : 128;
        }
        // Worked case: with i = 0 and nothing changed, i2 = 2 | 16 | 128 = 146 and 146 & 731 =
        // 146, so the body is skipped if the composer allows it; if only z changed, i2 = 148, the
        // mask gives 144 and the button is redrawn.
        if ((i2 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2120918433, i2, -1, "com.example.videoapp.features.youtube.presentation.components.CategoryItem (ListCategory.kt:39)");
            }
            // All three colors are read on every run; colorResource3 is the selected container
            // color and is replaced in the unselected branch, while colorResource4 and
            // colorResource5 become the text color for the selected and unselected cases.
            long colorResource3 = ColorResources_androidKt.colorResource(R.color.categoryContainer, startRestartGroup, 0);
            long colorResource4 = ColorResources_androidKt.colorResource(R.color.white, startRestartGroup, 0);
            long colorResource5 = ColorResources_androidKt.colorResource(R.color.textSecondary, startRestartGroup, 0);
            ButtonDefaults buttonDefaults;
            int colorsChanged;
            // Each branch opens its own replaceable group with a distinct key, so the composer
            // keeps the selected and unselected color setups apart; both are closed by the single
            // endReplaceableGroup after buttonColors.
            if (z) {
                startRestartGroup.startReplaceableGroup(-170761587);
                buttonDefaults = ButtonDefaults.INSTANCE;
                colorsChanged = 32768;
            } else {
                startRestartGroup.startReplaceableGroup(-170761519);
                buttonDefaults = ButtonDefaults.INSTANCE;
                // Unselected items use a fixed container color
                colorResource3 = Color.Companion.d();
                colorsChanged = 32774;
            }
            ButtonColors buttonColors = buttonDefaults.buttonColors(colorResource3, 0L, 0L, 0L, startRestartGroup, colorsChanged, 14);
            startRestartGroup.endReplaceableGroup();
            // The values 32, 12 and 7 go through Dp.f; PaddingKt.d gets 12, 7, 12, 7 in that order
            // and 12 is reused for the rounded corner shape, so changing horizontalPadding changes
            // both.
            Modifier modifier = SizeKt.m(Modifier.Companion, Dp.f(32));
            float horizontalPadding = 12;
            float horizontalDp = Dp.f(horizontalPadding);
            float verticalPadding = 7;
            PaddingValues paddingValues = PaddingKt.d(horizontalDp, Dp.f(verticalPadding), Dp.f(horizontalPadding), Dp.f(verticalPadding));
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.c(Dp.f(horizontalPadding));
            // The click handler is remembered so the Button gets the same Function0 across runs;
            // it is rebuilt only when the callback or category changed or nothing is stored yet,
            // so a tap never reaches an old callback or passes an old category. The single | makes
            // both changed calls run every time.
            startRestartGroup.startReplaceableGroup(511388516);
            boolean changed = startRestartGroup.changed(function1) | startRestartGroup.changed(category);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                final class ClickHandler extends Lambda implements Function0 {
                    ClickHandler() {
                        super(0);
                    }

                    public final void click() {
                        function1.invoke(category);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }
                }

                rememberedValue = new ClickHandler();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // Row content of the button, wrapped by composableLambda under key 1950762929, the
            // same key its body traces with; it reads z, category and the two text colors from the
            // enclosing run.
            final class ButtonContent extends Lambda implements Function3 {
                ButtonContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope Button, Composer composer2, int flags) {
                    Intrinsics.checkNotNullParameter(Button, "$this$Button");
                    if ((flags & 81) != 16 || !composer2.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1950762929, flags, -1, "com.example.videoapp.features.youtube.presentation.components.CategoryItem.<anonymous> (ListCategory.kt:61)");
                        }
                        // The label comes from CategoryNames.getLabel for this category, not from
                        // a string resource.
                        String id = CategoryNames.getLabel(category);
                        long sp = TextUnitKt.getSp(16);
                        FontFamily fontFamily = AppFontFamily.getFontFamily();
                        // Selection flips the styling: selected labels are white with normal
                        // weight, unselected ones use textSecondary and bold.
                        FontWeight fontWeight = z ? FontWeight.Companion.getNormal() : FontWeight.Companion.getBold();
                        int textAlign = TextAlign.Companion.f();
                        TextKt.Text(id,
                                null,
                                z ? colorResource4 : colorResource5,
                                sp,
                                null,
                                fontWeight,
                                fontFamily,
                                0L,
                                null,
                                TextAlign.g(textAlign),
                                0L, 0,
                                false,
                                0,
                                null, null,
                                composer2,
                                1575936,
                                0, 64914);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                }
            }

            ButtonKt.Button((Function0) rememberedValue, modifier, false, null, null, roundedCornerShape, null, buttonColors, paddingValues, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 1950762929, true, new ButtonContent()), startRestartGroup, 905994288, 76);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in this scope can be invalidated; otherwise
        // the lambda below lets the composer re-run just this button.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class CategoryItemRestart extends Lambda implements Function2 {
                CategoryItemRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    // Passes the caller's original i with bit 1 set, not the locally computed i2,
                    // so the changed checks run again on the restart.
                    CategoryList.categoryItem(z, category, function1, lazyListState, coroutineScope, composer2, i | 1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.updateScope(new CategoryItemRestart());
        }
    }

    /**
     * Draws the category row, where category is the currently chosen one and clickCategory
     * receives taps. There is no skip test here, so each run builds the list and the row content
     * anew.
     */
    public static final void listCategories(Category category, Function1<? super Category, Unit> function1, LazyListState lazyListState, CoroutineScope coroutineScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(category, "chooseCategory");
        Intrinsics.checkNotNullParameter(function1, "clickCategory");
        Intrinsics.checkNotNullParameter(lazyListState, "listState");
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Composer startRestartGroup = composer.startRestartGroup(830084688);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(830084688, i, -1, "com.example.videoapp.features.youtube.presentation.components.ListCategory (ListCategory.kt:26)");
        }
        // Fixed order All, Comedy, Action, Drama, and the row shows exactly these four; if the
        // chosen category equals none of them, no button is drawn as selected.
        List listOf = CollectionsKt.listOf(new Category[]{Category.All.INSTANCE, Category.Comedy.INSTANCE, Category.Action.INSTANCE, Category.Drama.INSTANCE});
        final class RowContent extends Lambda implements Function1 {
            RowContent() {
                super(1);
            }

            public final void invoke(LazyListScope LazyRow) {
                Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                // Copies the captured arguments into locals and hands them to ItemContentLambda,
                // which LazyRow calls for indexes 0 to list.size() - 1.
                List<Category> list = listOf;
                Category category2 = category;
                Function1<? super Category, Unit> function12 = function1;
                LazyListState lazyListState2 = lazyListState;
                CoroutineScope coroutineScope2 = coroutineScope;
                int i3 = i;
                NullKeyLambda nullKeyLambda = NullKeyLambda.instance;
                // No item keys; the content type of every item is null
                LazyRow.items(list.size(), null, new ItemKeyLambda(nullKeyLambda, list),
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemContentLambda(list, category2, function12, lazyListState2, coroutineScope2, i3)));
            }

            @Override
            public Object invoke(Object obj) {
                invoke((LazyListScope) obj);
                return Unit.INSTANCE;
            }
        }

        // RowContent is only the registration block: LazyRow runs it to learn the item count and
        // per-item lambdas, then composes items as the row needs them.
        LazyDslKt.LazyRow(null, null, PaddingKt.c(Dp.f(16), 0.0F, 2, null), false, Arrangement.INSTANCE.l(Dp.f(8)), null, null, false, new RowContent(), startRestartGroup, 24960, 235);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ListCategoriesRestart extends Lambda implements Function2 {
                ListCategoriesRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int flags) {
                    // Restarts with the same arguments and the caller's flags with bit 1 set.
                    CategoryList.listCategories(category, function1, lazyListState, coroutineScope, composer2, i | 1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }

            endRestartGroup.updateScope(new ListCategoriesRestart());
        }
    }
}
