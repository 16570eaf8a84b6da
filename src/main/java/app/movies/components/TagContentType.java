/*
 * Maps a lazy-row index to a content type by fetching the tag at that index and passing it to the
 * wrapped function; ListTag wraps NullContentType.
 */
package app.movies.components;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TagContentType extends Lambda implements Function1 {
   final Function1 contentType;
   final List tags;

   public TagContentType(Function1 contentType, List tags) {
      super(1);
      this.contentType = contentType;
      this.tags = tags;
   }

   public final Object contentTypeAt(int index) {
      return this.contentType.invoke(this.tags.get(index));
   }

   @Override
   public Object invoke(Object index) {
      return this.contentTypeAt(((Number) index).intValue());
   }
}
