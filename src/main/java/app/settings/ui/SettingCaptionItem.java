/*
 * A heading row of view type 1. The adapter gives it a TextSettingViewHolder, and binding only
 * sets that holder's label to text.
 */
package app.settings.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class SettingCaptionItem implements GameMenuItem {
    public final String text;

    public SettingCaptionItem(String text) {
        this.text = text;
    }

    @Override
    public final int getViewType() {
        return 1;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder) {
        ((TextSettingViewHolder) holder).text.setText(text);
    }
}
