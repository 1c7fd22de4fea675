/*
 * Provides one of two values chosen by kind, with the three providers read as different types in
 * each branch. For 0 it builds a SignalCollector the same way SignalCollectorFactory does,
 * attaches it to a GENERATE_SIGNALS step of a gi1 pipeline and applies the yq.p3 timeout in
 * seconds. For any other kind it returns a set holding one yo0 that wraps a kg0 and the shared
 * executor when a JSONObject config is present, and an empty set when it is null.
 */
package ads.signal;

import ads.inject.NullChecks;

import com.google.android.gms.internal.ads.bi1;
import com.google.android.gms.internal.ads.ci1;
import com.google.android.gms.internal.ads.e62;
import com.google.android.gms.internal.ads.ei1;
import com.google.android.gms.internal.ads.ez0;
import com.google.android.gms.internal.ads.fz0;
import com.google.android.gms.internal.ads.gi1;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.kg0;
import com.google.android.gms.internal.ads.oq;
import com.google.android.gms.internal.ads.sk0;
import com.google.android.gms.internal.ads.tk0;
import com.google.android.gms.internal.ads.w52;
import com.google.android.gms.internal.ads.x70;
import com.google.android.gms.internal.ads.y70;
import com.google.android.gms.internal.ads.yo0;
import com.google.android.gms.internal.ads.yq;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SignalProviderFactory implements w52 {
  public final int kind;
  public final e62 sourceProvider;
  /**
   * Read only for kind 0, where it must be a SignalCollectorFactory.
   */
  public final e62 collectorFactory;
  /**
   * A tk0 for kind 0; for other kinds its value must be a JSONObject or null.
   */
  public final e62 configProvider;

  public SignalProviderFactory(e62 sourceProvider, e62 collectorFactory, e62 configProvider, int kind) {
    this.kind = kind;
    this.sourceProvider = sourceProvider;
    this.collectorFactory = collectorFactory;
    this.configProvider = configProvider;
  }

  @Override
  public final Object a() {
    int kind = this.kind;
    e62 configProvider = this.configProvider;
    e62 sourceProvider = this.sourceProvider;
    switch (kind) {
      case 0: {
        ci1 factory = (gi1) sourceProvider.a();
        SignalCollectorFactory collectorFactory = (SignalCollectorFactory) this.collectorFactory;
        x70 executor = y70.a;
        NullChecks.checkProvided(executor);
        ez0 collector = ((fz0) collectorFactory.collectorProvider).a();
        SignalCollector signalCollector = new SignalCollector(executor, collector);
        sk0 request = ((tk0) configProvider).a();
        ei1 stage = ei1.GENERATE_SIGNALS;
        bi1 task = factory.a(request.a(), stage).b(signalCollector);
        oq timeout = yq.p3;
        // The same yq.p3 setting bounds SignalCollector's own wait, read here when the task is
        // built.
        return task.c(((Integer) hn.d.c.a(timeout)).intValue(), TimeUnit.SECONDS).d();
      }
      default: {
        // The source is requested before the config check, so it is obtained even when the set
        // ends up empty.
        kg0 source = (kg0) sourceProvider.a();
        x70 executor = y70.a;
        NullChecks.checkProvided(executor);
        Set set;
        if ((JSONObject) configProvider.a() == null) {
          set = Collections.emptySet();
        } else {
          set = Collections.singleton(new yo0<>(source, executor));
        }
        NullChecks.checkProvided(set);
        return set;
      }
    }
  }
}
