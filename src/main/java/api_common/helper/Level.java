/*
 * Converts experience points to levels with a closed formula, and levels back to minimum XP with a
 * table. Level L begins at 500·L·(L−1) XP, so getExactLevelFromXp solves that quadratic while
 * getMinXpFromLevel reads the precomputed value. The two agree: for example, 1000 XP gives exactly
 * 2.0, and LEVEL_LOOKUP[1] is 1000.
 */
package api_common.helper;

public final class Level {
    public static final int MAX_LEVEL = 50;

    /**
     * Index i holds the minimum XP of level i+1. Index 0 stays at its default 0, so level 1 starts
     * at 0 XP.
     */
    private static final int[] LEVEL_LOOKUP = new int[MAX_LEVEL];

    static {
        LEVEL_LOOKUP[1] = 1000;
        LEVEL_LOOKUP[2] = 3000;
        LEVEL_LOOKUP[3] = 6000;
        LEVEL_LOOKUP[4] = 10000;
        LEVEL_LOOKUP[5] = 15000;
        LEVEL_LOOKUP[6] = 21000;
        LEVEL_LOOKUP[7] = 28000;
        LEVEL_LOOKUP[8] = 36000;
        LEVEL_LOOKUP[9] = 45000;
        LEVEL_LOOKUP[10] = 55000;
        LEVEL_LOOKUP[11] = 66000;
        LEVEL_LOOKUP[12] = 78000;
        LEVEL_LOOKUP[13] = 91000;
        LEVEL_LOOKUP[14] = 105000;
        LEVEL_LOOKUP[15] = 120000;
        LEVEL_LOOKUP[16] = 136000;
        LEVEL_LOOKUP[17] = 153000;
        LEVEL_LOOKUP[18] = 171000;
        LEVEL_LOOKUP[19] = 190000;
        LEVEL_LOOKUP[20] = 210000;
        LEVEL_LOOKUP[21] = 231000;
        LEVEL_LOOKUP[22] = 253000;
        LEVEL_LOOKUP[23] = 276000;
        LEVEL_LOOKUP[24] = 300000;
        LEVEL_LOOKUP[25] = 325000;
        LEVEL_LOOKUP[26] = 351000;
        LEVEL_LOOKUP[27] = 378000;
        LEVEL_LOOKUP[28] = 406000;
        LEVEL_LOOKUP[29] = 435000;
        LEVEL_LOOKUP[30] = 465000;
        LEVEL_LOOKUP[31] = 496000;
        LEVEL_LOOKUP[32] = 528000;
        LEVEL_LOOKUP[33] = 561000;
        LEVEL_LOOKUP[34] = 595000;
        LEVEL_LOOKUP[35] = 630000;
        LEVEL_LOOKUP[36] = 666000;
        LEVEL_LOOKUP[37] = 703000;
        LEVEL_LOOKUP[38] = 741000;
        LEVEL_LOOKUP[39] = 780000;
        LEVEL_LOOKUP[40] = 820000;
        LEVEL_LOOKUP[41] = 861000;
        LEVEL_LOOKUP[42] = 903000;
        LEVEL_LOOKUP[43] = 946000;
        LEVEL_LOOKUP[44] = 990000;
        LEVEL_LOOKUP[45] = 1035000;
        LEVEL_LOOKUP[46] = 1081000;
        LEVEL_LOOKUP[47] = 1128000;
        LEVEL_LOOKUP[48] = 1176000;
        LEVEL_LOOKUP[49] = 1225000;
    }

    public static float getExactLevelFromXp(final int iXP) {
        // Inverse of xp = 500·L·(L−1), with 250/2 as the integer 125: xp 3000 gives (1 + sqrt(1 +
        // 24)) / 2 = 3. There is no cap at MAX_LEVEL, so XP above 1225000 yields levels over 50.
        return (float) ((1 + Math.sqrt(1 + iXP / (float) (250 / 2))) / 2);
    }

    public static int getLevelFromXp(final int iXP) {
        return (int) getExactLevelFromXp(iXP);
    }

    /**
     * Fraction of the exact level, not of the XP span: 2000 XP lies midway between 1000 and 3000
     * but gives about 2.56, so progress is 0.56.
     */
    public static float getProgressFromXp(final int iXP) {
        final float fExactLevel = getExactLevelFromXp(iXP);
        final int iLevel = (int) fExactLevel;

        return fExactLevel - iLevel;
    }

    public static int getMinXpFromLevel(final int iLevel) {
        if ((iLevel <= 0) || (iLevel > MAX_LEVEL)) {
            throw new IllegalArgumentException("Invalid level value");
        }

        return LEVEL_LOOKUP[iLevel - 1];
    }
}
