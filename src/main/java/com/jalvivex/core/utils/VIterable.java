/*
 * Wraps a collection in a read-only view and offers functional helpers. Each transforming helper
 * copies its results into a new ArrayList and wraps that again, so chained calls never modify the
 * source. Callbacks are Func objects whose f is called once per element in iteration order, and
 * all and any stop at the first element that decides the answer. The view is not a copy, so
 * changes made to the wrapped collection through another reference show through.
 */
package com.jalvivex.core.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class VIterable<E> implements Iterable<E> {
    private final Collection<E> collection;

    public static <E> VIterable<E> of(Collection<E> list) {
        return new VIterable<E>(list);
    }

    public static <E> VIterable<E> of(E... list) {
        // Arrays.asList keeps the caller's array as backing storage, so later writes to that array
        // are visible here.
        return new VIterable<E>(Arrays.asList(list));
    }

    public static <E> VIterable<E> of(Enumeration<E> list) {
        // Collections.list drains the enumeration into a new list, which leaves the enumeration
        // exhausted for the caller.
        return new VIterable<E>(Collections.list(list));
    }

    VIterable(Collection<E> collection) {
        this.collection = Collections.unmodifiableCollection(collection);
    }

    public List<E> toList() {
        List<E> list = new ArrayList<E>(collection.size());
        list.addAll(collection);
        // Returns a read-only snapshot; later changes to the source are not reflected in it.
        return Collections.unmodifiableList(list);
    }

    public List<E> toMutableList() {
        List<E> list = new ArrayList<E>(collection.size());
        list.addAll(collection);
        return list;
    }

    public <U> U[] toArray(U[] array) {
        // Follows the usual List.toArray rule: a large enough array is filled in place, otherwise
        // a new array of the same runtime type is returned.
        return toList().toArray(array);
    }

    @Override
    public Iterator<E> iterator() {
        return this.collection.iterator();
    }

    public <O> VIterable<O> map(Func<O, E> f){
        List<O> output = new ArrayList<O>(collection.size());
        for (E current : collection){
            output.add(f.f(current));
        }

        return VIterable.of(output);
    }

    public <O> VIterable<O> flatMap(Func<? extends Collection<O>, E> f){
        // The size is only a starting capacity, since the flattened output can be larger or
        // smaller.
        List<O> output = new ArrayList<O>(collection.size());
        for (E current : collection){
            output.addAll(f.f(current));
        }

        return VIterable.of(output);
    }

    public VIterable<E> filter(Func<Boolean, E> f){
        Collection<E> filtered = new ArrayList<E>();
        for (E e : collection){
            // The Boolean result is unboxed, so a callback returning null throws
            // NullPointerException.
            if (f.f(e)){
                filtered.add(e);
            }
        }

        return VIterable.of(filtered);
    }

    public VIterable<E> take(int numberOfElements){
        int i = 0;
        Collection<E> filtered = new ArrayList<E>();
        Iterator<E> iterator = this.collection.iterator();
        // A count of zero or less yields an empty result, and a count above the size takes
        // everything; take(2) on [a, b, c] gives [a, b].
        while (iterator.hasNext() && i < numberOfElements){
            filtered.add(iterator.next());
            i++;
        }

        return VIterable.of(filtered);
    }

    public VIterable<E> filterNot(Func<Boolean, E> f){
        Collection<E> filtered = new ArrayList<E>();
        for (E e : collection){
            if (!f.f(e)){
                filtered.add(e);
            }
        }

        return VIterable.of(filtered);
    }

    public boolean all(Func<Boolean, E> f){
        for (E e : collection){
            if (!f.f(e)){
                return false;
            }
        }

        // An empty collection makes all return true, while any returns false.
        return true;
    }

    public boolean any(Func<Boolean, E> f){
        for (E e : collection){
            if (f.f(e)){
                return true;
            }
        }

        return false;
    }

    public void apply(Func<Void, E> f){
        for (E e : collection){
            f.f(e);
        }
    }

    public Set<E> toSet(){
        // Duplicates collapse according to equals and hashCode, and the order of the original
        // elements is not kept.
        return new HashSet<E>(collection);
    }

    public boolean containsAnyOf(final Collection<E> checkList){
        return this.any(new Func<Boolean, E>() {
            @Override
            public Boolean f(E input) {
                // Membership follows the contains method of checkList itself, for example
                // hash-based for a Set and linear for a List.
                return checkList.contains(input);
            }
        });
    }
}
