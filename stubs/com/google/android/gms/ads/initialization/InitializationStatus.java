// Stand-in for the ad SDK's initialization status (the real SDK is not served): it holds nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
