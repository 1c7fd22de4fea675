package app.ui3;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import app.connection.KeyExistsCallback;
import app.connection.SetUserKeyCallback;
import app.keys.remote.RemoteApi;
import app.keys.remote.SetUserKeyParser;
import app.model.AccountInfo;
import app.model.FrameRecord;

import app.connection.KeyManager;
import app.model.KeyData;
import app.model.UserProfile;

import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.gms.internal.ads.gk;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class EditKeyViewModel extends ViewModel {
    public final EditKeyFragment fragment;
    public double latitude;
    public double longitude;
    /**
     * Stays null until a key is assigned; KeyLoadHandler throws if it is still null when a reload
     * succeeds.
     */
    public KeyData key = null;
    public boolean loading = false;
    public String title;
    public String note;
    public String summary;
    public final String tag = "EditKeyViewModel";

    /**
     * Captured from the static field once, at construction.
     */
    public final KeyManager keyManager = MainNavigationController.settings;
    public UserProfile repository;

    public EditKeyViewModel(EditKeyFragment editKeyFragment) {
        this.fragment = editKeyFragment;
    }

    /** The key being edited (null for a new phone key), or the rented key (lock) being edited. */
    public KeyData keyData;
    public UserProfile userProfile;
    /** Position of the edited key among the stored ones, -1 when it is not stored yet. */
    public int keyIndex = -1;
    /** The fields as the user typed them. */
    public String keyName;
    public String phoneNumber;
    public String address;

    /**
     * Save: a rented key keeps its new name and place locally; an own key is stored and sent to the
     * backend, a new one with set_user_key (the answer is saved by KeyLoadHandler), a stored one
     * with edit_key (StatusHandler reports the answer).
     */
    public final void save() {
        String name = keyName != null ? keyName : "";
        // The screen fills the address field without focus, so a field the user left alone keeps the stored address.
        String place = address != null ? address : userProfile != null ? userProfile.getAddress() : keyData != null ? keyData.getAddress() : null;
        if (place == null) {
            place = "";
        }
        if (userProfile != null) {
            UserProfile lock = userProfile;
            lock.getRealm().beginTransaction();
            lock.setTitle(name);
            lock.setAddress(place);
            lock.setLatitude(latitude);
            lock.setLongitude(longitude);
            lock.getRealm().commitTransaction();
            fragment.showSuccess();
            return;
        }
        AccountInfo account = (AccountInfo) Realm.getDefaultInstance().where(AccountInfo.class).findFirst();
        String uid = account != null ? account.getUid() : null;
        if (uid == null) {
            fragment.showError(null);
            return;
        }
        boolean stored = keyData != null && keyIndex >= 0;
        KeyData saved = keyData != null ? keyData : new KeyData();
        if (stored) {
            saved.getRealm().beginTransaction();
        }
        saved.setName(name);
        saved.setDescription(place);
        saved.setLatitude(latitude);
        saved.setLongitude(longitude);
        if (keyData == null) {
            // A key made from the phone option opens the gate by calling this number.
            saved.isPhoneNumber = true;
        }
        if (saved.isFeatured()) {
            saved.setNumber(phoneNumber != null ? phoneNumber : "");
        }
        if (stored) {
            saved.getRealm().commitTransaction();
        }
        this.key = saved;
        List codes = new ArrayList();
        Map request;
        try {
            if (saved.isFeatured()) {
                codes.add(gk.m(saved.getMemo()));
            } else {
                for (FrameRecord frame : saved.getFrames()) {
                    codes.add(gk.m(frame.getTitle()));
                }
            }
            request = MapsKt.mapOf(new Pair<>("uid", uid), new Pair<>("key_id", saved.getUserId()),
                    new Pair<>("name", gk.m(name)), new Pair<>("hashes_codes", codes),
                    new Pair<>("latitude", latitude), new Pair<>("longitude", longitude),
                    new Pair<>("is_phone_number", saved.isFeatured()));
        } catch (Exception e) {
            Log.e(tag, e.toString());
            fragment.showError(null);
            return;
        }
        fragment.locationHelper.showInContainer();
        if (stored) {
            RemoteApi.postRequest(20, request, new SetUserKeyParser(new KeyExistsCallback(new StatusHandler(this))));
        } else {
            RemoteApi.postRequest(13, request, new SetUserKeyParser(new SetUserKeyCallback(new KeyLoadHandler(this))));
        }
    }
}
