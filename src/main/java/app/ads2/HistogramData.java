/*
 * Copies three lists from an androidx.navigation.i source into arrays: t into primary, u into
 * secondary and s into labels. It then allocates a zeroed counts array and sets cursor to 0.
 */
package app.ads2;

import java.util.List;

public final class HistogramData {
    public final double[] primary;
    public final double[] secondary;
    public final int[] counts;
    public final String[] labels;
    public int cursor;


    public HistogramData(androidx.navigation.i source) {
        List primaryList = (List) source.t;
        int size = primaryList.size();
        // The label array is sized by the primary list, so 3 primary values with 2 labels give a
        // labels array of length 3 whose last entry is null.
        labels = (String[]) ((List) source.s).toArray(new String[size]);

        int primarySize = primaryList.size();
        double[] primaryValues = new double[primarySize];
        for (int index = 0; index < primarySize; index++) {
            primaryValues[index] = (Double) primaryList.get(index);
        }
        primary = primaryValues;

        List secondaryList = (List) source.u;
        int secondarySize = secondaryList.size();
        double[] secondaryValues = new double[secondarySize];
        for (int index = 0; index < secondarySize; index++) {
            secondaryValues[index] = (Double) secondaryList.get(index);
        }
        secondary = secondaryValues;

        counts = new int[size];
        cursor = 0;
    }
}
