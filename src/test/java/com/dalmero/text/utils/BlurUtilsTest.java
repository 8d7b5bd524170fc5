/*
 * Checks the three cases of BlurUtils.blur: null in gives null out, a zero radius returns the same
 * bitmap, and any other radius returns a blurred copy scaled to 40 percent, so 1000 by 500 becomes
 * 400 by 200.
 */
package com.dalmero.text.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlurUtilsTest {
    @Test
    public void blursAScaledCopyUnlessRadiusIsZero() {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap image = Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888);
        assertNull(new BlurUtils().blur(context, null, 10));
        assertSame(image, new BlurUtils().blur(context, image, 0));
        Bitmap blurred = new BlurUtils().blur(context, image, 10);
        assertEquals(400, blurred.getWidth());
        assertEquals(200, blurred.getHeight());
    }
}
