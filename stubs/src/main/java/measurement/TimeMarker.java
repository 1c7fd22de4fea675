// Stand-in for Google Analytics for Firebase (measurement) internal stored time value: only the members the merged library code calls.
package measurement;

public final class TimeMarker {
    public long value;

    public void set(long value) {
        this.value = value;
    }
}
