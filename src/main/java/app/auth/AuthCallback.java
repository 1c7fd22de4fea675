package app.auth;

import app.keys.remote.ApiError;
import app.rental.model.AuthFromCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Result of the sign-in code check (auth_with_call_confirm): the AuthFromCall (errorCode set for a
 * wrong code), the new account's security-key QR text ("" for an account that has one), or the
 * error.
 */
public interface AuthCallback extends Function3<AuthFromCall, String, ApiError, Unit> {
}
