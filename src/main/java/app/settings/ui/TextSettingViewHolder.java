/*
 * Caches the settingText label of the caption layout, which SettingCaptionItem sets on each bind;
 * no other view is kept.
 */
package app.settings.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravador.gator_gate.R;

public final class TextSettingViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    public TextSettingViewHolder(View itemView) {
        super(itemView);
        this.text = (TextView) itemView.findViewById(R.id.settingText);
    }
}
