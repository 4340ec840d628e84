/*
 * Maps a GameSpeed to fixed timing values: a start delay, an early-finish delay, attack and
 * new-dice animation lengths, and the turn time. Each method except getGameStartDelay switches on
 * the three playable speeds. Any other constant, such as SPEED_INVALID, throws a RuntimeException,
 * and a null speed fails with a NullPointerException in the switch.
 */
package api_common.helper;

import api_common.msg.GameSpeed;

public final class GamespeedConverter {
    /**
     * Ignores the speed and returns 10000 for every value, including null and SPEED_INVALID.
     */
    public static int getGameStartDelay(final GameSpeed eSpeed) {
        return 10000;
    }

    /**
     * Steps down by 2500 per speed: 10000, 7500, 5000.
     */
    public static int getEarlyFinishDelay(final GameSpeed eSpeed) {
        final int iDelay;

        switch (eSpeed) {
            case SPEED_SLOW: {
                iDelay = 10000;
            }
            break;
            case SPEED_NORMAL: {
                iDelay = 7500;
            }
            break;
            case SPEED_FAST: {
                iDelay = 5000;
            }
            break;
            default:
                throw new RuntimeException("Invalid speed");
        }

        return iDelay;
    }

    /**
     * Halves from each speed to the next faster one: 4000, 2000, 1000; getNewDiceAnimation uses
     * the same numbers.
     */
    public static int getAttackAnimation(final GameSpeed eSpeed) {
        final int iDelay;

        switch (eSpeed) {
            case SPEED_SLOW: {
                iDelay = 4000;
            }
            break;
            case SPEED_NORMAL: {
                iDelay = 2000;
            }
            break;
            case SPEED_FAST: {
                iDelay = 1000;
            }
            break;
            default:
                throw new RuntimeException("Invalid speed");
        }

        return iDelay;
    }

    public static int getNewDiceAnimation(final GameSpeed eSpeed) {
        final int iDelay;

        switch (eSpeed) {
            case SPEED_SLOW: {
                iDelay = 4000;
            }
            break;
            case SPEED_NORMAL: {
                iDelay = 2000;
            }
            break;
            case SPEED_FAST: {
                iDelay = 1000;
            }
            break;
            default:
                throw new RuntimeException("Invalid speed");
        }

        return iDelay;
    }

    public static int getTurnTime(final GameSpeed eSpeed) {
        final int iDelay;

        switch (eSpeed) {
            case SPEED_SLOW: {
                iDelay = 30000;
            }
            break;
            case SPEED_NORMAL: {
                iDelay = 15000;
            }
            break;
            case SPEED_FAST: {
                iDelay = 7500;
            }
            break;
            default:
                throw new RuntimeException("Invalid speed");
        }

        return iDelay;
    }
}
