/*
 * A switch row of view type 0, bound into a SwitchSettingViewHolder. It shows text, sets the
 * switch to checked and routes later toggles to onCheckedChanged through a SettingSwitchListener.
 * checked is final, so a toggle does not change this item, and each rebind puts the switch back to
 * the value given at construction.
 */
package app.settings.ui;

import kotlin.Unit;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingSwitchItem implements GameMenuItem {
    public final boolean checked;
    public final kotlin.jvm.functions.Function1<Boolean, Unit> onCheckedChanged;
    public final String text;

    public SettingSwitchItem(String text, boolean checked, kotlin.jvm.functions.Function1<? super Boolean, Unit> onCheckedChanged) {
        this.text = text;
        this.checked = checked;
        this.onCheckedChanged = (kotlin.jvm.functions.Function1<Boolean, Unit>) onCheckedChanged;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder) {
        SwitchSettingViewHolder viewHolder = (SwitchSettingViewHolder) holder;
        SwitchCompat optionsSwitch = viewHolder.optionsSwitch;
        // A recycled row still holds the listener of the item bound before it: drop it first.
        optionsSwitch.setOnCheckedChangeListener(null);
        optionsSwitch.setChecked(checked);
        // Attached only after setChecked, so binding itself fires no callback.
        optionsSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this));
        viewHolder.text.setText(text);
    }
}
