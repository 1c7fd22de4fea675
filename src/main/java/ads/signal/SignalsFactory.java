/*
 * Builds a SignalManager on each a() call by resolving nine providers in field order and adding
 * the shared y70.a executor. Providers typed in the constructor as vc0 and ed0 are read through
 * b(), the others through a().
 */
package ads.signal;

import ads.inject.NullChecks;

import android.content.Context;

import com.google.android.gms.internal.ads.e62;
import com.google.android.gms.internal.ads.ed0;
import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.ads.pg1;
import com.google.android.gms.internal.ads.r70;
import com.google.android.gms.internal.ads.sc0;
import com.google.android.gms.internal.ads.vc0;
import com.google.android.gms.internal.ads.vu0;
import com.google.android.gms.internal.ads.vw0;
import com.google.android.gms.internal.ads.w52;
import com.google.android.gms.internal.ads.x52;
import com.google.android.gms.internal.ads.x70;
import com.google.android.gms.internal.ads.xi1;
import com.google.android.gms.internal.ads.y70;

import java.util.concurrent.ScheduledExecutorService;

public final class SignalsFactory implements w52 {
  public final e62<sc0> configProvider;
  public final e62<Context> contextProvider;
  public final e62<com.google.android.gms.internal.ads.o_2> clientProvider;
  public final e62<pg1<vu0>> loaderProvider;
  public final e62<ScheduledExecutorService> scheduledExecutorProvider;
  public final e62<vw0> monitorProvider;
  public final e62<mi1> tracerProvider;
  public final e62<xi1> reporterProvider;
  public final e62<r70> infoProvider;

  /**
   * The raw e62 arguments land in generically typed fields unchecked, so a provider of the wrong
   * type only fails, with ClassCastException, when a() assigns its value.
   */
  public SignalsFactory(x52 configProvider, vc0 contextProvider, e62 clientProvider, e62 loaderProvider, e62 scheduledExecutorProvider, e62 monitorProvider, e62 tracerProvider, e62 reporterProvider, ed0 infoProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.loaderProvider = loaderProvider;
    this.scheduledExecutorProvider = scheduledExecutorProvider;
    this.monitorProvider = monitorProvider;
    this.tracerProvider = tracerProvider;
    this.reporterProvider = reporterProvider;
    this.infoProvider = infoProvider;
  }

  @Override
  public final Object a() {
    // Providers are resolved anew on every call, so each SignalManager gets whatever each provider
    // yields at that moment.
    sc0 config = this.configProvider.a();
    Context context = ((vc0) this.contextProvider).b();
    com.google.android.gms.internal.ads.o_2 client = this.clientProvider.a();
    pg1<vu0> loader = this.loaderProvider.a();
    // Not injected: the same shared executor SignalCollectorFactory and SignalProviderFactory use,
    // checked non-null before use.
    x70 executor = y70.a;
    NullChecks.checkProvided(executor);
    ScheduledExecutorService scheduledExecutor = this.scheduledExecutorProvider.a();
    vw0 monitor = this.monitorProvider.a();
    mi1 tracer = this.tracerProvider.a();
    xi1 reporter = this.reporterProvider.a();
    r70 info = ((ed0) this.infoProvider).b();
    // Argument order follows the fields, with the executor placed between the loader and the
    // scheduled executor.
    return new SignalManager(config, context, client, loader, executor, scheduledExecutor, monitor, tracer, reporter, info);
  }
}
