/*
 * Maps image names to softly held bitmaps so that a name keeps giving back the same decoded bitmap
 * until the garbage collector reclaims it. The HashMap is unsynchronized, and ImageArchive reaches
 * it only from inside its own synchronized methods.
 */
package image_provider;

import android.graphics.Bitmap;

import helper.L;

import java.util.HashMap;
import java.util.Iterator;

final class BitmapCache {

    private final HashMap<String, BitmapReference> m_arrBitmaps = new HashMap<String, BitmapReference>(32);

    /**
     * Returns null both for an unknown name and for one whose bitmap was reclaimed, so the caller
     * reloads in either case.
     */
    public Bitmap get(String sId) {
        BitmapReference hRef = m_arrBitmaps.get(sId);
        return hRef == null ? null : hRef.get();
    }

    public void put(String sId, Bitmap bmpValue) {
        if(bmpValue == null) {
            throw new RuntimeException("Cant set null value");
        }
        // Clearing the old reference first means that reference stops handing out the replaced
        // bitmap.
        BitmapReference hRef = m_arrBitmaps.get(sId);
        if(hRef != null) {
            hRef.clear();
        }
        m_arrBitmaps.put(sId, new BitmapReference(bmpValue));
    }

    public void clear() {

    }

    public void remove(String sId) {

    }

    public void printState() {
        int iFilledReferences = 0;
        int iEmptyReferences = 0;

        BitmapReference hRef;
        for(Iterator<BitmapReference> itRef = m_arrBitmaps.values().iterator(); itRef.hasNext();) {
            hRef = itRef.next();

            // Entries that the collector has cleared stay in the map and are counted here as
            // Empty.
            if(hRef.get() == null) {
                iEmptyReferences++;
            } else {
                iFilledReferences++;
            }
        }
        L.v("References: "+(iFilledReferences + iEmptyReferences));
        L.v("Filled: "+iFilledReferences);
        L.v("Empty: "+iEmptyReferences);
    }

}
