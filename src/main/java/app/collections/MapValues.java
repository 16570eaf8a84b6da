/*
 * A collection view over the values held by a MapBuilder. Lookups, size, iteration, clearing and
 * removal all go to the builder, so they reflect and change the same entries as the other views of
 * it. Adding is refused outright. Bulk removal and retention first run the builder's mutability
 * check and then use the inherited versions.
 */
package app.collections;

import java.util.Collection;
import java.util.Iterator;

import base.AbstractMutableCollection;
import kotlin.jvm.internal.Intrinsics;

public final class MapValues<V> extends AbstractMutableCollection<V> {
   private final MapBuilder<?, V> backing;

   public MapValues(MapBuilder<?, V> backing) {
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.backing = backing;
   }

   public boolean add(V element) {
      throw new UnsupportedOperationException();
   }

   public boolean addAll(Collection<? extends V> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      throw new UnsupportedOperationException();
   }

   public void clear() {
      this.backing.clear();
   }

   public boolean contains(Object element) {
      return this.backing.containsValue(element);
   }

   @Override
   public int getSize() {
      return this.backing.size();
   }

   public boolean isEmpty() {
      return this.backing.isEmpty();
   }

   public Iterator<V> iterator() {
      return this.backing.valuesIterator();
   }

   public boolean remove(Object element) {
      // Passes the builder's boolean straight through, whereas key removal in MapKeySet compares
      // an int result against zero.
      return this.backing.removeValue((V) element);
   }

   public boolean removeAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.checkIsMutable();
      return super.removeAll(elements);
   }

   public boolean retainAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.checkIsMutable();
      return super.retainAll(elements);
   }
}
