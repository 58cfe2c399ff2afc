// Stand-in for the Audience Network SDK, whose ad service can't be reached here.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * How a load answers: later, on the main thread, as the service would. It succeeds when the
 * device has a connected network, and fails with an AdError when it has none.
 */
final class AdLoad {
    static void answer(Context context, Ad ad, AdListener listener, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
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
