/*
 * A text row of view type 2, bound into a CaptionSettingViewHolder. When onClick is null, the text
 * is greyed with #AAAAAA and no listener is set. Otherwise the whole row gets a ClickListener
 * built with code 2 and this item.
 */
package app.settings.ui;

import kotlin.Unit;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.ClickListener;

public final class GameListItem implements GameMenuItem {
    public final String text;
    public final kotlin.jvm.functions.Function0<Unit> onClick;

    public GameListItem(String format, kotlin.jvm.functions.Function0<Unit> onClick) {
        this.text = format;
        this.onClick = onClick;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder) {
        CaptionSettingViewHolder viewHolder = (CaptionSettingViewHolder) holder;
        TextView textView = viewHolder.text;
        textView.setText(text);
        if (onClick == null) {
            textView.setTextColor(Color.parseColor("#AAAAAA"));
        } else {
            viewHolder.row.setOnClickListener(new ClickListener(2, this));
        }
    }
}
