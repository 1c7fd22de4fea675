// Stand-in for Google Mobile Ads internal bitmap cache: only the members the merged library code calls.
package cache;

import java.util.HashMap;
import java.util.Map;

public final class BitmapCache {
    public final Map<Integer, android.graphics.Bitmap> bitmaps = new HashMap<>();
}
