// Stand-in for Google Mobile Ads internal flag table (R8 name yq): the flags the merged code reads, with their defaults: only the members the merged library code calls.
package com.google.android.gms.internal.ads;

public final class yq {
    public static final oq p3 = new oq("gads:timeout_for_signals:seconds", 10);
    public static final nq<Boolean> f1 = new nq<>("gads:video:metric_audio_metadata", Boolean.FALSE);
    public static final nq<Integer> G4 = new nq<>("gads:query_info_cache:max_entries", 3);
    public static final nq<Long> H4 = new nq<>("gads:query_info_cache:expiry_ms", 3600000L);
    public static final nq<Boolean> r5 = new nq<>("gads:response_info:enabled", Boolean.TRUE);
    public static final nq<String> y2 = new nq<>("gads:gmscore_asset_url_pattern", "");
    public static final nq<Boolean> I0 = new nq<>("gads:display_cutout:enabled", Boolean.FALSE);
    public static final nq<Boolean> d3 = new nq<>("gads:omid_use_new_delegate", Boolean.FALSE);
}
