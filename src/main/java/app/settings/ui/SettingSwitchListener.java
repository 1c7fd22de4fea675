/*
 * Forwards each checked change of a bound switch to its SettingSwitchItem's onCheckedChanged,
 * boxing the new state as a Boolean; the button argument is not used.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingSwitchItem owner;

    public SettingSwitchListener(SettingSwitchItem settingSwitchItem) {
        this.owner = settingSwitchItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SettingSwitchItem item = this.owner;
        Intrinsics.checkNotNullParameter(item, "this$0");
        item.onCheckedChanged.invoke(Boolean.valueOf(isChecked));
    }
}
