/*
 * Shows a list of AccessKey records in a RecyclerView, one history_key_cell_fragment row per key.
 * onCreateViewHolder inflates a row and wraps it in a KeyViewHolder, which looks up the row's
 * views once. onBindViewHolder then fills in the phone, the name with the key details, and an
 * expires or expired line with the formatted date, and it wires the three row buttons. keysList
 * and editable are public and read again on every bind, so replacing them changes later binds, but
 * nothing here calls a notify method.
 */
package app.manager.keys;

import android.icu.text.SimpleDateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gator.ScreenActionListener;
import app.clicks.DispatchClickListener;
import app.clicks.MultiActionClickListener;
import app.model.AccessKey;
import app.ui.actions.StatusRefreshTask;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.dravador.gator_gate.ui.manager.ManagerFragment;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class KeyHistoryAdapter extends RecyclerView.Adapter {
    public final ManagerFragment fragment;
    /**
     * onBindViewHolder indexes this list by position and getItemCount returns its size, so both
     * always read the same list.
     */
    public List<? extends AccessKey> keysList;
    /**
     * When false, each bound row hides its menu view and its more button.
     */
    public boolean editable;

    public KeyHistoryAdapter(ManagerFragment managerFragment, List<? extends AccessKey> keysList, boolean editable) {
        this.fragment = managerFragment;
        this.keysList = keysList;
        this.editable = editable;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params from the XML are applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_key_cell_fragment, viewGroup, false);
        ManagerFragment managerFragment = this.fragment;
        return new KeyViewHolder(managerFragment, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CharSequence valueOf;
        KeyViewHolder keyViewHolder = (KeyViewHolder) viewHolder;
        AccessKey accessKey = this.keysList.get(i);
        boolean editable = this.editable;
        // Stored on the holder, and the click listeners below receive the holder, so they see
        // whichever key the row is currently bound to.
        keyViewHolder.key = accessKey;
        TextView textView = keyViewHolder.phoneText;
        valueOf = accessKey.getUserPhone();
        textView.setText(valueOf);
        textView = keyViewHolder.nameText;
        String name = accessKey.getName();
        MainNavigationController.Companion.getClass();
        MainNavigationController.Companion.getInstance();
        // The key name and the formatted primary and secondary details share one TextView, on two
        // lines.
        textView.setText(name + "\n" + MainNavigationController.formatKeyDetails(accessKey.getPrimaryDetail(), accessKey.getSecondaryDetail()));
        textView = keyViewHolder.expiryText;
        StringBuilder stringBuilder = new StringBuilder();
        ManagerFragment fragment = keyViewHolder.fragment;
        // The prefix depends on isActive: R.string.expires for an active key, R.string.expired
        // otherwise. The date is appended right after it, with no separator added here.
        StringBuilder append = stringBuilder.append(fragment.getText(accessKey.isActive() ? R.string.expires : R.string.expired).toString());
        ManagerFragment fragment2 = keyViewHolder.fragment;
        // The date is formatted with the first locale of the current configuration as
        // year-month-day plus 24-hour time with zero-padded fields; if no locale is returned,
        // Date.toString() is used instead.
        Locale locale = fragment2.requireContext().getResources().getConfiguration().getLocales().get(0);
        if (locale != null) {
            Date expirationDate = accessKey.getExpirationDate();
            valueOf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(expirationDate);
        } else {
            valueOf = accessKey.getExpirationDate().toString();
        }
        textView.setText(append.append(valueOf).toString());
        View moreButton = keyViewHolder.moreButton;
        // Visibility 4 is View.INVISIBLE, so the views still take up layout space; setting the
        // more button's width to 1 pixel shrinks its slot.
        if (!editable) {
            keyViewHolder.menuView.setVisibility(4);
            moreButton.setVisibility(4);
            moreButton.getLayoutParams().width = 1;
        }
        // New listeners are created on every bind, and each one receives the holder and the
        // constant 2.
        keyViewHolder.deleteButton.setOnClickListener(new ScreenActionListener(2, keyViewHolder));
        keyViewHolder.closeMenuButton.setOnClickListener(new MultiActionClickListener(2, keyViewHolder));
        moreButton.setOnClickListener(new DispatchClickListener(2, keyViewHolder));
    }

    @Override
    public final int getItemCount() {
        return this.keysList.size();
    }

    /**
     * Caches the row's views by id so that binding needs no lookups. It keeps the fragment so
     * binding can read strings and the locale, and it records the key currently bound.
     */
    public static final class KeyViewHolder extends RecyclerView.ViewHolder {
        public static final int STABLE = 0;
        public static final int NO_POSITION = 0;
        public final TextView expiryText;
        public final ImageButton closeMenuButton;
        public final ImageButton deleteButton;
        public final View mainView;
        public final ImageButton moreButton;
        public final View menuView;
        public final TextView nameText;
        public final TextView phoneText;
        public final ManagerFragment fragment;
        public AccessKey key;

        public KeyViewHolder(ManagerFragment managerFragment, View view) {
            super(view);
            this.fragment = managerFragment;
            View findViewById = view.findViewById(R.id.userPhoneTextView);
            this.phoneText = (TextView) findViewById;
            findViewById = view.findViewById(R.id.nameKeyTextView);
            this.nameText = (TextView) findViewById;
            findViewById = view.findViewById(R.id.expirationTextView);
            this.expiryText = (TextView) findViewById;
            findViewById = view.findViewById(R.id.deleteKeyButton);
            this.deleteButton = (ImageButton) findViewById;
            findViewById = view.findViewById(R.id.mainView);
            this.mainView = findViewById;
            findViewById = view.findViewById(R.id.menuView);
            this.menuView = findViewById;
            findViewById = view.findViewById(R.id.moreButton);
            this.moreButton = (ImageButton) findViewById;
            findViewById = view.findViewById(R.id.closeMenuButton);
            this.closeMenuButton = (ImageButton) findViewById;
        }

        /**
         * Slides mainView back to translation 0 over 200 ms. When the animation ends, a
         * StatusRefreshTask built with this holder runs; withEndAction does not fire if the
         * animation is cancelled.
         */
        public final void animateMainViewBack() {
            ViewPropertyAnimator animate = this.mainView.animate();
            animate.withEndAction(new StatusRefreshTask(2, this));
            animate.setDuration(200);
            animate.translationX(0);
            animate.start();
        }
    }
}
