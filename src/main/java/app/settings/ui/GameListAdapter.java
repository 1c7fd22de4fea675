/*
 * Feeds a fixed list of GameMenuItem entries to a RecyclerView. Each item reports its view type,
 * and the adapter inflates the matching cell layout and holder. It then hands that holder back to
 * the same item to fill. Types and holders must stay paired as the items expect, because each
 * bindViewHolder casts without checking: 0 is the switch, 1 is text and 2 is caption.
 */
package app.settings.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravador.gator_gate.R;

import java.util.List;

public final class GameListAdapter extends RecyclerView.Adapter {
    public final List<GameMenuItem> items;

    public GameListAdapter(List<GameMenuItem> items) {
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        items.get(position).bindViewHolder(holder);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 uses the caption layout with TextSettingViewHolder, and type 2 uses the plain
        // cell with CaptionSettingViewHolder. These match SettingCaptionItem and GameListItem.
        // Values other than 0, 1 and 2 return no holder.
        switch (viewType) {
            case 0:
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_cell_fragment_switch, parent, false);
                holder = new SwitchSettingViewHolder(inflate);
                break;
            case 1:
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_cell_fragment_caption, parent, false);
                holder = new TextSettingViewHolder(inflate2);
                break;
            case 2:
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.settings_cell_fragment, parent, false);
                holder = new CaptionSettingViewHolder(inflate3);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.e_2
    public final int getItemCount() {
        return items.size();
    }
}
