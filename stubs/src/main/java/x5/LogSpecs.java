// Stand-in for Play Billing's internal copy of Guava's ImmutableList holder (the value the decompiled code reads and drops): only the members the merged library code calls.
package x5;

public final class LogSpecs {
    public static final LogSpec DEFAULT = new LogSpec();
}
