// Stand-in for Play Billing's internal copy of Guava's ImmutableList (an element the decompiled code reads and drops): only the members the merged library code calls.
package x5;

public class LogSpec {
}
