/*
 * A one-argument Kotlin function object bound to one settings fragment. It stores an incoming Long
 * into that fragment and always returns Unit.
 */
package app.devicelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AltLongFieldSetter extends Lambda implements Function1 {

    /**
     * The fragment whose stateFlags field invoke writes. It is set once, in the constructor.
     */
    public final SettingsFragment2 settingsFragment;

    public AltLongFieldSetter(SettingsFragment2 settingsFragment) {
        // The value 1 passed to Lambda is the function's arity, matching Function1.
        super(1);
        this.settingsFragment = settingsFragment;
    }

    /**
     * A non-null Long replaces the fragment's stateFlags. A null leaves the old value in place.
     */
    @Override
    public final Object invoke(Object l) {
        Long l2 = (Long) l;
        if (l2 != null) {
            long longValue = l2.longValue();
            SettingsFragment2 settingsFragment = this.settingsFragment;
            settingsFragment.stateFlags = longValue;
        }
        return Unit.INSTANCE;
    }
}
