/*
 * Creates a SignalCollector from the shared y70.a executor and the ez0 that its fz0 provider
 * yields, checking the executor is non-null first.
 */
package ads.signal;

import ads.inject.NullChecks;

import com.google.android.gms.internal.ads.e62;
import com.google.android.gms.internal.ads.ez0;
import com.google.android.gms.internal.ads.fz0;
import com.google.android.gms.internal.ads.ip0;
import com.google.android.gms.internal.ads.th1;
import com.google.android.gms.internal.ads.w52;
import com.google.android.gms.internal.ads.y70;

import java.util.concurrent.Executor;

public final class SignalCollectorFactory implements w52 {
  public final e62<Executor> executorProvider;
  /**
   * Always an fz0, since the constructor accepts only that; SignalProviderFactory reads this field
   * directly instead of calling a().
   */
  public final e62<ez0> collectorProvider;

  public SignalCollectorFactory(fz0 collectorProvider) {
    th1 defaultExecutor = ip0.u;
    this.executorProvider = (e62<Executor>) (e62) defaultExecutor;
    this.collectorProvider = collectorProvider;
  }

  @Override
  public final Object a() {
    NullChecks.checkProvided(y70.a);
    return new SignalCollector(y70.a, ((fz0) this.collectorProvider).a());
  }
}
