/*
 * Orders null before or after every non-null value and hands non-null pairs to a wrapped
 * comparator, treating them as equal when there is none. It implements both java.util.Comparator
 * and the j$.util Comparator, so it fits where either is expected. thenComparing with a comparator
 * and reversed return new instances that rebuild the wrapped comparator while keeping the null
 * rule outermost. Key-extractor variants go through Comparator$_CC defaults. Each
 * java.util.function overload converts its argument with a wrapper's convert method and calls the
 * matching j$ overload. The fields are final, so instances never change after construction.
 */
package j$.util;

import j$.$r8$wrapper$java$util$function$Function$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToIntFunction$_V_WRP;
import j$.$r8$wrapper$java$util$function$ToLongFunction$_V_WRP;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.io.Serializable;

final class Comparators$NullComparator implements java.util.Comparator, Serializable, Comparator {
    private final boolean nullFirst;
    private final java.util.Comparator real;

    Comparators$NullComparator(boolean nullFirst, java.util.Comparator real) {
        this.nullFirst = nullFirst;
        this.real = real;
    }

    @Override // java.util.Comparator
    public int compare(Object a, Object b) {
        int result;
        // With nullFirst true, compare(null, "x") is -1, compare("x", null) is 1 and compare(null,
        // null) is 0; with nullFirst false the two signs swap.
        if (a == null) {
            if (b == null) {
                result = 0;
            } else {
                result = this.nullFirst ? -1 : 1;
            }
        } else if (b == null) {
            result = this.nullFirst ? 1 : -1;
        } else {
            java.util.Comparator comparator = this.real;
            // With no wrapped comparator, all non-null values compare as 0, so only the position
            // of nulls affects ordering.
            result = comparator == null ? 0 : comparator.compare(a, b);
        }
        return result;
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparing(java.util.Comparator other) {
        Objects.requireNonNull(other);
        java.util.Comparator comparator = this.real;
        // When nothing is wrapped, other becomes the whole comparator; otherwise it breaks ties of
        // the existing one. Either way, other only sees non-null pairs, because the new instance
        // handles nulls first.
        if (comparator == null) {
            comparator = other;
        } else {
            comparator = Comparator$_EL.thenComparing(comparator, other);
        }
        return new Comparators$NullComparator(this.nullFirst, comparator);
    }

    @Override // java.util.Comparator
    public java.util.Comparator reversed() {
        java.util.Comparator comparator = this.real;
        if (comparator == null) {
            comparator = null;
        } else {
            comparator = Comparator$_EL.reversed(comparator);
        }
        // Flipping nullFirst along with the wrapped comparator gives the exact reverse: nulls
        // first ascending becomes nulls last descending.
        return new Comparators$NullComparator(!this.nullFirst, comparator);
    }

    @Override
    public java.util.Comparator thenComparing(Function keyExtractor) {
        return Comparator$_CC.$default$thenComparing(this, keyExtractor);
    }

    @Override
    public java.util.Comparator thenComparing(Function keyExtractor, java.util.Comparator keyComparator) {
        return Comparator$_CC.$default$thenComparing(this, keyExtractor, keyComparator);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparing(java.util.function.Function keyExtractor) {
        // convert turns the java.util.function.Function into a j$ Function so the overload above
        // handles it.
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(keyExtractor));
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparing(java.util.function.Function keyExtractor, java.util.Comparator keyComparator) {
        return thenComparing($r8$wrapper$java$util$function$Function$_V_WRP.convert(keyExtractor), keyComparator);
    }

    @Override
    public java.util.Comparator thenComparingDouble(ToDoubleFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingDouble(this, keyExtractor);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparingDouble(java.util.function.ToDoubleFunction keyExtractor) {
        return thenComparingDouble($r8$wrapper$java$util$function$ToDoubleFunction$_V_WRP.convert(keyExtractor));
    }

    @Override
    public java.util.Comparator thenComparingInt(ToIntFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingInt(this, keyExtractor);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparingInt(java.util.function.ToIntFunction keyExtractor) {
        return thenComparingInt($r8$wrapper$java$util$function$ToIntFunction$_V_WRP.convert(keyExtractor));
    }

    @Override
    public java.util.Comparator thenComparingLong(ToLongFunction keyExtractor) {
        return Comparator$_CC.$default$thenComparingLong(this, keyExtractor);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparingLong(java.util.function.ToLongFunction keyExtractor) {
        return thenComparingLong($r8$wrapper$java$util$function$ToLongFunction$_V_WRP.convert(keyExtractor));
    }
}
