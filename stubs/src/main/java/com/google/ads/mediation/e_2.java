// Stand-in for Google Mobile Ads' mediation adapter base (R8 name e_2): only the members the merged library code calls.
package com.google.ads.mediation;

public class e_2 {
}
