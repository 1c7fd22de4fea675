package provider;

import bc.e_2;
import bc.o_2;
import bc.o_2$a;

import kotlin.jvm.internal.Intrinsics;

public final class FixedSupplier implements o_2.b_2 {
  public final o_2 delegate;

  /**
   * The delegate is stored once here, and every later call returns this same instance.
   */
  public FixedSupplier(o_2$a delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns the same delegate for every argument.
   */
  @Override public final o_2 a(e_2 it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return this.delegate;
  }
}
