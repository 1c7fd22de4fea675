/*
 * Creates an empty LocaleList once, when the class is loaded, without keeping it.
 */
package locale;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHolder {

    static {
        Locale[] localeArr = new Locale[0];
        LocaleList localeList = new LocaleList(localeArr);
    }


    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a LocaleHolder, null included, makes equals return false.
        if (obj instanceof LocaleHolder) {
            ((LocaleHolder) obj).getClass();
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
