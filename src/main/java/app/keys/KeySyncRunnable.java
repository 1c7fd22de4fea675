/*
 * On the main thread, replaces a profile's items with a newly decoded list and pushes codes
 * derived from the item titles to the server. The codes come from gk.n and gk.m. One set of codes
 * uses the profile owner's code, one uses the title alone, and one set per renter uses that
 * renter's public key. The request is sent only when a stored AccountInfo with a uid exists.
 */
package app.keys;

import app.keys.remote.RemoteApi;
import app.keys.remote.UpdateRentKeyParser;
import app.model.AccountInfo;
import app.model.FrameRecord;
import app.model.KeyRecord;
import app.model.UserProfile;
import app.rental.model.OtherRenterCodes;
import com.dravador.gator_gate.ui.keys.KeysFragment;
import com.google.android.gms.internal.ads.gk;
import io.realm.Realm;
import io.realm.RealmList;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;

public final class KeySyncRunnable implements Runnable {
    public final UserProfile keyIn;
    public final RealmList realm;
    public final KeysFragment fragment;

    public KeySyncRunnable(UserProfile userProfile, RealmList result, KeysFragment keysFragment) {
        this.keyIn = userProfile;
        this.realm = result;
        this.fragment = keysFragment;
    }

    @Override
    public final void run() {
        UserProfile keyIn = this.keyIn;
        RealmList result = this.realm;
        // Done first, so the local list is updated even if no account exists or code building
        // fails below.
        keyIn.replaceItems(result);
        // collectionSizeOrDefault returns the size for a collection and 10 otherwise; it is only
        // used to presize the list.
        ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(result, 10));
        for (FrameRecord frame : (RealmList<FrameRecord>) result) {
            titles.add(frame.getTitle());
        }
        Realm realm = Realm.getDefaultInstance();
        // Takes the first AccountInfo record; with none, or with a null uid, nothing is sent.
        AccountInfo accountInfo = (AccountInfo) realm.where(AccountInfo.class).findFirst();
        if (accountInfo != null) {
            String uid = accountInfo.getUid();
            if (uid != null) {
                ArrayList ownerCodes;
                ArrayList hashCodes;
                // Any failure while building the owner or title codes aborts the whole sync, and
                // no request is sent.
                try {
                    ownerCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titles, 10));
                    // Both code lists follow the title order, so entry i in each belongs to frame
                    // i. With two frames, each list has two entries.
                    for (String title : (ArrayList<String>) titles) {
                        ownerCodes.add(gk.n(title, keyIn.getOwnerCode()));
                    }
                    hashCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(titles, 10));
                    for (String title : (ArrayList<String>) titles) {
                        hashCodes.add(gk.m(title));
                    }
                } catch (Exception e) {
                    return;
                }
                ArrayList renterCodes = new ArrayList<>();
                for (KeyRecord keyRecord : (RealmList<KeyRecord>) keyIn.getRenters()) {
                    // A failure for one renter skips only that renter; the others are still sent.
                    try {
                        ArrayList renterHashes = new ArrayList<>();
                        for (String title : (ArrayList<String>) titles) {
                            renterHashes.add(gk.n(title, keyRecord.getPublicKey()));
                        }
                        renterCodes.add(new OtherRenterCodes(keyRecord.getUserLogin(), keyRecord.getTempKeyId(), renterHashes));
                    } catch (Exception ignored) {
                    }
                }
                RemoteApi api = RemoteApi.instance;
                String tempKeyId = keyIn.getTempKeyId();
                ArrayList renterMaps = new ArrayList<>();
                for (OtherRenterCodes otherRenterCodes : (ArrayList<OtherRenterCodes>) renterCodes) {
                    // Each renter becomes a map of login, temp key id and that renter's codes, one
                    // code per title.
                    renterMaps.add(MapsKt.mapOf(new Pair<>("user_hash_login", otherRenterCodes.userLogin), new Pair<>("temp_key_id", otherRenterCodes.tempKeyId), new Pair<>("hashes_codes", otherRenterCodes.hashesCodes)));
                }
                // One request carries the uid, the profile's temp key id, the title codes, the
                // owner codes and the per-renter maps; UpdateRentKeyParser handles the reply.
                RemoteApi.postRequest(29, MapsKt.mapOf(new Pair<>("uid", uid), new Pair<>("temp_key_id", tempKeyId), new Pair<>("hashes_codes", hashCodes), new Pair<>("owner_hashes_codes", ownerCodes), new Pair<>("other_renters_codes", renterMaps)), new UpdateRentKeyParser());
            }
        }
    }
}
