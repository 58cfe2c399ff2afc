// Stand-in for the Audience Network SDK, whose ad service can't be reached here.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private final Context context;

    public NativeAd(Context context, String placementId) {
        this.context = context;
    }

    public NativeAdLoadConfig buildLoadAdConfig() {
        return new NativeAdLoadConfig();
    }

    public void loadAd(NativeAdLoadConfig config) {
        // Succeeds on any connected network, fetching nothing, unlike the real SDK, which requests
        // an ad.
        AdLoad.answer(context, this, config.listener, () -> {
        });
    }

    public static class NativeAdLoadConfig {
        NativeAdListener listener;

        public NativeAdLoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoadConfig build() {
            return this;
        }
    }
}
