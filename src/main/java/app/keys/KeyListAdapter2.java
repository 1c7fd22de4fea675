/*
 * Binds a list of KeyData to key-cell rows in a RecyclerView. Each row shows a title with a dot
 * gauge for the key's level, a description, and a type icon. The favourite marker is shown or
 * hidden by the published flag. The send and assign buttons are hidden for featured keys. On every
 * bind, each action button gets a fresh listener that holds the row holder, and the listener reads
 * the holder's current key when clicked. The list is replaced from outside, by SyncKeysRunnable,
 * followed by notifyDataSetChanged.
 */
package app.keys;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gator.DeviceActionListener;
import app.gator.KeysActionClickListener;
import app.gator.SupportActionClickListener;
import app.model.KeyData;
import app.ui.actions.MenuActionListener;
import app.ui2.ActionClickListener;
import app.ui2.ClickRouter;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import dfu.ui.ClickDispatcher;
import dfu.ui.UiUpdateRunnable;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import java.util.List;

public final class KeyListAdapter2 extends RecyclerView.Adapter {
    public final KeysFragment keysFragment;
    /**
     * Mutable on purpose: callers swap in a new list and then notify the adapter, instead of
     * creating a new adapter.
     */
    public List<? extends KeyData> keys;

    public KeyListAdapter2(KeysFragment fragment, List<? extends KeyData> keys) {
        this.keysFragment = fragment;
        this.keys = keys;
    }

    @Override
    public final int getItemCount() {
        return this.keys.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Safe only because onCreateViewHolder always returns this holder type.
        KeysDialogFragment keyView = (KeysDialogFragment) holder;
        KeyData item = this.keys.get(i);
        // Stored on the holder so that the click listeners bound below act on the key currently
        // shown, even after the row is recycled.
        keyView.key = item;
        StringBuilder sb = new StringBuilder(item.getTitle());
        // A negative level shows the bare title with no parentheses.
        if (keyView.key.getLevel() >= 0) {
            sb.append(" (");
            // One bullet per level step, followed by a closing bullet
            IntProgression bullets = RangesKt.step(RangesKt.until(0, keyView.key.getLevel()), 1);
            // Example: level 3 gives the range 0..2, so the loop adds three dots and the closing
            // text adds one more, giving "Title (••••)". Level 0 gives an empty range (first 0,
            // last -1), so the result is "Title (•)".
            int index = bullets.getFirst();
            int last = bullets.getLast();
            int step = bullets.getStep();
            // Guards against an empty range, where the loop would otherwise never reach last and
            // would not stop.
            if (step > 0 && index <= last || step < 0 && last <= index) {
                while (true) {
                    sb.append("•");
                    if (index == last) {
                        break;
                    }
                    index += step;
                }
            }
            sb.append("•)");
        }
        keyView.nameText.setText(sb.toString());
        String address = item.getDescription();
        keyView.addressText.setText(address);
        // Featured keys show the phone icon; all other keys show the key-fob icon.
        int keyTypeIconResId = item.isFeatured() ? R.drawable.ic_phone : R.drawable.ic_brelock;
        keyView.keyTypeIcon.setImageResource(keyTypeIconResId);
        // Alpha 0 hides the favourite marker but keeps its space in the layout.
        float favoriteIconAlpha = (float) (item.isPublished() ? 1 : 0);
        keyView.favoriteIcon.setAlpha(favoriteIconAlpha);
        // 8 and 0 are View.GONE and View.VISIBLE. Both branches set both buttons, so a recycled
        // row never keeps the visibility of a previous key.
        if (keyView.key.isFeatured()) {
            keyView.sendButton.setVisibility(8);
            keyView.assignButton.setVisibility(8);
        } else {
            keyView.sendButton.setVisibility(0);
            keyView.assignButton.setVisibility(0);
        }
        // The numeric first argument picks the action inside each shared listener class. New
        // listeners are created on every bind.
        keyView.favoriteButton.setOnClickListener(new KeysActionClickListener(2, keyView));
        keyView.assignButton.setOnClickListener(new SupportActionClickListener(2, keyView));
        keyView.sendButton.setOnClickListener(new ClickRouter(1, keyView));
        keyView.editButton.setOnClickListener(new DeviceActionListener(3, keyView));
        keyView.infoButton.setOnClickListener(new ActionClickListener(1, keyView));
        keyView.deleteButton.setOnClickListener(new ClickDispatcher(1, keyView));
        keyView.closeMenuButton.setOnClickListener(new MenuActionListener(1, keyView));
        keyView.moreButton.setOnClickListener(new KeyCellClickListener(0, keyView));
    }

    /**
     * Row view holder: it looks up every child view once, keeps the bound key, and slides the main
     * panel back over the menu panel.
     */
    public static final class KeysDialogFragment extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final KeysFragment fragment;
        /**
         * Null until the first bind; the listeners read it at click time.
         */
        public KeyData key;
        public final TextView nameText;
        public final TextView addressText;
        public final ImageView keyTypeIcon;
        public final ImageView favoriteIcon;
        public final ImageButton favoriteButton;
        public final ImageButton sendButton;
        public final ImageButton editButton;
        public final ImageButton infoButton;
        public final ImageButton assignButton;
        public final ImageButton deleteButton;
        public final View mainView;
        public final View menuView;
        public final ImageButton moreButton;
        public final ImageButton closeMenuButton;

        public KeysDialogFragment(KeysFragment fragment, View itemView) {
            super(itemView);
            this.fragment = fragment;
            this.nameText = (TextView) itemView.findViewById(R.id.nameKeyTextView);
            this.addressText = (TextView) itemView.findViewById(R.id.addressKeyTextView);
            this.keyTypeIcon = (ImageView) itemView.findViewById(R.id.keyTypeImageView);
            this.favoriteIcon = (ImageView) itemView.findViewById(R.id.favoriteImageView);
            this.favoriteButton = (ImageButton) itemView.findViewById(R.id.favoriteKeyButton);
            this.sendButton = (ImageButton) itemView.findViewById(R.id.sendKeyButton);
            this.editButton = (ImageButton) itemView.findViewById(R.id.editKeyButton);
            this.infoButton = (ImageButton) itemView.findViewById(R.id.infoButton);
            this.assignButton = (ImageButton) itemView.findViewById(R.id.assignKeyButton);
            this.deleteButton = (ImageButton) itemView.findViewById(R.id.deleteKeyButton);
            this.mainView = itemView.findViewById(R.id.mainView);
            this.menuView = itemView.findViewById(R.id.menuView);
            this.moreButton = (ImageButton) itemView.findViewById(R.id.moreButton);
            this.closeMenuButton = (ImageButton) itemView.findViewById(R.id.closeMenuButton);
        }

        public final void resetMainView() {
            // Animates the main panel back to its resting x offset over 200 ms, then runs a
            // UiUpdateRunnable on this holder when the animation ends.
            ViewPropertyAnimator duration = this.mainView.animate().withEndAction(new UiUpdateRunnable(1, this)).setDuration(200);
            ViewPropertyAnimator animation = duration;
            animation.translationX(0.0f);
            animation.start();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated without attaching, as RecyclerView requires; RecyclerView adds the row itself.
        View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.key_cell_fragment, parent, false);
        return new KeysDialogFragment(this.keysFragment, cell);
    }
}
