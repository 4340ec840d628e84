/*
 * Describes a portrait part gated by player level. It adds only a minimum level to the base
 * element's type, index and sort index, and its ordering comes from the base.
 */
package api_common.portrait;

/**
 * Portret s levelovym zamykanim v portret menu.
 */
public final class LevelElement
        extends PortraitElement {
    private static final long serialVersionUID = -494574479006252547L;

    /**
     * Stored as given, with no range check.
     */
    private final        int m_iMinLevel;

    public LevelElement(final int iPortraitType,
                        final int iPortraitIndex,
                        final int iMinLevel,
                        final int iSortIndex) {
        super(iPortraitType, iPortraitIndex, iSortIndex);

        m_iMinLevel = iMinLevel;
    }

    public int getMinLevel() {
        return m_iMinLevel;
    }
}
