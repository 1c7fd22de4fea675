package androidx.fragment.app;

/**
 * The backend request type's name (an enum R8 unboxed to 1..32), merged here by R8. RemoteApi
 * tags each request with it.
 */
public final class w0_2 {
    public static final String[] NAMES = {"REDEEM_CODE", "AUTH_WITH_CALL", "AUTH_WITH_CALL_REPEAT", "AUTH_WITH_CALL_CONFIRM",
            "AUTH_USER_RIGHTS", "AUTH_CONFIRM", "REFRESH_TOKENS", "GET_SESSION_KEY", "FIND_USER", "GET_USER_INFO",
            "UPDATE_USER_INFO", "GET_USER_SUBSCRIPTION", "SET_USER_KEY", "GET_USER_KEYS", "GET_RENTED_KEYS", "SEND_KEY",
            "DELETE_KEY", "UPDATE_TEMP_KEY_COUNTER", "DELETE_RENT_KEY", "EDIT_KEY", "USER_DEVICE_TOKEN",
            "GET_SEND_KEYS_HISTORY", "GET_SUBSCRIPTIONS", "GOOGLE_PAY_TRANSACTION", "SUPPORT_MESSAGE", "ERROR",
            "CURRENT_VERSION", "UPDATE_KEYS", "UPDATE_RENT_KEY_CODES", "UPDATE_KEY_CODES", "GET_USER_KEY", "GET_RENT_KEY"};

    public static String a(int action) {
        return NAMES[action - 1];
    }
}
