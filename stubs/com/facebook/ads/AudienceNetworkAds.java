// Stand-in for the Audience Network SDK, whose ad service can't be reached here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    // The stand-in has no service to start.
    public static void initialize(Context context) {
    }
}
