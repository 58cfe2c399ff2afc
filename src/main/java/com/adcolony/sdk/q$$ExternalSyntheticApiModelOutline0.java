/*
 * Static helpers with no shared state that build Android media-capability and audio-track builders
 * and web messages, or write color-space and config fields on BitmapFactory.Options. Each method
 * makes one call or one field write, so they can be called in any order.
 */
package com.adcolony.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.ApplicationMediaCapabilities;
import android.media.AudioTrack;
import android.webkit.WebMessage;

public final class q$$ExternalSyntheticApiModelOutline0 {
    public static void m_4() {
    }

    public static ApplicationMediaCapabilities.Builder m() {
        return new ApplicationMediaCapabilities.Builder();
    }

    public static AudioTrack.Builder m_3() {
        return new AudioTrack.Builder();
    }

    public static WebMessage m(String str) {
        return new WebMessage(str);
    }

    public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * Writes outColorSpace, the field the decoder reports back, unlike the method above, which
     * sets the requested inPreferredColorSpace.
     */
    public static void m$1(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    /**
     * The Bitmap.Config parameter type distinguishes this overload from the ColorSpace setter with
     * the same name.
     */
    public static void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }
}
