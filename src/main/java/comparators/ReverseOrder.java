/*
 * Compares with the arguments swapped, so larger values sort first; reversed() returns the shared
 * NaturalOrder instance.
 */
package comparators;

import java.util.Comparator;

public final class ReverseOrder implements Comparator {
	public static final ReverseOrder DESCENDING = new ReverseOrder();

	@Override
	public final int compare(Object a, Object b) {
		return ((Comparable) b).compareTo((Comparable) a);
	}

	@Override
	public final Comparator<Comparable<Object>> reversed() {
		return (Comparator<Comparable<Object>>) (Comparator) NaturalOrder.ASCENDING;
	}
}
