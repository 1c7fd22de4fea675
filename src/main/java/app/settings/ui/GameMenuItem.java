/*
 * One list row: its view type picks the holder that bindViewHolder later fills.
 */
package app.settings.ui;

import androidx.recyclerview.widget.RecyclerView;

public interface GameMenuItem {
    int getViewType();
    void bindViewHolder(RecyclerView.ViewHolder viewHolder);
}
