/*
 * Function that maps any item to null, shared through INSTANCE; ListTag uses it for the content
 * type of every tag.
 */
package app.movies.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullContentType extends Lambda implements Function1 {
   public static final NullContentType INSTANCE = new NullContentType();

   public NullContentType() {
      super(1);
   }

   @Override
   public final Void invoke(Object item) {
      return null;
   }
}
