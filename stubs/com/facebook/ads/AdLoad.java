// Stand-in for the Audience Network SDK, whose ad service can't be reached here.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * How a load answers: later, on the main thread, as the service would. It succeeds when the
 * device has a connected network, and fails with an AdError when it has none. A destroyed ad gets
 * no answer.
 */
final class AdLoad {
    static final Set<Ad> destroyed = Collections.newSetFromMap(new WeakHashMap<>());

    static void answer(Context context, Ad ad, AdListener listener, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed.contains(ad)) {
                return;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = connectivityManager.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onError(ad, new AdError("No network connection"));
                return;
            }
            onLoaded.run();
            listener.onAdLoaded(ad);
        });
    }
}
