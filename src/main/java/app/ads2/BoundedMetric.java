/*
 * Immutable value that holds a named metric with minimum and maximum bounds, a percent and a
 * count, with equality, hashing and a string form over all five fields.
 */
package app.ads2;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class BoundedMetric {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public BoundedMetric(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BoundedMetric)) {
            return false;
        } else {
            BoundedMetric metric = (BoundedMetric) other;
            String otherName = metric.name;
            // The bounds and count are compared with ==, while percent uses Double.compare, under
            // which two NaN percents match and 0.0 differs from -0.0.
            return Objects.equal(name, otherName) && maxBound == metric.maxBound && minBound == metric.minBound && count == metric.count && Double.compare(percent, metric.percent) == 0;
        }
    }

    @Override
    public final int hashCode() {
        // The doubles and the int are boxed into the array, so Arrays.hashCode combines each
        // field's own hashCode.
        Object[] values = new Object[]{name, maxBound, minBound, percent, count};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("name", name);
        helper.add("minBound", minBound);
        helper.add("maxBound", maxBound);
        helper.add("percent", percent);
        helper.add("count", count);
        return helper.toString();
    }
}
