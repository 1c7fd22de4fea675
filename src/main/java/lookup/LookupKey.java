/*
 * An immutable key of two DataCharacter values and a FinderPattern, compared field by field with
 * Objects.equals, so null fields match only null fields. This makes it usable as a hash key.
 */
package lookup;

import java.util.Objects;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class LookupKey {
	public final DataCharacter start;

	public final DataCharacter end;

	public final FinderPattern detail;

	public LookupKey(DataCharacter start, DataCharacter end, FinderPattern detail) {
		this.start = start;
		this.end = end;
		this.detail = detail;
	}
	
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LookupKey) {
            LookupKey other = (LookupKey) obj;
            return Objects.equals(this.start, other.start) && Objects.equals(this.end, other.end) && Objects.equals(this.detail, other.detail);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR of the field hashes with 0 for null fields, so equal keys hash equally; swapping
        // start and end gives the same hash.
        return Objects.hashCode(start) ^ Objects.hashCode(end) ^ Objects.hashCode(detail);
    }
	
	@Override
	public final String toString() {
		return ("[ " + start + " , " + end + " : " + (detail == null ? "null" : detail.getValue()) + " ]");
	}
}
