/*
 * Wraps the game calls of the cloud service: listing open games in full or as a compact summary,
 * creating and removing games for a server, and entering a result. Each method builds a MSG_GAME
 * CloudMsg with one request type and its payload and sends it through the transport. getShort
 * turns the returned bitmask into OpenGameDataShort entries by walking
 * ConstantsCacheOpenGames.OPEN_GAME_BITS for the chosen variant.
 */
package cloud_api.impl;

import api_common.msg.GameData;
import api_common.msg.GameMode;
import api_common.msg.GameSpeed;

import cloud_api.exceptions.CloudException;
import cloud_api.helper.ConstantsCacheOpenGames;
import cloud_api.interfaces.IProtobufTransport;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.OpenGameData;

import java.util.ArrayList;
import java.util.List;

public final class Game
{
	private final IProtobufTransport m_hTransport;

	public Game(IProtobufTransport hTransport)
	{
		this.m_hTransport = hTransport;
	}


	/**
	 * Returns full open-game entries matching the given filter and client version; sMapId is
	 * optional.
	 */
	public List<OpenGameData> get(int iMaxPlayer, GameMode eMode, boolean bLite, int iVersion, GameSpeed eSpeed, String sMapId) throws CloudException
	{
		// Protobuf builders reject null strings, so the map id is set only when one is given and
		// left unset otherwise.
		GameData.Builder hGameDataBuilder = GameData.newBuilder().setMaxPlayer(iMaxPlayer).setMode(eMode).setLite(bLite).setSpeed(eSpeed);

		if (sMapId != null)
			hGameDataBuilder.setMapId(sMapId);

		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_GAME).
				setGameRequest(CloudMsg.CloudGameRequest.newBuilder().setType(CloudMsg.CloudGameRequest.RequestType.REQUEST_GET_GAMES).
						setGetGames(CloudMsg.CloudGameRequest.RequestGetGames.newBuilder().setVersion(iVersion).setGame(hGameDataBuilder))).
				build();

		CloudMsg hResponse = m_hTransport.send(hRequest);
		return hResponse.getGameResponse().getGetGames().getOpenGameList();
	}

	/**
	 * Only version and mode go into the request; bLite is never sent and only chooses which half
	 * of the returned mask is decoded.
	 */
	public List<OpenGameDataShort> getShort(int iVersion, GameMode eMode, boolean bLite) throws CloudException
	{
		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_GAME).
				setGameRequest(CloudMsg.CloudGameRequest.newBuilder().setType(CloudMsg.CloudGameRequest.RequestType.REQUEST_GET_GAMES_SHORT).
						setGetGamesShort(CloudMsg.CloudGameRequest.RequestGetGamesShort.newBuilder().setVersion(iVersion).
								setMode(eMode))).build();

		CloudMsg hResponse = m_hTransport.send(hRequest);

		// A mask of zero means no open games and yields an empty list.
		int iGamesListShort = hResponse.getGameResponse().getGetGamesShort().getGamesListShort();
		ArrayList<OpenGameDataShort> arrResult = new ArrayList<>();

		if (iGamesListShort != 0)
		{
			// Index 0 selects the full bits and 1 the lite bits.
			int iLiteIndex = (!bLite) ? 0 : 1;
			for (int i = 0; i < ConstantsCacheOpenGames.OPEN_GAME_BITS[iLiteIndex].length; ++i)
			{
				for (int j = 0; j < ConstantsCacheOpenGames.OPEN_GAME_BITS[iLiteIndex][i].length; ++j)
				{
					// Each set bit adds one entry: bit 65536 sits at [1][1][1], giving j + 2 = 3
					// players and GameSpeed.valueOf(2), because speed rows 0 to 2 map to enum
					// numbers 1 to 3.
					if ((ConstantsCacheOpenGames.OPEN_GAME_BITS[iLiteIndex][i][j] & iGamesListShort) != 0)
						arrResult.add(new OpenGameDataShort(j + 2, GameSpeed.valueOf(i + 1)));
				}
			}
		}

		return arrResult;
	}


	/**
	 * Creates a game for the server authorised by sAuthKey and returns the new game id; sMapId is
	 * set unconditionally here, so unlike get it cannot be null.
	 */
	public String create(String sAuthKey, String sServerId, int iMaxPlayer, GameMode eMode, boolean bLite, GameSpeed eSpeed, String sMapId) throws CloudException
	{
		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_GAME).
				setGameRequest(CloudMsg.CloudGameRequest.newBuilder().setType(CloudMsg.CloudGameRequest.RequestType.REQUEST_SERVER_CREATE_GAME).
						setServerCreateGame(CloudMsg.CloudGameRequest.RequestServerCreateGame.newBuilder().setKey(sAuthKey).setServerId(sServerId).
								setGame(GameData.newBuilder().setMaxPlayer(iMaxPlayer).setMode(eMode).setLite(bLite).setSpeed(eSpeed).setMapId(sMapId)))).
				build();

		CloudMsg hResponse = m_hTransport.send(hRequest);
		return hResponse.getGameResponse().getServerCreateGame().getGameId();
	}

	/**
	 * Same request as the other create, but it takes ready-built GameData.
	 */
	public String create(String sAuthKey, String sServerId, GameData hGame) throws CloudException
	{
		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_GAME).
				setGameRequest(CloudMsg.CloudGameRequest.newBuilder().setType(CloudMsg.CloudGameRequest.RequestType.REQUEST_SERVER_CREATE_GAME).
						setServerCreateGame(CloudMsg.CloudGameRequest.RequestServerCreateGame.newBuilder().setKey(sAuthKey).setServerId(sServerId).setGame(hGame))).
				build();

		CloudMsg hResponse = m_hTransport.send(hRequest);
		return hResponse.getGameResponse().getServerCreateGame().getGameId();
	}


	/**
	 * Removes a game by id alone; no key is sent and the response is not read.
	 */
	public void remove(String sGameId) throws CloudException
	{
		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_GAME).
				setGameRequest(CloudMsg.CloudGameRequest.newBuilder().setType(CloudMsg.CloudGameRequest.RequestType.REQUEST_SERVER_REMOVE_GAME).
						setServerRemoveGame(CloudMsg.CloudGameRequest.RequestServerRemoveGame.newBuilder().setGameId(sGameId))).
				build();

		m_hTransport.send(hRequest);
	}


	/**
	 * Records iPoints for the nickname, authorised by sAuthKey; the response is not read.
	 */
	public void enterResult(String sAuthKey, String sNickname, int iPoints) throws CloudException
	{
		CloudMsg hRequest = CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_GAME).
				setGameRequest(CloudMsg.CloudGameRequest.newBuilder().setType(CloudMsg.CloudGameRequest.RequestType.REQUEST_SERVER_ENTER_GAME_RESULT).
						setServerEnterGameResult(CloudMsg.CloudGameRequest.RequestServerEnterGameResult.newBuilder().setKey(sAuthKey).setNickname(sNickname).setPoints(iPoints))).
				build();

		m_hTransport.send(hRequest);
	}


	/**
	 * This is an inner class, not a static one, so each instance holds a reference to its Game and
	 * can only be created through one, as getShort does.
	 */
	public final class OpenGameDataShort
	{
		private final int m_iMaxPlayer;
		private final GameSpeed m_eGameSpeed;


		public OpenGameDataShort(int iMaxPlayer, GameSpeed eGameSpeed)
		{
			this.m_iMaxPlayer = iMaxPlayer;
			this.m_eGameSpeed = eGameSpeed;
		}


		public int getMaxPlayer()
		{
			return this.m_iMaxPlayer;
		}

		public GameSpeed getGameSpeed()
		{
			return this.m_eGameSpeed;
		}
	}
}
