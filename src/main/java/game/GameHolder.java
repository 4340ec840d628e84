/*
 * Keeps at most one game in a process-wide static. create destroys any previous game, which closes
 * its connection and then joins its thread, before building the new one.
 */
package game;

import android.content.Context;

import jalsalia.TimeCalculator;

import server_api.impl.ServerApi;

public final class GameHolder
{
    private static Game m_hInstance;
    
    public static void create(
                              final Context hContext,
                              final ServerApi hApi,
                              final String sMapId,
                              final TimeCalculator hCalculator) {
        destroy();
        m_hInstance = new Game(hContext, hApi, sMapId, hCalculator);
    }

    public static void destroy() {
        if( m_hInstance != null ) {
            m_hInstance.closeConnection(true);
            // Blocks until the old game's thread has ended.
            m_hInstance.deinit();
            m_hInstance = null;
        }
    }
    
    public static IGame getCurrent() {
        return m_hInstance;
    }

    /**
     * Replaces the instance without closing or deinitialising the previous one.
     */
    public static void set(final Game hGame) {
        m_hInstance = hGame;
    }
}
