/*
 * Android helpers that check an 11-digit number pattern and start an activity with string or
 * boolean extras. They also decode an image file into a smaller, recompressed bitmap.
 * compressImage first reads only the image bounds, gets a power-of-two sample size from
 * calculateInSampleSize, decodes at that size, and then lowers the JPEG quality step by step.
 * getImageSize uses the same bounds-only decode and loads no pixels.
 */
package com.dorvidor.beep.utils.legacy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

public class ToolUtils {

    public static boolean isMobileNO(String number){
        if (!TextUtils.isEmpty(number)){
            // matches tests the whole string: a 1, any digit, then nine more digits, so exactly 11
            // digits. A leading plus sign or a twelfth digit makes it fail.
            String reg = "[1][0123456789]\\d{9}";
            return number.matches (reg);
        }
        return false;
    }

    public static void startActivity(Context context,Class<?> cls,Map<String,String> map){
        Intent intent = new Intent(context,cls);
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start the
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (map != null) {
            for (String key : map.keySet()) {
                intent.putExtra (key, map.get (key));
            }
        }
        context.startActivity(intent);
    }

    public static void startActivity_(Context context,Class<?> cls,Map<String,Boolean> map){
        Intent intent = new Intent(context,cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (map != null) {
            for (String key : map.keySet()) {
                intent.putExtra(key, map.get(key));
            }
        }

        context.startActivity(intent);
    }


    /**
     * Decodes in two passes to limit memory, then re-encodes as JPEG until the output is at most
     * about 120 KB or quality 0 has been tried.
     */
    public static Bitmap compressImage(String path){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(path, options);

        int sampleSize = calculateInSampleSize(options, 1920, 1280);

        options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // The first encode at quality 100 sets the size to compare against. The loop then retries
        // from 90 in steps of 10.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int quality = 90;
        // The size is measured in whole KB using integer division, so up to 120 KB plus 1023 bytes
        // still passes. The check quality >= 0 ends the loop after the pass at quality 0, even if
        // the output is still too large.
        while (baos.toByteArray().length / 1024 > 120 && quality >= 0) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            quality = quality - 10;
        }

        // Decodes the final JPEG bytes, so the returned pixels carry the compression loss. The
        // dimensions are those of the sampled bitmap.
        bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        return bitmap;
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize;

        // Example with 4000x3000 bounds and a 1920x1280 limit: at 2 the sides are 2000 and 1500,
        // both still over, so the factor becomes 4. At 4 the height is 750, so 4 is returned. Any
        // image over the limit on either side gets at least 2.
        if (height <= reqHeight && width <= reqWidth) {
            inSampleSize = 1;
        } else {
            // Double the sample size while both dimensions still exceed the requested ones
            inSampleSize = 2;
            while (height / inSampleSize > reqHeight && width / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static int[] getImageSize(Context context, String path) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // Bounds-only decode: no bitmap is allocated, and outWidth and outHeight are filled in.
        // Both stay -1 if the file cannot be decoded.
        BitmapFactory.decodeFile(path, options);

        return new int[]{options.outWidth, options.outHeight};

    }

}
