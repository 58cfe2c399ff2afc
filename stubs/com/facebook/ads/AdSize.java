// Stand-in for the Audience Network SDK, whose ad service can't be reached here.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    // In dp.
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
