/*
 * Converts Priority values to and from small integers using two tables built once in the static
 * initializer: a HashMap from Priority to int, and a SparseArray that holds the reverse.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

/**
 * Maps Priority enum values to integer values and back.
 */
public final class PriorityMapping {

    public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // Construct reverse mapping
        for (Priority priority : valueByPriority.keySet()) {
            // The reverse table is built from the forward one, so both always agree on the three
            // pairs.
            priorityByValue.append(valueByPriority.get(priority).intValue(), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            // Only DEFAULT, VERY_LOW and HIGHEST are mapped; any other value, or null, ends here.
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority == null) {
            // For example, 1 returns VERY_LOW, while 3 or -1 has no entry and throws.
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
