// Replacement for utilcode's ImageUtils, written from this app's calls: getBitmap(File|String),
// compressByScale, compressBySampleSize, bitmap2Bytes, bytes2Bitmap and save, on BitmapFactory/Bitmap.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {
    private ImageUtils() { }

    public static Bitmap getBitmap(File file) {
        return file == null ? null : BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    public static Bitmap getBitmap(String filePath) {
        return filePath == null || filePath.isEmpty() ? null : BitmapFactory.decodeFile(filePath);
    }

    public static Bitmap compressByScale(Bitmap src, int newWidth, int newHeight) {
        return src == null ? null : Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
    }

    // Re-encodes the bitmap and decodes it back at 1/sampleSize of its width and height.
    public static Bitmap compressBySampleSize(Bitmap src, int sampleSize) {
        if (src == null) return null;
        byte[] bytes = bitmap2Bytes(src, Bitmap.CompressFormat.JPEG);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    public static byte[] bitmap2Bytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, 100, out);
        return out.toByteArray();
    }

    public static Bitmap bytes2Bitmap(byte[] bytes) {
        return bytes == null || bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static boolean save(Bitmap src, File file, Bitmap.CompressFormat format) {
        if (src == null || src.isRecycled() || !FileUtils.createOrExistsFile(file)) return false;
        try (OutputStream out = new FileOutputStream(file)) {
            return src.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
