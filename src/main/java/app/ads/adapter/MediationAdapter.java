/*
 * Declares a final subclass of e_2 that adds no members, so it behaves exactly as e_2.
 */
package app.ads.adapter;

import com.google.ads.mediation.e_2;

public final class MediationAdapter extends e_2 {
}
