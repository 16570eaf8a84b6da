/*
 * Adds the java.util.Map views and bulk operations to the index-based storage of g_2. entrySet,
 * keySet and values each create one view on the first call and cache it in the fields i, j and k.
 * Every view works by position: key-side code calls k, value-side code calls o, removals call m,
 * and sizes come from the inherited d. The key set delegates containsAll, removeAll, retainAll and
 * toArray to p, r, s and t, and the values view reuses t.
 */
package h0;

import java.lang.reflect.Array;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class a_2<K, V> extends g_2<K,V> implements Map<K,V> {

    public a_2(final g_2 map) {
        super(map);
    }


    public a_2(final int size) {
        super(size);
    }


    public a_2() {
        super();
    }

    /**
     * Set equality for the key set. The same reference is equal; another Set is equal when the
     * sizes match and set1 contains all of its elements. Anything else is unequal, including a
     * containsAll that throws NullPointerException or ClassCastException. Example: {a,b} equals
     * {b,a}, but not {a}, because the sizes differ.
     */
    final static <T> boolean q(Set<T> set1, final Object object) {
        if (set1 == object){
            return true;
        }

        if ((object instanceof Set)) {
            final Set<?> collection = (Set<?>)object;

            try {
                return set1.size()==collection.size() && set1.containsAll(collection);
            } catch (final NullPointerException unused) {
                return false;
            } catch (final ClassCastException unused2) {
                return false;
            }
        }
        return false;
    }

    /**
     * Cached entry-set view. The field i and the method i coexist, because Java keeps field and
     * method names apart.
     */
    a_3 i;

    @Override
    public Set<Map.Entry<K,V>> entrySet() {
        a_3 result = i;
        if (result == null) {
            result = new a_3();
            i = result;
        }
        return result;
    }

    /**
     * Entry set whose iterator hands out d_2 cursors and whose size is d. AbstractSet's contains,
     * remove and similar operations run through that iterator.
     */
    final class a_3 extends AbstractSet<Map.Entry<K,V>> {

        public a_3() {
        }

        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new d_2();
        }

        @Override
        public int size() {
            return a_2.this.d;
        }

    }

    /**
     * A single object is both the iterator and the entry it yields. Because next returns this, a
     * stored entry reports the newer position after a later next. Entry methods throw
     * IllegalStateException unless next has run since the last remove. The field c is the current
     * index, b is the last index still to reach, and the flag d marks a current entry; that flag
     * shadows the outer d.
     */
    final class d_2 implements Iterator<Map.Entry<K,V>>, Map.Entry<K,V> {

        boolean d;
        int b;
        int c;


        /**
         * Starts before index 0. For example, an outer d of 3 gives b=2, so next yields indices 0,
         * 1 and 2; an outer d of 0 gives b=-1, and hasNext is false at once.
         */
        d_2() {
            b = a_2.this.d - 1;
            c = -1;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            c++;
            d = true;
            return this;
        }

        @Override
        public boolean equals(final Object object) {
            if (!d) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            if (!(object instanceof Map.Entry)){
                return false;
            }

            final Map.Entry<K, V> entry = (Map.Entry<K,V>)object;
            // Qualified as h0.c_2 because inside a_2 the simple name c_2 means the key-set class
            // below.
            return (h0.c_2.c(entry.getKey(), k(c)))
                    && (h0.c_2.c(entry.getValue(), o(c)));
        }

        @Override
        public K getKey() {
            if (!d) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            return k(c);
        }

        @Override
        public V getValue() {
            if (!d) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            return o(c);
        }

        @Override
        public boolean hasNext() {
            return c < b;
        }

        @Override
        public int hashCode() {
            if (!d) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            final K key = k(c);
            final V value = o(c);
            // XORs the key hash with the value hash, counting null as 0, as the Map.Entry contract
            // requires.
            return (key == null ? 0 : key.hashCode())
                    ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public void remove() {
            if (!d) {
                throw new IllegalStateException();
            }
            // c and b both drop by one after m(c). Example: with b=2 and c=0, remove leaves c=-1
            // and b=1, so next yields index 0 again and iteration ends after index 1. Clearing the
            // flag makes a second remove throw.
            m(c);
            c--;
            b--;
            d = false;
        }

        @Override
        public V setValue(final V object) {
            if (!d) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            return n(c,object);
        }

        @Override
        public String toString() {
            // Goes through getKey and getValue, so printing the entry before next or after remove
            // throws IllegalStateException.
            return getKey() + "=" + getValue();
        }
    }

    c_2 j;

    @Override
    public Set<K> keySet() {
        c_2 result = j;
        if (result == null) {
            result = new c_2();
            j = result;
        }
        return result;
    }

    /**
     * Key set backed by the map. clear and remove change the map, while add and addAll throw
     * UnsupportedOperationException.
     */
    final class c_2 implements Set<K> {

        public boolean add(final K object) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(final Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            a_2.this.clear();
        }

        public boolean contains(final Object object) {
            return containsKey(object);
        }

        public boolean containsAll(final Collection<?> collection) {
            return p(collection);
        }

        public boolean equals(final Object object) {
            return q(this, object);
        }

        /**
         * Sums the key hashes, counting null as 0, which follows the Set hashCode rule so the
         * result matches any Set with the same keys.
         */
        public int hashCode() {
            int result = 0;
            for (int i = a_2.this.d-1; i >= 0; i--) {
                final K key = k(i);
                result += key == null ? 0 : key.hashCode();
            }
            return result;
        }

        public boolean isEmpty() {
            return a_2.this.isEmpty();
        }

        public Iterator<K> iterator() {
            return new b_2();
        }

        public boolean remove(final Object object) {
            // Removes at the position reported by f, and does nothing when that position is
            // negative.
            final int index = f(object);
            if (index >= 0) {
                m(index);
                return true;
            }
            return false;
        }

        public boolean removeAll(final Collection<?> collection) {
            return r(collection);
        }

        public boolean retainAll(final Collection<?> collection) {
            return s(collection);
        }

        public int size() {
            return a_2.this.d;
        }

        public Object[] toArray() {
            int cnt = a_2.this.d;
            Object[] result = new Object[cnt];

            for (int i = 0; i < cnt; i++) {
                result[i] = k(i);
            }
            return result;
        }

        public <T> T[] toArray(final T[] objArr) {
            return t(objArr, 0);
        }

    }

    /**
     * Named in full as h0.d_2 because inside a_2 the simple name d_2 means the entry cursor. It is
     * given d, takes elements from k and removes through m.
     */
    final class b_2 extends h0.d_2<K> {

        public b_2() {
            super(a_2.this.d);
        }

        @Override
        protected K a(final int loc) {
            return a_2.this.k(loc);
        }

        @Override
        protected void b(final int loc) {
            a_2.this.m(loc);
        }

    }

    /**
     * An empty collection gives true, and the loop stops at the first element that fails
     * containsKey.
     */
    public boolean p(final Collection<?> collection) {
        for (Object key : collection) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void putAll(final Map<? extends K,? extends V> map) {
        // c receives d plus the incoming count before any put. For example, d=4 with 3 entries
        // passes 7, even when some of those keys already exist.
        c(d+map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Returns whether d changed, so duplicate or absent keys have no effect. Example: d=5 and {x,
     * x, y} with only x present leaves d=4 and returns true.
     */
    public boolean r(final Collection<?> collection) {
        int initialSize = d;

        for (final Object object : collection ) {
            remove(object);
        }
        return initialSize != d;
    }

    public boolean s(final Collection<?> collection) {
        final int startSize = d;

        // Visits each starting index once, from the last down to 0, and removes those whose key
        // the collection lacks.
        for (int i = startSize - 1; i >= 0; i--) {
            if (!collection.contains(k(i))) {
                m(i);
            }
        }
        return startSize != d;
    }

    @SuppressWarnings("unchecked")
    <T> T[] t(T[] array, final int offset) {
        final int size = d;
        // An array that is too short is replaced, through reflection, by one of the same component
        // type that is exactly d long. A long enough array is filled in place.
        if (array.length < size) {
            Class<?> ct = array.getClass().getComponentType();
            array = (T[]) Array.newInstance(ct, size);
        }
        for (int i = 0; i < size; i++) {
            // Reads slot 2i plus offset of c: the key set passes offset 0 (even slots) and the
            // values view passes 1 (odd slots). With offset 1 and i=2, slot 5 is read.
            array[i] = (T) c[(i << 1) + offset];
        }

        // Spare room gets a null right after the last element, as Collection.toArray requires;
        // later slots keep their contents.
        if (array.length > size) {
            array[size] = null;
        }

        return array;
    }

    /**
     * Cached values view. The field shares its name with the method k, which Java allows.
     */
    e_2 k;

    @Override
    public Collection<V> values() {
        e_2 result = k;
        if (result == null) {
            result = new e_2();
            k = result;
        }
        return result;
    }

    final class e_2 implements Collection<V> {

        e_2() {
        }

        public boolean add(final V object) {
            throw new UnsupportedOperationException();
        }

        public boolean addAll(final Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        public void clear() {
            a_2.this.clear();
        }

        public boolean contains(final Object object) {
            // Calls the method i, not the field of the same name; a negative result makes contains
            // false.
            return i(object) >= 0;
        }

        public boolean containsAll(final Collection<?> collection) {
            for (Object value : collection) {
                if (!contains(value)) {
                    return false;
                }
            }
            return true;
        }

        public boolean isEmpty() {
            return a_2.this.isEmpty();
        }

        public Iterator<V> iterator() {
            return new f_2();
        }

        public boolean remove(final Object object) {
            final int index = i(object);
            if (index >= 0) {
                m(index);
                return true;
            }
            return false;
        }

        public boolean removeAll(final Collection<?> collection) {
            int size = a_2.this.d;
            boolean result = false;

            for (int i = 0; i < size; i++) {
                if (collection.contains(o(i))) {
                    // After m(i), i and size both step back so that the same index is tested
                    // again. Example: size 3 with a match at i=0 gives i=-1, then 0 after the loop
                    // step, with size 2.
                    m(i);
                    i--;
                    size--;
                    result = true;
                }
            }
            return result;
        }

        public boolean retainAll(final Collection<?> collection) {
            int size = a_2.this.d;
            boolean result = false;

            // Uses the same step-back as removeAll, but removes the values that the collection
            // does not contain.
            for (int i = 0; i < size; i++) {
                if (!collection.contains(o(i))) {
                    m(i);
                    i--;
                    size--;
                    result = true;
                }
            }
            return result;
        }

        public int size() {
            return a_2.this.d;
        }

        public Object[] toArray() {
            final int cnt = a_2.this.d;
            final Object[] result = new Object[cnt];

            for (int i = 0; i < cnt; i++) {
                result[i] = o(i);
            }
            return result;
        }

        public <T> T[] toArray(final T[] objArr) {
            return t(objArr, 1);
        }

    }

    /**
     * Values iterator on h0.d_2: it is given d, takes elements from o and removes through m.
     */
    final class f_2 extends h0.d_2<V> {

        f_2() {
            super(a_2.this.d);
        }

        @Override
        protected V a(final int loc) {
            return a_2.this.o(loc);
        }

        @Override
        protected void b(final int loc) {
            a_2.this.m(loc);
        }

    }

}
