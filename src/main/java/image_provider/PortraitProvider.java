package image_provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import api_common.portrait.PortraitDatabase;

/**
 * Renders portraits by layering component images over a fixed head, and caches each result under
 * its encoding string. An encoding is seven image indices joined by "|", e.g. "0|1|-1|2|3|4|5",
 * where "-1" leaves that layer out.
 */
public final class PortraitProvider
{
    // Constants

    /** Separator used in the network representation of a portrait. */
    public final static String PORTRAIT_SEPARATOR = "|";

    /** Regular expression used to split the network representation of a portrait. */
    public final static String PORTRAIT_SEPARATOR_SPLIT_EXPR = "\\" + PORTRAIT_SEPARATOR;

    /** Special string that marks a component of a portrait as empty. */
    public final static String SKIP_COMPONENT = "-1";

    /** Elements of a portrait in the network representation. */
    public final static int COMPONENT_COUNT = 7;

    /** Head that is used as the base of every generated portrait. */
    private final static String DEFAULT_HEAD = getPathFromPortraitType(PortraitDatabase.TYPE_HEAD) + "0";
    
    // Variables
    /** Cache for rendered portraits. */
    private final BitmapCache m_hCache = new BitmapCache();

    // Public functions

    /**
     * Get the {@link Bitmap} that represents the given {@code sEncoding}.
     * The {@link Bitmap} is cached internally to speed up subsequent requests.
     * @param sEncoding A representation of a rendered portrait, i.e., head, chin, mouth etc.
     * @param hContext Must not be {@code null}.
     * @see #SKIP_COMPONENT
     */
    public Bitmap get(String sEncoding, Context hContext)
    {
        // The cache key is the exact encoding string, so two encodings that differ only in
        // spelling are rendered and stored separately.
        Bitmap bmpResult = m_hCache.get(sEncoding);

        if (bmpResult == null)
        {
            // A miss renders the portrait on the calling thread. An invalid encoding throws here,
            // before anything is cached.
            bmpResult = generatePortrait(sEncoding, hContext);

            if (bmpResult == null)
            {
                // Failure throws rather than returning null, so get never returns null.
                throw new RuntimeException("Unable to generate " + sEncoding);
            }

            // Cache the portrait.
            m_hCache.put(sEncoding, bmpResult);
        }

        return bmpResult;
    }

    /**
     * Get a prepared {@link Bitmap} for the given {@code iPortraitType} and {@code iPortraitIndex}.
     * In contrast to {@link #get(String, Context)} the {@code PortraitProvider}
     * does not hold reference on the {@link Bitmap}.
     * @param iPortraitType Index into {@link PortraitDatabase#PORTRAIT_TYPES}.
     * @param iPortraitIndex Index of the image of the given type.
     * @param hContext Must not be {@code null}.
     */
    public Bitmap getPrepared(int iPortraitType, int iPortraitIndex, Context hContext)
    {
        // Paths take the form "<type folder>/<index>"; type 0 with index 3 gives PORTRAIT_TYPES[0]
        // + "/3".
        String sImagePath = getPathFromPortraitType(iPortraitType) + iPortraitIndex;
        
        // The bitmap comes from the prepared-portrait archive and is never put into m_hCache, so
        // release and clearCache do not touch it.
        Bitmap bmpResult = ImageProvider.prepared_portraits.get(sImagePath, true, hContext);

        if (bmpResult == null)
        {
            throw new RuntimeException("Unable to load "  + sImagePath);
        }
        
        return bmpResult;
    }

    /**
     * Remove the {@link Bitmap} for the given {@code sEncoding} from the internal cache.
     * @param sEncoding The encoding passed to {@link #get(String, Context)}.
     */
    public void release(String sEncoding)
    {
        // Only drops this cache's entry; the bitmap itself is not recycled here.
        m_hCache.remove(sEncoding);
    }

    /**
     * Clear the internal cache of this instance.
     */
    public void clearCache()
    {
        m_hCache.clear();
    }

    // Private functions

    private Bitmap generatePortrait(String sEncoding, Context hContext)
    {
        // String.split drops trailing empty strings, so "1|2|3|4|5|6|" yields six parts and is
        // rejected. An empty middle part such as "1||3|4|5|6|7" is kept as an empty component.
        String[] arrComponents = sEncoding.split(PORTRAIT_SEPARATOR_SPLIT_EXPR);
        
        // Check if the portrait encoding is valid.
        if (arrComponents.length != COMPONENT_COUNT)
        {
            throw new RuntimeException("Invalid portrait encoding: " + sEncoding
                                     + " -> " + arrComponents.length + " Elements)");
        }

        return generatePortrait(arrComponents, hContext);
    }

    /**
     * Encoding slots 0..6 hold eye, eyebrow, glasses, hair, jaw, mouth and nose, and each uses the
     * portrait type with the same index. The head has no slot; it is always type 7, image 0.
     */
    private Bitmap generatePortrait(
        String[] arrComponents, Context hContext
    )
    {
        // Compute the components.
        final String sEye = SKIP_COMPONENT.equals(arrComponents[0]) ? null :
            getPathFromPortraitType(PortraitDatabase.TYPE_EYE) + arrComponents[0];
        final String sEyebrow = SKIP_COMPONENT.equals(arrComponents[1]) ? null :
            getPathFromPortraitType(PortraitDatabase.TYPE_EYEBROW) + arrComponents[1];
        final String sGlasses = SKIP_COMPONENT.equals(arrComponents[2]) ? null :
            getPathFromPortraitType(PortraitDatabase.TYPE_GLASSES) + arrComponents[2];
        final String sHair = SKIP_COMPONENT.equals(arrComponents[3]) ? null :
            getPathFromPortraitType(PortraitDatabase.TYPE_HAIR) + arrComponents[3];
        // Fixed for every portrait; no encoding value selects a different head.
        final String sHead = DEFAULT_HEAD;
        final String sJaw = SKIP_COMPONENT.equals(arrComponents[4]) ? null :
            getPathFromPortraitType(PortraitDatabase.TYPE_JAW) + arrComponents[4];
        final String sMouth = SKIP_COMPONENT.equals(arrComponents[5]) ? null :
            getPathFromPortraitType(PortraitDatabase.TYPE_MOUTH) + arrComponents[5];
        final String sNose = SKIP_COMPONENT.equals(arrComponents[6]) ? null :
            getPathFromPortraitType(PortraitDatabase.TYPE_NOSE) + arrComponents[6];
        
        // Obtain the components.
        Bitmap bmpHead = ImageProvider.portraits.get(sHead, true, hContext);
        
        // Check if the head is present.
        if (bmpHead == null)
        {
            // Without the head there is no base bitmap to draw on, so this is fatal instead of
            // being skipped like the other layers.
            throw new RuntimeException("Unable to load " + sHead);
        }

        // Compose the portrait.
        Bitmap bmpResult = bmpHead.copy(Bitmap.Config.ARGB_4444, true);
        // The head is copied into a mutable bitmap because Canvas needs a mutable target, and
        // drawing on the copy leaves the shared head bitmap unchanged. ARGB_4444 uses half the
        // memory of ARGB_8888 at a lower colour depth.
        Canvas cvResult = new Canvas(bmpResult);

        // Each layer paints over the previous one in this order: jaw, mouth, eye, eyebrow, nose,
        // glasses, hair, so hair ends up on top. Every layer is drawn at (0,0), so component
        // images must share the head's size and origin.
        if (sJaw != null)       { cvResult.drawBitmap(ImageProvider.portraits.get(
                                sJaw, true, hContext), 0, 0, null);
                                ImageProvider.portraits.release(sJaw); }

        if (sMouth != null)     { cvResult.drawBitmap(ImageProvider.portraits.get(
                                sMouth, true, hContext), 0, 0, null);
                                // The component is released once drawn, because its pixels now
                                // live in the result.
                                ImageProvider.portraits.release(sMouth); }
        
        if (sEye != null)       { cvResult.drawBitmap(ImageProvider.portraits.get(
                                sEye, true, hContext), 0, 0, null);
                                ImageProvider.portraits.release(sEye); }

        if (sEyebrow != null)   { cvResult.drawBitmap(ImageProvider.portraits.get(
                                sEyebrow, true, hContext), 0, 0, null);
                                ImageProvider.portraits.release(sEyebrow); }

        if (sNose != null)      { cvResult.drawBitmap(ImageProvider.portraits.get(
                                sNose, true, hContext), 0, 0, null);
                                ImageProvider.portraits.release(sNose); }

        if (sGlasses != null)   { cvResult.drawBitmap(ImageProvider.portraits.get(
                                sGlasses, true, hContext), 0, 0, null);
                                ImageProvider.portraits.release(sGlasses); }

        if (sHair != null)      { cvResult.drawBitmap(ImageProvider.portraits.get(
                                sHair, true, hContext), 0, 0, null);
                                ImageProvider.portraits.release(sHair); }

        return bmpResult;
    }
    
    /**
     * iPortraitType indexes PORTRAIT_TYPES directly; an index outside that array throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String getPathFromPortraitType(int iPortraitType)
    {
        return PortraitDatabase.PORTRAIT_TYPES[iPortraitType] + "/";
    }

    // Sub-classes

    public final static class PortraitEncoding
    {
        // Variables

        /**
         * {@code null} until {@link #setPortrait(String)} is called.<br>
         * Length: {@link PortraitProvider#COMPONENT_COUNT}.
         */
        private String[] m_arrComponents;
        
        // Public functions

        /**
         * @param sEncoding Must be the same encoding that you would pass to
         * {@link PortraitProvider#get(String, Context)}.
         */
        public void setPortrait(String sEncoding)
        {
            // Split the encoding into its components.
            m_arrComponents = sEncoding.split(PORTRAIT_SEPARATOR_SPLIT_EXPR);

            // Check if the portrait encoding is valid.
            if (m_arrComponents.length != COMPONENT_COUNT)
            {
                throw new RuntimeException("Invalid portrait encoding: " + sEncoding
                        + " -> " + m_arrComponents.length + " Elements)");
            }
        }

        /**
         * @param iPortraitType Index of the component in the encoding.
         */
        public String getComponent(int iPortraitType)
        {
            if (iPortraitType <= PortraitDatabase.TYPE_MIN || iPortraitType >= PortraitDatabase.TYPE_MAX)
            {throw new IllegalArgumentException("Invalid index");}

            // Requires setPortrait to have run first; until then m_arrComponents is null.
            return m_arrComponents[iPortraitType];
        }

        /**
         * @param iPortraitType Index of the component in the encoding.
         */
        public void setComponent(int iPortraitType, int iPortraitIndex)
        {
            // The int is stored as decimal text, so passing -1 stores SKIP_COMPONENT.
            setComponent(iPortraitType, String.valueOf(iPortraitIndex));
        }

        /**
         * @param iPortraitType Index of the component in the encoding.
         * @param sPortraitIndex Index of the image or {@link PortraitProvider#SKIP_COMPONENT}.
         */
        public void setComponent(int iPortraitType, String sPortraitIndex)
        {
            if (iPortraitType < PortraitDatabase.TYPE_MIN || iPortraitType >= PortraitDatabase.TYPE_MAX)
            {throw new IllegalArgumentException("Invalid index");}

            // Writes into the same array that getComponents returns, so any string from an earlier
            // encode() becomes stale.
            m_arrComponents[iPortraitType] = sPortraitIndex;
        }

        /**
         * @return {@link #m_arrComponents}.
         */
        public String[] getComponents()
        {
            // Returns the internal array itself, not a copy; writes through it change what encode
            // produces.
            return m_arrComponents;
        }

        /**
         * @return A representation of a portrait.<br>
         * This encoding may be used as a parameter of {@link PortraitProvider#get(String, Context)}.<br>
         * <b>Note:</b> Never cache the returned string when the portrait may change
         * locally unless you invalidate the string when necessary.
         * @see PortraitProvider#get(String, Context)
         */
        public String encode()
        {
            // Inverse of setPortrait: joins the seven slots in order with "|", e.g.
            // {"0","1","-1","2","3","4","5"} becomes "0|1|-1|2|3|4|5".
            return (m_arrComponents[0] +
                    PortraitProvider.PORTRAIT_SEPARATOR +
                    m_arrComponents[1] +
                    PortraitProvider.PORTRAIT_SEPARATOR +
                    m_arrComponents[2] +
                    PortraitProvider.PORTRAIT_SEPARATOR +
                    m_arrComponents[3] +
                    PortraitProvider.PORTRAIT_SEPARATOR +
                    m_arrComponents[4] +
                    PortraitProvider.PORTRAIT_SEPARATOR +
                    m_arrComponents[5] +
                    PortraitProvider.PORTRAIT_SEPARATOR +
                    m_arrComponents[6] );
        }
    }
}
