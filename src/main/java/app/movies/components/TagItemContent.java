/*
 * Item content for FilterScreen's chosen-tags LazyRow: for the item at index it takes the
 * TagDisplayable from tags and draws it with ListTagsKt.TagItem, passing clearOneTag. A second
 * skip check on the tag itself lets the composer skip the TagItem call when the tag object is
 * unchanged.
 */
package app.movies.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import youtube.TagDisplayable;

public final class TagItemContent extends Lambda implements Function4 {
    final List tags;
    final Function1 clearOneTag;
    final int changed;

    public TagItemContent(List list, Function1 function1, int i) {
        super(4);
        this.tags = list;
        this.clearOneTag = function1;
        this.changed = i;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int i1) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int dirty;
        // Change bits for the scope and the index are added only when i1 lacks them.
        if ((i1 & 0xe) == 0) {
            dirty = (composer.changed($this$items) ? 4 : 2) | i1;
        } else {
            dirty = i1;
        }
        int changedFlag = 32;
        if ((i1 & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            Object item = tags.get(index);
            // itemDirty starts from the scope bits and adds 32 or 16 depending on
            // composer.changed(tag); with the tag unchanged and the composer skipping, TagItem is
            // skipped.
            int itemDirty = dirty & 0xe;
            TagDisplayable tag = (TagDisplayable) item;
            if ((itemDirty & 0x70) == 0) {
                itemDirty |= !composer.changed(tag) ? 16 : changedFlag;
            }
            if ((itemDirty & 0x2d1) == 144 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // TagItem's flags come from itemDirty and from changed, which is FilterScreen's i.
                ListTagsKt.TagItem(tag, clearOneTag, composer, itemDirty >> 3 & 0xe | changed >> 3 & 0x70);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
