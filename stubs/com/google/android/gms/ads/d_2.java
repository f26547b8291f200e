// Stand-in for the Google Mobile Ads request: what a banner is asked to load.
package com.google.android.gms.ads;

public class d_2 {
    d_2() {
    }
}
