package androidx.databinding;

import com.dravador.gator_gate.R;

import u.ErrorKindMapper;

/**
 * App helpers that R8 moved under this name: the gator's command table (an enum unboxed to ints;
 * a command is its byte on the wire plus one, the app and the device stand-in both use this table),
 * the colour of an alert's top bar, and a string join.
 */
public final class a_2 {

    /** Every command, 1 to 23; byte 2 of a reply indexes this array. */
    public static int[] _values() {
        return ErrorKindMapper.values(23);
    }

    /** The command's name; an unknown value gives "null". */
    public static String e(int command) {
        switch (command) {
            case 2:
                return "read";
            case 3:
                return "write";
            case 4:
                return "trigger";
            case 5:
                return "execute";
            case 6:
                return "detect";
            case 7:
                return "getDetectedKey";
            case 8:
                return "battery";
            case 9:
                return "authorization";
            case 11:
                return "setName";
            case 12:
                return "setPassword";
            case 13:
                return "version";
            case 16:
                return "abort";
            case 20:
                return "setUserAccess";
            case 21:
                return "generateKey";
            case 22:
                return "buttonState";
            case 23:
                return "deviceSettings";
            case 1:
            case 10:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
                return "reserved";
            default:
                return "null";
        }
    }

    /** Background of an alert's top bar: 1 marks an error, 2 a success. */
    public static int a(int topViewColor) {
        return ErrorKindMapper.ordinal(topViewColor) == 0 ? R.color.red : R.color.batGreen;
    }

    /** Appends the four parts to the builder and returns its text. */
    public static String c(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d).toString();
    }
}
