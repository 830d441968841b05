/*
 * Both arguments are cast to Comparable, so a non-Comparable object raises ClassCastException, and
 * left.compareTo(right) gives the order; a null left argument throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;

/** Compares objects based on their compareTo() natural ordering. */
public final class NaturalOrderComparator implements Comparator {

    @SuppressWarnings("unchecked")
    @Override
    public int compare(Object left, Object right) {
        return compareValues((Comparable) left, (Comparable) right);
    }

    @SuppressWarnings("unchecked")
    public int compareValues(Comparable left, Comparable right) {
        return left.compareTo(right);
    }
}
