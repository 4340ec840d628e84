// Starts the stand-in servers once, on this machine: one HTTP server on 127.0.0.1 that the JVM's
// proxy setting sends the app's own URLs to (the file host and the cloud server), and the game server.
package standin;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpServer;

public final class Servers {
	private static HttpServer s_hHttp;
	private static FileHost s_hFileHost;
	private static CloudServer s_hCloud;
	private static GameServer s_hGame;

	public static synchronized void start() {
		if (s_hHttp == null) {
			try {
				s_hHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			} catch (final IOException e) {
				throw new RuntimeException(e);
			}
			s_hFileHost = new FileHost();
			s_hHttp.createContext("/", s_hFileHost);
			s_hCloud = new CloudServer();
			s_hGame = new GameServer(s_hCloud);
			s_hCloud.setGameServer(s_hGame);
			s_hHttp.createContext("/Api", s_hCloud);
			s_hHttp.setExecutor(Executors.newCachedThreadPool());
			s_hHttp.start();
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(s_hHttp.getAddress().getPort()));
	}

	public static CloudServer cloud() {
		return s_hCloud;
	}

	public static FileHost fileHost() {
		return s_hFileHost;
	}

	public static GameServer game() {
		return s_hGame;
	}
}
