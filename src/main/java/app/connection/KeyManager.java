/*
 * Gathers key operations: dialling a key's number, posting temp ids and hash codes to the remote
 * API, merging keys into Realm, syncing the key list, and sending a key's frames to the connected
 * Bluetooth device. Frame sending runs sendCommand, then sendFrames, then executeBluetoothCommand.
 * For multi-frame keys, a Timer held in the timer field runs FrameSendTask, which calls back into
 * this class until resetTimer cancels it. Most methods are static, the timer is the only instance
 * state, and Realm lookups start from Realm.getDefaultInstance().
 */
package app.connection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dravador.gator_gate.ui.main.MainNavigationController;
import com.google.android.gms.internal.ads.gk;

import io.realm.Realm;
import io.realm.RealmList;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import device.gator.DeviceStatus;
import device.gator.ResultFrame;
import device.gator.Frame;
import app.codec.FrameListParser;
import app.model.AccountInfo;
import app.model.FrameRecord;
import app.model.KeyData;
import app.model.KeyRecord;
import bluetooth.BluetoothController;
import bluetooth.ExecuteCallback;
import app.core.AppUtils;
import app.rental.model.DeleteKeyResponse;
import app.rental.model.OtherRenterCodes;
import app.keys.remote.ApiError;
import app.keys.remote.CallbackParser;
import app.keys.remote.RemoteApi;
import app.keys.remote.UpdateKeyParser;
import app.keys.SyncKeysRunnable;
import app.realm.transactions.SaveKeyTransaction;

public final class KeyManager {
    /**
     * Created by sendFrames for keys with more than one frame, and cancelled and cleared by
     * resetTimer.
     */
    public Timer timer;

    /**
     * Opens the dialer prefilled with the key's number, trimmed of surrounding whitespace, and
     * does nothing for keys whose isPhone is false; the intent is started from the activity held
     * by MainNavigationController.
     */
    public static void dialPhone(KeyData key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (key.isPhone()) {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setFlags(268435456);
            intent.setData(Uri.parse("tel:" + StringsKt.trim((CharSequence) key.getNumber()).toString()));
            MainNavigationController.Companion.getClass();
            MainNavigationController.Companion.getActivity().startActivity(intent);
        }
    }

    /**
     * Posts the temp id with userLogin under "uid". The callback gets true when a
     * DeleteKeyResponse was parsed and false otherwise, together with any ApiError; only tempId is
     * null-checked.
     */
    public static void sendTempId(String tempId, String userLogin, kotlin.jvm.functions.Function2<? super Boolean, ? super ApiError, Unit> callback) {
        Intrinsics.checkNotNullParameter(tempId, "tempId");

        final class ResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public ResponseHandler() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                DeleteKeyResponse response = (DeleteKeyResponse) o;
                ApiError error = (ApiError) o1;
                Boolean success = response != null;
                callback.invoke(success, error);
                return Unit.INSTANCE;
            }
        }

        ResponseHandler handler = new ResponseHandler();
        RemoteApi apiClient = RemoteApi.instance;
        Pair<String, String>[] fields = new Pair[2];
        fields[0] = new Pair<>("uid", userLogin);
        fields[1] = new Pair<>("temp_id", tempId);
        RemoteApi.postRequest(19, MapsKt.mapOf(fields), new CallbackParser(handler));
    }

    /**
     * Sends a single frame: the key bytes are turned into hex, wrapped by buildFrame with command
     * 5 (the same command decodeRealmResult requires) and sent with ExecuteCallback. Results pass
     * through ParamStatusForwarder to the local handler, which logs and forwards them. When
     * AppState.connection is null nothing is sent and the callback is never invoked.
     */
    public static void executeBluetoothCommand(byte[] key, kotlin.jvm.functions.Function2<? super DeviceStatus, ? super ResultFrame, Unit> callback) {

        final class ExecuteResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public ExecuteResultHandler() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, Object o2) {
                DeviceStatus status = (DeviceStatus) o;
                ResultFrame result = (ResultFrame) o2;
                // A null status from the controller throws here, before the caller's callback
                // runs.
                Intrinsics.checkNotNullParameter(status, "status");
                Log.d("BluetoothWorker.execute", "key: " + key + ", status: " + status + ", result: " + result);
                callback.invoke(status, result);
                return Unit.INSTANCE;
            }
        }

        ExecuteResultHandler handler = new ExecuteResultHandler();
        Intrinsics.checkNotNullParameter(key, "key");
        BluetoothController controller = AppState.connection;
        if (controller != null) {
            String hex = BluetoothController.toHexString(key);
            ParamStatusForwarder callback2 = new ParamStatusForwarder(handler);
            if (controller.checkReady(callback2)) {
                Frame frame = controller.buildFrame(5, hex, null);
                Log.i(controller.logTag, "execute: frame: " + frame.text);
                controller.sendFrame(frame, 5, new ExecuteCallback(controller, callback2));
            }
        }
    }

    /**
     * Reverse-geocodes with the device locale and returns the first line of the first match. An
     * empty result makes get(0) throw, and that or any Geocoder failure is caught and printed,
     * giving null.
     */
    public static String getAddressFromLocation(double latitude, double longitude) {
        String result = null;
        try {
            MainNavigationController.Companion.getClass();
            Context context = MainNavigationController.Companion.getActivity().getApplicationContext();
            Locale locale = Locale.getDefault();
            Geocoder geocoder = new Geocoder(context, locale);
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            Intrinsics.checkNotNull(addresses);
            Address address = addresses.get(0);
            result = address.getAddressLine(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds a 129-character string, because IntRange(0, 128) is inclusive and each element only
     * drives one nextInt(66) draw over the 66-character alphabet; the manager argument is only
     * null-checked through getClass.
     */
    public static String generateRandomString(KeyManager manager) {
        manager.getClass();
        IntProgression range = new IntRange(0, 128);
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            IntIterator rand = (IntIterator) iterator;
            rand.nextInt();
            Random.Default random = Random.Default;
            Intrinsics.checkNotNullParameter(random, "random");
            list.add(Character.valueOf("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789=*+-".charAt(random.nextInt(66))));
        }
        // Join the characters by stripping the list formatting
        String result = list.toString();
        // Stripping is lossless because the alphabet has no brackets, commas or spaces: [a, B, 3]
        // becomes aB3.
        String withoutBrackets = result.replace("[", "");
        String withoutCommas = withoutBrackets.replace("]", "");
        String withoutSpaces = withoutCommas.replace(",", "");
        return withoutSpaces.replace(" ", "");
    }

    /**
     * Returns parsed frames only when the result has a value, result 1, command 5 and mode is 1. A
     * null commandResult or value, a mismatched result or command, any other mode, or a hexToBytes
     * or parse failure all give null.
     */
    public static RealmList decodeRealmResult(int mode, ResultFrame commandResult) {
        String data = commandResult != null ? commandResult.value : null;
        RealmList<FrameRecord> list = null;
        if (data != null) {
            if (commandResult.result != 1 || commandResult.command != 5) {
                return null;
            }
            if (mode == 1) {
                try {
                    byte[] bytes = BluetoothController.hexToBytes(commandResult.value);
                    list = FrameListParser.parse(bytes).frames;
                } catch (Exception e) {
                }
            }
        }
        return list;
    }

    /**
     * Merges an incoming key into Realm by id. A new id is stored with sortOrder equal to the
     * number of stored keys, for example 4 when four exist. For an existing key, each changed
     * field (state, name, location, number) is written in its own transaction on the stored
     * object, and frames follow the replacement rule below.
     */
    public static void saveKey(KeyData key) {
        Realm instance = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "realm");
        // Linear scan over all stored keys; with duplicate ids the first in query order is the one
        // updated.
        Iterable iterable = (Iterable) CollectionsKt.toList(instance.where(KeyData.class).findAll());
        KeyData found = null;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object object = it.next();
            if (Intrinsics.areEqual(((KeyData) object).getId(), key.getId())) {
                found = (KeyData) object;
                break;
            }
        }
        KeyData oldKey = found;
        if (oldKey == null) {
            Realm instance2 = Realm.getDefaultInstance();
            Intrinsics.checkNotNullExpressionValue(instance2, "realm");
            key.setSortOrder(instance2.where(KeyData.class).findAll().size());
            Realm.getDefaultInstance().executeTransaction(new SaveKeyTransaction(key));
            return;
        }
        if (key.getState() != oldKey.getState()) {
            int newState = key.getState();
            oldKey.getRealm().beginTransaction();
            oldKey.setState(newState);
            oldKey.getRealm().commitTransaction();
        }
        if (!Intrinsics.areEqual(key.getName(), oldKey.getName())) {
            String newName = key.getName();
            Intrinsics.checkNotNullParameter(newName, "name");
            oldKey.getRealm().beginTransaction();
            oldKey.setName(newName);
            oldKey.getRealm().commitTransaction();
        }
        // A change in either coordinate rewrites both in one transaction.
        if (key.getLatitude() != oldKey.getLatitude() || key.getLongitude() != oldKey.getLongitude()) {
            double newLatitude = key.getLatitude();
            double newLongitude = key.getLongitude();
            oldKey.getRealm().beginTransaction();
            oldKey.setLatitude(newLatitude);
            oldKey.setLongitude(newLongitude);
            oldKey.getRealm().commitTransaction();
        }
        if (!Intrinsics.areEqual(key.getNumber(), oldKey.getNumber())) {
            String newNumber = key.getNumber();
            Intrinsics.checkNotNullParameter(newNumber, "number");
            oldKey.getRealm().beginTransaction();
            oldKey.setNumber(newNumber);
            oldKey.getRealm().commitTransaction();
        }
        // Frames are replaced when a changed 40-byte frame is not older than the stored one
        IntProgression range = RangesKt.step(RangesKt.until(0, key.getFrames().size()), 1);
        int start = range.getFirst();
        int end = range.getLast();
        int step = range.getStep();
        boolean shouldReplace = false;
        if ((step > 0 && start <= end) || (step < 0 && end <= start)) {
            while (true) {
                byte[] newFrameBytes = null;
                FrameRecord newFrame = (FrameRecord) key.getFrames().get(start);
                if (newFrame != null) {
                    newFrameBytes = newFrame.getBytes();
                }
                byte[] oldFrameBytes = null;
                // The stored key may have fewer frames than the incoming key, and get past its end
                // throws.
                FrameRecord oldFrame = start < oldKey.getFrames().size() ? (FrameRecord) oldKey.getFrames().get(start) : null;
                if (oldFrame != null) {
                    oldFrameBytes = oldFrame.getBytes();
                }
                boolean framesEqual = false;
                FrameRecord newFrame2 = (FrameRecord) key.getFrames().get(start);
                String newHex = null;
                if (newFrame2 != null) {
                    newHex = newFrame2.getHex();
                }
                String oldHex = null;
                FrameRecord oldFrame2 = start < oldKey.getFrames().size() ? (FrameRecord) oldKey.getFrames().get(start) : null;
                if (oldFrame2 != null) {
                    oldHex = oldFrame2.getHex();
                }
                // A frame is unchanged only when both hex and bytes match. A frame missing on one
                // side is null there, so it differs from a present one, but it also fails the null
                // checks below and cannot trigger replacement.
                if (Intrinsics.areEqual(newHex, oldHex)) {
                    if (Arrays.equals(newFrameBytes, oldFrameBytes)) {
                        framesEqual = true;
                    }
                }
                // Example: two differing 40-byte frames where readLong gives 7 for the new and 5
                // for the old trigger replacement, while 5 against 7 moves on. The first
                // qualifying index ends the scan, and the whole frame list is replaced, not just
                // that frame.
                if (!framesEqual && newFrameBytes != null && oldFrameBytes != null
                        && newFrameBytes.length == 40 && oldFrameBytes.length == 40
                        && AppUtils.readLong(newFrameBytes) >= AppUtils.readLong(oldFrameBytes)) {
                    shouldReplace = true;
                    break;
                }
                // Testing start == end before stepping stops at the last index instead of running
                // past it.
                if (start == end) {
                    break;
                }
                start += step;
            }
        }
        if (shouldReplace) {
            oldKey.setFrames(key.getFrames());
        }
    }

    /**
     * Posts the key's hash codes for the stored account and returns silently when there is no
     * AccountInfo or no uid. Each hash is converted once for the owner list and again per renter.
     * Any exception while building the owner list means nothing is sent.
     */
    public static void sendHashes(KeyData key, ArrayList hashes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Realm instance = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "realm");
        AccountInfo info = (AccountInfo) instance.where(AccountInfo.class).findFirst();
        if (info == null) {
            return;
        }
        String uid = info.getUid();
        if (uid == null) {
            return;
        }
        ArrayList encodedHashes = null;
        try {
            encodedHashes = new ArrayList(CollectionsKt.collectionSizeOrDefault(hashes, 10));
            Iterator hashIterator = hashes.iterator();

            while (hashIterator.hasNext()) {
                Object hash = hashIterator.next();
                String encoded = gk.m((String) hash);
                encodedHashes.add(encoded);
            }
        } catch (Exception e) {
            return;
        }
        ArrayList renters = new ArrayList();
        try {
            Iterator iterator = key.getRenters().iterator();

            while (iterator.hasNext()) {
                KeyRecord keyRecord = (KeyRecord) iterator.next();
                ArrayList hashes2 = new ArrayList();
                Iterator hashIterator2 = hashes.iterator();

                while (hashIterator2.hasNext()) {
                    Object hash = hashIterator2.next();
                    String hashStr = (String) hash;
                    // The renter's secret is the second argument, so each renter gets its own
                    // list, the same length as hashes.
                    String otherRenterHash = gk.n(hashStr, keyRecord.getSecret());
                    hashes2.add(otherRenterHash);
                }

                OtherRenterCodes orc = new OtherRenterCodes(
                        keyRecord.getUserHashLogin(),
                        keyRecord.getTempKeyId(),
                        hashes2
                );
                renters.add(orc);
            }
        } catch (Exception e) {
            // Renters collected so far are still sent
        }
        RemoteApi apiClient = RemoteApi.instance;
        String keyId = key.getId();
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        ArrayList otherRenters = new ArrayList();
        Iterator renterIterator = renters.iterator();

        // Each OtherRenterCodes becomes a map with user_hash_login, temp_key_id and hashes_codes
        // keys for the request body.
        while (renterIterator.hasNext()) {
            OtherRenterCodes r = (OtherRenterCodes) renterIterator.next();
            Pair<String, ?>[] fields = new Pair[3];
            fields[0] = new Pair<>("user_hash_login", r.userLogin);
            fields[1] = new Pair<>("temp_key_id", r.tempKeyId);
            fields[2] = new Pair<>("hashes_codes", r.hashesCodes);
            otherRenters.add(MapsKt.mapOf(fields));
        }
        // The body carries uid, key_id, the owner's converted list under hashes_codes and the
        // renter maps; UpdateKeyParser handles the reply, and no caller callback is involved.
        RemoteApi.postRequest(30, MapsKt.mapOf(new Pair<>("uid", uid), new Pair<>("key_id", keyId), new Pair<>("hashes_codes", encodedHashes), new Pair<>("renters_hashes_codes", otherRenters)), new UpdateKeyParser());
    }

    /**
     * Cancels and drops any multi-frame timer, then posts AppState.abortFrame to the main looper
     * 10 ms later; the abort is posted even when no timer was running.
     */
    public final void resetTimer() {
        Timer timer2 = timer;
        if (timer2 != null) {
            if (timer2 != null) {
                timer2.cancel();
            }
            timer = null;
        }
        new Handler(Looper.getMainLooper()).postDelayed(AppState::abortFrame, 10L);
    }

    /**
     * The callback may fire twice: first right away with the keys already in Realm, when there are
     * any, and again through ResultCallback, which is handed to SyncKeysRunnable with 1 and userId
     * on the main looper. With an empty local store only the later call can happen.
     */
    public final void loadKeys(String userId, kotlin.jvm.functions.Function2<? super List<? extends KeyData>, ? super ApiError, Unit> callback) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Realm instance = Realm.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "realm");
        List iterable = CollectionsKt.toList(instance.where(KeyData.class).findAll());
        List list = iterable;
        if (!list.isEmpty()) {
            ((kotlin.jvm.functions.Function2) callback).invoke(iterable, null);
        }
        ResultCallback handler = new ResultCallback(callback, this);
        Handler handler2 = new Handler(Looper.getMainLooper());
        handler2.post(new SyncKeysRunnable(1, userId, handler));
    }

    public final void sendCommand(KeyData key, kotlin.jvm.functions.Function2<? super DeviceStatus, ? super ResultFrame, Unit> callback) {
        Intrinsics.checkNotNullParameter(key, "key");
        sendFrames(key.getFrames(), callback);
    }

    /**
     * With no active device it reports ErrorNotConnecting, or the adapter status when that is
     * ErrorBluetoothAdapterNotFound, and sends nothing. Each frame's hex is decoded to bytes. One
     * frame is sent once, several start with frame 0 and then cycle through FrameSendTask, and an
     * empty list sends nothing and never calls back.
     */
    public final void sendFrames(RealmList<FrameRecord> frames, kotlin.jvm.functions.Function2<? super DeviceStatus, ? super ResultFrame, Unit> callback) {
        if (!AppState.hasActiveDevice()) {
            DeviceStatus error = DeviceStatus.ErrorNotConnecting;
            if (AppState.checkAdapterStatus() == DeviceStatus.ErrorBluetoothAdapterNotFound) {
                error = AppState.checkAdapterStatus();
            }
            callback.invoke(error, null);
            return;
        }
        int frameCount = frames.size();
        Iterable iterable = (Iterable) CollectionsKt.toList(frames);
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            FrameRecord frame = (FrameRecord) object;
            list.add(BluetoothController.hexToBytes(frame.getHex()));
        }
        ArrayList result = list;
        if (frameCount == 1) {
            executeBluetoothCommand((byte[]) result.get(0), callback);
        } else if (frameCount > 0) {
            // Stored before scheduling so that resetTimer can cancel the cycle; both counters
            // start at 0 and persist across the task's runs.
            timer = new Timer();
            kotlin.jvm.internal.Ref.IntRef index = new kotlin.jvm.internal.Ref.IntRef();
            kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
            // Frame 0 goes out immediately, and the task increments the index before its first
            // send, so that send is frame 1.
            executeBluetoothCommand((byte[]) result.get(0), callback);
            Timer timer2 = timer;
            if (timer2 != null) {
                FrameSendTask task = new FrameSendTask(counter, this, index, frameCount, result, callback);
                // No initial delay and a 10 ms period; FrameSendTask turns this into one send
                // every 101 runs.
                timer2.scheduleAtFixedRate(task, 0, 10);
            }
        }
    }
}
