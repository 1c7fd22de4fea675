package app.keys.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.util.Log;

import androidx.fragment.app.w0_2;

import app.auth.AuthCallback;
import app.connection.ScanResultHandler;
import app.keyrecovery.SaveKeysCallback;
import app.model.AccessKey;
import app.model.FrameRecord;
import app.model.KeyData;
import app.model.KeyRecord;
import app.model.UserProfile;
import app.rental.model.RentKeysResponse;
import app.rental.model.UserInfo;
import app.rental.model.UserSubscriptionResponse;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import com.google.android.gms.internal.ads.gk;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entry point for the backend JSON API. Every request goes through postRequest, and the parse
 * helpers turn response objects into model objects.
 */
public final class RemoteApi {

  public static final RemoteApi instance = new RemoteApi();
  public static final String tag = RemoteApi.class.getSimpleName();
  /**
   * This is one shared HTTP client, so every request uses the same timeouts and the same
   * dispatcher.
   */
  public static final OkHttpClient client;

  static {
    // The builder starts from a default client and only the four timeout fields are overridden.
    TimeUnit unit = TimeUnit.MILLISECONDS;
    Intrinsics.checkNotNullParameter(unit, "unit");
    client = new OkHttpClient.Builder().callTimeout(0, unit).connectTimeout(10_000, unit).readTimeout(10_000, unit).writeTimeout(10_000, unit).build();
  }


  /**
   * Returns null if any required field is missing or has the wrong type, or if any gk conversion
   * throws. A partially filled key is never returned.
   */
  public static final AccessKey parseKeyInfo(JSONObject jsonObject) {
    AccessKey publicKeyInfoType = new AccessKey();

    try {
      String keyId = jsonObject.getString("key_id");
      Intrinsics.checkNotNullExpressionValue(keyId, "jsonObject.getString(DictKeys.keyId)");
      publicKeyInfoType.keyId = keyId;
      String tempId = jsonObject.getString("temp_id");
      Intrinsics.checkNotNullExpressionValue(tempId, "jsonObject.getString(DictKeys.tempId)");
      publicKeyInfoType.tempId = tempId;
      String nameKey = jsonObject.getString("name_key");
      Intrinsics.checkNotNullExpressionValue(nameKey, "jsonObject.getString(DictKeys.nameKey)");
      // The name and renter phone number go through gk.i, but keyId and tempId are stored exactly
      // as received.
      publicKeyInfoType.name = gk.i(nameKey);
      String expirationTime = jsonObject.getString("expiration_time");
      Intrinsics.checkNotNullExpressionValue(expirationTime, "jsonObject.getString(DictKeys.dateOfDestroy)");
      publicKeyInfoType.expirationTime = gk.H(expirationTime);
      publicKeyInfoType.latitude = jsonObject.getDouble("latitude");
      publicKeyInfoType.longitude = jsonObject.getDouble("longitude");
      publicKeyInfoType.isActive = jsonObject.getBoolean("is_active");
      String renterPhoneNumber = jsonObject.getString(
          "renter_phone_number"
      );
      Intrinsics.checkNotNullExpressionValue(renterPhoneNumber, "jsonObject.getString(\n  \u2026PhoneNumber\n            )");
      publicKeyInfoType.renterPhoneNumber = gk.i(renterPhoneNumber);

    } catch (Exception unused) {
      return null;
    }

    return publicKeyInfoType;

  }


  /**
   * Unlike the other parsers, this one throws instead of returning null. UserInfoCallback catches
   * the exception and reports (null, null).
   */
  public static final UserInfo parseUser(JSONObject jsonObject) throws Exception {
    String name;
    String email;
    String sex;
    String dateOfBirth;
    String uid = jsonObject.getString("uid");
    Intrinsics.checkNotNullExpressionValue(uid, "jsonObject.getString(DictKeys.uid)");
    String login = jsonObject.getString("login");
    Intrinsics.checkNotNullExpressionValue(login, "jsonObject.getString(DictKeys.login)");
    String rawName = jsonObject.getString("name");
    Intrinsics.checkNotNullExpressionValue(rawName, "jsonObject.getString(DictKeys.name)");
    // An empty name skips gk.i and is stored as "". Only non-empty values are passed through the
    // conversion.
    if (rawName.length() == 0) {
      name = "";
    } else {
      String nameValue = jsonObject.getString("name");
      Intrinsics.checkNotNullExpressionValue(nameValue, "jsonObject.getString(DictKeys.name)");
      name = gk.i(nameValue);
    }
    String rawEmail = jsonObject.getString("email");
    Intrinsics.checkNotNullExpressionValue(rawEmail, "jsonObject.getString(DictKeys.email)");
    if (rawEmail.length() == 0) {
      email = "";
    } else {
      String emailValue = jsonObject.getString("email");
      Intrinsics.checkNotNullExpressionValue(emailValue, "jsonObject.getString(DictKeys.email)");
      email = gk.i(emailValue);
    }
    String rawSex = jsonObject.getString("sex");
    Intrinsics.checkNotNullExpressionValue(rawSex, "jsonObject.getString(DictKeys.sex)");
    if (rawSex.length() == 0) {
      sex = "";
    } else {
      String sexValue = jsonObject.getString("sex");
      Intrinsics.checkNotNullExpressionValue(sexValue, "jsonObject.getString(DictKeys.sex)");
      sex = gk.i(sexValue);
    }
    // optString returns "" for a missing key, so only the literal string "null" maps to an empty
    // date of birth. A missing or empty key still goes through gk.K(gk.I(gk.i(...))).
    if (Intrinsics.areEqual(jsonObject.optString(
        "date_of_birth"
    ), "null")) {
      dateOfBirth = "";
    } else {
      String birthValue = jsonObject.optString("date_of_birth");
      Intrinsics.checkNotNullExpressionValue(birthValue, "jsonObject.optString(DictKeys.dateOfBirth)");
      dateOfBirth = gk.K(gk.I(gk.i(birthValue)));
    }
    String dateOfCreate = jsonObject.getString("date_of_create");
    Intrinsics.checkNotNullExpressionValue(dateOfCreate, "jsonObject.getString(\n  \u2026ateOfCreate\n            )");
    return new UserInfo(
        uid,
        login,
        name,
        email,
        sex, dateOfBirth,
        gk.H(dateOfCreate),
        jsonObject.getBoolean("is_active")
    );

  }


  /**
   * Every field is required. Any missing field throws JSONException, which the caller reports as
   * (null, null).
   */
  public static final UserSubscriptionResponse parseSubscription(JSONObject jsonObject) throws JSONException {
    String uid = jsonObject.getString("uid");
    Intrinsics.checkNotNullExpressionValue(uid, "jsonObject.getString(DictKeys.uid)");
    String dateOfCreate = jsonObject.getString("date_of_create");
    Intrinsics.checkNotNullExpressionValue(dateOfCreate, "jsonObject.getString(\n  \u2026ateOfCreate\n            )");
    Date dateCreate = gk.H(dateOfCreate);
    String dateEndValue = jsonObject.getString("date_end");
    Intrinsics.checkNotNullExpressionValue(dateEndValue, "jsonObject.getString(DictKeys.dateEnd)");
    Date dateEnd = gk.H(dateEndValue);
    boolean isActive = jsonObject.getBoolean("is_active");
    int keysAvailableUser = jsonObject.getInt("number_of_keys_available_to_user");
    String subscriptionId = jsonObject.getString("subscription_id");
    Intrinsics.checkNotNullExpressionValue(subscriptionId, "jsonObject.getString(DictKeys.subscriptionId)");
    return new UserSubscriptionResponse(uid, dateCreate, dateEnd, isActive, keysAvailableUser, subscriptionId);

  }


  /**
   * Parses one rented key in three stages. The header fields are required, tried first with gk.i
   * and then again with gk.l. The codes and metadata are also required, and a failure there
   * returns null. The other renters are optional, and a failure there still returns the profile.
   */
  public static final UserProfile parseRentKey(JSONObject jsonObject) {
      UserProfile rentKeyInfo = new UserProfile();
      try {
        String name = jsonObject.getString("name");
        Intrinsics.checkNotNullExpressionValue(name, "jsonObject.getString(DictKeys.name)");
        rentKeyInfo.title = gk.i(name);
        String ownerPhoneNumber = jsonObject.getString("owner_user_phone_number");
        Intrinsics.checkNotNullExpressionValue(ownerPhoneNumber, "jsonObject.getString(Dic\u2026eys.ownerUserPhoneNumber)");
        rentKeyInfo.summary = gk.i(ownerPhoneNumber);
        String tempKeyId = jsonObject.getString("temp_key_id");
        Intrinsics.checkNotNullExpressionValue(tempKeyId, "jsonObject.getString(DictKeys.tempKeyId)");
        rentKeyInfo.category = tempKeyId;
      } catch (Exception e) {
        // The fallback decodes the name and phone with gk.l instead of gk.i. If this attempt also
        // fails, the whole key is skipped.
        try {
          String name = jsonObject.getString("name");
          Intrinsics.checkNotNullExpressionValue(name, "jsonObject.getString(DictKeys.name)");
          rentKeyInfo.title = gk.l(name);
          String ownerPhoneNumber = jsonObject.getString("owner_user_phone_number");
          Intrinsics.checkNotNullExpressionValue(ownerPhoneNumber, "jsonObject.getString(Dic\u2026eys.ownerUserPhoneNumber)");
          rentKeyInfo.summary = gk.l(ownerPhoneNumber);
          String tempKeyId = jsonObject.getString("temp_key_id");
          Intrinsics.checkNotNullExpressionValue(tempKeyId, "jsonObject.getString(DictKeys.tempKeyId)");
          rentKeyInfo.category = tempKeyId;
        } catch (Exception unused) {
          return null;
        }
      }
      try {
        JSONArray hashesCodes = jsonObject.getJSONArray("temp_hashes_codes");
        int length = hashesCodes.length();
        for (int i = 0; i < length; i++) {
          FrameRecord item = new FrameRecord();
          String value;
          // Each code is decoded on its own, with gk.i tried first and gk.l used as the fallback.
          // One bad code therefore does not switch the decoding of the others. A failure in gk.l
          // escapes to the outer catch and drops the key.
          try {
            String code = hashesCodes.getString(i);
            Intrinsics.checkNotNullExpressionValue(code, "hashesCodes.getString(index)");
            value = gk.i(code);
          } catch (Exception e2) {
            Log.e("DecryptRentKey", e2.toString());
            String code = hashesCodes.getString(i);
            Intrinsics.checkNotNullExpressionValue(code, "hashesCodes.getString(index)");
            value = gk.l(code);
          }
          item.value = value;
          // The hash is computed from the decoded value, not from the raw string in the response.
          item.hash = bluetooth.BluetoothController.hexToBytes(value);
          rentKeyInfo.items.add(item);
        }
        rentKeyInfo.latitude = jsonObject.getDouble("latitude");
        rentKeyInfo.longitude = jsonObject.getDouble("longitude");
        // The JSON fields counter, button, manufacturer and type are stored in sortOrder, limit,
        // count and total, in that order.
        rentKeyInfo.sortOrder = jsonObject.getInt("counter");
        rentKeyInfo.limit = jsonObject.getInt("button");
        rentKeyInfo.count = jsonObject.getInt("manufacturer");
        rentKeyInfo.total = jsonObject.getInt("type");
        String issuedTime = jsonObject.getString("issued_time");
        Intrinsics.checkNotNullExpressionValue(issuedTime, "jsonObject.getString(DictKeys.issuedTime)");
        rentKeyInfo.createdAt = gk.H(issuedTime);
        String dateOfDestroy = jsonObject.getString("expiration_time");
        Intrinsics.checkNotNullExpressionValue(dateOfDestroy, "jsonObject.getString(DictKeys.dateOfDestroy)");
        rentKeyInfo.updatedAt = gk.H(dateOfDestroy);
        String ownerPublicKey = jsonObject.getString("owner_public_key");
        Intrinsics.checkNotNullExpressionValue(ownerPublicKey, "jsonObject.getString(DictKeys.ownerPublicKey)");
        rentKeyInfo.label = ownerPublicKey;
      } catch (Exception unused2) {
        return null;
      }
      // Renters added before a failing entry are kept. The profile is returned either way.
      try {
        JSONArray otherRenters = jsonObject.getJSONArray("other_renters");
        int length2 = otherRenters.length();
        for (int i2 = 0; i2 < length2; i2++) {
          JSONObject renterObj = otherRenters.getJSONObject(i2);
          RealmList<KeyRecord> details = rentKeyInfo.details;
          String userHashLogin = renterObj.getString("user_hash_login");
          Intrinsics.checkNotNullExpressionValue(userHashLogin, "renterObject.getString(DictKeys.userHashLogin)");
          String tempKeyId2 = renterObj.getString("temp_key_id");
          Intrinsics.checkNotNullExpressionValue(tempKeyId2, "renterObject.getString(DictKeys.tempKeyId)");
          String publicKey = renterObj.getString("public_key");
          Intrinsics.checkNotNullExpressionValue(publicKey, "renterObject.getString(DictKeys.publicKey)");
          details.add(new KeyRecord(userHashLogin, tempKeyId2, publicKey));
        }
        return rentKeyInfo;
      } catch (Exception unused3) {
        return rentKeyInfo;
      }
    }


  /**
   * The name is optional. If gk.i fails, the raw string is stored, or "" if the key was missing.
   * Every other field is required, and a failure on any of them returns null.
   */
  public static final KeyData parseKey(JSONObject jsonObject) {
    KeyData privateKeyInfoType = new KeyData();
    String name = null;
    try {
      name = jsonObject.getString("name");
      privateKeyInfoType.name = gk.i(name);
    } catch (Exception e) {
      privateKeyInfoType.name = name == null ? "" : name;
    }
      try {
        String dateOfCreate = jsonObject.getString("date_of_create");
        Intrinsics.checkNotNullExpressionValue(dateOfCreate, "jsonObject.getString(DictKeys.dateOfCreate)");
        privateKeyInfoType.createdAt = gk.H(dateOfCreate);
        String keyId = jsonObject.getString("key_id");
        Intrinsics.checkNotNullExpressionValue(keyId, "jsonObject.getString(DictKeys.keyId)");
        privateKeyInfoType.keyId = keyId;
        privateKeyInfoType.latitude = jsonObject.getDouble("latitude");
        privateKeyInfoType.longitude = jsonObject.getDouble("longitude");
        privateKeyInfoType.isPhoneNumber = jsonObject.getBoolean("is_phone_number");
        privateKeyInfoType.counter = jsonObject.getInt("counter");
        privateKeyInfoType.button = jsonObject.getInt("button");
        privateKeyInfoType.manufacturer = jsonObject.getInt("remote_control_manufacturer");
        privateKeyInfoType.type = jsonObject.getInt("remote_control_type");
        JSONArray hashesCodes = jsonObject.getJSONArray("hashes_codes");
        // For a phone-number key, only the first code is read and it becomes the phone number; no
        // hash items are created. An empty array leaves phoneNumber unset.
        if (privateKeyInfoType.isPhoneNumber) {
          if (hashesCodes.length() != 0) {
            String code = hashesCodes.getString(0);
            Intrinsics.checkNotNullExpressionValue(code, "hashesCodes.getString(0)");
            privateKeyInfoType.phoneNumber = gk.i(code);
          }
        } else {
          int length = hashesCodes.length();
          for (int i = 0; i < length; i++) {
            FrameRecord item = new FrameRecord();
            String code = hashesCodes.getString(i);
            Intrinsics.checkNotNullExpressionValue(code, "hashesCodes.getString(index)");
            item.value = gk.i(code);
            item.hash = bluetooth.BluetoothController.hexToBytes(item.value);
            privateKeyInfoType.hashes.add(item);

          }
        }
      } catch (Exception e) {
        String tagg = tag;
        Log.d(
            tagg, (e.getLocalizedMessage() == null) ? e.toString() : e.getLocalizedMessage());
        return null;
      }
      // Renters are optional. A bad entry stops the loop, but the renters already added are kept.
      try {
        JSONArray otherRenters = jsonObject.getJSONArray("other_renters");
        Log.d("ParsKey", String.valueOf(otherRenters.length()));
        int length2 = otherRenters.length();
        int i3 = 0;
        while (i3 < length2) {
          JSONObject renterObj = otherRenters.getJSONObject(i3);
          RealmList<KeyRecord> renters = privateKeyInfoType.renters;

          String userHashLogin = renterObj.getString("user_hash_login");
          Intrinsics.checkNotNullExpressionValue(userHashLogin, "renterObject.getString(DictKeys.userHashLogin)");
          String tempKeyId = renterObj.getString("temp_key_id");
          Intrinsics.checkNotNullExpressionValue(tempKeyId, "renterObject.getString(DictKeys.tempKeyId)");
          String publicKey = renterObj.getString("public_key");
          Intrinsics.checkNotNullExpressionValue(publicKey, "renterObject.getString(DictKeys.publicKey)");

          renters.add(new KeyRecord(userHashLogin, tempKeyId, publicKey));
          i3++;
        }
      } catch (Exception e2) {
        String tagg = tag;
        Log.d(
            tagg, (e2.getLocalizedMessage() == null) ? e2.toString() : e2.getLocalizedMessage());
      }
      return privateKeyInfoType;
    }

    //--------------------------refresh tokens-------------------------
    public static void refreshTokens(
        String login, String uid, String publicKey, String sign, SaveKeysCallback callback) {

        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(uid, "uid");

        // Action 7 maps to "refresh_tokens" in postRequest.
        postRequest(
                7,
                MapsKt.mapOf(new Pair<>("login", login),
                        new Pair<>("uid", uid),
                        new Pair<>("public_key", publicKey),
                        new Pair<>("auth_token", sign)),
                new RefreshTokensWrapper(callback)
        );
    }

    //--------------------------get rented keys-------------------------
    public static void getRentedKeys(
            String uid, kotlin.jvm.functions.Function2 callback
    ) {

        // Adapts the raw (JSON, error) callback. Keys that fail parseRentKey are left out rather
        // than failing the whole list. A missing "uid" or "temp_keys" reports the original error.
        final class RentedKeysCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

            public RentedKeysCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object response, Object error) {
                JSONObject jSONObject = (JSONObject) response;
                kotlin.jvm.functions.Function2 listener = callback;
                ApiError apiError = (ApiError) error;
                if (jSONObject == null) {
                    listener.invoke(null, apiError);
                } else
                    try {
                        JSONObject jsonObject2 = jSONObject;
                        String uidResponse = jsonObject2.getString("uid");
                        ArrayList arrayList = new ArrayList();
                        JSONArray jSONArray = jsonObject2.getJSONArray("temp_keys");
                        int length = jSONArray.length();
                        for (int i = 0; i < length; i++) {
                            RemoteApi api = instance;
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                            Intrinsics.checkNotNullExpressionValue(jSONObject2, "arrayKeys.getJSONObject(index)");
                            UserProfile rentKey = parseRentKey(jSONObject2);
                            if (rentKey != null) arrayList.add(rentKey);
                        }
                        Intrinsics.checkNotNullExpressionValue(uidResponse, "uidResponse");
                        listener.invoke(new RentKeysResponse(uidResponse, arrayList), null);
                    } catch (Exception e2) {
                        Log.d(tag, e2.toString());
                        listener.invoke(null, apiError);
                    }
                return Unit.INSTANCE;
            }
        }
        ;
        // Action 15 maps to "get_rented_keys" because actions are 1-based: case 14 of action - 1.
        postRequest(15, MapsKt.mapOf(new Pair<>("uid", uid)), new RentedKeysCallback());
    }



    //----------------------authorization-------------------------------------
  public static void authorizeUserRights(
          String login,
          String callUid,
          String code, AuthCallback callback
  ) {
    Intrinsics.checkNotNullParameter(callUid, "callUid");

    // Action 4 maps to "auth_with_call_confirm".
    postRequest(
        4,
        MapsKt.mapOf(new Pair<>("login", login),
            new Pair<>("uid", callUid),
            new Pair<>("code", code)),
        new AuthUserRightsWrapper(callback)
    );
  }

  public static void confirmAuth(
          String login,
          String uid,
          String publicKey, kotlin.jvm.functions.Function2<? super app.rental.model.Auth, ? super ApiError, Unit> b) {

    // Action 5 maps to "auth_user_rights".
    postRequest(
        5,
        MapsKt.mapOf(new Pair<>("login", login),
            new Pair<>("uid", uid),
            new Pair<>("public_key", publicKey)),
        new AuthConfirmWrapper(b)
    );

  }



  //-----------------------------------------------------------------------------------------------------
  public static void postRequest(int action, Map parameters, kotlin.jvm.functions.Function2 callback)
  {
      String json = new JSONObject(parameters).toString();
      Intrinsics.checkNotNullExpressionValue(json, "JSONObject(parameters).toString()");
      // Newlines are removed so the body is one line. JSONObject.toString() without an indent does
      // not emit newlines between tokens, so this only affects the serialized output.
      String content = json.replace("\n", "");
      MediaType mediaType = MediaType.get("application/json; charset=utf-8");
      RequestBody body = RequestBody.create(content, mediaType);
      Request.Builder r = new Request.Builder();
      if (action == 0) {
          throw null;
      }
      // Actions are numbered from 1; each maps to an endpoint path
      String endpoint;
      // For example, action 7 gives case 6, which is "refresh_tokens". Renumbering a case changes
      // which endpoint every caller hits.
      switch (action - 1) {
          case 0:
              endpoint = "redeem_code";
              break;
          case 1:
              endpoint = "auth_with_call";
              break;
          case 2:
              endpoint = "auth_with_call_repeat";
              break;
          case 3:
              endpoint = "auth_with_call_confirm";
              break;
          case 4:
              endpoint = "auth_user_rights";
              break;
          case 5:
              endpoint = "auth_confirm";
              break;
          case 6:
              endpoint = "refresh_tokens";
              break;
          case 7:
              endpoint = "get_session_key";
              break;
          case 8:
              endpoint = "find_user";
              break;
          case 9:
              endpoint = "get_user_info";
              break;
          case 10:
              endpoint = "update_user_info";
              break;
          case 11:
              endpoint = "get_user_subscription";
              break;
          case 12:
              endpoint = "set_user_key";
              break;
          case 13:
              endpoint = "get_user_keys";
              break;
          case 14:
              endpoint = "get_rented_keys";
              break;
          case 15:
              endpoint = "send_key";
              break;
          case 16:
              endpoint = "delete_key";
              break;
          case 17:
              endpoint = "update_temp_key_counter";
              break;
          case 18:
              endpoint = "delete_rent_key";
              break;
          case 19:
              endpoint = "edit_key";
              break;
          case 20:
              endpoint = "user_device_token";
              break;
          case 21:
              endpoint = "get_send_keys_history";
              break;
          case 22:
              endpoint = "get_subscriptions";
              break;
          case 23:
              endpoint = "google_pay_transaction";
              break;
          case 24:
              endpoint = "support_message";
              break;
          case 25:
              endpoint = "error";
              break;
          case 26:
              endpoint = "current_version";
              break;
          case 27:
              endpoint = "update_keys";
              break;
          case 28:
              endpoint = "update_rent_key_codes";
              break;
          case 29:
              endpoint = "update_key_codes";
              break;
          case 30:
              endpoint = "get_user_key";
              break;
          case 31:
              endpoint = "get_rent_key";
              break;
          default:
              throw new kotlin.NoWhenBranchMatchedException();
      }

      // The system property gator.backend points the requests at another base URL (the backend stand-in).
      String url = System.getProperty("gator.backend", "https://backend.example/api/v4/") + endpoint + "/";

      Intrinsics.checkNotNullParameter(url, "url");

      // WebSocket schemes are rewritten to their HTTP equivalents before parsing, so "wss:"
      // becomes "https:". The fixed https URL here passes through unchanged.
      if (StringsKt.startsWith(url, "ws:", true)) {
          String substring = url.substring(3);
          Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
          url = "http:".concat(substring);
      } else if (StringsKt.startsWith(url, "wss:", true)) {
          String substring2 = url.substring(4);
          Intrinsics.checkNotNullExpressionValue(substring2, "(this as java.lang.String).substring(startIndex)");
          url = "https:".concat(substring2);
      }

      Intrinsics.checkNotNullParameter(url, "$this$toHttpUrl");
      r.url(url);

      r.post(body);

      // The request is tagged with the action name, keyed by Object.class, so it can be identified
      // later from the request.
      String record = w0_2.a(action);
      r.tag(Object.class, record);

      Request request = r.build();

      client.newCall(request).enqueue(new ResponseCallback(callback));
  }

  /**
   * Action 9 maps to "find_user".
   */
  public final void findUser(String uid, String number, ScanResultHandler scanResultHandler) {
    postRequest(
        9, MapsKt.mapOf(new Pair<>("uid", uid), new Pair<>("number", number)),
        new FindUserWrapper(scanResultHandler, uid, this)
    );
  }

  public final void getUserInfo(String uid, kotlin.jvm.functions.Function2<? super UserInfo, ? super ApiError, Unit> callback) {
    // Action 10 maps to "get_user_info".
    postRequest(
        10, MapsKt.mapOf(new Pair<>("uid", uid)),
        new UserInfoCallback(callback, this)
    );
  }

  public final void getUserSubscription(
      String uid, kotlin.jvm.functions.Function2<? super UserSubscriptionResponse, ? super ApiError,
      Unit> callback
  ) {
    // Action 12 maps to "get_user_subscription".
    postRequest(
        12,
        MapsKt.mapOf(new Pair<>("uid", uid)),
        new UserSubscriptionCallback(callback, this)
    );
  }

  public final void updateUserInfo(
      String uid, String login, String name, String email, String sex, String dateOfBirth,
      profile.UserInfoCallback callback
  ) {
    Intrinsics.checkNotNullParameter(uid, "uid");
    Intrinsics.checkNotNullParameter(login, "login");

    // Action 11 maps to "update_user_info". Every argument is sent as-is, with no conversion.
    postRequest(
        11,
        MapsKt.mapOf(new Pair<>("uid", uid),
            new Pair<>("login", login),
            new Pair<>("name", name),
            new Pair<>("email", email),
            new Pair<>("sex", sex),
            new Pair<>("date_of_birth", dateOfBirth)),
        new UpdateUserInfoParser(callback, this)
    );
  }
}
