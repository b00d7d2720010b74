package com.google.android.gms.ads;

/** Stand-in for the ad service's listener: only the call the menu overrides. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
