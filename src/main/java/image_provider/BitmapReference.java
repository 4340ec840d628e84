/*
 * Soft reference to a bitmap, so the collector can reclaim it when memory runs low.
 */
package image_provider;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;

final class BitmapReference extends SoftReference<Bitmap>{

    public BitmapReference(Bitmap bmpValue) {
        super(bmpValue);
    }

    @Override
    public void clear() {
        super.clear();
    }

}
