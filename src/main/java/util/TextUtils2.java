package util;

/**
 * R8's shared helper for the Kotlin data classes' toString: appends the last field value and the
 * closing text, then returns the whole string. (text.TextUtils2.concat is the same helper.)
 */
public final class TextUtils2 {
    public static String a(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(StringBuilder sb, String value, String suffix) {
        return a(sb, value, suffix);
    }
}
