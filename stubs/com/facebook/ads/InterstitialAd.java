// Stand-in for the Audience Network SDK, whose ad service can't be reached here.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        AdLoad.answer(context, this, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    // Displays the ad; the person closes it later.
    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        // Dismissal is posted at once, so idling closes the ad; the real SDK dismisses only when
        // the person closes it.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInterstitialDismissed(this));
    }

    public void destroy() {
        AdLoad.destroyed.add(this);
        loaded = false;
    }

    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
