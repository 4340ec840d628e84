// Stand-in for the game server (TCP, length-delimited ServerMsg both ways), which can't be had here.
// It plays by the game's rules in their plainest form: dice rolls decide an attack, dice are handed out
// at the end of a turn by the largest connected region, a player with no country dies, the last one
// standing wins. Everything is kept in memory. Seats that no app takes are filled by stand-in players
// that end their turn at once. One thread per connection; one timer thread for turns.
package standin;

import api_common.helper.GamespeedConverter;
import api_common.msg.GameData;
import api_common.msg.GameSpeed;

import cloud_api.msg.OpenGameData;
import cloud_api.msg.ToplistUserData;

import gamestate.Country;
import gamestate.Field;
import helper.MapParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.*;
import java.util.concurrent.*;

import server_api.helper.PreparedMsgs;
import server_api.msg.AttackResultData;
import server_api.msg.AttackResultData.AttackPartyData;
import server_api.msg.GameResultData;
import server_api.msg.InitGameData;
import server_api.msg.ResultCode;
import server_api.msg.ServerMsg;
import server_api.msg.ServerMsg.ServerBroadcast;
import server_api.msg.ServerMsg.ServerBroadcast.BroadcastType;
import server_api.msg.ServerMsg.ServerRequest;
import server_api.msg.ServerMsg.ServerResponse;

public final class GameServer {
	/** The one map the games are played on; the cloud stand-in serves it under this id. */
	public static final String MAP_ID = "standin-map";
	public static final String MAP_FILE = "stubs/standin/map.xml";
	static final String DEFAULT_PORTRAIT = "11|12|-1|7|10|7|5";
	/** Wait after the first app player entered before the free seats get stand-in players. */
	static final int BOT_FILL_MS = 1000;
	/** A stand-in player ends its turn this long after it became current. */
	static final int BOT_TURN_MS = 500;
	private static final String[] BOT_FLAGS = { "de", "fr", "it", "nl", "se" };

	private final CloudServer m_hCloud;
	private final ServerSocket m_hServerSocket;
	private final ScheduledExecutorService m_hTimer = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "game-server timer"));
	private final Map<String, Game> m_arrGames = new ConcurrentHashMap<>();
	private final Set<Conn> m_arrConns = ConcurrentHashMap.newKeySet();
	private final Random m_hRandom = new Random();
	/** Neighbour countries of each country, from the map. */
	private final int[][] m_arrNeighbours;
	private int m_iGameCount;

	/** One seat: an app player (by its session) or a stand-in player. */
	private static final class Seat {
		String sSession, sNickname;
		boolean bGuest, bBot;
		Conn hConn; // the connection that entered last, null when away
	}

	private final class Game {
		final String sId;
		final int iMax;
		final GameSpeed eSpeed;
		final long lCreated = System.currentTimeMillis();
		final int[] arrOwner, arrDice;
		final Seat[] arrSeats;
		final List<ServerMsg> arrHistory = new ArrayList<>(); // every broadcast but synch, in order
		final Set<Conn> arrLive = new LinkedHashSet<>(); // connections that entered
		final List<Integer> arrDeaths = new ArrayList<>();
		int iCurrent = -1, iToken;
		boolean bFillPlanned, bStarted, bBetween = true, bClosed;

		Game(String sId, int iMax, GameSpeed eSpeed) {
			this.sId = sId;
			this.iMax = iMax;
			this.eSpeed = eSpeed;
			arrSeats = new Seat[iMax];
			arrOwner = new int[m_arrNeighbours.length];
			arrDice = new int[m_arrNeighbours.length];
		}

		int now() {
			return (int) (System.currentTimeMillis() - lCreated);
		}
	}

	private static final class Conn {
		final Socket hSocket;
		final OutputStream hOut;
		Game hGame;
		int iSeat = -1;

		Conn(Socket hSocket) throws IOException {
			this.hSocket = hSocket;
			hSocket.setTcpNoDelay(true);
			hOut = hSocket.getOutputStream();
		}

		synchronized void send(ServerMsg hMsg) {
			try {
				hMsg.writeDelimitedTo(hOut);
				hOut.flush();
			} catch (IOException e) {
				close(); // its reader thread then sees the end
			}
		}

		void close() {
			try {
				hSocket.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}

	public GameServer(CloudServer hCloud) {
		m_hCloud = hCloud;
		m_arrNeighbours = readMap();
		try {
			m_hServerSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		daemon(this::accept, "game-server accept").start();
	}

	public int getPort() {
		return m_hServerSocket.getLocalPort();
	}

	/** Shuts down: the games that are not over are aborted, then the connections close. */
	public void stop() {
		try {
			m_hServerSocket.close();
		} catch (IOException e) {
			// closed
		}
		m_hTimer.shutdownNow();
		for (Game g : m_arrGames.values()) {
			synchronized (g) {
				m_hCloud.removeOpenGame(g.sId);
				broadcast(g, ServerBroadcast.newBuilder().setType(BroadcastType.BROADCAST_GAME_ABORTED)
						.setGameAborted(ServerBroadcast.BroadcastGameAborted.newBuilder()));
				g.bClosed = true;
			}
		}
		cut();
	}

	/** The connections end, as when the network between the server and its players fails; the games go on. */
	public void cut() {
		for (Conn c : m_arrConns) c.close();
	}

	/** Reads the map with the app's own parser (from a copy: the parser deletes a file it can't read). */
	private static int[][] readMap() {
		try {
			File hCopy = File.createTempFile("standin-map", ".xml");
			Files.copy(new File(MAP_FILE).toPath(), hCopy.toPath(), StandardCopyOption.REPLACE_EXISTING);
			HashMap<Integer, Country> arrCountries = new HashMap<>();
			MapParser.parseData(hCopy, arrCountries, new Field[gamestate.Map.MAP_SIZE]);
			hCopy.delete();
			int[][] arrNeighbours = new int[arrCountries.size()][];
			for (int i = 0; i < arrNeighbours.length; i++) {
				arrNeighbours[i] = arrCountries.get(i).neighbours.stream().mapToInt(Integer::intValue).toArray();
			}
			return arrNeighbours;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static Thread daemon(Runnable r, String sName) {
		Thread t = new Thread(r, sName);
		t.setDaemon(true);
		return t;
	}

	private void accept() {
		while (!m_hServerSocket.isClosed()) {
			try {
				Socket s = m_hServerSocket.accept();
				daemon(() -> serve(s), "game-server connection").start();
			} catch (IOException e) {
				// closed by stop()
			}
		}
	}

	private void serve(Socket s) {
		Conn c = null;
		try {
			c = new Conn(s);
			m_arrConns.add(c);
			InputStream in = s.getInputStream();
			ServerMsg m;
			while ((m = ServerMsg.parseDelimitedFrom(in)) != null) {
				if (m.hasRequest()) handle(c, m.getRequest());
			}
		} catch (IOException e) {
			// connection gone
		} finally {
			if (c != null) {
				m_arrConns.remove(c);
				closed(c);
				c.close();
			}
		}
	}

	private void handle(Conn c, ServerRequest r) {
		Game g = c.hGame;
		switch (r.getType()) {
			case REQUEST_CREATE_GAME:
				c.send(create(r.getCreateGame().getGame()));
				return;
			case REQUEST_REGISTER_GAME:
				c.send(register(r.getRegisterGame()));
				return;
			case REQUEST_ENTER_GAME:
				enter(c, r.getEnterGame());
				return;
			default:
				break;
		}
		if (g == null) return; // only a connection that entered may play
		synchronized (g) {
			if (!g.arrLive.contains(c)) return;
			ServerBroadcast.Builder b = ServerBroadcast.newBuilder();
			switch (r.getType()) {
				case REQUEST_LEAVE_GAME:
					g.arrLive.remove(c);
					g.arrSeats[c.iSeat].hConn = null;
					broadcast(g, b.setType(BroadcastType.BROADCAST_PLAYER_LEFT)
							.setPlayerLeft(ServerBroadcast.BroadcastPlayerLeft.newBuilder().setGamePlayerId(c.iSeat)));
					break;
				case REQUEST_PAUSE_GAME:
					broadcast(g, b.setType(BroadcastType.BROADCAST_PLAYER_PAUSED)
							.setPlayerPaused(ServerBroadcast.BroadcastPlayerPaused.newBuilder().setGamePlayerId(c.iSeat)));
					break;
				case REQUEST_RESUME_GAME:
					broadcast(g, b.setType(BroadcastType.BROADCAST_PLAYER_RESUMED)
							.setPlayerResumed(ServerBroadcast.BroadcastPlayerResumed.newBuilder().setGamePlayerId(c.iSeat)));
					break;
				case REQUEST_SEND_CHAT:
					broadcast(g, b.setType(BroadcastType.BROADCAST_PLAYER_SAID).setPlayerSaid(ServerBroadcast.BroadcastPlayerSaid
							.newBuilder().setGamePlayerId(c.iSeat).setMessage(r.getSendChat().getMessage())));
					break;
				case REQUEST_ATTACK:
					attack(g, c.iSeat, r.getAttack().getAttackingCountry(), r.getAttack().getDefendingCountry());
					break;
				case REQUEST_END_TURN:
					if (g.bStarted && !g.bBetween && g.iCurrent == c.iSeat) endTurn(g);
					break;
				default:
					break;
			}
		}
	}

	/** A socket closed without leave: the player is disconnected (unless it entered again elsewhere). */
	private void closed(Conn c) {
		Game g = c.hGame;
		if (g == null) return;
		synchronized (g) {
			if (g.arrLive.remove(c) && g.arrSeats[c.iSeat].hConn == c) {
				g.arrSeats[c.iSeat].hConn = null;
				broadcast(g, ServerBroadcast.newBuilder().setType(BroadcastType.BROADCAST_PLAYER_DISCONNECTED)
						.setPlayerDisconnected(ServerBroadcast.BroadcastPlayerDisconnected.newBuilder().setGamePlayerId(c.iSeat)));
			}
		}
	}

	// ---- requests that are answered ----

	private static ServerMsg response(ServerResponse.Builder b) {
		return ServerMsg.newBuilder().setType(ServerMsg.MsgType.SERVER_RESPONSE)
				.setResponse(b.setType(ServerResponse.ResponseType.RESPONSE_DEFAULT)).build();
	}

	private static ServerMsg failure(ResultCode eCode) {
		return response(ServerResponse.newBuilder().setCode(eCode));
	}

	private ServerMsg create(GameData hData) {
		GameSpeed eSpeed = hData.getSpeed();
		int iMax = hData.getMaxPlayer();
		if (iMax < 2 || iMax > 5 || iMax > m_arrNeighbours.length || eSpeed == GameSpeed.SPEED_INVALID) {
			return failure(ResultCode.RESULT_ERROR);
		}
		Game g;
		synchronized (this) {
			g = new Game("game-" + (++m_iGameCount), iMax, eSpeed);
		}
		synchronized (g) {
			// countries dealt round robin in random order; each country 1 die, then each player gets
			// two more dice per country it owns, placed at random (at most 8 a country)
			List<Integer> arrOrder = new ArrayList<>();
			for (int i = 0; i < g.arrOwner.length; i++) arrOrder.add(i);
			Collections.shuffle(arrOrder, m_hRandom);
			for (int i = 0; i < arrOrder.size(); i++) {
				g.arrOwner[arrOrder.get(i)] = i % iMax;
				g.arrDice[arrOrder.get(i)] = 1;
			}
			for (int p = 0; p < iMax; p++) placeDice(g, p, 2 * countries(g, p).size());
			InitGameData.Builder hInit = InitGameData.newBuilder().setMaxPlayer(iMax);
			for (int p = 0; p < iMax; p++) hInit.addPlayerPosition(p).addNewDiceCount(region(g, p));
			for (int i = 0; i < g.arrOwner.length; i++) {
				hInit.addCountry(InitGameData.CountryData.newBuilder().setCountryId(i).setOwnerId(g.arrOwner[i]).setDiceCount(g.arrDice[i]));
			}
			broadcast(g, ServerBroadcast.newBuilder().setType(BroadcastType.BROADCAST_GAME_CREATED)
					.setGameCreated(ServerBroadcast.BroadcastGameCreated.newBuilder().setInitialGamestate(hInit)));
		}
		m_arrGames.put(g.sId, g);
		m_hCloud.putOpenGame(OpenGameData.newBuilder().setServerId("127.0.0.1:" + getPort()).setGameId(g.sId)
				.setMapId(MAP_ID).build(), iMax, eSpeed);
		return response(ServerResponse.newBuilder().setCode(ResultCode.RESULT_SUCCESS)
				.setCreateGame(ServerResponse.ResponseCreateGame.newBuilder().setGameId(g.sId).setMapId(MAP_ID)));
	}

	private ServerMsg register(ServerRequest.RequestRegisterGame r) {
		Game g = m_arrGames.get(r.getGameId());
		if (g == null) return failure(ResultCode.RESULT_BAD_GAME_ID);
		String sSession = r.getSession();
		if (sSession.isEmpty()) return failure(ResultCode.RESULT_BAD_SESSION);
		synchronized (g) {
			int iSeat = -1;
			for (int i = g.iMax - 1; i >= 0; i--) {
				if (g.arrSeats[i] == null) iSeat = i;
				else if (sSession.equals(g.arrSeats[i].sSession)) return failure(ResultCode.RESULT_ALREADY_REGISTERED);
			}
			if (iSeat < 0) return failure(ResultCode.RESULT_GAME_FULL);
			Seat s = new Seat();
			s.sSession = sSession;
			s.bGuest = r.getGuest();
			ToplistUserData u = null;
			if (s.bGuest) {
				s.sNickname = "Guest" + (iSeat + 1) + (10 + m_hRandom.nextInt(90));
			} else {
				s.sNickname = m_hCloud.nicknameOf(sSession);
				if (s.sNickname == null) return failure(ResultCode.RESULT_BAD_SESSION);
				u = m_hCloud.userData(s.sNickname);
			}
			g.arrSeats[iSeat] = s;
			ServerBroadcast.BroadcastPlayerRegistered.Builder b = ServerBroadcast.BroadcastPlayerRegistered.newBuilder()
					.setGamePlayerId(iSeat).setNickname(s.sNickname).setGuest(s.bGuest).setPoints(0)
					.setCountry("unknown").setPortrait(DEFAULT_PORTRAIT).setSignature("");
			if (u != null) {
				b.setPoints(u.getAllPoints()).setSignature(u.getSignature());
				if (!u.getCountry().isEmpty()) b.setCountry(u.getCountry());
				if (u.getPortrait().split("\\|", -1).length == 7) b.setPortrait(u.getPortrait());
			}
			registered(g, b);
			startIfFull(g);
			return response(ServerResponse.newBuilder().setCode(ResultCode.RESULT_SUCCESS)
					.setRegisterGame(ServerResponse.ResponseRegisterGame.newBuilder().setGamePlayerId(iSeat)));
		}
	}

	private void enter(Conn c, ServerRequest.RequestEnterGame r) {
		Game g = m_arrGames.get(r.getGameId());
		if (g == null) {
			c.send(failure(ResultCode.RESULT_BAD_GAME_ID));
			return;
		}
		synchronized (g) {
			int iSeat = r.getGamePlayerId();
			Seat s = iSeat >= 0 && iSeat < g.iMax ? g.arrSeats[iSeat] : null;
			if (s == null || s.bBot) {
				c.send(failure(ResultCode.RESULT_BAD_USER));
				return;
			}
			if (!s.sSession.equals(r.getSession())) {
				c.send(failure(ResultCode.RESULT_BAD_SESSION));
				return;
			}
			if (s.hConn != null && s.hConn != c) { // entered again before the old socket was seen closing
				g.arrLive.remove(s.hConn);
				s.hConn.close();
			}
			if (c.hGame != null && c.hGame != g) { // one game a connection
				c.send(failure(ResultCode.RESULT_ERROR));
				return;
			}
			c.send(response(ServerResponse.newBuilder().setCode(ResultCode.RESULT_SUCCESS)
					.setEnterGame(ServerResponse.ResponseEnterGame.newBuilder().setTimeOffset(g.now()))));
			c.send(PreparedMsgs.BROADCAST_SYNCH_BEGIN);
			for (int i = Math.max(0, r.getGameBroadcastIndex()); i < g.arrHistory.size(); i++) c.send(g.arrHistory.get(i));
			c.send(PreparedMsgs.BROADCAST_SYNCH_END);
			c.hGame = g;
			c.iSeat = iSeat;
			s.hConn = c;
			g.arrLive.add(c);
			broadcast(g, ServerBroadcast.newBuilder().setType(BroadcastType.BROADCAST_PLAYER_ENTERED)
					.setPlayerEntered(ServerBroadcast.BroadcastPlayerEntered.newBuilder().setGamePlayerId(iSeat)));
			if (!g.bFillPlanned) {
				g.bFillPlanned = true;
				m_hTimer.schedule(() -> fillWithBots(g), BOT_FILL_MS, TimeUnit.MILLISECONDS);
			}
		}
	}

	// ---- the game ----

	/** Appends a broadcast to the game's history, stamped with the game clock, and sends it to every entered connection. */
	private void broadcast(Game g, ServerBroadcast.Builder b) {
		if (g.bClosed) return;
		ServerMsg m = ServerMsg.newBuilder().setType(ServerMsg.MsgType.SERVER_BROADCAST).setBroadcast(b.setTimeOffset(g.now())).build();
		g.arrHistory.add(m);
		for (Conn c : new ArrayList<>(g.arrLive)) c.send(m);
	}

	/** Runs r after ms, under the game's lock, unless the turn moved on (token) or the game closed. */
	private void later(Game g, int iMs, Runnable r) {
		final int iToken = ++g.iToken;
		m_hTimer.schedule(() -> {
			synchronized (g) {
				if (g.iToken == iToken && !g.bClosed) r.run();
			}
		}, iMs, TimeUnit.MILLISECONDS);
	}

	private void registered(Game g, ServerBroadcast.BroadcastPlayerRegistered.Builder b) {
		broadcast(g, ServerBroadcast.newBuilder().setType(BroadcastType.BROADCAST_PLAYER_REGISTERED).setPlayerRegistered(b));
	}

	/** Once every seat is taken the game starts; the first player's turn follows the client's start countdown. */
	private void startIfFull(Game g) {
		for (Seat s : g.arrSeats) if (s == null) return;
		m_hCloud.removeOpenGame(g.sId);
		g.bStarted = true;
		broadcast(g, ServerBroadcast.newBuilder().setType(BroadcastType.BROADCAST_GAME_STARTED)
				.setGameStarted(ServerBroadcast.BroadcastGameStarted.newBuilder()));
		later(g, GamespeedConverter.getGameStartDelay(g.eSpeed), () -> startTurn(g, 0));
	}

	private void fillWithBots(Game g) {
		synchronized (g) {
			if (g.bStarted) return;
			for (int i = 0; i < g.iMax; i++) {
				if (g.arrSeats[i] != null) continue;
				Seat s = new Seat();
				s.bBot = s.bGuest = true;
				s.sSession = "bot-" + g.sId + "-" + i;
				s.sNickname = "Bot" + (i + 1);
				g.arrSeats[i] = s;
				registered(g, ServerBroadcast.BroadcastPlayerRegistered.newBuilder().setGamePlayerId(i).setNickname(s.sNickname)
						.setGuest(true).setPoints(0).setCountry(BOT_FLAGS[i % BOT_FLAGS.length]).setPortrait(DEFAULT_PORTRAIT)
						.setSignature(""));
				broadcast(g, ServerBroadcast.newBuilder().setType(BroadcastType.BROADCAST_PLAYER_ENTERED)
						.setPlayerEntered(ServerBroadcast.BroadcastPlayerEntered.newBuilder().setGamePlayerId(i)));
			}
			startIfFull(g);
		}
	}

	private void startTurn(Game g, int iPlayer) {
		g.iCurrent = iPlayer;
		g.bBetween = false;
		broadcast(g, ServerBroadcast.newBuilder().setType(BroadcastType.BROADCAST_CURRENT_PLAYER_CHANGED)
				.setCurrentPlayerChanged(ServerBroadcast.BroadcastCurrentPlayerChanged.newBuilder().setGamePlayerId(iPlayer)));
		later(g, g.arrSeats[iPlayer].bBot ? BOT_TURN_MS : GamespeedConverter.getTurnTime(g.eSpeed), () -> endTurn(g));
	}

	/** End of the current player's turn (pressed, or timed out): dice by the largest region, then the next living player. */
	private void endTurn(Game g) {
		int p = g.iCurrent;
		g.bBetween = true;
		List<Integer> arrDice = placeDice(g, p, region(g, p));
		int iDelay = 0;
		if (!arrDice.isEmpty()) {
			ServerBroadcast.BroadcastPlayerReceivedDice.Builder b = ServerBroadcast.BroadcastPlayerReceivedDice.newBuilder();
			for (int i : arrDice) b.addCountryId(i);
			broadcast(g, ServerBroadcast.newBuilder().setType(BroadcastType.BROADCAST_PLAYER_RECEIVED_DICE).setPlayerReceivedDice(b));
			iDelay = GamespeedConverter.getNewDiceAnimation(g.eSpeed);
		}
		int q = p;
		do q = (q + 1) % g.iMax; while (countries(g, q).isEmpty());
		final int iNext = q;
		later(g, iDelay, () -> startTurn(g, iNext));
	}

	private void attack(Game g, int p, int a, int d) {
		int n = g.arrOwner.length;
		if (!g.bStarted || g.bBetween || g.iCurrent != p || a < 0 || a >= n || d < 0 || d >= n) return;
		if (g.arrOwner[a] != p || g.arrOwner[d] == p || g.arrDice[a] < 2) return;
		if (Arrays.stream(m_arrNeighbours[a]).noneMatch(x -> x == d)) return;
		int q = g.arrOwner[d];
		AttackPartyData.Builder hAttacker = roll(g.arrDice[a]).setGamePlayerId(p).setCountryId(a);
		AttackPartyData.Builder hDefender = roll(g.arrDice[d]).setGamePlayerId(q).setCountryId(d);
		boolean bWon = hAttacker.getRollSum() > hDefender.getRollSum(); // a tie goes to the defender
		if (bWon) { // the client's rule: the winner moves in with all dice but one
			g.arrDice[d] = g.arrDice[a] - 1;
			g.arrOwner[d] = p;
		}
		g.arrDice[a] = 1;
		hAttacker.setNewDiceCount(region(g, p));
		hDefender.setNewDiceCount(region(g, q));
		broadcast(g, ServerBroadcast.newBuilder().setType(BroadcastType.BROADCAST_PLAYER_ATTACKED)
				.setPlayerAttacked(ServerBroadcast.BroadcastPlayerAttacked.newBuilder().setAttackResult(AttackResultData.newBuilder()
						.setResult(bWon ? AttackResultData.AttackResult.ATTACK_WON : AttackResultData.AttackResult.ATTACK_LOST)
						.setAttacker(hAttacker).setDefender(hDefender))));
		if (bWon && countries(g, q).isEmpty()) {
			g.arrDeaths.add(q);
			broadcast(g, ServerBroadcast.newBuilder().setType(BroadcastType.BROADCAST_PLAYER_DIED)
					.setPlayerDied(ServerBroadcast.BroadcastPlayerDied.newBuilder().setGamePlayerId(q)));
		}
		int iAnimation = GamespeedConverter.getAttackAnimation(g.eSpeed) + 500;
		if (g.arrDeaths.size() == g.iMax - 1) {
			g.bBetween = true; // nothing more to play; the fight is shown, then the game ends
			later(g, iAnimation, () -> finish(g, p));
		} else { // the client restarts the turn bar after the fight
			later(g, iAnimation + GamespeedConverter.getTurnTime(g.eSpeed), () -> endTurn(g));
		}
	}

	/** The winner first, then the others, last died last; points for the cloud's accounts. */
	private void finish(Game g, int iWinner) {
		List<Integer> arrOrder = new ArrayList<>();
		arrOrder.add(iWinner);
		for (int i = g.arrDeaths.size() - 1; i >= 0; i--) arrOrder.add(g.arrDeaths.get(i));
		GameResultData.Builder hResult = GameResultData.newBuilder();
		for (int i = 0; i < arrOrder.size(); i++) {
			int iPoints = 10 * (g.iMax - 1 - i);
			hResult.addPlayer(GameResultData.PlayerResult.newBuilder().setGamePlayerId(arrOrder.get(i)).setPoints(iPoints));
			Seat s = g.arrSeats[arrOrder.get(i)];
			if (!s.bGuest) m_hCloud.addPoints(s.sNickname, iPoints);
		}
		broadcast(g, ServerBroadcast.newBuilder().setType(BroadcastType.BROADCAST_GAME_FINISHED)
				.setGameFinished(ServerBroadcast.BroadcastGameFinished.newBuilder().setGameResult(hResult)));
		g.bClosed = true;
	}

	// ---- rules ----

	private AttackPartyData.Builder roll(int iDice) {
		AttackPartyData.Builder b = AttackPartyData.newBuilder();
		int iSum = 0;
		for (int i = 0; i < iDice; i++) {
			int v = 1 + m_hRandom.nextInt(6);
			b.addRollValue(v);
			iSum += v;
		}
		return b.setRollSum(iSum);
	}

	private static List<Integer> countries(Game g, int p) {
		List<Integer> arr = new ArrayList<>();
		for (int i = 0; i < g.arrOwner.length; i++) if (g.arrOwner[i] == p) arr.add(i);
		return arr;
	}

	/** Places up to iCount dice at random on p's countries, at most 8 a country; returns one id per die. */
	private List<Integer> placeDice(Game g, int p, int iCount) {
		List<Integer> arrPlaced = new ArrayList<>();
		List<Integer> arrFree = countries(g, p);
		arrFree.removeIf(i -> g.arrDice[i] >= Country.MAX_DICE);
		while (iCount-- > 0 && !arrFree.isEmpty()) {
			int i = arrFree.get(m_hRandom.nextInt(arrFree.size()));
			arrPlaced.add(i);
			if (++g.arrDice[i] >= Country.MAX_DICE) arrFree.remove(Integer.valueOf(i));
		}
		return arrPlaced;
	}

	/** Size of p's largest group of connected countries. */
	private int region(Game g, int p) {
		int iBest = 0;
		boolean[] arrSeen = new boolean[g.arrOwner.length];
		for (int iStart : countries(g, p)) {
			if (arrSeen[iStart]) continue;
			int iSize = 0;
			Deque<Integer> arrStack = new ArrayDeque<>(List.of(iStart));
			arrSeen[iStart] = true;
			while (!arrStack.isEmpty()) {
				iSize++;
				for (int n : m_arrNeighbours[arrStack.pop()]) {
					if (!arrSeen[n] && g.arrOwner[n] == p) {
						arrSeen[n] = true;
						arrStack.push(n);
					}
				}
			}
			iBest = Math.max(iBest, iSize);
		}
		return iBest;
	}
}
