package bluetooth;

import kotlin.Unit;
// Callback for the access update that ignores its result
public final class GattCallbackNoOp extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2
{
  /**
   * Single shared instance, because it holds no state.
   */
  public static final GattCallbackNoOp instance;
  
  static {
    instance = new GattCallbackNoOp();
  }
  
  public GattCallbackNoOp() {
    super(2);
  }
  
  @Override
  public final Object invoke(final Object o, final Object o2) {
    return Unit.INSTANCE;
  }
}
