// Stand-in for the ad SDK's initialization callback (the real SDK is not served).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
