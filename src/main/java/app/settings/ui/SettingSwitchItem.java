package app.settings.ui;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingSwitchItem implements GameMenuItem {
    public final boolean checked;
    public final jb.l_2<Boolean, ab.l_2> onCheckedChanged;
    public final String text;

    public SettingSwitchItem(String text, boolean checked, jb.l_2<? super Boolean, ab.l_2> onCheckedChanged) {
        this.text = text;
        this.checked = checked;
        this.onCheckedChanged = (jb.l_2<Boolean, ab.l_2>) onCheckedChanged;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bindViewHolder(RecyclerView.a0_2 holder) {
        SwitchSettingViewHolder viewHolder = (SwitchSettingViewHolder) holder;
        SwitchCompat optionsSwitch = viewHolder.optionsSwitch;
        // Checked state is set before this item's listener is attached, so binding itself does not
        // call this item's onCheckedChanged.
        optionsSwitch.setChecked(checked);
        optionsSwitch.setOnCheckedChangeListener(new SettingSwitchListener(this));
        viewHolder.text.setText(text);
    }
}
