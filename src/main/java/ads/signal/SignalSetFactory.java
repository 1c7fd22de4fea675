/*
 * Supplies a set chosen by kind: for 0 a new mutable HashSet holding the SignalSource's value
 * lower-cased with Locale.ROOT, as LowerCaseMapper computes; for any other kind the d field of an
 * eo0 itself.
 */
package ads.signal;

import com.google.android.gms.internal.ads.eo0;
import com.google.android.gms.internal.ads.w52;

import java.util.HashSet;
import java.util.Locale;

public final class SignalSetFactory implements w52 {
  public final int kind;
  public final Object set;

  public SignalSetFactory(int kind, Object set) {
    this.kind = kind;
    this.set = set;
  }

  @Override
  public final Object a() {
    int kind = this.kind;
    Object set = this.set;
    switch (kind) {
      case 0: {
        SignalSource signalSource = (SignalSource) set;
        HashSet<String> result = new HashSet<>();
        result.add(((String) signalSource.bannerHeight).toLowerCase(Locale.ROOT));
        return result;
      }
      default:
        return ((eo0) set).d;
    }
  }
}
