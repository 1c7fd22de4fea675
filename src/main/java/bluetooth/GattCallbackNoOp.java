package bluetooth;

// Callback for the access update that ignores its result
public final class GattCallbackNoOp extends kb.i implements jb.p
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
  public final Object l(final Object o, final Object o2) {
    return ab.l_2.a;
  }
}
