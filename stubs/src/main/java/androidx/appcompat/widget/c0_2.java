// Stand-in for Google Mobile Ads' internal copy of Guava's Splitter (R8 name c0_2; R8 placed it in this package): fixed-length splitting of long log lines: only the members the merged library code calls.
package androidx.appcompat.widget;

import java.util.ArrayList;
import java.util.Iterator;

import splitting.SplitStrategy;

public final class c0_2 {
    public final SplitStrategy strategy;

    public c0_2(SplitStrategy strategy) {
        this.strategy = strategy;
    }

    public final Iterator<String> d(CharSequence text) {
        ArrayList<String> parts = new ArrayList<>();
        int length = strategy.length;
        for (int start = 0; start < text.length(); start += length) {
            parts.add(text.subSequence(start, Math.min(text.length(), start + length)).toString());
        }
        return parts.iterator();
    }
}
