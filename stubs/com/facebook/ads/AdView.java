// Stand-in for the Audience Network SDK, whose ad service can't be reached here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        // Loads nothing, unlike the real SDK, which requests an ad from its service; any connected
        // network succeeds here.
        AdLoad.answer(getContext(), this, config.listener, () -> setOnClickListener(v -> config.listener.onAdClicked(this)));
    }

    public void destroy() {
        AdLoad.destroyed.add(this);
        setOnClickListener(null);
    }

    public static class AdViewLoadConfig {
        AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
