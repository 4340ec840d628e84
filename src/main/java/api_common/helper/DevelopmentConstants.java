/*
 * Compile-time constants for the protocol version, the game server address, its API endpoint and
 * port, and the analytics key.
 */
package api_common.helper;

public final class DevelopmentConstants {

    public static final int PROTOCOL_VERSION = 4;

    /* GAME */

    public static final String URL_SERVER = "http://game-server.example/";
    public static final String URL_API = URL_SERVER + "Api";
    public static final int SERVER_PORT = 1111;

    /* FLURRY */

    public static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";
}
