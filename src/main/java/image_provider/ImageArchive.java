/*
 * Serves named bitmaps from one folder. It decodes a file the first time it is asked for and keeps
 * it softly cached after that. Subclasses fix the folder, and every method synchronizes on the
 * archive because the cache map is unsynchronized.
 */
package image_provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import helper.Constants;

import java.io.File;

public abstract class ImageArchive {

    /**
     * Must end with a separator, because names are appended to it with no separator.
     */
    private final String m_sBasePath;

    private final BitmapCache m_hCache = new BitmapCache();

    protected ImageArchive(String sBasePath) {
        m_sBasePath = sBasePath;
    }

    /**
     * The cache is keyed by name alone, so while a bitmap stays cached, later calls get it in the
     * first load's config whatever bTransparent they pass. A missing or undecodable file logs the
     * folder state and then throws RuntimeException.
     */
    public final synchronized Bitmap get(String sName, boolean bTransparent, Context hContext) {
        Bitmap bmpResult = m_hCache.get(sName);
        if(bmpResult == null) {
            // Load image
            String sAbsolutePath = m_sBasePath + sName;
            bmpResult = BitmapLoader.getImage(sAbsolutePath, bTransparent, hContext);
            if(bmpResult == null) {
                printFileSystem(sAbsolutePath);
                throw new RuntimeException("Unable to load "+sAbsolutePath);
            }
            m_hCache.put(sName, bmpResult);
        }
        return bmpResult;
    }

    public final synchronized void release(String sName) {
        m_hCache.remove(sName);
    }

    public final synchronized void clearCache() {
        m_hCache.clear();
    }

    /**
     * Under the DICE_WARS tag, logs whether PATH_BASE and the failed file exist, then lists each
     * entry of PATH_BASE and whether it is a directory.
     */
    private final void printFileSystem(String sFailedFile) {
        File hFailedFile = new File(sFailedFile);
        File hBasePath = new File(Constants.PATH_BASE);
        Log.i("DICE_WARS", "------------ FILE SYSTEM STATE ------------");
        final boolean bBaseExists = hBasePath.exists();
        final boolean bFailedExists = hFailedFile.exists();
        Log.i("DICE_WARS", hBasePath.getAbsolutePath()+" exists: "+bBaseExists);
        Log.i("DICE_WARS", hFailedFile.getAbsolutePath()+" exists: "+ bFailedExists);
        if(bBaseExists) {
            Log.i("DICE_WARS", "-> BASE PATH CONTENT");
            File[] arrFilesInBase = hBasePath.listFiles();
            for(File hFile : arrFilesInBase) {
                Log.i("DICE_WARS", "->"+hFile.getAbsolutePath()+" is directory: "+hFile.isDirectory());
            }
        }
    }

}
