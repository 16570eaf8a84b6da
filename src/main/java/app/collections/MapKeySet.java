/*
 * A mutable set view that forwards every operation to a MapBuilder holding the actual keys, so
 * changes made through this set and through the builder are the same change. Single-element add
 * and remove read the builder's int result and treat any non-negative value as success. The bulk
 * operations run the builder's mutability check and then fall back to the inherited versions. seal
 * calls the builder's build and returns this same object typed as a Set.
 */
package app.collections;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import base.AbstractMutableSet;
import kotlin.jvm.internal.Intrinsics;

public final class MapKeySet<E> extends AbstractMutableSet<E> implements Serializable {
   private final MapBuilder<E, ?> backing;

   public MapKeySet(MapBuilder<E, ?> backing) {
      Intrinsics.checkNotNullParameter(backing, "backing");
      this.backing = backing;
   }

   public MapKeySet() {
      // Gives the set its own new builder, shared with no other view.
      this(new MapBuilder());
   }

   public boolean add(E element) {
      return this.backing.addKey(element) >= 0;
   }

   public boolean addAll(Collection<? extends E> elements) {
      Intrinsics.checkNotNullParameter(elements, "elements");
      this.backing.checkIsMutable();
      return super.addAll(elements);
   }

   public void clear() {
      this.backing.clear();
   }

   public boolean contains(Object element) {
      return this.backing.containsKey(element);
   }

   @Override
   public int getSize() {
      return this.backing.size();
   }

   public final Set<E> seal() {
      this.backing.build();
      Set object = (Set)this;
      return object;
   }

   public boolean isEmpty() {
      return this.backing.isEmpty();
   }

   public Iterator<E> iterator() {
      return this.backing.keysIterator();
   }

   public boolean remove(Object element) {
      return this.backing.removeKey((E) element) >= 0;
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
