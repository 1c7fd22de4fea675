// Stand-in for Google Analytics for Firebase measurement's internal flag-value supplier interface (measurement is not served; the first commit names it supplier.ValueSupplier): get = the flag's current value.
package supplier;

public interface ValueSupplier {
    Object get();
}
