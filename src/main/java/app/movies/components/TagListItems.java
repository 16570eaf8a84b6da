/*
 * Draws the tag entries of ListTag's lazy row. invoke unpacks the lazy-list arguments, and
 * TagItemContent fetches the tag at the given index and calls TagItem with it and the clear-one
 * callback. The flag logic decides whether the item body may be skipped. It also rewrites the
 * caller's change bits into the slot layout TagItem expects.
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

public final class TagListItems extends Lambda implements Function4 {
   final List tags;
   final Function1 onClickTag;
   final int changed;

   public TagListItems(final List tags, final Function1 onClickTag, final int changed) {
      super(4);
      this.tags = tags;
      this.onClickTag = onClickTag;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object itemScope, Object index, Object composer, Object flags) {
      this.TagItemContent((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) flags).intValue());
      return Unit.INSTANCE;
   }

   public final void TagItemContent(LazyItemScope itemScope, int index, Composer composer, int flags) {
      int scopeFlags = flags;
      Intrinsics.checkNotNullParameter(itemScope, "$this$items");
      // The item scope uses mask 14 and the index uses mask 112. Unknown slots are resolved with
      // changed(): 4 or 32 means changed, 2 or 16 means same.
      if ((flags & 14) == 0) {
         if (composer.changed(itemScope)) {
            scopeFlags = flags | 4;
         } else {
            scopeFlags = flags | 2;
         }
      }

      int dirty = scopeFlags;
      if ((flags & 112) == 0) {
         if (composer.changed(index)) {
            dirty = scopeFlags | 32;
         } else {
            dirty = scopeFlags | 16;
         }
      }

      // 731 covers the force bit and the three slots; 146 is 2 + 16 + 128, meaning all three
      // report unchanged. Only then, while the composer is skipping, is the item left as it was.
      if ((dirty & 731) != 146 || !composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
         }

         // ListTag declares exactly tags.size items, so the index ranges from 0 to size - 1.
         Object item = this.tags.get(index);
         int itemFlags = dirty & 14;
         TagDisplayable tag = (TagDisplayable) item;
         int tagFlags;
         if ((itemFlags & 112) == 0) {
            if (composer.changed(tag)) {
               tagFlags = 32;
            } else {
               tagFlags = 16;
            }

            tagFlags = itemFlags | tagFlags;
         } else {
            tagFlags = itemFlags;
         }

         if ((tagFlags & 721) != 144 || !composer.getSkipping()) {
            int shifted = tagFlags >> 3;
            // tagFlags >> 3 moves the tag's slot (16 or 32) into TagItem's first slot (2 or 4).
            // changed >> 3 & 112 moves ListTag's clearOneTag bits (mask 896) into TagItem's second
            // slot, so 256 becomes 32.
            ListTagsKt.TagItem(tag, this.onClickTag, composer, shifted & 14 | this.changed >> 3 & 112);
         } else {
            composer.skipToGroupEnd();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }
   }
}
