/*
 * Handles a user-lookup result for sharing a key by posting one of three tasks to the main thread.
 * A found user with a public key gets a send task carrying the request, the user and the share
 * details. A user who is not found or has no key gets a DelayedTask. No result at all gets a
 * StatusRunnable with the error.
 */
package app.connection;

import android.os.Handler;
import android.os.Looper;

import java.util.Date;

import app.keys.KeyShareCallback;
import app.keys.remote.ApiError;
import app.model.KeyData;
import app.rental.model.FindUser;
import app.screens.StatusRunnable;
import app.sendkey.DelayedTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ScanResultHandler extends Lambda<Unit> implements Function2<FindUser, ApiError, Unit> {
  public final String code;
  public final Date date;
  public final String label;

  public final String subtitle;

  public final KeyData request;

  public final Function3<String, String, ApiError, Unit> callback;

  public ScanResultHandler(
      KeyShareCallback callback,
      KeyData request,
      String label,
      String subtitle,
      String code,
      Date date) {
    super(2);
    this.callback = callback;
    this.request = request;
    this.label = label;
    this.subtitle = subtitle;
    this.code = code;
    this.date = date;
  }

  @Override
  public Unit invoke(FindUser t, ApiError u) {
    FindUser it = t;
    ApiError error = u;
    if (it != null) {
      // Both conditions are needed: a found user with a null public key takes the DelayedTask
      // path, the same as a user not found.
      if (it.isFound && it.userPublicKey != null) {
        new Handler(Looper.getMainLooper())
            .post(new SendKeyTask(request, it, callback, label, subtitle, code, date));
      } else {
        new Handler(Looper.getMainLooper()).post(new DelayedTask(1, callback));
      }
    } else {
      // Only the callback and the error reach this task; the stored share details are not passed
      // on.
      new Handler(Looper.getMainLooper()).post(new StatusRunnable(1, callback, error));
    }

    return Unit.INSTANCE;
  }
}
