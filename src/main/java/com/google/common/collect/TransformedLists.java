/*
 * Wraps a backing list in a List view that applies a function to each element as it is read,
 * without copying anything. transform picks the class from the backing list: RandomAccess lists
 * get an AbstractList subclass with a direct get, and others get an AbstractSequentialList that
 * reaches elements through a transforming ListIterator. Both views hold the backing list itself,
 * so later changes to it show through and clear writes into it. The function runs again on every
 * access, and its results are not cached.
 */
package com.google.common.collect;

import com.google.common.base.Function;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.AbstractSequentialList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import unnamed.NullCheck;

public final class TransformedLists {

    /**
     * Choosing by RandomAccess matters because AbstractSequentialList answers get(i) by walking a
     * list iterator, which would make indexed reads linear on a list that supports constant-time
     * access.
     */
    public static <F, T> List<T> transform(
        List<F> fromList, final Function<? super F, ? extends T> function) {
       
          // If it's a RandomAccess list, we provide a RandomAccess impl
          return fromList instanceof RandomAccess
                  ? new TransformingRandomAccessList<F, T>(fromList, function)
                  : new TransformingSequentialList<F, T>(fromList, function);
        
    }

    /** @see TransformedLists#transform(List, Function) */
    public static class TransformingRandomAccessList<F, T> extends AbstractList<T>
            implements RandomAccess, Serializable {
        /**
         * The backing list and function are held, not copied; serializing the view succeeds only
         * if both are serializable.
         */
        public final List<F> fromList;
        public final Function<? super F, ? extends T> function;

        public TransformingRandomAccessList(
                List<F> fromList, Function<? super F, ? extends T> function) {
            NullCheck.requireNonNull(fromList);
            this.fromList = fromList;
            NullCheck.requireNonNull(function);
            this.function = function;
        }

        @Override
        public void clear() {
            fromList.clear();
        }

        @Override
        public T get(int index) {
            // Each call applies the function anew, so two get(i) calls can return distinct objects
            // when the function builds new ones.
            return function.apply(fromList.get(index));
        }

        @Override
        public boolean isEmpty() {
            return fromList.isEmpty();
        }

        @Override
        public Iterator<T> iterator() {
            // AbstractList's listIterator() starts at index 0, so plain iteration also goes
            // through the transforming iterator below.
            return listIterator();
        }

        @Override
        public ListIterator<T> listIterator(int index) {
            return new TransformedListIterator<F, T>(fromList.listIterator(index)) {
                @Override
                public T transform(F from) {
                    return function.apply(from);
                }
            };
        }

        @Override
        public T remove(int index) {
            // The element is taken out of the backing list and returned only after it is
            // transformed.
            return function.apply(fromList.remove(index));
        }

        @Override
        public int size() {
            return fromList.size();
        }

        public static final long serialVersionUID = 0;
    }

    /** @see TransformedLists#transform(List, Function) */
    public static class TransformingSequentialList<F, T> extends AbstractSequentialList<T>
            implements Serializable {
        public final List<F> fromList;
        public final Function<? super F, ? extends T> function;

        public TransformingSequentialList(
                List<F> fromList, Function<? super F, ? extends T> function) {
            NullCheck.requireNonNull(fromList);
            this.fromList = fromList;
            NullCheck.requireNonNull(function);
            this.function = function;
        }

        @Override
        public void clear() {
            fromList.clear();
        }

        @Override
        public ListIterator<T> listIterator(final int index) {
            // AbstractSequentialList builds get and its other indexed operations on this iterator,
            // so every element of the view passes through transform.
            return new TransformedListIterator<F, T>(fromList.listIterator(index)) {
                @Override
                public T transform(F from) {
                    return function.apply(from);
                }
            };
        }

        @Override
        public int size() {
            return fromList.size();
        }

        public static final long serialVersionUID = 0;
    }

 
}
