// Stand-in for Google datatransport runtime's SQLiteEventStore internals (R8 name q_2; its Function and Metadata types are not public): the proto encoding, the row-mapping function, a metadata pair: only the members the merged library code calls.
package g4;

public final class q_2 {
    public static final y3.b_2 v = new y3.b_2("proto");

    public interface a_2 {
        Object apply(Object input);
    }

    public static final class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof b_2)) return false;
            b_2 other = (b_2) o;
            return key.equals(other.key) && value.equals(other.value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() * 31 + value.hashCode();
        }
    }
}
