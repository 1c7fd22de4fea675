package text;

/**
 * String-building helper that R8 outlined from the app's code: appends two parts to a builder and returns
 * the text.
 */
public final class TextUtils2 {
    public static String concat(StringBuilder builder, String first, String second) {
        return util.TextUtils2.a(builder, first, second);
    }
}
