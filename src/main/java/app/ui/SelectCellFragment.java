/*
 * Dialog for choosing which of the slots 0, 1 or 2 a key occupies. onCreateView attaches listeners
 * to the cancel, copy, three slot and unassign views, makes sure a FlagSettings record exists in
 * Realm to decide whether the feedback view is shown, and grays out slot buttons held by other
 * keys or by this key itself. assignCell moves the key into a slot, frees any previous holder,
 * notifies onCellChanged and closes the dialog.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kotlin.Unit;
import app.gator.DeviceActionListener;
import app.gator.SupportActionClickListener;
import app.gator.KeysActionClickListener;
import app.model.KeyData;
import app.model.FlagSettings;
import app.keys.ScrollToPositionCallback;
import app.ui.actions.ClickListener;
import app.ui2.ClickRouter;
import bluetooth.BaseFragment;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import io.realm.Realm;
import java.util.List;
import kotlin.jvm.functions.Function1;
import dfu.ui.ClickDispatcher;

/**
 * Widget für die Auswahl von Schaltecken
 */
public class SelectCellFragment extends BaseFragment {

	public static final int DEFAULT_ROW = 0;
	public static final int CLASS_INIT = 0;

	/**
	 * The key being edited; a negative slot means it holds no slot.
	 */
	public final KeyData cell;

	/**
	 * Called with the key after assignCell has stored its new slot; assignCell skips it when null.
	 */
	public final Function1<KeyData, Unit> onCellChanged;

	public SelectCellFragment(KeysFragment callback,
							  KeyData cell,
			  				  ScrollToPositionCallback onCellChanged) {

		super(callback);
		this.cell = cell;
		this.onCellChanged = onCellChanged;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		final View root = inflater.inflate(
				R.layout.fragment_select_cell, container, false);

		root.findViewById(R.id.cancelButton)
			.setOnClickListener(
				new ClickListener(4, this));
		root.findViewById(R.id.idCopyToGATORLayout)
			.setOnClickListener(new KeysActionClickListener(5, this));

		final TextView but0TextView = root.findViewById(R.id.but0TextView);
		but0TextView
			.setOnClickListener(new SupportActionClickListener(5, this));

		final TextView but1TextView = root.findViewById(R.id.but1TextView);
		but1TextView
			.setOnClickListener(
			new ClickRouter(3, this));
		final TextView but2TextView = root.findViewById(R.id.but2TextView);
		but2TextView
			.setOnClickListener(
			new DeviceActionListener(5, this));

		final View enableFeedbackView = root.findViewById(R.id.enableFeedbackView);

		Realm realm = Realm.getDefaultInstance();
		FlagSettings settings = realm.where(FlagSettings.class).findFirst();

		// With no FlagSettings row yet, a default one is stored in its own transaction, and the
		// managed copy returned by copyToRealm replaces the plain object, so the code below works
		// with the stored record.
		if (null == settings) {
			settings = new FlagSettings();
			realm.beginTransaction();
			settings = realm.copyToRealm(settings);
			realm.commitTransaction();
		}

		if (settings.isFeedbackHidden()) {
			enableFeedbackView.setVisibility(View.GONE);
		}

		enableFeedbackView.setOnClickListener(new SettingsClickListener(
			settings, enableFeedbackView));

		//jetzt noch verfügbare/gesperrte Eck-Buttons markieren:
		//a)
		View butCancelAssignTextView = root.findViewById(R.id.butCancelAssignTextView);

		//ohne zugewiesene Ecke gibt es nichts aufzuheben:
		if (cell.getSlot() < 0) {
			// A key without a slot has nothing to unassign, so the unassign button and its helper
			// text are both hidden.
			View butCancelAssignHelperTextView = root.findViewById(R.id.butCancelAssignHelperTextView);
			butCancelAssignTextView.setVisibility(View.GONE);
			butCancelAssignHelperTextView.setVisibility(View.GONE);
		}

		// b) von anderen Schlüsseln belegte Ecken ausgrauen:
		Realm cellsRealm = Realm.getDefaultInstance();

		// Snapshot of all stored keys, copied to a list once and reused by the three slot checks
		// below.
		List<KeyData> cells = kotlin.collections.CollectionsKt.toList(cellsRealm.where(KeyData.class).findAll());

		int slot = cell.getSlot();

		// The same rule holds for slots 0 to 2: if this key already holds the slot, its button is
		// disabled and grayed; otherwise it is disabled only when another stored key holds it.
		// Example: this key in slot 1 and another key in slot 2 leave only button 0 enabled.
		if (slot != 0) {
			KeyData found = null;
			for (KeyData x : cells) {
				if (x.getSlot() == 0) {
					found = x;
					break;
				}
			}

			if (null != found) {
				but0TextView.setEnabled(false);
				but0TextView.setTextColor(MainNavigationController.Companion
					.getNavigationCompanion()
					.getColor(R.color.gray));
			}
		} else { //ist die ausgegraute Setz-Ecke selbst
			but0TextView.setEnabled(false);
			but0TextView.setTextColor(MainNavigationController.Companion
				.getNavigationCompanion()
				.getColor(R.color.gray));
		}

		if (slot != 1) {
			KeyData found = null;
			for (KeyData x : cells) {
				if (x.getSlot() == 1) {
					found = x;
					break;
				}
			}

			if (null != found) {
				but1TextView.setEnabled(false);
				but1TextView.setTextColor(MainNavigationController.Companion
					.getNavigationCompanion()
					.getColor(R.color.gray));
			}
		} else { //ist die ausgegraute Setz-Ecke selbst
			but1TextView.setEnabled(false);
			but1TextView.setTextColor(MainNavigationController.Companion
				.getNavigationCompanion()
				.getColor(R.color.gray));
		}

		if (slot != 2) {
			KeyData found = null;
			for (KeyData x : cells) {
				if (x.getSlot() == 2) {
					found = x;
					break;
				}
			}

			if (null != found) {
				but2TextView.setEnabled(false);
				but2TextView.setTextColor(MainNavigationController.Companion
					.getNavigationCompanion()
					.getColor(R.color.gray));
			}
		} else { //ist die ausgegraute Setz-Ecke selbst
			but2TextView.setEnabled(false);
			but2TextView.setTextColor(MainNavigationController.Companion
				.getNavigationCompanion()
				.getColor(R.color.gray));
		}

		//c)
		butCancelAssignTextView.setOnClickListener(new ClickDispatcher(4, this));

		return root;
	}

	/**
	 * Weist dem Schlüssel die Ecke zu; ein bisheriger Inhaber dieser Ecke
	 * wird dabei freigegeben.
	 */
	public final void assignCell(KeyData cell,
						  int slot) {

		// A negative slot skips the search, so unassigning clears only this key and touches no
		// other.
		if (slot >= 0) {

			Realm realm = Realm.getDefaultInstance();
			List<KeyData> cells = kotlin.collections.CollectionsKt.toList(realm.where(KeyData.class).findAll());
			KeyData found = null;
			for (KeyData x : cells) {
				if (x.getSlot() == slot) {
					found = x;
					break;
				}
			}

			// The first key found with this slot is set to -1 in its own transaction before the
			// new holder is written; if that key is this key itself, it goes to -1 and straight
			// back.
			if (null != found) {
				found.getRealm().beginTransaction();
				found.setSlot(-1); //erstmal "unbelegt"
				found.getRealm().commitTransaction();
			}
		}

		// The key's own slot is written in a separate transaction on the key's Realm.
		cell.getRealm().beginTransaction();
		cell.setSlot(slot);
		cell.getRealm().commitTransaction();

		if (null != onCellChanged) {
			onCellChanged.invoke(cell);
		}

		// The dialog closes only after the callback has run.
		removeSelf();
	}

	/** Closes this screen. */
	public final void removeSelf() {
		dismiss();
	}
}
