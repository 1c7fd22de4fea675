/*
 * Lists the account's keys in a RecyclerView, either personal keys through KeyListAdapter2 or
 * shared ones through KeyListAdapter, as sharedMode selects. onCreateView wires the refresh
 * gesture, mode switch, swipe menu, disclaimer and buttons, then calls loadKeys. loadKeys binds
 * the adapter for the current mode and starts a fetch: rented keys through RemoteApi in shared
 * mode, KeyManager.loadKeys otherwise. refreshKeyList reads stored rows from Realm and posts them
 * to the main thread. recyclerView must be assigned before loadKeys runs, and error dialogs go
 * through showErrorDialog.
 */
package com.dravador.gator_gate.ui.keys;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.collections.CollectionsKt;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.dravador.gator_gate.ui.views.GatorSwitchButton;

import common.ViewPair;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.ViewStateTask;
import app.alert.ConfirmDialogFragment;
import bluetooth.BluetoothController;
import app.clicks.FragmentActionClickListener;
import app.clicks.FragmentClickListener;
import app.connection.AppState;
import app.connection.KeyManager;
import app.connection.RentsResultCallback;
import app.connection.RentsSyncCallback;
import device.gator.DeviceStatus;
import app.devicelist.SwipeMenuTouchListener;
import app.keys.CallbackRunnable;
import app.keys.CheckedChangeListener;
import app.keys.DisclaimerClickListener;
import app.keys.KeyListAdapter;
import app.keys.KeyListAdapter2;
import app.keys.KeysLoadedCallback;
import app.keys.KeysResultHandler;
import app.keys.RefreshListener;
import app.keys.SwipeMenuHandler;
import app.keys.SyncKeysRunnable;
import app.ui.LoadFragment;
import app.model.AccountInfo;
import app.model.KeyData;
import app.model.Reminder;
import app.model.UserProfile;
import app.keys.remote.RemoteApi;
import app.core.SessionStore;

/** The fragment to operate with user keys. */
public final class KeysFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public final LoadFragment subscriptions = new LoadFragment();

    /** The same overlay under the name the key actions use. */
    public final LoadFragment loader = subscriptions;

    /**
     * Shared KeyManager copied from MainNavigationController.frameTracker when the fragment is
     * constructed. It runs personal loads, joins the rented-key sync and has its timer reset
     * before each error dialog.
     */
    public final KeyManager keysRepository = MainNavigationController.frameTracker;

    /**
     * Final and set to Kotlin's immutable empty list, so every adapter that loadKeys creates or
     * resets starts empty. sharedKeys points at this same list.
     */
    public final List personalKeys = CollectionsKt.emptyList();

    public final List sharedKeys = personalKeys;

    public final ViewPair statusCallback = new ViewPair();

    /**
     * Starts false, so the first load is personal; loadKeys and refreshKeyList both branch on it.
     */
    public boolean sharedMode;

    /**
     * Each adapter is created the first time loadKeys runs in its mode and reused afterwards, with
     * only its keys reset.
     */
    public KeyListAdapter2 keysAdapter;

    public KeyListAdapter sharedKeysAdapter;

    public SwipeRefreshLayout swipeRefreshLayout;

    public RecyclerView recyclerView;

    public boolean refreshRequested;

    /**
     * The host must be an AppCompatActivity with a support action bar; both are checked non-null,
     * so a missing one throws.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(activity);
        ActionBar actionBar = activity.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDefaultDisplayHomeAsUpEnabled(false);

        View view = inflater.inflate(R.layout.fragment_keys, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "root");

        swipeRefreshLayout = view.findViewById(R.id.swipeContainer);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(
                    new RefreshListener(this)
            );
        }

        GatorSwitchButton keysSelector = view.findViewById(R.id.keysSelector);
        keysSelector.setOnCheckedChangeListener(new CheckedChangeListener(this));

        // recyclerView gets its layout manager here because loadKeys, called below, sets its
        // adapter.
        recyclerView = view.findViewById(R.id.keysRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setHasFixedSize(true);

        var swipeMenuTouchListener = new SwipeMenuTouchListener(
            new SwipeMenuHandler(this, this)
        );
        recyclerView.addOnItemTouchListener(
                swipeMenuTouchListener
        );

        loadKeys(this);

        View disclaimerLayout = view.findViewById(R.id.disclaimerLayout);
        // A missing Reminder counts as unconfirmed, so the disclaimer stays visible and clickable.
        Reminder reminder = (Reminder) SessionStore.queryRealm("realm", Reminder.class);

        boolean disclaimerConfirmed = false;

        if (reminder != null) {
            disclaimerConfirmed = reminder.isConfirmed();
        }

        if (!disclaimerConfirmed) {
            disclaimerLayout.setOnClickListener(new DisclaimerClickListener(this, disclaimerLayout));
        } else {
            disclaimerLayout.setVisibility(View.GONE);
        }

        ImageButton addNewKeyButton = view.findViewById(R.id.addNewKeyImageButton);
        addNewKeyButton.setOnClickListener(new FragmentClickListener(1, this));

        ImageButton syncKeysButton = view.findViewById(R.id.keySyncImageButton);
        syncKeysButton.setOnClickListener(new FragmentActionClickListener(1, this));

        return view;
    }

    /**
     * Loads key list into the view.
     *
     * @param fragment  the receiver instance.
     */
    public static void loadKeys(final KeysFragment fragment) {
        // Everything depends on an AccountInfo row; with none, no task is posted, no adapter is
        // bound and no fetch starts.
        Realm realm = Realm.getDefaultInstance();
        AccountInfo account = (AccountInfo) realm.where(AccountInfo.class).findFirst();
        if (account != null) {
            // Because the task goes through the main looper, when loadKeys runs on the main thread
            // the ViewStateTask executes only after the adapter is bound.
            new Handler(Looper.getMainLooper())
                .post(
                    new ViewStateTask(
                        1, fragment
                    )
                );

            final String userId = account.getUserId();
            if (fragment.sharedMode) {
                // The shared adapter is built on first use; later loads only reset its keys to
                // sharedKeys before rebinding and notifying.
                if (fragment.sharedKeysAdapter == null) {
                    fragment.sharedKeysAdapter = new KeyListAdapter(
                        fragment, fragment.sharedKeys
                    );
                } else {
                    fragment.sharedKeysAdapter.keys = fragment.sharedKeys;
                }

                fragment.recyclerView.setAdapter(fragment.sharedKeysAdapter);

                RecyclerView.Adapter listAdapter = fragment.recyclerView.getAdapter();
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }

                // Rented keys come back through RentsResultCallback, then RentsSyncCallback with
                // the KeyManager, then KeysLoadedCallback for this fragment.
                KeysLoadedCallback loadedCallback = new KeysLoadedCallback(fragment, null);
                RentsSyncCallback syncCallback = new RentsSyncCallback(fragment.keysRepository, loadedCallback);
                RemoteApi.getRentedKeys(userId, new RentsResultCallback(syncCallback));
            } else {
                // Personal mode mirrors the shared branch with KeyListAdapter2, but fetches
                // through KeyManager.loadKeys with a KeysResultHandler.
                if (fragment.keysAdapter == null) {
                    fragment.keysAdapter = new KeyListAdapter2(
                        fragment, fragment.personalKeys
                    );
                }
                else {
                    fragment.keysAdapter.keys = fragment.personalKeys;
                }

                fragment.recyclerView.setAdapter(fragment.keysAdapter);

                RecyclerView.Adapter listAdapter = fragment.recyclerView.getAdapter();
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }

                fragment.keysRepository.loadKeys(
                        userId, new KeysResultHandler(fragment)
                );
            }
        }
    }

    /**
     * Reads the stored list for the current mode from Realm and hands it to the main thread.
     *
     * @param fragment  the receiver instance.
     */
    public static final void refreshKeyList(final KeysFragment fragment) {
        Realm realm = Realm.getDefaultInstance();
        if (realm.where(AccountInfo.class).findFirst() != null) {
            if (fragment.sharedMode) {
                Realm listRealm = Realm.getDefaultInstance();
                // Shared mode reads every UserProfile row. toList turns the RealmResults into a
                // plain List before CallbackRunnable runs on the main thread.
                List<UserProfile> users = CollectionsKt.toList(
                        listRealm.where(UserProfile.class).findAll()
                );

                new Handler(Looper.getMainLooper())
                    .post(
                        new CallbackRunnable(
                                0, fragment, users
                        )
                    );
            } else {
                Realm listRealm = Realm.getDefaultInstance();
                // Personal mode reads every KeyData row, with no filter on the user id.
                List<KeyData> keys = CollectionsKt.toList(
                        listRealm.where(KeyData.class).findAll()
                );

                new Handler(Looper.getMainLooper())
                    .post(
                        new SyncKeysRunnable(
                                0, fragment, keys
                        )
                    );
            }
        }
    }

    /**
     * Shows an error dialog when the Bluetooth adapter is missing or disabled.
     */
    public final void checkBluetoothAdapter() {
        // Worked cases: no controller gives the disabled error even without Bluetooth hardware. A
        // controller with no default adapter gives not-found. An enabled adapter gives
        // BluetoothAdapterEnabled and no dialog. A disabled adapter gives the disabled error.
        BluetoothController controller = AppState.connection;
        DeviceStatus disabled = DeviceStatus.ErrorBluetoothAdapterDisabled;
        DeviceStatus notFound = DeviceStatus.ErrorBluetoothAdapterNotFound;
        DeviceStatus status;
        if (controller != null) {
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            controller.adapter = defaultAdapter;
            if (defaultAdapter == null) {
                status = notFound;
            } else if (defaultAdapter.isEnabled()) {
                status = DeviceStatus.BluetoothAdapterEnabled;
            } else {
                status = disabled;
            }
        } else {
            status = disabled;
        }
        if ((status == disabled)
                || (status == notFound)) {
            // Only the two error statuses reach this line. The title comes from the error string
            // resource, the body from the status message, and showCancel is true.
            showErrorDialog(getText(R.string.error).toString(), status.getMessage(), true);
        }
    }

    /**
     * Shows error dialog.
     *
     * @param title      the dialog title.
     * @param message    the text message.
     * @param showCancel selects the dialog style.
     */
    public final void showErrorDialog(String title,
                               String message, boolean showCancel) {

        // The timer is reset even when the fragment is detached and no dialog is built.
        keysRepository.resetTimer();
        if (isAdded()) {
            // showCancel true passes style 1 and false passes 2.
            new ConfirmDialogFragment(
                    this,
                    message,
                    title,
                    showCancel ? 1 : 2,
                    ErrorDismissCallback.INSTANCE,
                    null, 96
            );
        }
    }

    /** The key actions' name for refreshKeyList. */
    public static final void refreshKeys(final KeysFragment fragment) {
        refreshKeyList(fragment);
    }

    /** The key actions' name for showErrorDialog. */
    public final void showMessage(String title, String message, boolean showCancel) {
        showErrorDialog(title, message, showCancel);
    }
}
