/*
 * Compares by each value's own compareTo after casting both to Comparable; reversed() returns the
 * shared ReverseOrder instance.
 */
package comparators;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
	public static final NaturalOrder ASCENDING = new NaturalOrder();

	@Override
	public final int compare(Object a, Object b) {
		return ((Comparable) a).compareTo((Comparable) b);
	}

	@Override
	public final Comparator<Comparable<Object>> reversed() {
		return (Comparator<Comparable<Object>>) (Comparator) ReverseOrder.DESCENDING;
	}
}
