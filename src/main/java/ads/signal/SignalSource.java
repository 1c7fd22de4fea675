/*
 * Holds one untyped value that other classes read as a String, while c() reads it as an n4_2 and
 * passes its f to an r4_2's p0.
 */
package ads.signal;

import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.r4_2;

public final class SignalSource implements p7_2 {
  public Object bannerHeight;

  public SignalSource(Object value) {
    this.bannerHeight = value;
  }

  public SignalSource(ErrorParams params) {
    this.bannerHeight = params.errorDescription;
  }

  @Override // com.google.android.gms.internal.ads.p7_2
  public final void c(Object obj) {
    n4_2 payload = (n4_2) this.bannerHeight;
    ((r4_2) obj).p0(payload.f);
  }
}
