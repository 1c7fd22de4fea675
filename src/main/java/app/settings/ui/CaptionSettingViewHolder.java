/*
 * Holds the row view and its settingText label for the plain cell layout, so GameListItem can set
 * the text and attach a click listener to the whole row.
 */
package app.settings.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravador.gator_gate.R;

public final class CaptionSettingViewHolder extends RecyclerView.ViewHolder {
    public final View row;
    public final TextView text;

    public CaptionSettingViewHolder(View itemView) {
        super(itemView);
        this.text = (TextView) itemView.findViewById(R.id.settingText);
        this.row = itemView;
    }
}
