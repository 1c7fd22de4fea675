/*
 * Stand-in for the app's backend (https://backend.example/api/v4/<endpoint>/, which cannot be had):
 * a small HTTP server on 127.0.0.1 keeping users, their keys, rented (temp) keys, share history,
 * subscriptions and device tokens in memory, and answering the endpoints the app calls from that
 * state, with the fields the app's parsers read. Point the app at it with the system property
 * gator.backend = baseUrl().
 *
 * Crypto as the app expects it (done here with the JDK's own JCE, not the app's code):
 * - fields for the server (login, phones, profile fields) are AES-256-CBC/PKCS7 under
 *   SHA-256(alias:password) of the shared pair in the system properties gator.rsa_password /
 *   gator.rsa_alias (generated once per run when unset), IV first, Base64;
 * - fields for a user are a Token envelope JSON {session_key, iv, text}: an AES-256-CBC text whose
 *   key text (Base64) is RSA/PKCS#1-encrypted for the user's public key (Base64 X.509);
 * - a new account gets an RSA-2048 key pair made here; the server keeps only the public key and
 *   hands the pair out once as the security-key QR text (keys_data: Base64 of the shared-key
 *   encrypted JSON {private_key, public_key, login, userId}).
 *
 * Sign-in is a "flash call": auth_with_call "calls" the phone; the code the user would read from
 * the caller's number is lastCallCode(phone). Pushes go through the Firebase messaging stand-in to
 * the device token the app registered.
 */
package backend;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackendServer {
    /** Keys a user may hold without a subscription, and with one. */
    public static final int FREE_KEYS = 3;
    public static final int SUBSCRIBED_KEYS = 50;
    public static final long SUBSCRIPTION_DAYS = 30;
    /** error_code values in 200 answers to the code check. */
    public static final int WRONG_CODE = 1030;
    public static final int TOO_MANY_CODE_ATTEMPTS = 1031;
    static final int MAX_CODE_ATTEMPTS = 3;

    public static final class User {
        public final String uid;
        public final String phone;
        public String publicKey;
        public String name = "";
        public String email = "";
        public String sex = "";
        public String dateOfBirth = "";
        public final Date created = new Date();
        public String deviceToken;
        String callCode;
        int codeAttempts;
        String challenge;
        public Date subscriptionCreated = created;
        public Date subscriptionEnd = created;
        public String subscriptionId = "free";

        User(String uid, String phone) {
            this.uid = uid;
            this.phone = phone;
        }

        public boolean subscribed() {
            return subscriptionEnd.after(new Date());
        }
    }

    /** An own key as its owner sent it (name and codes encrypted for the owner). */
    public static final class Key {
        public final String keyId;
        public final String ownerUid;
        public String name;
        public List<String> codes = new ArrayList<>();
        public double latitude;
        public double longitude;
        public boolean isPhoneNumber;
        public final Date created = new Date();

        public Key(String keyId, String ownerUid) {
            this.keyId = keyId;
            this.ownerUid = ownerUid;
        }
    }

    /** A key lent to another user until its expiration (name, phone and codes encrypted for the renter). */
    public static final class TempKey {
        public final String tempKeyId = UUID.randomUUID().toString();
        public final Key key;
        public final String renterUid;
        public String name;
        public String ownerPhone;
        public List<String> codes = new ArrayList<>();
        public final Date issued = new Date();
        public Date expiration;
        public boolean deleted;

        public TempKey(Key key, String renterUid) {
            this.key = key;
            this.renterUid = renterUid;
        }

        public boolean active() {
            return !deleted && expiration.after(new Date());
        }
    }

    static final class Failure extends RuntimeException {
        final int status;
        final int errorCode;

        Failure(int status, int errorCode) {
            super("HTTP " + status + " error_code " + errorCode);
            this.status = status;
            this.errorCode = errorCode;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Key> keys = new ArrayList<>();
    public final List<TempKey> tempKeys = new ArrayList<>();
    public final Set<String> transactions = new HashSet<>();
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();

    private BackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static BackendServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendServer backend = new BackendServer(http);
        http.createContext("/api/v4/", backend::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL for the app's gator.backend property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v4/";
    }

    /** The code the last flash call to this phone shows (null before any call). */
    public synchronized String lastCallCode(String phone) {
        User user = userByPhone(phone);
        return user == null ? null : user.callCode;
    }

    /**
     * An account made as sign-in makes it (for another user in tests): its uid is account.uid and
     * its security-key QR text is the returned string.
     */
    public synchronized String addAccount(String phone) {
        User user = userByPhone(phone);
        if (user == null) {
            user = newUser(phone);
        }
        return makeKeyPair(user);
    }

    public synchronized User userByPhone(String phone) {
        for (User user : users.values()) {
            if (digits(user.phone).equals(digits(phone))) {
                return user;
            }
        }
        return null;
    }

    // ----------------------------------------------------------------------------- HTTP

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring("/api/v4/".length()).replace("/", "");
        int status = 200;
        JSONObject answer;
        try {
            JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                answer = answer(endpoint, request);
            }
        } catch (Failure failure) {
            status = failure.status;
            answer = new JSONObject();
            put(answer, "error_code", failure.errorCode);
        } catch (JSONException e) {
            status = 422;
            answer = new JSONObject();
            put(answer, "error_code", 1021);
        } catch (RuntimeException e) {
            status = 500;
            answer = new JSONObject();
            put(answer, "error_code", 1000);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    JSONObject answer(String endpoint, JSONObject request) throws JSONException {
        switch (endpoint) {
            case "auth_with_call":
            case "auth_with_call_repeat":
                return authWithCall(request);
            case "auth_with_call_confirm":
                return authWithCallConfirm(request);
            case "auth_user_rights":
                return authUserRights(request);
            case "refresh_tokens":
                return refreshTokens(request);
        }
        User user = users.get(request.getString("uid"));
        if (user == null) {
            throw new Failure(403, 1100);
        }
        switch (endpoint) {
            case "find_user":
                return findUser(user, request);
            case "get_user_info":
                return userInfo(user);
            case "update_user_info":
                return updateUserInfo(user, request);
            case "get_user_subscription":
                return subscription(user);
            case "set_user_key":
                return setUserKey(user, request, true);
            case "edit_key":
                return setUserKey(user, request, false);
            case "update_keys":
                return updateKeys(user, request);
            case "get_user_key":
                return keyAnswer(user, ownKey(user, request.getString("key_id")));
            case "delete_key":
                return deleteKey(user, request);
            case "update_key_codes":
                return updateKeyCodes(user, request);
            case "send_key":
                return sendKey(user, request);
            case "get_rented_keys":
                return rentedKeys(user);
            case "get_rent_key":
                return rentKeyAnswer(user, rentedKey(user, request.getString("temp_key_id")));
            case "update_rent_key_codes":
                return updateRentKeyCodes(user, request);
            case "delete_rent_key":
                return deleteRentKey(user, request);
            case "get_send_keys_history":
                return history(user);
            case "user_device_token":
                return deviceToken(user, request);
            case "google_pay_transaction":
                return payTransaction(user, request);
            case "support_message":
                return object("uid", user.uid);
            default:
                throw new Failure(404, 1100);
        }
    }

    // ----------------------------------------------------------------------------- accounts

    JSONObject authWithCall(JSONObject request) throws JSONException {
        String phone = serverDecrypt(request.getString("login"));
        User user = userByPhone(phone);
        if (user == null) {
            user = newUser(phone);
        }
        user.callCode = String.format(Locale.US, "%04d", random.nextInt(10000));
        user.codeAttempts = 0;
        return object("uid", user.uid, "login", serverEncrypt(user.phone));
    }

    JSONObject authWithCallConfirm(JSONObject request) throws JSONException {
        User user = signingIn(request);
        JSONObject answer = object("uid", user.uid, "login", serverEncrypt(user.phone));
        if (user.callCode == null || user.codeAttempts >= MAX_CODE_ATTEMPTS) {
            put(answer, "error_code", TOO_MANY_CODE_ATTEMPTS);
        } else if (!user.callCode.equals(request.getString("code"))) {
            user.codeAttempts++;
            put(answer, "error_code", user.codeAttempts >= MAX_CODE_ATTEMPTS ? TOO_MANY_CODE_ATTEMPTS : WRONG_CODE);
        } else {
            user.callCode = null;
            put(answer, "keys_data", user.publicKey == null ? makeKeyPair(user) : "");
        }
        return answer;
    }

    /** Answers the holder of the account's public key with a secret only its private key opens. */
    JSONObject authUserRights(JSONObject request) throws JSONException {
        User user = signingIn(request);
        if (user.publicKey == null || !user.publicKey.equals(request.getString("public_key"))) {
            throw new Failure(422, 1100);
        }
        byte[] secret = new byte[24];
        random.nextBytes(secret);
        user.challenge = Base64.getEncoder().encodeToString(secret);
        return object("uid", user.uid, "login", serverEncrypt(user.phone), "token", new JSONObject(envelope(user.challenge, user.publicKey)));
    }

    JSONObject refreshTokens(JSONObject request) throws JSONException {
        User user = signingIn(request);
        if (user.challenge == null || !user.challenge.equals(request.getString("auth_token"))
                || !user.publicKey.equals(request.getString("public_key"))) {
            throw new Failure(422, 1100);
        }
        user.challenge = null;
        return object("uid", user.uid, "login", serverEncrypt(user.phone), "user_subscription", subscription(user));
    }

    User signingIn(JSONObject request) throws JSONException {
        User user = users.get(request.getString("uid"));
        if (user == null || !digits(user.phone).equals(digits(serverDecrypt(request.getString("login"))))) {
            throw new Failure(422, 1100);
        }
        return user;
    }

    User newUser(String phone) {
        User user = new User(UUID.randomUUID().toString(), phone);
        users.put(user.uid, user);
        return user;
    }

    String makeKeyPair(User user) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, random);
            KeyPair pair = generator.generateKeyPair();
            user.publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
            JSONObject securityKey = object("private_key", Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()),
                    "public_key", user.publicKey, "login", user.phone, "userId", user.uid);
            return Base64.getEncoder().encodeToString(sharedCipher(true, securityKey.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JSONObject findUser(User user, JSONObject request) throws JSONException {
        User found = userByPhone(serverDecrypt(request.getString("number")));
        JSONObject answer = object("uid", user.uid, "is_found", found != null && found.publicKey != null);
        if (found != null && found.publicKey != null) {
            put(answer, "public_key", found.publicKey);
        }
        return answer;
    }

    JSONObject userInfo(User user) {
        return object("uid", user.uid, "login", serverEncrypt(user.phone), "name", forUser(user, user.name),
                "email", forUser(user, user.email), "sex", forUser(user, user.sex),
                "date_of_birth", user.dateOfBirth.isEmpty() ? JSONObject.NULL : forUser(user, user.dateOfBirth),
                "date_of_create", date(user.created), "is_active", true);
    }

    JSONObject updateUserInfo(User user, JSONObject request) throws JSONException {
        user.name = serverDecrypt(request.getString("name"));
        user.email = serverDecrypt(request.getString("email"));
        user.sex = serverDecrypt(request.getString("sex"));
        user.dateOfBirth = serverDecrypt(request.getString("date_of_birth"));
        return userInfo(user);
    }

    JSONObject subscription(User user) {
        boolean active = user.subscribed();
        return object("uid", user.uid, "date_of_create", date(user.subscriptionCreated), "date_end", date(user.subscriptionEnd),
                "is_active", active, "number_of_keys_available_to_user", active ? SUBSCRIBED_KEYS : FREE_KEYS,
                "subscription_id", user.subscriptionId);
    }

    JSONObject payTransaction(User user, JSONObject request) throws JSONException {
        String transactionId = request.getString("transaction_id");
        String subscriptionId = request.getString("subscription_id");
        // As the real server asks Google Play: only a purchase the Play Store holds (billing stand-in) counts.
        if (transactionId.isEmpty() || !purchased(transactionId, subscriptionId) || !transactions.add(transactionId)) {
            throw new Failure(422, 1010);
        }
        Date now = new Date();
        user.subscriptionCreated = now;
        user.subscriptionEnd = new Date(Math.max(now.getTime(), user.subscriptionEnd.getTime()) + SUBSCRIPTION_DAYS * 86400000L);
        user.subscriptionId = subscriptionId;
        push(user, "message", "update_subscription");
        return object("uid", user.uid, "transaction_id", transactionId, "subscription_id", subscriptionId);
    }

    /** Whether the Play Store (billingsupport.BillingService) holds a purchase of this product with this token. */
    static boolean purchased(String token, String productId) throws JSONException {
        for (com.android.billingclient.api.Purchase purchase : billingsupport.BillingService.ownedPurchases()) {
            if (token.equals(purchase.getPurchaseToken()) && purchase.getSkus().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    JSONObject deviceToken(User user, JSONObject request) throws JSONException {
        String token = request.getString("device_token");
        if (user.deviceToken != null && !user.deviceToken.equals(token)) {
            push(user, "message", "need_logout");
        }
        user.deviceToken = token;
        return object("uid", user.uid, "device_token", token);
    }

    // ----------------------------------------------------------------------------- own keys

    JSONObject setUserKey(User user, JSONObject request, boolean isNew) throws JSONException {
        String keyId = request.getString("key_id");
        Key key = findKey(user, keyId);
        if (key == null) {
            if (!isNew) {
                throw new Failure(422, 1021);
            }
            if (ownKeys(user).size() >= keyLimit(user)) {
                throw new Failure(422, 1000);
            }
            key = new Key(keyId, user.uid);
            keys.add(key);
        }
        storeKey(key, request);
        return keyAnswer(user, key);
    }

    /** Takes the device's keys (new ones while the limit allows) and answers every key the user has. */
    JSONObject updateKeys(User user, JSONObject request) throws JSONException {
        JSONArray sent = request.getJSONArray("keys");
        boolean overLimit = false;
        for (int index = 0; index < sent.length(); index++) {
            JSONObject fields = sent.getJSONObject(index);
            Key key = findKey(user, fields.getString("key_id"));
            if (key == null) {
                if (ownKeys(user).size() >= keyLimit(user)) {
                    overLimit = true;
                    continue;
                }
                key = new Key(fields.getString("key_id"), user.uid);
                keys.add(key);
            }
            storeKey(key, fields);
        }
        JSONArray all = new JSONArray();
        for (Key key : ownKeys(user)) {
            all.put(keyJson(key));
        }
        boolean noSubscription = !user.subscribed() && (overLimit || ownKeys(user).size() > FREE_KEYS);
        return object("uid", user.uid, "keys", all, "message", noSubscription ? "USER_HAS_KEYS_BUT_NO_SUBSCRIPTION" : "");
    }

    JSONObject deleteKey(User user, JSONObject request) throws JSONException {
        Key key = ownKey(user, request.getString("key_id"));
        keys.remove(key);
        for (TempKey temp : tempKeys) {
            if (temp.key == key && !temp.deleted) {
                temp.deleted = true;
                push(users.get(temp.renterUid), "message", "update_rent_keys");
            }
        }
        return object("uid", user.uid, "key_id", key.keyId);
    }

    /** New codes of an own key, for the owner and (encrypted by the owner for each) its renters. */
    JSONObject updateKeyCodes(User user, JSONObject request) throws JSONException {
        Key key = ownKey(user, request.getString("key_id"));
        key.codes = strings(request.getJSONArray("hashes_codes"));
        JSONArray renters = request.getJSONArray("renters_hashes_codes");
        for (int index = 0; index < renters.length(); index++) {
            JSONObject renter = renters.getJSONObject(index);
            TempKey temp = findTempKey(renter.getString("temp_key_id"));
            if (temp != null && temp.key == key && temp.active()) {
                temp.codes = strings(renter.getJSONArray("hashes_codes"));
                push(users.get(temp.renterUid), "message", "update_key", "update_for", "rent_key", "key_id", temp.tempKeyId);
            }
        }
        return keyAnswer(user, key);
    }

    void storeKey(Key key, JSONObject fields) throws JSONException {
        key.name = fields.getString("name");
        key.codes = strings(fields.getJSONArray("hashes_codes"));
        key.latitude = fields.getDouble("latitude");
        key.longitude = fields.getDouble("longitude");
        key.isPhoneNumber = fields.getBoolean("is_phone_number");
    }

    JSONObject keyAnswer(User user, Key key) {
        return object("uid", user.uid, "key", keyJson(key));
    }

    /** The counter, button and remote-control fields are 0: the app sends none of them. */
    JSONObject keyJson(Key key) {
        JSONArray renters = new JSONArray();
        for (TempKey temp : tempKeys) {
            if (temp.key == key && temp.active()) {
                renters.put(renterJson(temp));
            }
        }
        return object("key_id", key.keyId, "name", key.name, "date_of_create", date(key.created), "latitude", key.latitude,
                "longitude", key.longitude, "is_phone_number", key.isPhoneNumber, "counter", 0, "button", 0,
                "remote_control_manufacturer", 0, "remote_control_type", 0,
                "hashes_codes", new JSONArray(key.codes), "other_renters", renters);
    }

    JSONObject renterJson(TempKey temp) {
        User renter = users.get(temp.renterUid);
        return object("user_hash_login", sha256Hex(digits(renter.phone)), "temp_key_id", temp.tempKeyId, "public_key", renter.publicKey);
    }

    // ----------------------------------------------------------------------------- lent keys

    JSONObject sendKey(User user, JSONObject request) throws JSONException {
        User renter = userByPhone(serverDecrypt(request.getString("to_user_phone_number")));
        if (renter == null || renter.publicKey == null || renter == user) {
            throw new Failure(422, 1100);
        }
        JSONObject sent = request.getJSONObject("key");
        Key key = ownKey(user, sent.getString("key_id"));
        Date expiration;
        try {
            expiration = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.US).parse(request.getString("expiration_date"));
        } catch (ParseException e) {
            throw new Failure(422, 1021);
        }
        if (!expiration.after(new Date())) {
            throw new Failure(422, 1010);
        }
        TempKey temp = new TempKey(key, renter.uid);
        temp.name = sent.getString("name");
        temp.codes = strings(sent.getJSONArray("hashes_codes"));
        temp.ownerPhone = request.getString("owner_user_phone_number");
        temp.expiration = expiration;
        tempKeys.add(temp);
        push(renter, "message", "update_rent_keys");
        return object("uid", user.uid, "temp_key_id", temp.tempKeyId);
    }

    JSONObject rentedKeys(User user) {
        JSONArray list = new JSONArray();
        for (TempKey temp : tempKeys) {
            if (temp.renterUid.equals(user.uid) && temp.active()) {
                list.put(rentKeyJson(temp));
            }
        }
        return object("uid", user.uid, "temp_keys", list);
    }

    /** New codes from a renter: its own, the owner's (encrypted for the owner) and the other renters'. */
    JSONObject updateRentKeyCodes(User user, JSONObject request) throws JSONException {
        TempKey temp = rentedKey(user, request.getString("temp_key_id"));
        temp.codes = strings(request.getJSONArray("hashes_codes"));
        temp.key.codes = strings(request.getJSONArray("owner_hashes_codes"));
        push(users.get(temp.key.ownerUid), "message", "update_key", "update_for", "key", "key_id", temp.key.keyId);
        JSONArray others = request.getJSONArray("other_renters_codes");
        for (int index = 0; index < others.length(); index++) {
            JSONObject other = others.getJSONObject(index);
            TempKey otherTemp = findTempKey(other.getString("temp_key_id"));
            if (otherTemp != null && otherTemp.key == temp.key && otherTemp.active()) {
                otherTemp.codes = strings(other.getJSONArray("hashes_codes"));
                push(users.get(otherTemp.renterUid), "message", "update_key", "update_for", "rent_key", "key_id", otherTemp.tempKeyId);
            }
        }
        return rentKeyAnswer(user, temp);
    }

    /** The owner takes back a lent key, or the renter gives it up. */
    JSONObject deleteRentKey(User user, JSONObject request) throws JSONException {
        TempKey temp = findTempKey(request.getString("temp_id"));
        if (temp == null || (!temp.renterUid.equals(user.uid) && !temp.key.ownerUid.equals(user.uid))) {
            throw new Failure(422, 1021);
        }
        temp.deleted = true;
        push(users.get(temp.key.ownerUid.equals(user.uid) ? temp.renterUid : temp.key.ownerUid), "message", "update_rent_keys");
        return object("uid", user.uid, "key_id", temp.tempKeyId);
    }

    JSONObject history(User user) {
        JSONArray list = new JSONArray();
        for (TempKey temp : tempKeys) {
            if (temp.key.ownerUid.equals(user.uid)) {
                list.put(object("key_id", temp.key.keyId, "temp_id", temp.tempKeyId, "name_key", temp.key.name,
                        "expiration_time", date(temp.expiration), "latitude", temp.key.latitude, "longitude", temp.key.longitude,
                        "is_active", temp.active(), "renter_phone_number", forUser(user, users.get(temp.renterUid).phone)));
            }
        }
        return object("uid", user.uid, "history", list);
    }

    JSONObject rentKeyAnswer(User user, TempKey temp) {
        return object("uid", user.uid, "temp_key", rentKeyJson(temp));
    }

    JSONObject rentKeyJson(TempKey temp) {
        JSONArray others = new JSONArray();
        for (TempKey other : tempKeys) {
            if (other != temp && other.key == temp.key && other.active()) {
                others.put(renterJson(other));
            }
        }
        return object("name", temp.name, "owner_user_phone_number", temp.ownerPhone, "temp_key_id", temp.tempKeyId,
                "temp_hashes_codes", new JSONArray(temp.codes), "latitude", temp.key.latitude, "longitude", temp.key.longitude,
                "counter", 0, "button", 0, "manufacturer", 0,
                "type", 0, "issued_time", date(temp.issued), "expiration_time", date(temp.expiration),
                "owner_public_key", users.get(temp.key.ownerUid).publicKey, "other_renters", others);
    }

    // ----------------------------------------------------------------------------- lookups

    List<Key> ownKeys(User user) {
        List<Key> own = new ArrayList<>();
        for (Key key : keys) {
            if (key.ownerUid.equals(user.uid)) {
                own.add(key);
            }
        }
        return own;
    }

    int keyLimit(User user) {
        return user.subscribed() ? SUBSCRIBED_KEYS : FREE_KEYS;
    }

    Key findKey(User user, String keyId) {
        for (Key key : ownKeys(user)) {
            if (key.keyId.equals(keyId)) {
                return key;
            }
        }
        return null;
    }

    Key ownKey(User user, String keyId) {
        Key key = findKey(user, keyId);
        if (key == null) {
            throw new Failure(422, 1021);
        }
        return key;
    }

    TempKey findTempKey(String tempKeyId) {
        for (TempKey temp : tempKeys) {
            if (temp.tempKeyId.equals(tempKeyId)) {
                return temp;
            }
        }
        return null;
    }

    /** A key lent to this user; one past its expiration (or taken back) answers 422 / 1010. */
    TempKey rentedKey(User user, String tempKeyId) {
        TempKey temp = findTempKey(tempKeyId);
        if (temp == null || !temp.renterUid.equals(user.uid)) {
            throw new Failure(422, 1021);
        }
        if (!temp.active()) {
            throw new Failure(422, 1010);
        }
        return temp;
    }

    void push(User user, String... keyValues) {
        if (user == null || user.deviceToken == null) {
            return;
        }
        Map<String, String> data = new HashMap<>();
        for (int index = 0; index < keyValues.length; index += 2) {
            data.put(keyValues[index], keyValues[index + 1]);
        }
        FirebaseMessaging.send(user.deviceToken, data);
    }

    // ----------------------------------------------------------------------------- crypto and formats

    /** The shared app/server secret pair, as the app's ServerKeys takes it. */
    static String sharedSecret(String name) {
        return (String) System.getProperties().computeIfAbsent(name, k -> UUID.randomUUID().toString());
    }

    static byte[] sharedCipher(boolean encrypt, byte[] data) throws Exception {
        byte[] secret = (sharedSecret("gator.rsa_alias") + ":" + sharedSecret("gator.rsa_password")).getBytes(StandardCharsets.UTF_8);
        SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secret), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        if (encrypt) {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data);
            byte[] out = Arrays.copyOf(iv, 16 + body.length);
            System.arraycopy(body, 0, out, 16, body.length);
            return out;
        }
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }

    static String serverEncrypt(String plain) {
        try {
            return Base64.getEncoder().encodeToString(sharedCipher(true, plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A field the app encrypted for the server; one that does not open answers 422 / 1021. */
    static String serverDecrypt(String text) {
        try {
            return new String(sharedCipher(false, Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Failure(422, 1021);
        }
    }

    /** A Token envelope JSON of plain for the holder of publicKey (Base64 X.509). */
    static String envelope(String plain, String publicKey) {
        try {
            SecureRandom random = new SecureRandom();
            byte[] aesKey = new byte[32];
            byte[] iv = new byte[16];
            random.nextBytes(aesKey);
            random.nextBytes(iv);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, key);
            byte[] sessionKey = rsa.doFinal(Base64.getEncoder().encodeToString(aesKey).getBytes(StandardCharsets.UTF_8));
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
            byte[] text = aes.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return object("session_key", Base64.getEncoder().encodeToString(sessionKey), "iv", Base64.getEncoder().encodeToString(iv),
                    "text", Base64.getEncoder().encodeToString(text)).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A profile field for the user: "" stays "". */
    static String forUser(User user, String plain) {
        return plain.isEmpty() ? "" : envelope(plain, user.publicKey);
    }

    static String date(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    static String digits(String phone) {
        return phone.replaceAll("[^0-9]", "");
    }

    static String sha256Hex(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static List<String> strings(JSONArray array) throws JSONException {
        List<String> list = new ArrayList<>();
        for (int index = 0; index < array.length(); index++) {
            list.add(array.getString(index));
        }
        return list;
    }

    static JSONObject object(Object... keyValues) {
        JSONObject object = new JSONObject();
        for (int index = 0; index < keyValues.length; index += 2) {
            put(object, (String) keyValues[index], keyValues[index + 1]);
        }
        return object;
    }

    static void put(JSONObject object, String name, Object value) {
        try {
            object.put(name, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
    // ----------------------------------------------------------------------------- made on other phones (test hooks)

    /** A key its owner made on another phone, kept as the app sends it (name and codes encrypted for the owner). */
    public synchronized Key addKey(String ownerUid, String name, double latitude, double longitude, String... hexCodes) {
        User owner = users.get(ownerUid);
        Key key = new Key(UUID.randomUUID().toString(), ownerUid);
        key.name = envelope(name, owner.publicKey);
        for (String code : hexCodes) {
            key.codes.add(envelope(code, owner.publicKey));
        }
        key.latitude = latitude;
        key.longitude = longitude;
        keys.add(key);
        return key;
    }

    /** The owner's key lent to a renter until expiration, kept as send_key keeps it (name, owner phone, codes for the renter). */
    public synchronized TempKey lendKey(Key key, String name, String renterUid, Date expiration, String... hexCodes) {
        User renter = users.get(renterUid);
        TempKey temp = new TempKey(key, renterUid);
        temp.name = envelope(name, renter.publicKey);
        temp.ownerPhone = envelope(users.get(key.ownerUid).phone, renter.publicKey);
        for (String code : hexCodes) {
            temp.codes.add(envelope(code, renter.publicKey));
        }
        temp.expiration = expiration;
        tempKeys.add(temp);
        return temp;
    }
}
