/*
 * Reconciles the UserProfile rent records in Realm with the list from the server, matching by
 * keyId. The first pass handles each incoming profile: it sets an address from the coordinates,
 * then either inserts the profile or updates the stored one's total and replaces its items when
 * their count, or any item's title or avatar, differs. The second pass handles each stored
 * profile: it runs CleanupEventsTransaction when the server list no longer has it; otherwise it
 * runs PurchaseSyncHandler and adds each renter of the incoming profile through
 * CompositeTransaction. Last, the completion receives all stored profiles. A null list skips both
 * passes.
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.model.KeyRecord;
import app.model.UserProfile;
import app.realm.transactions.CleanupEventsTransaction;
import app.realm.transactions.SaveRentKeyTransaction;
import app.model.CompositeTransaction;
import app.model.FrameRecord;
import app.model.PurchaseSyncHandler;
import app.model.SetCountTransaction;
import io.realm.Realm;
import io.realm.RealmList;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class RentsSyncTask implements Runnable {
    public final List rents;
    public final KeyManager owner;
    public final kotlin.jvm.functions.Function1 completion;

    public RentsSyncTask(List rents, KeyManager owner, kotlin.jvm.functions.Function1 completion) {
        this.rents = rents;
        this.owner = owner;
        this.completion = completion;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        kotlin.jvm.functions.Function1 completion = this.completion;
        Intrinsics.checkNotNullParameter(completion, "$completion");
        List rentList = this.rents;
        if (rentList != null) {
            for (UserProfile profile : (List<UserProfile>) rentList) {
                String address = KeyManager.getAddressFromLocation(profile.getLatitude(), profile.getLongitude());
                if (address == null) {
                    // A failed location lookup gives an empty address.
                    address = "";
                }
                profile.setAddress(address);
                Realm realm = Realm.getDefaultInstance();
                Intrinsics.checkNotNullExpressionValue(realm, "realm");
                // Realm is queried again for each incoming profile, so a profile inserted earlier
                // in this loop is found, and updated, if the list repeats its keyId.
                Iterator iterator = ((Iterable) CollectionsKt.toList(realm.where(UserProfile.class).findAll())).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((UserProfile) candidate).getKeyId(), profile.getKeyId()));
                UserProfile existing = (UserProfile) candidate;
                if (existing == null) {
                    Realm.getDefaultInstance().executeTransaction(new SaveRentKeyTransaction(profile));
                } else {
                    // The total is written only when it changed, which avoids a needless
                    // transaction.
                    if (profile.getTotal() != existing.getTotal()) {
                        int total = profile.getTotal();
                        existing.getRealm().executeTransaction(new SetCountTransaction(existing, total));
                    }
                    // A different item count replaces the whole list and skips the per-index
                    // comparison, which would otherwise index past the end of the shorter list.
                    if (profile.getItems().size() != existing.getItems().size()) {
                        existing.replaceItems(profile.getItems());
                        continue;
                    }
                    // Iterates indices 0 until size: for 3 items, first 0, last 2, step 1. For 0
                    // items, the range is empty (first 0, last -1) and the guard below skips the
                    // loop.
                    IntProgression progression = RangesKt.step(RangesKt.until(0, profile.getItems().size()), 1);
                    int first = progression.getFirst();
                    int last = progression.getLast();
                    int step = progression.getStep();
                    if (step > 0 && first <= last || step < 0 && last <= first) {
                        while (true) {
                            FrameRecord frameA = (FrameRecord) profile.getItems().get(first);
                            String titleA = frameA != null ? frameA.getTitle() : null;
                            FrameRecord frameB = (FrameRecord) existing.getItems().get(first);
                            // Titles are compared null-safely; when they match, avatars are
                            // compared by content with Arrays.equals, where two nulls count as
                            // equal.
                            if (Intrinsics.areEqual(titleA, frameB != null ? frameB.getTitle() : null)) {
                                FrameRecord frameC = (FrameRecord) profile.getItems().get(first);
                                byte[] avatar = frameC != null ? frameC.getAvatar() : null;
                                FrameRecord frameD = (FrameRecord) existing.getItems().get(first);
                                if (!Arrays.equals(avatar, frameD != null ? frameD.getAvatar() : null)) {
                                    // A mismatch at any index replaces all items of the stored
                                    // profile with the incoming ones.
                                    existing.replaceItems(profile.getItems());
                                }
                            } else {
                                existing.replaceItems(profile.getItems());
                            }
                            // The last index is inclusive, so the loop stops only after it has
                            // been processed.
                            if (first == last) {
                                break;
                            }
                            first += step;
                        }
                    }
                }
            }
            Realm realm = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(realm, "realm");
            // A snapshot of the stored profiles, so the transactions below do not change the
            // sequence being iterated.
            for (UserProfile profile : CollectionsKt.toList(realm.where(UserProfile.class).findAll())) {
                Iterator iterator = ((Iterable) rentList).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((UserProfile) candidate).getKeyId(), profile.getKeyId()));
                UserProfile existing = (UserProfile) candidate;
                if (existing == null) {
                    Intrinsics.checkNotNullParameter(profile, "rentKey");
                    // A stored profile whose keyId is absent from the server list is passed to
                    // CleanupEventsTransaction.
                    Realm.getDefaultInstance().executeTransaction(new CleanupEventsTransaction(profile));
                } else {
                    // PurchaseSyncHandler runs before the renters are added, one transaction per
                    // renter.
                    profile.getRealm().executeTransaction(new PurchaseSyncHandler(profile));
                    RealmList renters = existing.getRenters();
                    Intrinsics.checkNotNullParameter(renters, "renters");
                    for (KeyRecord renter : (RealmList<KeyRecord>) renters) {
                        Intrinsics.checkNotNullParameter(renter, "renter");
                        profile.getRealm().executeTransaction(new CompositeTransaction(profile, renter));
                    }
                }
            }
        }
        Realm realm = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(realm, "realm");
        // Invoked whether or not the list was null; unlike RealmKeysSyncTask, no error is passed
        // along.
        completion.invoke(CollectionsKt.toList(realm.where(UserProfile.class).findAll()));
    }
}
