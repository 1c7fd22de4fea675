/*
 * Caches the switch and the settingText label of the switch cell layout, so SettingSwitchItem can
 * reset the listener, the checked state and the text on each bind.
 */
package app.settings.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravador.gator_gate.R;

public final class SwitchSettingViewHolder extends RecyclerView.ViewHolder {
    public final SwitchCompat optionsSwitch;
    public final TextView text;

    public SwitchSettingViewHolder(View itemView) {
        super(itemView);

        this.optionsSwitch = (SwitchCompat) itemView.findViewById(R.id.optionsSwitch);
        this.text = (TextView) itemView.findViewById(R.id.settingText);
    }
}
