/*
 * Runs one of two jobs chosen by kind. Kind 0 installs a key list into a KeysFragment's own-keys
 * adapter, the counterpart of CallbackRunnable for shared mode. Any other kind uploads all locally
 * stored keys for a user to the server. Each key is sent with codes derived by gk.m from its title
 * and from either its memo or its frame titles. The reply goes through a ListResultForwarder to
 * the completion function.
 */
package app.keys;

import androidx.recyclerview.widget.RecyclerView;

import app.keys.remote.ApiError;
import app.keys.remote.RemoteApi;
import app.keys.remote.UpdateKeysParser;
import app.model.FrameRecord;
import app.model.KeyData;
import app.connection.ListResultForwarder;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import com.google.android.gms.internal.ads.gk;
import io.realm.Realm;
import io.realm.RealmList;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class SyncKeysRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public SyncKeysRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                KeysFragment fragment = (KeysFragment) first;
                List keys = (List) second;
                int defaultIndex = KeysFragment.DEFAULT_INDEX;
                // Only acts outside shared mode; in shared mode the list is dropped, because
                // CallbackRunnable fills the shared adapter.
                if (!fragment.sharedMode) {
                    KeyListAdapter2 keyListAdapter = fragment.keysAdapter;
                    // Created once, then reused by swapping its list.
                    if (keyListAdapter == null) {
                        fragment.keysAdapter = new KeyListAdapter2(fragment, keys);
                    } else {
                        keyListAdapter.keys = keys;
                    }
                    RecyclerView recyclerView = fragment.recyclerView;
                    // Reattached on every load because the recycler view may currently show the
                    // shared adapter.
                    recyclerView.setAdapter(fragment.keysAdapter);
                    RecyclerView recyclerView2 = fragment.recyclerView;
                    RecyclerView.Adapter adapter = recyclerView2.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            default:
                String userId = (String) first;
                Function2 completion = (Function2) second;
                RemoteApi gatorApi = RemoteApi.instance;
                Realm realm = Realm.getDefaultInstance();
                // toList copies the query results into a plain list before the loop.
                List<KeyData> localKeyList = CollectionsKt.toList(realm.where(KeyData.class).findAll());
                // Every completion path goes through this forwarder, so failures before the
                // request are reported in the same way as server replies.
                ListResultForwarder completionHandler = new ListResultForwarder(completion);
                ArrayList keyMaps;
                try {
                    Iterable<KeyData> iterable = localKeyList;
                    keyMaps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (KeyData keyData : iterable) {
                        String hashedName = gk.m(keyData.getTitle());
                        List codes;
                        // Featured keys send one code made from the memo. Other keys send one code
                        // per frame title, so a key with three frames sends three codes.
                        if (keyData.isFeatured()) {
                            codes = CollectionsKt.listOf(gk.m(keyData.getMemo()));
                        } else {
                            RealmList photos = keyData.getPhotos();
                            ArrayList frameCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
                            for (FrameRecord frame : (RealmList<FrameRecord>) photos) {
                                frameCodes.add(gk.m(frame.getTitle()));
                            }
                            codes = frameCodes;
                        }
                        Boolean isPhoneNumber = keyData.isFeatured();
                        // Every value is read here while the Realm instance is open, so the
                        // request below only holds copied data.
                        keyMaps.add(MapsKt.mapOf(new Pair<>("name", hashedName), new Pair<>("key_id", keyData.getUserId()), new Pair<>("hashes_codes", codes), new Pair<>("latitude", keyData.getLatitude()), new Pair<>("longitude", keyData.getLongitude()), new Pair<>("is_phone_number", isPhoneNumber)));
                    }
                } catch (Exception e) {
                    completionHandler.invoke(null, new ApiError(1, 7));
                    return;
                } finally {
                    // Runs on both the success path and the failure path, and runs before the
                    // request is sent, because the payload needs nothing more from Realm.
                    realm.close();
                }
                // Sends the uid and every key map in one request; UpdateKeysParser passes the
                // reply to the forwarder.
                RemoteApi.postRequest(28, MapsKt.mapOf(new Pair<>("uid", userId), new Pair<>("keys", keyMaps)), new UpdateKeysParser(completionHandler));
                return;
        }
    }
}
