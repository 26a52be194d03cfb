// Stand-in for the AMap SDK's BitmapDescriptor: an icon for a marker or line, kept as a resource id or a bitmap;
// an icon drawn from a view also keeps the texts the view showed (getText, the stand-in's record of what it shows).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final int resId;
    final Bitmap bitmap;
    private final String text;

    BitmapDescriptor(int resId, Bitmap bitmap) {
        this(resId, bitmap, null);
    }

    BitmapDescriptor(int resId, Bitmap bitmap, String text) {
        this.resId = resId;
        this.bitmap = bitmap;
        this.text = text;
    }

    /** The texts shown by the view this icon was drawn from, separated by new lines; null for other icons. */
    public String getText() {
        return text;
    }

    /**
     * Resource icons measure 0 here; the SDK decodes the drawable.
     */
    public int getWidth() {
        return bitmap == null ? 0 : bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap == null ? 0 : bitmap.getHeight();
    }
}
