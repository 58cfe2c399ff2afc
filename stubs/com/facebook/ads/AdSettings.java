// Stand-in for the Audience Network SDK, whose ad service can't be reached here.
package com.facebook.ads;

public class AdSettings {
    // The stand-in serves no real ads, so a test device changes nothing.
    public static void addTestDevice(String deviceHash) {
    }
}
