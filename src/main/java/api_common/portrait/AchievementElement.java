/*
 * Describes a portrait part unlocked through achievements rather than by level. It adds an unlock
 * key and a visibility flag to the type, index and sort index kept by the base element, which also
 * supplies the ordering.
 */
package api_common.portrait;

/**
 * Portret s podporou odemykania v menu Achievements.
 */
public final class AchievementElement
        extends PortraitElement {
    private static final long serialVersionUID   = -8670700495326592416L;

    private final            String  m_sUnlockKey;
    /**
     * Both fields are stored exactly as passed and only read back. No logic in this class acts on
     * them.
     */
    private final            boolean m_bAlwaysVisible;

    public AchievementElement(final int     iPortraitType,
                              final int     iPortraitIndex,
                              final int     iSortIndex,
                              final String  sUnlockKey,
                              final boolean bAlwaysVisible) {
        super(iPortraitType, iPortraitIndex, iSortIndex);

        m_sUnlockKey = sUnlockKey;
        m_bAlwaysVisible = bAlwaysVisible;
    }

    public String getUnlockKey() {
        return m_sUnlockKey;
    }

    public boolean getAlwaysVisible() {
        return m_bAlwaysVisible;
    }
}
