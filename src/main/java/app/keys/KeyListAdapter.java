/*
 * Feeds a RecyclerView with key rows, one per UserProfile in the keys list, each built from the
 * rent_key_cell_fragment layout. onCreateViewHolder inflates a row and looks up its views once in
 * KeyViewHolder. onBindViewHolder fills in name, address and expiry for a position and wires the
 * edit, delete, close-menu and more buttons to listeners that are each given the holder. The
 * holder also carries the swipe reset animation for its main view.
 */
package app.keys;

import android.icu.text.SimpleDateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dfu.ui.ActionRunnable;
import app.gator.DeviceActionListener;
import app.model.UserProfile;
import app.ui.actions.ClickDispatcher;
import app.ui2.ActionClickListener;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class KeyListAdapter extends RecyclerView.Adapter {
    public final KeysFragment fragment;
    /**
     * Must not be null: getItemCount calls size on it, and every bind reads from it by position.
     */
    public List<? extends UserProfile> keys;

    public KeyListAdapter(KeysFragment keysFragment, List<? extends UserProfile> list) {
        this.fragment = keysFragment;
        this.keys = list;
    }

    @Override
    public final int getItemCount() {
        return keys.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        KeyViewHolder keyViewHolder = (KeyViewHolder) viewHolder;
        UserProfile userProfile = keys.get(i);
        // Holders are recycled across positions, so the current item is written onto the holder on
        // every bind; the listeners below receive only the holder.
        keyViewHolder.key = userProfile;
        keyViewHolder.nameText.setText(userProfile.getTitle());
        keyViewHolder.addressText.setText(userProfile.getAddress());
        Fragment fragment = keyViewHolder.fragment;
        // Uses the first locale of the fragment's configuration; requireContext throws if the
        // fragment is not attached.
        Locale locale = fragment.requireContext().getResources().getConfiguration().getLocales().get(0);
        CharSequence string = fragment.getText(R.string.expires);
        if (locale != null) {
            Date expirationDate = userProfile.getExpirationDate();
            // The pattern gives a zero-padded four-digit year, month and day, then 24-hour hours,
            // minutes and seconds; the result is appended straight after the expires label with no
            // separator added.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
            String dateStr = simpleDateFormat.format(expirationDate);
            keyViewHolder.expirationText.setText(string + dateStr);
        } else {
            // Without a locale, the raw Date is appended in its toString form instead of the
            // pattern.
            keyViewHolder.expirationText.setText(String.valueOf(string) + userProfile.getExpirationDate());
        }
        // Listeners are replaced on every bind, so a recycled row never acts on the item it showed
        // before.
        keyViewHolder.editKeyButton.setOnClickListener(new DeviceActionListener(4, keyViewHolder));
        keyViewHolder.deleteKeyButton.setOnClickListener(new ActionClickListener(2, keyViewHolder));
        keyViewHolder.closeMenuButton.setOnClickListener(new dfu.ui.ClickDispatcher(2, keyViewHolder));
        keyViewHolder.moreButton.setOnClickListener(new ClickDispatcher(2, keyViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the view type
        // argument is ignored, so all rows share this layout.
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rent_key_cell_fragment, viewGroup, false);
        KeysFragment keysFragment = fragment;
        return new KeyViewHolder(keysFragment, inflate2);
    }

    public static final class KeyViewHolder extends RecyclerView.ViewHolder {
        public static final int INITIAL_OFFSET = 0;
        public UserProfile key;
        public final KeysFragment fragment;
        public final TextView nameText;
        public final TextView addressText;
        public final TextView expirationText;
        public final ImageButton moreButton;
        public final View mainView;
        public final View menuView;
        public final ImageButton closeMenuButton;
        public final ImageButton editKeyButton;
        public final ImageButton deleteKeyButton;

        /**
         * Each lookup is cast to the expected widget type, so a layout whose IDs point to other
         * view types fails here with ClassCastException.
         */
        public KeyViewHolder(KeysFragment keysFragment, View view) {
            super(view);
            this.fragment = keysFragment;
            View findViewById = view.findViewById(R.id.nameKeyTextView);
            this.nameText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.addressKeyTextView);
            this.addressText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.expirationKeyTextView);
            this.expirationText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.moreButton);
            this.moreButton = (ImageButton) findViewById4;
            View findViewById5 = view.findViewById(R.id.mainView);
            this.mainView = findViewById5;
            View findViewById6 = view.findViewById(R.id.menuView);
            this.menuView = findViewById6;
            View findViewById7 = view.findViewById(R.id.closeMenuButton);
            this.closeMenuButton = (ImageButton) findViewById7;
            View findViewById8 = view.findViewById(R.id.editKeyButton);
            this.editKeyButton = (ImageButton) findViewById8;
            View findViewById9 = view.findViewById(R.id.deleteKeyButton);
            this.deleteKeyButton = (ImageButton) findViewById9;
        }

        /* Slides the main view back over the swipe menu. */
        public final void resetSwipe() {
            // The end action, duration and target are all set on the same animator before start
            // launches it: 200 ms back to an offset of zero, and the end action runs once the
            // animation ends.
            ViewPropertyAnimator animator = this.mainView.animate().withEndAction(new ActionRunnable(1, this));
            animator.setDuration(200L);
            animator.translationX(0.0f);
            animator.start();
        }
    }
}
