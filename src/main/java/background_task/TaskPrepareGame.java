/*
 * Finds a game for the player in the background. It asks the cloud for open classic-mode games
 * matching the chosen speed and player count and tries to register at each in turn. If none
 * accepts and game creation is enabled in the options, it asks active servers, picked at random,
 * to create a game and registers there. Registering downloads the map when it is missing locally
 * and records the game, player id, server and random player colors in LastGame. On success the
 * caller takes the open ServerApi from getResultData; on failure getPrepareError tells which stage
 * failed.
 */
package background_task;

import activitiy.BaseActivity;

import api_common.msg.GameMode;
import api_common.msg.GameSpeed;
import api_common.msg.OSType;

import cfg.Credentials;
import cfg.LastGame;
import cfg.Options;

import cloud_api.exceptions.CloudException;
import cloud_api.exceptions.CloudIOException;
import cloud_api.impl.CloudHttpApi;
import cloud_api.msg.EventType;
import cloud_api.msg.MapData;
import cloud_api.msg.OpenGameData;
import cloud_api.msg.ResultCode;

import helper.L;
import helper.MapIO;
import helper.PlayerColor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import server_api.exceptions.ServerException;
import server_api.impl.ServerApi;
import server_api.msg.ServerMsg;
import server_api.transport.TcpProtobufTransport;

public final class TaskPrepareGame extends BackgroundTask {
	// the data
	private GameSpeed m_eSpeed = null;
	/**
	 * Both are sent unchanged in the open-game query and the create-game request, so setData has
	 * to be called before the task runs.
	 */
	private int m_iPlayerCount = -1;

	// for return
	public static final int ERROR_NONE = 0;
	/**
	 * Detail codes for getPrepareError, read together with the ResultCode that runTask returns.
	 */
	public static final int ERROR_NETWORK = -2;
	public static final int ERROR_WRITE_MAP = -1;
	public static final int ERROR_NO_GAME_FOUND = -3;
	public static final int ERROR_NO_SERVER_FOUND = -4;
	public static final int ERROR_NO_GAME_FOUND_CREATE_DISABLED = -5;

	/**
	 * Set only on failure paths. It stays ERROR_NONE when a game was joined, and also when a bad
	 * session ends the search.
	 */
	private int m_iPrepareError = ERROR_NONE;

	// the cloud api
	private final CloudHttpApi m_hCloudHttpApi = new CloudHttpApi();
	/**
	 * Holds the registered connection only after a successful tryGame; the task does not close it
	 * after success.
	 */
	private ServerApi m_hServerApi = null;

	/**
	 * Constructor
	 * 
	 * @param hActivity
	 * @param hTaskListener
	 */
	public TaskPrepareGame(BaseActivity hActivity, Listener hTaskListener) {
		super(hActivity, hTaskListener);
	}

	public void setData(GameSpeed eSpeed, int iPlayerCount) {
		m_eSpeed = eSpeed;
		m_iPlayerCount = iPlayerCount;
	}

	public int getPrepareError() {
		return m_iPrepareError;
	}

	public ServerApi getResultData() {
		return m_hServerApi;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see background_task.BackgroundTask#runTask()
	 */
	@Override
	protected ResultCode runTask() {
		// Reset at the start of each run, so a reused task does not report an earlier failure.
		m_iPrepareError = ERROR_NONE;

		try {
			// get open games
			List<OpenGameData> arrOpenGames = m_hCloudHttpApi.game.get(m_iPlayerCount, GameMode.MODE_GAME_CLASSIC, true, 4, m_eSpeed, null);
			L.i("Received " + arrOpenGames.size() + " games");

			// try to join open game
			for (OpenGameData hOpenGame : arrOpenGames) {
				ResultCode eResultCode = tryGameServerId(hOpenGame);

				// over
				if (eResultCode == ResultCode.RESULT_BAD_SESSION) {
					return eResultCode;
				}

				if (eResultCode == ResultCode.RESULT_SUCCESS) {
					return ResultCode.RESULT_SUCCESS;
				}
			}

			// create a new game on a random server where not setting is diabled
			// in opt
			if ( Options.hasCreateGame( m_hActivity ) ) {
				// get active servers
				LinkedList<String> arrActiveServers = new LinkedList<String>( m_hCloudHttpApi.server.getActive(4) );
				L.i( "Received " + arrActiveServers.size() + " servers" );

				// try to create game
				if ( arrActiveServers.isEmpty() ) {
					// With no active server there is nothing to create a game on, and the cloud is
					// not notified.
					m_iPrepareError = ERROR_NO_SERVER_FOUND;
					return ResultCode.RESULT_ERROR;
				} else {
					Random hRandom = new Random();

					while ( !arrActiveServers.isEmpty() ) {
						// Removing a random index tries each server exactly once, in random order.
						// For example, with three servers nextInt(3) picks one, then nextInt(2)
						// picks from the two left.
						String sActiveServer = arrActiveServers.remove( hRandom.nextInt( arrActiveServers.size() ) );
						// Entries are read as host:port; arrParts[1] is parsed as the port.
						String arrParts[] = sActiveServer.split(":");
						String sServerIp = arrParts[0];
						int iPort = Integer.parseInt(arrParts[1]);

						// create game
						ResultCode eResultCode = tryServer(sServerIp, iPort);

						// over
						if (eResultCode == ResultCode.RESULT_BAD_SESSION) {
							return eResultCode;
						}

						if (eResultCode == ResultCode.RESULT_SUCCESS) {
							return ResultCode.RESULT_SUCCESS;
						}
					}
				}
			} else {
				// With creation disabled the search ends here, and the cloud is not notified.
				m_iPrepareError = ERROR_NO_GAME_FOUND_CREATE_DISABLED;
				return ResultCode.RESULT_ERROR;
			}
		} catch (CloudIOException e) {
			L.e(TAG, "Unable to prepare game", e);
			m_iPrepareError = ERROR_NETWORK;
			return e.getCode();
		} catch (MapIO.MapWriteException e) {
			L.e(TAG, "Unable to save map", e);
			m_iPrepareError = ERROR_WRITE_MAP;
			return ResultCode.RESULT_ERROR;
		} catch (CloudException e) {
			// Rethrown unchecked, so the task ends with an exception instead of a result code.
			throw new RuntimeException("Unable to prepare game", e);
		}

		// no server accepted a new game -> tell the cloud
		try {
			// Reached only after every active server was tried without success. A network failure
			// here is only logged, so the task still reports ERROR_NO_GAME_FOUND.
			m_hCloudHttpApi.general.notifyEvent( EventType.EVENT_CREATE_GAME_FAILED );
		} catch (CloudIOException e) {
			L.e(TAG, "Unable to notify cloud", e);
		} catch (CloudException e) {
			throw new RuntimeException("Unable to notify cloud", e);
		}

		// no game found
		m_iPrepareError = ERROR_NO_GAME_FOUND;
		return ResultCode.RESULT_ERROR;
	}

	/**
	 * Registers at one game. It reuses hServerApi when the caller passes one, and otherwise opens
	 * a new TCP connection. Map download and cloud exceptions propagate to the caller; only
	 * ServerException is handled here. On success the connection is kept in m_hServerApi; on
	 * failure it is closed, including a connection the caller passed in.
	 */
	private ResultCode tryGame(String sServerIp, int iServerPort, String sGameId, String sMapId, ServerApi hServerApi) throws CloudException, MapIO.MapWriteException {
		L.i("Registering at " + sGameId + " running " + sMapId);

		// check if map is locally available
		boolean bResult = MapIO.exists( sMapId );

		// map not available locally -> download it
		if (!bResult) {
			// download map
			L.i("Downloading map " + sMapId);
			MapData hData = m_hCloudHttpApi.map.get(sMapId);

			// write map data to file
			MapIO.write(sMapId, hData.getData());
		}

		// connect to game
		try {
			// if no connection until now -> needs a new connection
			if ( hServerApi == null ) {
				// A new connection is opened only when the caller passed null; a connection that
				// created the game is reused for registering.
				hServerApi = new ServerApi( new TcpProtobufTransport(sServerIp, iServerPort, 10000) );
				hServerApi.setReceiveTimeout(10000);
			}

			boolean bIsGuest = Credentials.isGuest();
			String sNickname;

			if ( bIsGuest ) {
				// Guests register with a null nickname; the session and the guest flag are sent in
				// both cases.
				sNickname = null;
			} else {
				sNickname = Credentials.getNickname(m_hActivity);
			}

			// register game
			int iGamePlayerId = hServerApi.request.registerGame(sGameId, Credentials.getSession(), bIsGuest, sNickname, OSType.OS_ANDROID);
			L.i("Registered at " + sGameId);

			// store data
			LastGame.setGameId( m_hActivity, sGameId );
			LastGame.setGamePlayerId( m_hActivity, iGamePlayerId );
			LastGame.setMapId(m_hActivity, sMapId);
			LastGame.setServerIp( m_hActivity, sServerIp );
			LastGame.setServerPort( m_hActivity, iServerPort );
			LastGame.setGuestGame( m_hActivity, bIsGuest );

			// build initial player colors -> need to know the count here
			int iPlayerCount = Options.getPlayerCount( m_hActivity );
			// Asks for one color fewer than the player count from Options, not the count from
			// setData. For example, 4 players give 3 random colors.
			ArrayList<Integer> arrPlayerColors = PlayerColor.getRandom( m_hActivity, iPlayerCount - 1 );

			LastGame.setPlayerColors( m_hActivity, arrPlayerColors );

			// set server api for return
			m_hServerApi = hServerApi;

			return ResultCode.RESULT_SUCCESS;
		} catch (ServerException e) {
			// Already being registered counts as success only when a last game is stored locally.
			// The connection is kept and LastGame is not rewritten.
			if ( e.getCode() == server_api.msg.ResultCode.RESULT_ALREADY_REGISTERED && LastGame.hasLastGame( m_hActivity ) ) {
				L.v("Already registered at game");

				// set server api for return
				m_hServerApi = hServerApi;

				return ResultCode.RESULT_SUCCESS;
			}

			// fall trough
			L.w("Unable to register at game", e);

			// close connection
			if (hServerApi != null) {
				hServerApi.close();
			}

			// The server's bad-session code is mapped to the cloud code so that runTask stops
			// searching; any other server error becomes RESULT_ERROR.
			if (e.getCode() == server_api.msg.ResultCode.RESULT_BAD_SESSION) {
				return ResultCode.RESULT_BAD_SESSION;
			} else {
				return ResultCode.RESULT_ERROR;
			}
		}
	}

	private ResultCode tryGameServerId(OpenGameData hOpenGame) throws CloudException, MapIO.MapWriteException {
		// The server id is split as host:port, like the active server entries.
		String[] arrServerId = hOpenGame.getServerId().split(":");
		String sServerIp = arrServerId[0];
		int iServerPort = Integer.parseInt(arrServerId[1]);
		String sGameId = hOpenGame.getGameId();
		String sMapId = hOpenGame.getMapId();

		// try to join game
		return tryGame(sServerIp, iServerPort, sGameId, sMapId, null);
	}

	/**
	 * Connects to one server, asks it to create a classic game with the task's player count and
	 * speed, then registers at that game over the same connection. The connection is closed on
	 * every outcome except success. Cloud and map-write exceptions are rethrown after closing, so
	 * runTask handles them.
	 */
	private ResultCode tryServer(String sServerIp, int iServerPort) throws CloudException, MapIO.MapWriteException {
		// open a game
		L.i("Attempt to create game");

		// try to connect
		ServerApi hServerApi = null;

		try {
			hServerApi = new ServerApi( new TcpProtobufTransport(sServerIp, iServerPort, 10000) );
			hServerApi.setReceiveTimeout(10000);

			ServerMsg.ServerResponse.ResponseCreateGame hResponse = hServerApi.request.createGame(m_iPlayerCount, GameMode.MODE_GAME_CLASSIC, true, m_eSpeed, null);
			String sGameId = hResponse.getGameId();
			String sMapId = hResponse.getMapId();
			L.i("Created " + sGameId + " running " + sMapId);

			// try to join game
			ResultCode eResultCode = tryGame(sServerIp, iServerPort, sGameId, sMapId, hServerApi);

			// close connection if register failed
			if (eResultCode != ResultCode.RESULT_SUCCESS) {
				hServerApi.close();
			} else {
				eResultCode = ResultCode.RESULT_SUCCESS;
			}

			return eResultCode;
		} catch (ServerException e) {
			L.w("Unable to register at game", e);

			if (hServerApi != null) {
				hServerApi.close();
			}

			// Any server error while connecting or creating becomes RESULT_ERROR, so runTask moves
			// on to the next server.
			return ResultCode.RESULT_ERROR;
		} catch (CloudException e) {
			if (hServerApi != null) {
				hServerApi.close();
			}

			throw e;
		} catch (MapIO.MapWriteException e) {
			if (hServerApi != null) {
				hServerApi.close();
			}

			throw e;
		}
	}
}
