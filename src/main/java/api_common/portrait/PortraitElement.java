/*
 * Base for portrait parts, holding a part type, a part index and a sort index that defines
 * ordering, plus a lock flag toggled by lock and unlock. The lock flag is transient, so it is not
 * serialized and reads as false after deserialization.
 */
package api_common.portrait;

import java.io.Serializable;

/**
 * Abstraktny portret.
 */
public abstract class PortraitElement
        implements Serializable,
                   Comparable<PortraitElement> {
    private static final long serialVersionUID   = 8169918048421860129L;

    private       transient boolean m_bLocked = false;

    private final           int     m_iPortraitIndex;
    private final           int     m_iPortraitType;
    private final           int     m_iSortIndex;

    public PortraitElement(final int iPortraitType,
                           final int iPortraitIndex,
                           final int iSortIndex) {
        m_iPortraitType = iPortraitType;
        m_iPortraitIndex = iPortraitIndex;
        m_iSortIndex = iSortIndex;
    }

    public int getPortraitType() {
        return m_iPortraitType;
    }

    public int getPortraitIndex() {
        return m_iPortraitIndex;
    }

    public int getSortIndex() {
        return m_iSortIndex;
    }

    public void lock() {
        m_bLocked = true;
    }

    public void unlock() {
        m_bLocked = false;
    }

    public boolean isLocked() {
        return m_bLocked;
    }

    @Override
    public int compareTo(final PortraitElement hOther) {
        // Orders by ascending sort index using subtraction. For example, 2 against 5 gives -3.
        // Equal sort indexes compare as 0, so a TreeSet keeps only one of them.
        return m_iSortIndex - hOther.m_iSortIndex;
    }
}
