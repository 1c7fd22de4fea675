/*
 * Shows key history for the account stored in Realm. onCreateView wires the refresh gesture and
 * mode switch, sets up the RecyclerView, then calls loadKeys. loadKeys posts a RefreshTask, binds
 * a KeyHistoryAdapter to the current list and sends the user id through RemoteApi.postRequest. The
 * adapter, the list and sharedMode persist between loads. showErrorDialog and its alias
 * showMessage build a confirm dialog only while the fragment is added.
 */
package com.dravador.gator_gate.ui.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import com.dravador.gator_gate.R;
import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.dravador.gator_gate.ui.views.GatorSwitchButton;

import common.ViewPair;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import io.realm.Realm;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.RefreshTask;
import app.alert.ConfirmDialogFragment;
import app.connection.HistoryCallback;
import app.connection.KeyManager;
import app.connection.KeysSyncMainPoster;
import app.ui.LoadFragment;
import app.manager.keys.KeyHistoryAdapter;
import app.manager.keys.ManagerCallbacks;
import app.manager.keys.KeysLoadedCallback;
import app.manager.keys.ManagerSwitchListener;
import app.manager.keys.NoOpCallback;
import app.model.AccountInfo;
import app.keys.remote.RemoteApi;
import app.keys.remote.HistoryParser;

public final class ManagerFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;
    public static final int STABLE = 0;

    public final LoadFragment subscriptions = new LoadFragment();

    /** The same overlay under the name the history actions use. */
    public final LoadFragment loadingDialog = subscriptions;

    /**
     * Shared KeyManager copied from MainNavigationController at construction and handed to
     * KeysSyncMainPoster on each history load.
     */
    public final KeyManager keysRepository = MainNavigationController.frameTracker;

    /**
     * Final immutable empty list, so the history adapter is always created or reset with no
     * entries.
     */
    public final java.util.List personalKeys = CollectionsKt.emptyList();

    public final ViewPair statusCallback = new ViewPair();

    public SwipeRefreshLayout swipeRefreshLayout;

    public RecyclerView recyclerView;

    public KeyHistoryAdapter keysAdapter;

    /**
     * Starts false; loadKeys passes its negation to KeyHistoryAdapter only when creating it, so
     * the first adapter gets true.
     */
    public boolean sharedMode;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Intrinsics.checkNotNull(activity);
        ActionBar actionBar = activity.getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDefaultDisplayHomeAsUpEnabled(false);

        View view = inflater.inflate(R.layout.fragment_manager, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "root");

        swipeRefreshLayout = view.findViewById(R.id.swipeContainer);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(
                new ManagerCallbacks(this)
            );
        }

        GatorSwitchButton keysSelector = view.findViewById(R.id.keysSelector);
        keysSelector.setOnCheckedChangeListener(new ManagerSwitchListener(this));

        recyclerView = view.findViewById(R.id.keysRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setHasFixedSize(true);

        // recyclerView is assigned above because loadKeys binds the adapter to it.
        loadKeys(this);

        return view;
    }

    /**
     * Loads the key history into the view.
     *
     * @param fragment  the receiver instance.
     */
    public static void loadKeys(final ManagerFragment fragment) {
        Realm realm = Realm.getDefaultInstance();
        AccountInfo account = (AccountInfo) realm.where(AccountInfo.class).findFirst();
        // Without an AccountInfo row nothing is posted, bound or requested.
        if (account != null) {
            new Handler(Looper.getMainLooper())
                .post(
                    new RefreshTask(
                        1, fragment
                    )
                );

            final String userId = account.getUserId();
            // The adapter is created once, and later loads only reset keysList. The flag given at
            // creation therefore stays: a first load with sharedMode false passes true, and that
            // true remains after sharedMode changes.
            if (fragment.keysAdapter == null) {
                fragment.keysAdapter = new KeyHistoryAdapter(
                    fragment, fragment.personalKeys, !fragment.sharedMode
                );
            } else {
                fragment.keysAdapter.keysList = fragment.personalKeys;
            }

            fragment.recyclerView.setAdapter(fragment.keysAdapter);

            RecyclerView.Adapter listAdapter = fragment.recyclerView.getAdapter();
            if (listAdapter != null) {
                listAdapter.notifyDataSetChanged();
            }

            // The result flows HistoryParser, then HistoryCallback, then KeysSyncMainPoster with
            // the KeyManager, then KeysLoadedCallback.
            KeysLoadedCallback loadedCallback = new KeysLoadedCallback(fragment, null);
            KeysSyncMainPoster mainPoster = new KeysSyncMainPoster(fragment.keysRepository, loadedCallback);
            HistoryCallback historyCallback = new HistoryCallback(mainPoster);
            // The request body is a one-entry map from "uid" to the account's user id.
            RemoteApi.postRequest(
                    22, MapsKt.mapOf(new Pair<>("uid", userId)), new HistoryParser(historyCallback)
            );
        }
    }

    /**
     * Unlike the keys screen's version, this static method takes the fragment as a parameter and
     * does not reset the KeyManager timer.
     */
    public static final void showErrorDialog(ManagerFragment fragment, String title,
                                String message, boolean showCancel) {

        if (fragment.isAdded()) {
            // showCancel true selects style 1 and false style 2, with NoOpCallback.INSTANCE as the
            // dialog's callback.
            new ConfirmDialogFragment(
                    fragment,
                    message,
                    title,
                    showCancel ? 1 : 2,
                    NoOpCallback.INSTANCE,
                    null, 96
            );
        }
    }

    /** The history actions' name for showErrorDialog. */
    public static final void showMessage(ManagerFragment fragment, String title, String message, boolean showCancel) {
        showErrorDialog(fragment, title, message, showCancel);
    }
}
