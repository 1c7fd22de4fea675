/*
 * Adapts one EventListener into an OkHttp EventListener.Factory. create rejects a null call and
 * otherwise returns the stored delegate, so every call shares one listener.
 */
package provider;

import okhttp3.Call;
import okhttp3.EventListener;


import kotlin.jvm.internal.Intrinsics;

public final class FixedSupplier implements EventListener.Factory {
  public final EventListener delegate;

  public FixedSupplier(EventListener delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns the same delegate for every argument.
   */
  @Override public final EventListener create(Call it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return this.delegate;
  }
}
