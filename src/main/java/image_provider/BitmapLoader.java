/*
 * Decodes image files into bitmaps using option sets that are built lazily, once. It uses
 * ARGB_4444 when the caller needs transparency and RGB_565 otherwise; both take two bytes per
 * pixel, so a 100x50 image needs 10,000 bytes either way. The three option sets are static and
 * share one scratch buffer, so every public method synchronizes on the class and only one decode
 * runs at a time.
 */
package image_provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

final class BitmapLoader {

    /**
     * 8 KB scratch buffer handed to the decoder through inTempStorage by every option set.
     */
    private static final byte[] TMP_STORAGE = new byte[1024 * 8];

    private static final BitmapFactory.Options m_optTransparent = new BitmapFactory.Options();
    private static final BitmapFactory.Options m_optOpaque = new BitmapFactory.Options();
    private static final BitmapFactory.Options m_optBounds = new BitmapFactory.Options();
    private static boolean m_bInitialized = false;

    private BitmapLoader() {}

    /**
     * Runs only from the first getSize or getImage call, and m_bInitialized is touched only inside
     * those synchronized methods.
     */
    private static void init(Context hContext) {
        // TRANSPARENT
        m_optTransparent.inDither = false;
        m_optTransparent.inJustDecodeBounds = false;
        // A sample size of 1 and no density scaling keep every decoded bitmap at the file's full
        // pixel size.
        m_optTransparent.inSampleSize = 1;
        m_optTransparent.mCancel = false;
        m_optTransparent.inPreferredConfig = Bitmap.Config.ARGB_4444;
        m_optTransparent.inScaled = false;
        m_optTransparent.inDensity = Bitmap.DENSITY_NONE;
        m_optTransparent.inTargetDensity = Bitmap.DENSITY_NONE;
        m_optTransparent.inTempStorage = TMP_STORAGE;

        // OPAQUE
        m_optOpaque.inDither = false;
        m_optOpaque.inJustDecodeBounds = false;
        m_optOpaque.inSampleSize = 1;
        m_optOpaque.mCancel = false;
        m_optOpaque.inPreferredConfig = Bitmap.Config.RGB_565;
        m_optOpaque.inScaled = false;
        m_optOpaque.inDensity = Bitmap.DENSITY_NONE;
        m_optOpaque.inTargetDensity = Bitmap.DENSITY_NONE;
        m_optOpaque.inTempStorage = TMP_STORAGE;

        // BOUNDS
        m_optBounds.inDither = false;
        // Makes decodeFile return no bitmap and only fill outWidth and outHeight.
        m_optBounds.inJustDecodeBounds = true;
        m_optBounds.inSampleSize = 1;
        m_optBounds.mCancel = false;
        m_optBounds.inPreferredConfig = Bitmap.Config.RGB_565;
        m_optBounds.inScaled = false;
        m_optBounds.inDensity = Bitmap.DENSITY_NONE;
        m_optBounds.inTargetDensity = Bitmap.DENSITY_NONE;
        m_optBounds.inTempStorage = TMP_STORAGE;

        m_bInitialized = true;
    }

    public synchronized static BitmapSize getSize(String sPath, Context hContext) {
        if(!m_bInitialized) {
            init(hContext);
        }
        // The size is read back from the shared static options, so the read must stay under the
        // same lock as the decode.
        BitmapFactory.decodeFile(sPath, m_optBounds);
        return new BitmapSize(m_optBounds.outWidth, m_optBounds.outHeight);
    }

    public synchronized static Bitmap getImage(String sPath, boolean bTransparent, Context hContext){
        if(!m_bInitialized) {
            init(hContext);
        }
        // Returns null for a missing or undecodable file, and ImageArchive turns that into an
        // exception.
        return BitmapFactory.decodeFile(sPath, bTransparent ? m_optTransparent : m_optOpaque);
    }

    public synchronized static Bitmap createImage(boolean bTransparent, int iWidth, int iHeight, Context hContext){
        // Builds a blank bitmap in the same config pair as getImage, without touching the shared
        // options.
        return Bitmap.createBitmap(iWidth, iHeight, bTransparent ? Bitmap.Config.ARGB_4444 : Bitmap.Config.RGB_565);
    }

    public static final class BitmapSize {
        public final int WIDTH;
        public final int HEIGHT;

        public BitmapSize(int iWidth, int iHeight) {
            WIDTH = iWidth;
            HEIGHT = iHeight;
        }
    }

}
