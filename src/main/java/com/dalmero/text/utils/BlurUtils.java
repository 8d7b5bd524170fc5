/*
 * Produces a blurred, smaller copy of a bitmap. The image is shrunk to 40% of each side and
 * blurred with RenderScript's intrinsic blur at a radius kept between 1 and 25. The smaller result
 * is returned.
 */
package com.dalmero.text.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtils {
    /**
     * Holds the radius of the latest call; each call to blur overwrites it before use.
     */
    private static float BLUR_RADIUS = 10.5f;
    private static final float BITMAP_SCALE= 0.4f;


    public Bitmap blur(Context context,Bitmap image,float blur_radius) {
        Bitmap outputBitmap = null;
        if (image!=null){
            // A radius of exactly 0 returns the original, unscaled bitmap. Other values are
            // clamped, so 0.5 becomes 1 and 30 becomes 25.
            if (blur_radius==0.0f){
                return image;
            }else if(blur_radius<1.0f){
                blur_radius=1.0f;
            }else if (blur_radius>25.0f){
                blur_radius=25.0f;
            }
            BLUR_RADIUS = blur_radius;
            // For example, a 1000x500 image gives a 400x200 input, which makes the blur cheaper.
            int width = Math.round(image.getWidth() * BITMAP_SCALE);
            int height = Math.round(image.getHeight() * BITMAP_SCALE);
            Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
            // The output starts as a copy of the scaled input, so both allocations share the same
            // size and config.
            outputBitmap = Bitmap.createBitmap(inputBitmap);
            final RenderScript rs = RenderScript.create(context);
            final ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            final Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
            final Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
            theIntrinsic.setRadius(BLUR_RADIUS);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            // Copies the blurred pixels back, then frees each native RenderScript object.
            tmpOut.copyTo(outputBitmap);
            tmpIn.destroy();
            tmpOut.destroy();
            theIntrinsic.destroy();
            rs.destroy();
        }
        // A null image yields null.
        return outputBitmap;
    }

}
