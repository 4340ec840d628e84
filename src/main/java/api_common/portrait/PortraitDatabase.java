/*
 * Holds all selectable portrait parts: one array per part type, filled by addGroup, plus one array
 * of achievement-unlocked parts set in the constructor. getPortraitElements sends the special
 * achievements type to that array and any other type to its level group, after a range check. save
 * writes the whole object to a file with Java serialization, and load reads it back. The lock
 * flags of elements are transient, so they come back false after load. A group not yet added is
 * null, so addGroup must run for a type before its elements are read.
 */
package api_common.portrait;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.TreeSet;

/**
 * Databázový objekt portrétov.
 */
public final class PortraitDatabase
        implements Serializable {
    private static final long serialVersionUID = 8476869355282735099L;

    public static final String DEFAULT_PORTRAIT = "11|12|-1|7|10|7|5";

    /**
     * TYPE_MIN and TYPE_MAX are exclusive bounds. A valid group type satisfies TYPE_MIN < type <
     * TYPE_MAX, which is 0 to 7, matching the eight names in PORTRAIT_TYPES.
     */
    public static final int TYPE_MIN       = -1;
    public static final int TYPE_EYE       = 0;
    public static final int TYPE_EYEBROW   = 1;
    public static final int TYPE_GLASSES   = 2;
    public static final int TYPE_HAIR      = 3;
    public static final int TYPE_JAW       = 4;
    public static final int TYPE_MOUTH     = 5;
    public static final int TYPE_NOSE      = 6;
    public static final int TYPE_HEAD      = 7;
    public static final int TYPE_MAX       = 8;
    public static final int TYPE_COUNT     = 8;
    /**
     * Lies outside 0 to 7, so getPortraitElements can tell it apart from group types and return
     * the achievement array instead.
     */
    public static final int TYPE_ACHIEVEMENTS = 100;

    public static final String PORTRAIT_TYPES[] = new String[] {
        "eye",
        "eyebrow",
        "glasses",
        "hair",
        "jaw",
        "mouth",
        "nose",
        "head"
    };

    /**
     * The inner array for a type stays null until addGroup fills it.
     */
    private final        LevelElement       m_arrLevelGroups[][] = new LevelElement[TYPE_COUNT][];
    private final        AchievementElement m_arrAchievements[];

    /**
     * Copies the set into an array in TreeSet iteration order, which for these elements is
     * ascending sort index via compareTo. The TreeSet has already collapsed elements that share a
     * sort index into one.
     */
    public PortraitDatabase(final TreeSet<AchievementElement> arrAchievements) {
        m_arrAchievements = new AchievementElement[arrAchievements.size()];

        int i = 0;
        for (final AchievementElement hElement : arrAchievements) {
            m_arrAchievements[i++] = hElement;
        }
    }

    /**
     * Prida skupinu portretov podla typu.
     *
     * @param iPortraitType Index typu v PORTRAIT_TYPES.
     * @param arrElements   Skupina portretov zoradena vzostupne podla indexu zoradenia.
     */
    public void addGroup(final int               iPortraitType,
                         final TreeSet<LevelElement> arrElements) {
        // Rejects types outside 0 to 7 before indexing, including TYPE_ACHIEVEMENTS (100). Calling
        // again for the same type replaces the earlier group.
        if (iPortraitType <= PortraitDatabase.TYPE_MIN || iPortraitType >= PortraitDatabase.TYPE_MAX) {
            throw new RuntimeException("Invalid portrait type");
        }

        m_arrLevelGroups[iPortraitType] = new LevelElement[arrElements.size()];

        int i = 0;
        for (final LevelElement hElement : arrElements) {
            m_arrLevelGroups[iPortraitType][i++] = hElement;
        }
    }

    /**
     * Examples: type 100 returns the achievement array, type 3 returns the hair group or null if
     * none was added, and type 8 or -1 throws RuntimeException.
     */
    public PortraitElement[] getPortraitElements(final int iPortraitType) {
        if (iPortraitType == PortraitDatabase.TYPE_ACHIEVEMENTS) {
            return getAchievements();
        } else {
            return getLevelElements(iPortraitType);
        }
    }

    /**
     * Vrati portrety odomykane cez achievementy.
     */
    private AchievementElement[] getAchievements() {
        return m_arrAchievements;
    }

    /**
     * Vrati skupinu portretov podla typu.
     *
     * @param iPortraitType Index typu v PORTRAIT_TYPES.
     */
    private LevelElement[] getLevelElements(final int iPortraitType) {
        if (iPortraitType <= PortraitDatabase.TYPE_MIN || iPortraitType >= PortraitDatabase.TYPE_MAX) {
            throw new RuntimeException("Invalid portrait type");
        }

        // Returns the stored array itself, not a copy. Changes to it, or lock and unlock calls on
        // its elements, are seen by every caller.
        return m_arrLevelGroups[iPortraitType];
    }

    /**
     * Wraps IOException in RuntimeException. The finally block closes the stream even when writing
     * fails, and a failure while closing also surfaces as RuntimeException.
     */
    public void save(final String sPath) {
        ObjectOutputStream hOutputStream = null;

        try {
            try {
                hOutputStream = new ObjectOutputStream(new FileOutputStream(sPath));
                hOutputStream.writeObject(this);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            if (hOutputStream != null) {
                try {
                    hOutputStream.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    /**
     * Reads one serialized object and casts it, so a stream holding another type fails with
     * ClassCastException. Closing the ObjectInputStream also closes the stream passed in.
     */
    public static PortraitDatabase load(final InputStream hPortraitStream) {
        ObjectInputStream hInputStream = null;

        try {
            try {
                hInputStream = new ObjectInputStream(hPortraitStream);
                return (PortraitDatabase) hInputStream.readObject();
            } catch (IOException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        } finally {
            if (hInputStream != null) {
                try {
                    hInputStream.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
