package server_api.impl;

import api_common.msg.GameData;
import api_common.msg.GameMode;
import api_common.msg.GameSpeed;
import api_common.msg.OSType;

import server_api.exceptions.ServerArgumentException;
import server_api.exceptions.ServerException;
import server_api.exceptions.ServerIOException;
import server_api.helper.PreparedMsgs;
import server_api.interfaces.IProtobufTransport;
import server_api.msg.ResultCode;
import server_api.msg.ServerMsg;

/**
 * Builds typed ServerMsg requests and sends them through the transport. Only calls that wait for a
 * reply check its result code; the others return as soon as the message is sent.
 */
public final class Request {
    final private IProtobufTransport m_hTransport;

    public Request(IProtobufTransport hTransport) {
        m_hTransport = hTransport;
    }

    /**
     * Verify server response
     * @param hRequest Sent request
     * @param hResponse Received response
     * @throws ServerException
     */
    private void verifyResponse(ServerMsg hRequest, ServerMsg hResponse) throws ServerException {
        // A request counts as successful only when the result code is RESULT_SUCCESS. A missing
        // response throws an unchecked IllegalArgumentException, not a ServerException.
        ServerMsg.ServerResponse hServerResponse = hResponse.getResponse();
        if (hServerResponse == null) throw new IllegalArgumentException("Response must not be null");

        final ResultCode eCode = hServerResponse.getCode();
        if (eCode != ResultCode.RESULT_SUCCESS) {
            // RESULT_ERROR_NETWORK maps to ServerIOException. Every other non-success code,
            // including ones added later, maps to ServerArgumentException.
            switch (eCode) {
                case RESULT_ERROR_NETWORK:
                    throw new ServerIOException(hRequest, hResponse, eCode);

                default:
                    throw new ServerArgumentException(hRequest, hResponse, eCode);
            }
        }
    }

    /**
     * Requests game creation
     * @param iMaxPlayer Number of maximum allowed game players
     * @param eMode Game mode
     * @param bLite If we want to create a lite game
     * @param eSpeed Game timeouts speed
     * @param sMapId Game map id (may be null)
     * @return Response
     * @throws ServerException
     */
    public ServerMsg.ServerResponse.ResponseCreateGame createGame(int iMaxPlayer, GameMode eMode, boolean bLite, GameSpeed eSpeed, String sMapId) throws ServerException {

        // Preparing request
        GameData.Builder hRequestBuilder = GameData.newBuilder()
                .setMaxPlayer(iMaxPlayer)
                .setMode(eMode)
                .setLite(bLite)
                .setSpeed(eSpeed);

        // If map ID present
        if (sMapId != null) {
            // Without a map id the field stays unset rather than being given null.
            hRequestBuilder.setMapId(sMapId);
        }

        // Preparing request;
        ServerMsg hRequest = ServerMsg.newBuilder()
                .setType(ServerMsg.MsgType.SERVER_REQUEST)
                .setRequest(ServerMsg.ServerRequest.newBuilder()
                        .setType(ServerMsg.ServerRequest.RequestType.REQUEST_CREATE_GAME)
                        .setCreateGame(ServerMsg.ServerRequest.RequestCreateGame.newBuilder()
                                .setGame(hRequestBuilder)
                        ))
                .build();

        // Sending request;
        ServerMsg hResponse = m_hTransport.send(hRequest, true);

        // Verifying response;
        verifyResponse(hRequest, hResponse);

        // This point is reached only after verifyResponse has accepted a RESULT_SUCCESS code.
        return hResponse.getResponse().getCreateGame();
    }

    /**
     * Requests game registering
     * @param sGameId New game id
     * @param sSession Session id
     * @param bGuest If user have guest session
     * @param sNickname Nickname (may be null)
     * @param eOS OS enum (may be null)
     * @return Game player id
     * @throws ServerException
     */
    public int registerGame(String sGameId, String sSession, boolean bGuest, String sNickname, OSType eOS) throws ServerException {
        // Game id and session are required. Nickname and OS below are optional and are left unset
        // when null.
        if (sGameId == null) throw new IllegalArgumentException("Game id is null");
        if (sSession == null) throw new IllegalArgumentException("Session is null");

        ServerMsg.ServerRequest.RequestRegisterGame.Builder hRequestBuilder = ServerMsg.ServerRequest.RequestRegisterGame.newBuilder()
                .setGameId(sGameId)
                .setSession(sSession)
                .setGuest(bGuest);

        if (sNickname != null) {
            hRequestBuilder.setNickname(sNickname);
        }

        if (eOS != null) {
            hRequestBuilder.setOs(eOS);
        }

        // Preparing request;
        ServerMsg hRequest = ServerMsg.newBuilder()
                .setType(ServerMsg.MsgType.SERVER_REQUEST)
                .setRequest(ServerMsg.ServerRequest.newBuilder()
                        .setType(ServerMsg.ServerRequest.RequestType.REQUEST_REGISTER_GAME)
                        .setRegisterGame(hRequestBuilder)
                )
                .build();

        // Sending request;
        ServerMsg hResponse = m_hTransport.send(hRequest, true);

        // Verifying response;
        verifyResponse(hRequest, hResponse);

        // Read only after the result code has been verified as success.
        return hResponse.getResponse().getRegisterGame().getGamePlayerId();
    }

    /**
     * Requests game entrance
     * @param sGameId Game id
     * @param iGamePlayerId Game player id
     * @param iGameBroadcastIndex Internal broadcast index
     * @param sSession Session id
     * @return Time offset
     * @throws ServerException
     */
    public int enterGame(String sGameId, int iGamePlayerId, int iGameBroadcastIndex, String sSession) throws ServerException {
        // Both strings are required. The two ints are sent exactly as given, with no range check.
        if (sGameId == null) throw new IllegalArgumentException("Game id is null");
        if (sSession == null) throw new IllegalArgumentException("Session is null");

        // Preparing request;
        ServerMsg hRequest = ServerMsg.newBuilder()
                .setType(ServerMsg.MsgType.SERVER_REQUEST)
                .setRequest(ServerMsg.ServerRequest.newBuilder()
                        .setType(ServerMsg.ServerRequest.RequestType.REQUEST_ENTER_GAME)
                        .setEnterGame(ServerMsg.ServerRequest.RequestEnterGame.newBuilder()
                                .setGameId(sGameId)
                                .setGamePlayerId(iGamePlayerId)
                                .setGameBroadcastIndex(iGameBroadcastIndex)
                                .setSession(sSession)
                        )
                )
                .build();

        // Sending request;
        ServerMsg hResponse = m_hTransport.send(hRequest, true);

        // Verifying response;
        verifyResponse(hRequest, hResponse);

        // Returns the time offset only after the response code has been verified.
        return hResponse.getResponse().getEnterGame().getTimeOffset();
    }

    /**
     * Requests game leaving
     * @throws ServerException
     */
    public void leaveGame() throws ServerException {
        // Fire and forget: no response is awaited or checked, so only failures thrown by the
        // transport reach the caller. The prepared message is shared between calls.
        m_hTransport.send(PreparedMsgs.REQUEST_LEAVE_GAME, false);
    }

    /**
     * Requests game pausing
     */
    public void pauseGame() throws ServerException {
        m_hTransport.send(PreparedMsgs.REQUEST_PAUSE_GAME, false);
    }

    /**
     * Requests game resuming
     */
    public void resumeGame() throws ServerException {
        m_hTransport.send(PreparedMsgs.REQUEST_RESUME_GAME, false);
    }

    /**
     * Requests chat message sending
     * @throws ServerException
     */
    public void sendChat(String sMessage) throws ServerException {
        // The null check is the only validation; an empty message is sent as is.
        if (sMessage == null) throw new IllegalArgumentException("Message is null");

        // Preparing request;
        ServerMsg hRequest = ServerMsg.newBuilder()
                .setType(ServerMsg.MsgType.SERVER_REQUEST)
                .setRequest(ServerMsg.ServerRequest.newBuilder()
                                .setType(ServerMsg.ServerRequest.RequestType.REQUEST_SEND_CHAT)
                                .setSendChat(ServerMsg.ServerRequest.RequestSendChat.newBuilder()
                                                .setMessage(sMessage)
                                )
                )
                .build();

        // No response is awaited, so server-side rejection is not reported here.
        m_hTransport.send(hRequest, false);
    }

    /**
     * Requests an attack
     * @param iAttackingCountry Attacking country
     * @param iDefendingCountry Defending country
     * @throws ServerException
     */
    public void attack(int iAttackingCountry, int iDefendingCountry) throws ServerException {
        // Preparing request;
        ServerMsg hRequest = ServerMsg.newBuilder()
                .setType(ServerMsg.MsgType.SERVER_REQUEST)
                .setRequest(ServerMsg.ServerRequest.newBuilder()
                                .setType(ServerMsg.ServerRequest.RequestType.REQUEST_ATTACK)
                                .setAttack(ServerMsg.ServerRequest.RequestAttack.newBuilder()
                                                .setAttackingCountry(iAttackingCountry)
                                                .setDefendingCountry(iDefendingCountry)
                                )
                )
                .build();

        // Country ids are sent unchecked and without waiting, so an invalid attack is not reported
        // as an exception.
        m_hTransport.send(hRequest, false);
    }

    /**
     * Requests turn ending
     * @throws ServerException
     */
    public void endTurn() throws ServerException {
        m_hTransport.send(PreparedMsgs.REQUEST_END_TURN, false);
    }
}
