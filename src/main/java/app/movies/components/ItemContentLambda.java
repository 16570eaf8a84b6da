/*
 * Per-item body for the category LazyRow. It keeps the list, the chosen category, the click
 * callback, the list state, the coroutine scope and the outer flags; for each index LazyRow
 * requests, it looks up that category and calls CategoryList.categoryItem with a selected flag.
 * First it folds the item scope and index into change flags and skips when these show nothing new.
 */
package app.movies.components;

import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rl.Category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ItemContentLambda extends Lambda implements Function4 {

        final List list;

        final Category chooseCategory;

        final Function1 clickCategory;

        final LazyListState listState;

        final CoroutineScope coroutineScope;

        /**
         * The flags listCategories received; some of its bits are shifted into categoryItem's
         * flags below.
         */
        final int flags;

        public ItemContentLambda(List list, Category category, Function1 function1, LazyListState lazyListState, CoroutineScope coroutineScope, int i) {
            super(4);
            this.list = list;
            this.chooseCategory = category;
            this.clickCategory = function1;
            this.listState = lazyListState;
            this.coroutineScope = coroutineScope;
            this.flags = i;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
            invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(LazyItemScope items, int index, Composer composer, int i) {
            int changed;
            Intrinsics.checkNotNullParameter(items, "$this$items");
            // 4/2 record whether the item scope changed and 32/16 whether the index changed; the
            // body is skipped only when the flags masked with 731 equal 146 and the composer is
            // skipping.
            if ((i & 14) == 0) {
                changed = (composer.changed(items) ? 4 : 2) | i;
            } else {
                changed = i;
            }
            int categoryChanged = 32;
            if ((i & 112) == 0) {
                changed |= composer.changed(index) ? 32 : 16;
            }
            if ((changed & 731) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
                }
                // index comes from LazyRow, which got list.size() as its count, so it stays inside
                // the list.
                Object item = this.list.get(index);
                int itemChanged = changed & 14;
                Category category = (Category) item;
                if ((itemChanged & 112) == 0) {
                    itemChanged |= !composer.changed(category) ? 16 : categoryChanged;
                }
                if ((itemChanged & 721) == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Selected means equal to the chosen category by equals, via
                    // Intrinsics.areEqual.
                    boolean z = Intrinsics.areEqual(category, this.chooseCategory);
                    Function1 function1 = this.clickCategory;
                    LazyListState lazyListState = this.listState;
                    CoroutineScope coroutineScope = this.coroutineScope;
                    // Worked case: with outer flags 16, i2 << 3 is 128, which passes the 896 mask,
                    // so categoryItem treats the callback's change state as supplied and skips its
                    // own check. No bits under 14 are ever set here, so categoryItem always
                    // compares z itself.
                    int i2 = this.flags;
                    // Forward the category change bit and the caller's click/state bits
                    CategoryList.categoryItem(z, category, function1, lazyListState, coroutineScope, composer, itemChanged & 112 | 32768 | i2 << 3 & 896 | i2 << 3 & 7168);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
