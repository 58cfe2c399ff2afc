/*
 * Robolectric test of q$$ExternalSyntheticApiModelOutline0: it expects the object m builds from a
 * string to give that string back from getData, and a BitmapFactory.Options to hold afterwards the
 * color spaces and config handed to the three option calls.
 */
package com.adcolony.sdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AdColonyHelpersTest {

    @Test
    public void helpersBuildAndSetWhatTheyName() {
        assertEquals("message", q$$ExternalSyntheticApiModelOutline0.m("message").getData());

        BitmapFactory.Options options = new BitmapFactory.Options();
        ColorSpace srgb = ColorSpace.get(ColorSpace.Named.SRGB);
        ColorSpace p3 = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        q$$ExternalSyntheticApiModelOutline0.m(options, srgb);
        q$$ExternalSyntheticApiModelOutline0.m$1(options, p3);
        q$$ExternalSyntheticApiModelOutline0.m(options, Bitmap.Config.RGB_565);
        // assertSame compares identity, so each field must hold the very instance passed in, not
        // an equal copy.
        assertSame(srgb, options.inPreferredColorSpace);
        assertSame(p3, options.outColorSpace);
        assertSame(Bitmap.Config.RGB_565, options.outConfig);
    }
}
