// Stand-in for Google datatransport's Encoding (transport-api) under its R8 name b_2: a named payload encoding: only the members the merged library code calls.
package y3;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && name.equals(((b_2) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
