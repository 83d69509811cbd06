// Stand-in for the ad service's listener (no ad service here): no stand-in ad ever loads, so
// nothing calls it.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
