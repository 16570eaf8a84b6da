/*
 * Item content for FilterScreen's group LazyColumn. For the item at index it takes the
 * TagListDisplayable from groups and draws TitleTagRow with the group title and the two group
 * callbacks, then TagRow with the group's tags and the two single-tag callbacks. changed holds
 * FilterScreen's i, whose bits are shifted into the flags of both calls.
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

import taglist.TagListDisplayable;

import youtube.TagDisplayable;

public final class TagGroupItemContent extends Lambda implements Function4 {
    final List groups;
    final Function1 addGroupTag;
    final Function1 clearGroupTag;
    final int changed;
    final Function1 addOneTag;
    final Function1 clearOneTag;

    public TagGroupItemContent(List list, Function1 function1, Function1 function12, int i, Function1 function13, Function1 function14) {
        super(4);
        this.groups = list;
        this.addGroupTag = function1;
        this.clearGroupTag = function12;
        this.changed = i;
        this.addOneTag = function13;
        this.clearOneTag = function14;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope $this$items, int index, Composer composer, int i2) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int dirty;
        // dirty gains change bits for the scope and the index when i2 doesn't already carry them;
        // if both report unchanged and the composer is skipping, the item body is skipped.
        if ((i2 & 0xe) == 0) {
            dirty = (composer.changed($this$items) ? 4 : 2) | i2;
        } else {
            dirty = i2;
        }
        if ((i2 & 0x70) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // groups.get throws if index is out of range; the LazyColumn's count is groups.size,
            // taken when the list was filled.
            TagListDisplayable group = (TagListDisplayable) groups.get(index);
            String title = group.getTitle();
            List<TagDisplayable> listTag = group.getListTag();
            Function1 addGroup = addGroupTag;
            Function1 clearGroup = clearGroupTag;
            int groupChanged = changed;
            // Title row first, then the tag row, so each group's header sits directly above its
            // tags.
            FilterScreen.TitleTagRow(title, listTag, addGroup, clearGroup, composer, groupChanged >> 6 & 0x380 | 0x40 | groupChanged >> 6 & 0x1c00);
            List<TagDisplayable> tags = group.getListTag();
            Function1 addTag = addOneTag;
            Function1 clearTag = clearOneTag;
            int tagsChanged = changed;
            FilterScreen.TagRow(tags, addTag, clearTag, composer, tagsChanged & 0x380 | (tagsChanged & 0x70 | 8));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
