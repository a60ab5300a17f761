/*
 * Wraps a collection in a read-only view and offers chained filter, map and take steps. Each step
 * copies the surviving items into a new ArrayList and wraps that in a new chain, leaving the
 * source untouched. Results come out through toList or plain iteration.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CollectionChain implements Iterable {
    /**
     * Unmodifiable view, not a copy: changes to the collection passed to of show through, but the
     * chain itself can't change it.
     */
    private final Collection items;

    CollectionChain(Collection items) {
        this.items = Collections.unmodifiableCollection(items);
    }

    public static CollectionChain of(Collection items) {
        return new CollectionChain(items);
    }

    public CollectionChain filter(Transformer transformer) {
        Collection newItems = new ArrayList();
        for (Object item : this.items) {
            // The transformer must return a Boolean; null fails on unboxing and any other type
            // fails the cast.
            if ((Boolean) transformer.transform(item)) {
                newItems.add(item);
            }
        }
        return of(newItems);
    }

    public CollectionChain map(Transformer transformer) {
        // Presized to the source, since mapping yields one output per input in iteration order.
        List newItems = new ArrayList(this.items.size());
        for (Object item : this.items) {
            newItems.add(transformer.transform(item));
        }
        return of(newItems);
    }

    public CollectionChain take(int count) {
        Collection newItems = new ArrayList();
        Iterator iterator = this.items.iterator();
        int itemsTaken = 0;
        // A count of zero or less yields an empty chain; a count above the size takes everything.
        while (iterator.hasNext() && itemsTaken < count) {
            newItems.add(iterator.next());
            itemsTaken++;
        }
        return of(newItems);
    }

    public List toList() {
        List result = new ArrayList(this.items.size());
        result.addAll(this.items);
        // A snapshot copy, so later changes to the source collection don't reach the returned
        // list.
        return Collections.unmodifiableList(result);
    }

    public Iterator iterator() {
        // The iterator comes from the unmodifiable view, so its remove throws
        // UnsupportedOperationException.
        return this.items.iterator();
    }
}
