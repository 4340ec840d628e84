// Stand-in for the game's cloud server (http://cloud-server.example/Api), which can't be had here.
// One POST carries one length-delimited CloudMsg and gets one back (cloud_api.transport.HttpProtobufTransport).
// It keeps what it is told in memory (accounts, sessions, achievements, points, open games, events) and
// answers from it. No mail exists here: a new account logs in at once; a password reset changes nothing.
// The game-server stand-in tells it of open games and points and asks it about sessions and users.
// Error codes: only those the calling screen handles.
package standin;

import api_common.helper.Flags;
import api_common.msg.GameSpeed;
import api_common.msg.OSType;

import cloud_api.helper.ConstantsCacheOpenGames;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.CloudMsg.*;
import cloud_api.msg.CloudMsg.CloudAchievementResponse.ResponseGetAchievements;
import cloud_api.msg.CloudMsg.CloudGameResponse.ResponseGetGames;
import cloud_api.msg.CloudMsg.CloudGameResponse.ResponseGetGamesShort;
import cloud_api.msg.CloudMsg.CloudRankingResponse.ResponseGetBestUser;
import cloud_api.msg.CloudMsg.CloudRankingResponse.ResponseGetTop10;
import cloud_api.msg.CloudMsg.CloudUserRequest.*;
import cloud_api.msg.CloudMsg.CloudUserResponse.ResponseGetProfileData;
import cloud_api.msg.CloudMsg.CloudUserResponse.ResponseLogin;
import cloud_api.msg.EventType;
import cloud_api.msg.MapData;
import cloud_api.msg.OpenGameData;
import cloud_api.msg.RankingData;
import cloud_api.msg.ResultCode;
import cloud_api.msg.ToplistUserData;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import helper.ConstantsAchievement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;

import static cloud_api.msg.ResultCode.*;

public final class CloudServer implements HttpHandler {
	static final String DEFAULT_PORTRAIT = "11|12|-1|7|10|7|5";

	private static final class Account {
		String sNickname, sPassword, sEmail, sCountry, sSignature = "", sPortrait = DEFAULT_PORTRAIT, sSession;
		OSType eOs;
		int iPoints;
		Set<String> arrAchievements = new LinkedHashSet<>();
	}

	private record OpenGame(OpenGameData hGame, int iMaxPlayer, GameSpeed eSpeed) {}

	private String m_sGameServerId;
	private final Map<String, Account> m_arrAccounts = new LinkedHashMap<>();
	private final Map<String, String> m_arrSessions = new HashMap<>(); // session -> nickname
	private final Map<String, OpenGame> m_arrOpenGames = new LinkedHashMap<>(); // game id -> game
	private final List<EventType> m_arrEvents = new ArrayList<>();

	/** The game stand-in, on "127.0.0.1:port", is the one active server. */
	public synchronized void setGameServer(GameServer hGame) {
		m_sGameServerId = "127.0.0.1:" + hGame.getPort();
	}

	// ---- what the game-server stand-in calls ----

	/** The nickname logged in with this session, or null (e.g. a guest's own random session). */
	public synchronized String nicknameOf(String sSession) {
		return sSession == null ? null : m_arrSessions.get(sSession);
	}

	/** The account's public data, or null for an unknown nickname. */
	public synchronized ToplistUserData userData(String sNickname) {
		Account a = sNickname == null ? null : m_arrAccounts.get(sNickname);
		return a == null ? null : ToplistUserData.newBuilder().setNickname(a.sNickname).setPoints(a.iPoints)
				.setAllPoints(a.iPoints).setPortrait(a.sPortrait).setSignature(a.sSignature).setOsType(a.eOs)
				.setCountry(a.sCountry).build();
	}

	/** A game with free seats: listed by game.get and game.getShort until removed. */
	public synchronized void putOpenGame(OpenGameData hGame, int iMaxPlayer, GameSpeed eSpeed) {
		m_arrOpenGames.put(hGame.getGameId(), new OpenGame(hGame, iMaxPlayer, eSpeed));
	}

	public synchronized void removeOpenGame(String sGameId) {
		m_arrOpenGames.remove(sGameId);
	}

	/** Points after a finished game; unknown nicknames (guests) are ignored. */
	public synchronized void addPoints(String sNickname, int iPoints) {
		Account a = sNickname == null ? null : m_arrAccounts.get(sNickname);
		if (a != null) a.iPoints = Math.max(0, a.iPoints + iPoints);
	}

	// ---- HTTP ----

	@Override
	public void handle(HttpExchange hExchange) throws IOException {
		try (hExchange) {
			CloudMsg hRequest = "POST".equals(hExchange.getRequestMethod()) ? CloudMsg.parseDelimitedFrom(hExchange.getRequestBody()) : null;
			ByteArrayOutputStream hBody = new ByteArrayOutputStream();
			try {
				synchronized (this) {
					answer(hRequest).writeDelimitedTo(hBody); // a missing request is a NullPointerException here
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
				hExchange.sendResponseHeaders(400, -1);
				return;
			}
			hExchange.sendResponseHeaders(200, hBody.size());
			hExchange.getResponseBody().write(hBody.toByteArray());
		}
	}

	private CloudMsg answer(CloudMsg q) {
		CloudMsg.Builder m = CloudMsg.newBuilder().setType(q.getType());
		switch (q.getType()) {
		case MSG_USER: {
			CloudUserResponse.Builder b = CloudUserResponse.newBuilder();
			return m.setUserResponse(b.setCode(user(q.getUserRequest(), b)).build()).build();
		}
		case MSG_ACHIEVEMENT: {
			CloudAchievementResponse.Builder b = CloudAchievementResponse.newBuilder();
			return m.setAchievementResponse(b.setCode(achievement(q.getAchievementRequest(), b)).build()).build();
		}
		case MSG_RANKING: {
			CloudRankingResponse.Builder b = CloudRankingResponse.newBuilder();
			return m.setRankingResponse(b.setCode(ranking(q.getRankingRequest(), b)).build()).build();
		}
		case MSG_GAME: {
			CloudGameResponse.Builder b = CloudGameResponse.newBuilder();
			return m.setGameResponse(b.setCode(game(q.getGameRequest(), b)).build()).build();
		}
		case MSG_SERVER: {
			CloudServerResponse.Builder b = CloudServerResponse.newBuilder();
			ResultCode c = RESULT_ERROR; // admin and server-side requests: nobody in the app sends them
			if (q.getServerRequest().getType() == CloudServerRequest.RequestType.REQUEST_GET_ACTIVE_SERVER) {
				b.setGetActiveServer(CloudServerResponse.ResponseGetActiveServer.newBuilder().addId(m_sGameServerId).build());
				c = RESULT_SUCCESS;
			}
			return m.setServerResponse(b.setCode(c).build()).build();
		}
		case MSG_MAP: {
			CloudMapResponse.Builder b = CloudMapResponse.newBuilder();
			return m.setMapResponse(b.setCode(map(q.getMapRequest(), b)).build()).build();
		}
		case MSG_GENERAL: {
			ResultCode c = RESULT_ERROR;
			if (q.getGeneralRequest().getType() == CloudGeneralRequest.RequestType.REQUEST_NOTIFY_EVENT) {
				m_arrEvents.add(q.getGeneralRequest().getNotifyEvent().getEvent());
				c = RESULT_SUCCESS;
			}
			return m.setGeneralResponse(CloudGeneralResponse.newBuilder().setCode(c).build()).build();
		}
		default:
			throw new IllegalArgumentException("Unknown message type " + q.getType());
		}
	}

	// ---- accounts ----

	/** The account whose current session this is, or null (answered as RESULT_BAD_SESSION). */
	private Account session(String sNickname, String sSession) {
		String sOwner = m_arrSessions.get(sSession);
		return sOwner != null && sOwner.equals(sNickname) ? m_arrAccounts.get(sOwner) : null;
	}

	private Account byEmail(String sEmail) {
		for (Account a : m_arrAccounts.values())
			if (a.sEmail.equalsIgnoreCase(sEmail)) return a;
		return null;
	}

	private static boolean validEmail(String sEmail) {
		return sEmail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
	}

	/** A code from the app's flag table, else "unknown" (the profile's country picker needs a known one). */
	private static String country(String sCountry) {
		return sCountry != null && Flags.getInstance().getCodes().containsKey(sCountry) ? sCountry : "unknown";
	}

	// Session-bound requests answer BAD_SESSION for a session that isn't the nickname's current one.
	private ResultCode user(CloudUserRequest r, CloudUserResponse.Builder b) {
		switch (r.getType()) {
		case REQUEST_REGISTER_USER: {
			RequestRegisterUser q = r.getRegisterUser();
			if (!q.getNickname().matches("[0-9A-Za-z]{1,8}")) return RESULT_BAD_USER;
			if (q.getPassword().isEmpty()) return RESULT_BAD_PASSWORD;
			if (!validEmail(q.getEmail())) return RESULT_BAD_EMAIL;
			if (m_arrAccounts.containsKey(q.getNickname())) return RESULT_NICK_IN_USE;
			if (byEmail(q.getEmail()) != null) return RESULT_EMAIL_IN_USE;
			Account a = new Account();
			a.sNickname = q.getNickname();
			a.sPassword = q.getPassword();
			a.sEmail = q.getEmail();
			a.eOs = q.getOsType();
			a.sCountry = country(q.hasCountry() ? q.getCountry() : null);
			m_arrAccounts.put(a.sNickname, a);
			return RESULT_SUCCESS;
		}
		case REQUEST_LOGIN: {
			Account a = m_arrAccounts.get(r.getLogin().getNickname());
			if (a == null) return RESULT_BAD_USER;
			if (!a.sPassword.equals(r.getLogin().getPassword())) return RESULT_BAD_PASSWORD;
			if (a.sSession != null) m_arrSessions.remove(a.sSession);
			a.sSession = UUID.randomUUID().toString();
			m_arrSessions.put(a.sSession, a.sNickname);
			b.setLogin(ResponseLogin.newBuilder().setSession(a.sSession).build());
			return RESULT_SUCCESS;
		}
		case REQUEST_LOGOUT: {
			Account a = session(r.getLogout().getNickname(), r.getLogout().getSession());
			if (a == null) return RESULT_BAD_SESSION;
			m_arrSessions.remove(a.sSession);
			a.sSession = null;
			return RESULT_SUCCESS;
		}
		case REQUEST_CHECK_USER_SESSION:
			return session(r.getCheckUserSession().getNickname(), r.getCheckUserSession().getSession()) != null
					? RESULT_SUCCESS : RESULT_BAD_SESSION;
		case REQUEST_GET_PROFILE_DATA: {
			Account a = session(r.getGetProfileData().getNickname(), r.getGetProfileData().getSession());
			if (a == null) return RESULT_BAD_SESSION;
			b.setGetProfileData(ResponseGetProfileData.newBuilder().setEmail(a.sEmail)
					.setSignature(a.sSignature).setCountry(a.sCountry).setPoints(a.iPoints).setPortrait(a.sPortrait).build());
			return RESULT_SUCCESS;
		}
		case REQUEST_UPDATE_USER_DATA: {
			RequestUpdateUserData q = r.getUpdateUserData();
			Account a = session(q.getNickname(), q.getSession());
			if (a == null) return RESULT_BAD_SESSION;
			if (q.hasSignature()) a.sSignature = q.getSignature();
			if (q.hasCountry()) a.sCountry = country(q.getCountry());
			if (q.hasOsType()) a.eOs = q.getOsType();
			return RESULT_SUCCESS;
		}
		case REQUEST_UPDATE_PORTRAIT: {
			RequestUpdatePortrait q = r.getUpdatePortrait();
			Account a = session(q.getNickname(), q.getSession());
			if (a == null) return RESULT_BAD_SESSION;
			if (!q.getPortrait().matches("-?\\d+(\\|-?\\d+){6}")) return RESULT_ERROR; // the screen offers Retry
			a.sPortrait = q.getPortrait();
			return RESULT_SUCCESS;
		}
		case REQUEST_CHANGE_EMAIL: {
			RequestChangeEMail q = r.getChangeEmail();
			Account a = session(q.getNickname(), q.getSession());
			if (a == null) return RESULT_BAD_SESSION;
			if (!validEmail(q.getEmail())) return RESULT_BAD_EMAIL;
			Account hOther = byEmail(q.getEmail());
			if (hOther != null && hOther != a) return RESULT_EMAIL_IN_USE;
			a.sEmail = q.getEmail();
			return RESULT_SUCCESS;
		}
		case REQUEST_CHANGE_PASSWORD: {
			RequestChangePassword q = r.getChangePassword();
			Account a = session(q.getNickname(), q.getSession());
			if (a == null) return RESULT_BAD_SESSION;
			if (!a.sPassword.equals(q.getOldPassword()) || q.getNewPassword().isEmpty()) return RESULT_BAD_PASSWORD;
			a.sPassword = q.getNewPassword();
			return RESULT_SUCCESS;
		}
		case REQUEST_RESET_PASSWORD: {
			// The screen sends both fields, either may be empty; a known nickname or a known e-mail will do.
			RequestResetPassword q = r.getResetPassword();
			String sNick = q.hasNickname() ? q.getNickname() : "", sEmail = q.hasEmail() ? q.getEmail() : "";
			Account a = sNick.isEmpty() ? null : m_arrAccounts.get(sNick);
			if (a == null && !sEmail.isEmpty()) a = byEmail(sEmail);
			if (a == null) return sNick.isEmpty() ? RESULT_BAD_EMAIL : RESULT_BAD_USER;
			return RESULT_SUCCESS; // there is no mail to send a new password with, so it stays as it is
		}
		default: // user data, delete, ban, admin: nobody in the app sends them
			return RESULT_ERROR;
		}
	}

	// ---- achievements ----

	// Unlocking answers ALREADY_UNLOCKED (which TaskUnlockAchievements accepts) only when no id is new.
	private ResultCode achievement(CloudAchievementRequest r, CloudAchievementResponse.Builder b) {
		String sNick, sSession;
		List<String> arrIds;
		switch (r.getType()) {
		case REQUEST_GET_ACHIEVEMENTS: {
			Account a = m_arrAccounts.get(r.getGetAchievements().getNickname());
			if (a == null) return RESULT_BAD_USER;
			ResponseGetAchievements.Builder g = ResponseGetAchievements.newBuilder();
			for (String sId : a.arrAchievements) g.addAchievementId(sId);
			b.setGetAchievements(g.build());
			return RESULT_SUCCESS;
		}
		case REQUEST_UNLOCK_ACHIEVEMENT:
			sNick = r.getUnlockAchievement().getNickname();
			sSession = r.getUnlockAchievement().getSession();
			arrIds = Collections.singletonList(r.getUnlockAchievement().getAchievementId());
			break;
		case REQUEST_UNLOCK_ACHIEVEMENTS:
			sNick = r.getUnlockAchievements().getNickname();
			sSession = r.getUnlockAchievements().getSession();
			arrIds = r.getUnlockAchievements().getAchievementIdList();
			break;
		default: // admin requests: nobody in the app sends them
			return RESULT_ERROR;
		}
		Account a = session(sNick, sSession);
		if (a == null) return RESULT_BAD_SESSION;
		if (!Arrays.asList(ConstantsAchievement.ARR_ACHIEVEMENT_KEY).containsAll(arrIds)) return RESULT_BAD_ACHIEVEMENT_ID;
		boolean bNew = false;
		for (String sId : arrIds) bNew |= a.arrAchievements.add(sId);
		return bNew ? RESULT_SUCCESS : RESULT_ALREADY_UNLOCKED;
	}

	// ---- rankings: one points count per account, the same for every period ----

	private List<Account> byPoints() {
		List<Account> arrAll = new ArrayList<>(m_arrAccounts.values());
		arrAll.sort((x, y) -> x.iPoints != y.iPoints ? Integer.compare(y.iPoints, x.iPoints) : x.sNickname.compareTo(y.sNickname));
		return arrAll;
	}

	private ResultCode ranking(CloudRankingRequest r, CloudRankingResponse.Builder b) {
		List<Account> arrAll = byPoints();
		switch (r.getType()) {
		case REQUEST_GET_TOP_10: {
			ResponseGetTop10.Builder t = ResponseGetTop10.newBuilder();
			for (Account a : arrAll.subList(0, Math.min(10, arrAll.size()))) t.addTop10(userData(a.sNickname));
			Account hMe = r.getGetTop10().hasNickname() ? m_arrAccounts.get(r.getGetTop10().getNickname()) : null;
			if (hMe != null) {
				// Equal points share a rank, as the ranking list shows them.
				Set<Integer> arrHigher = new HashSet<>();
				for (Account a : arrAll) if (a.iPoints > hMe.iPoints) arrHigher.add(a.iPoints);
				t.setRanking(RankingData.newBuilder().setPoints(hMe.iPoints).setAllPoints(hMe.iPoints)
						.setRanking(arrHigher.size() + 1).setRankingChange(0).setNickname(hMe.sNickname)
						.setPortrait(hMe.sPortrait).setSignature(hMe.sSignature).setOsType(hMe.eOs).setCountry(hMe.sCountry).build());
			}
			b.setGetTop10(t.build());
			return RESULT_SUCCESS;
		}
		case REQUEST_GET_BEST_USER: {
			// No best user (the field left out) until someone has points.
			if (!arrAll.isEmpty() && arrAll.get(0).iPoints > 0) {
				Account a = arrAll.get(0);
				b.setGetBestUser(ResponseGetBestUser.newBuilder().setNickname(a.sNickname)
						.setPoints(a.iPoints).setAllPoints(a.iPoints).setPortrait(a.sPortrait).setSignature(a.sSignature)
						.setCountry(a.sCountry).build());
			}
			return RESULT_SUCCESS;
		}
		default: // get_ranking: nobody in the app sends it
			return RESULT_ERROR;
		}
	}

	// ---- open games and maps ----

	private ResultCode game(CloudGameRequest r, CloudGameResponse.Builder b) {
		switch (r.getType()) {
		case REQUEST_GET_GAMES: {
			api_common.msg.GameData g = r.getGetGames().getGame();
			ResponseGetGames.Builder l = ResponseGetGames.newBuilder();
			for (OpenGame o : m_arrOpenGames.values())
				if (o.iMaxPlayer() == g.getMaxPlayer() && o.eSpeed() == g.getSpeed()
						&& (!g.hasMapId() || g.getMapId().equals(o.hGame().getMapId())))
					l.addOpenGame(o.hGame());
			b.setGetGames(l.build());
			return RESULT_SUCCESS;
		}
		case REQUEST_GET_GAMES_SHORT: {
			// The app plays lite games only, so the lite half of the mask is the one set.
			int iMask = 0;
			for (OpenGame o : m_arrOpenGames.values()) {
				int iSpeedRow = o.eSpeed().getNumber() - 1, iPlayers = o.iMaxPlayer() - 2;
				if (iSpeedRow >= 0 && iSpeedRow < 3 && iPlayers >= 0 && iPlayers < 4)
					iMask |= ConstantsCacheOpenGames.OPEN_GAME_BITS[1][iSpeedRow][iPlayers];
			}
			b.setGetGamesShort(ResponseGetGamesShort.newBuilder().setGamesListShort(iMask).build());
			return RESULT_SUCCESS;
		}
		default: // create, remove, enter result: the game stand-in calls this class's methods instead
			return RESULT_ERROR;
		}
	}

	// The map file's text for MAP_ID. Other ids or no file: ERROR_DATABASE, since TaskPrepareGame turns any
	// non-IO code (BAD_MAP_ID too) into a RuntimeException but shows an IO code as its error with Retry.
	private ResultCode map(CloudMapRequest r, CloudMapResponse.Builder b) {
		if (r.getType() != CloudMapRequest.RequestType.REQUEST_GET_MAP) return RESULT_ERROR; // nobody sends the rest
		if (!GameServer.MAP_ID.equals(r.getGetMap().getMapId())) return RESULT_ERROR_DATABASE;
		MapData hMap;
		try {
			hMap = MapData.newBuilder().setData(new String(Files.readAllBytes(Paths.get(GameServer.MAP_FILE)), StandardCharsets.UTF_8)).build();
		} catch (IOException e) {
			e.printStackTrace();
			return RESULT_ERROR_DATABASE;
		}
		b.setGetMap(CloudMapResponse.ResponseGetMap.newBuilder().setMap(hMap).build());
		return RESULT_SUCCESS;
	}
}
