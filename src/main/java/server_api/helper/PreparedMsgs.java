/*
 * Ready-made ServerMsg instances for fixed broadcasts, requests and responses, plus factories for
 * error responses with a chosen code or description. Every message sets its top-level type to
 * match the body it carries (broadcast, request or response), so code that checks getType before
 * reading the body finds the body present, as ServerException does before calling getResponse. The
 * constants are built once during class initialization and the same object is handed to every
 * user, while the createErrorResponse methods build a new message on each call.
 */
package server_api.helper;

import server_api.msg.ResultCode;
import server_api.msg.ServerMsg;

/**
 * Holds no instance state; every member is static.
 */
public final class PreparedMsgs
{
    // Public constants
    public static final ServerMsg BROADCAST_SYNCH_BEGIN =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_BROADCAST)
                 .setBroadcast(
                    ServerMsg.ServerBroadcast.newBuilder()
                							 .setTimeOffset(-1) // not set yet
                                             .setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_SYNCH_BEGIN)
                                             .setSynchBegin(ServerMsg.ServerBroadcast.BroadcastSynchBegin.newBuilder())
                 )
                 .build();
    
    /**
     * Mirrors the synch-begin broadcast except for the broadcast type and the synch-end body; both
     * carry time offset -1, the value marked as not set yet.
     */
    public static final ServerMsg BROADCAST_SYNCH_END =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_BROADCAST)
                 .setBroadcast(
                    ServerMsg.ServerBroadcast.newBuilder()
                                         	 .setTimeOffset(-1) // not set yet
                                             .setType(ServerMsg.ServerBroadcast.BroadcastType.BROADCAST_SYNCH_END)
                                             .setSynchEnd(ServerMsg.ServerBroadcast.BroadcastSynchEnd.newBuilder())
                 )
                 .build();
    
    /**
     * Request to leave the game; like the other requests below, it sets the request type together
     * with the body of the same name, with no fields set on that body.
     */
    public static final ServerMsg REQUEST_LEAVE_GAME =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_REQUEST)
                 .setRequest(
                     ServerMsg.ServerRequest.newBuilder()
                                            .setType(ServerMsg.ServerRequest.RequestType.REQUEST_LEAVE_GAME)
                                            .setLeaveGame(ServerMsg.ServerRequest.RequestLeaveGame.newBuilder())
                 )
                 .build();

    /**
     * Pause request: the request type names which body accompanies it, here the pause-game one.
     */
    public static final ServerMsg REQUEST_PAUSE_GAME =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_REQUEST)
                 .setRequest(
                     ServerMsg.ServerRequest.newBuilder()
                                            .setType(ServerMsg.ServerRequest.RequestType.REQUEST_PAUSE_GAME)
                                            .setPauseGame(ServerMsg.ServerRequest.RequestPauseGame.newBuilder())
                 )
                 .build();

    /**
     * Resume request, paired with REQUEST_PAUSE_GAME; it has the same layout with the resume-game
     * type and body.
     */
    public static final ServerMsg REQUEST_RESUME_GAME =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_REQUEST)
                 .setRequest(
                     ServerMsg.ServerRequest.newBuilder()
                                            .setType(ServerMsg.ServerRequest.RequestType.REQUEST_RESUME_GAME)
                                            .setResumeGame(ServerMsg.ServerRequest.RequestResumeGame.newBuilder())
                 )
                 .build();

    /**
     * End-turn request, whose end-turn body has no fields set.
     */
    public static final ServerMsg REQUEST_END_TURN =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_REQUEST)
                 .setRequest(
                     ServerMsg.ServerRequest.newBuilder()
                                            .setType(ServerMsg.ServerRequest.RequestType.REQUEST_END_TURN)
                                            .setEndTurn(ServerMsg.ServerRequest.RequestEndTurn.newBuilder())
                 )
                 .build();

    /**
     * Plain success response with the default response type, the RESULT_SUCCESS code and no
     * description, unlike the createErrorResponse variants that take a string.
     */
    public static final ServerMsg RESPONSE_SUCCESS =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_RESPONSE)
                 .setResponse(
                     ServerMsg.ServerResponse.newBuilder()
                                             .setType(ServerMsg.ServerResponse.ResponseType.RESPONSE_DEFAULT)
                                             .setCode(ResultCode.RESULT_SUCCESS)
                 )
                 .build();

    /**
     * Generic error response with RESULT_ERROR and no description; createErrorResponse(String)
     * sets the same code but attaches a description and builds a new message each call.
     */
    public static final ServerMsg RESPONSE_ERROR =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_RESPONSE)
                 .setResponse(
                     ServerMsg.ServerResponse.newBuilder()
                                             .setType(ServerMsg.ServerResponse.ResponseType.RESPONSE_DEFAULT)
                                             .setCode(ResultCode.RESULT_ERROR)
                 )
                 .build();

    /**
     * Error response for RESULT_TOO_MANY_GAMES; this constant and the ones below differ from one
     * another only in result code.
     */
    public static final ServerMsg RESPONSE_TOO_MANY_GAMES =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_RESPONSE)
                 .setResponse(
                     ServerMsg.ServerResponse.newBuilder()
                                             .setType(ServerMsg.ServerResponse.ResponseType.RESPONSE_DEFAULT)
                                             .setCode(ResultCode.RESULT_TOO_MANY_GAMES)
                 )
                 .build();

    /**
     * Response carrying RESULT_ERROR_CLOUD, with no description text.
     */
    public static final ServerMsg RESPONSE_ERROR_CLOUD =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_RESPONSE)
                 .setResponse(
                     ServerMsg.ServerResponse.newBuilder()
                                             .setType(ServerMsg.ServerResponse.ResponseType.RESPONSE_DEFAULT)
                                             .setCode(ResultCode.RESULT_ERROR_CLOUD)
                 )
                 .build();
    
    /**
     * Response carrying RESULT_ERROR_NETWORK; it has the same fields as
     * createErrorResponse(ResultCode.RESULT_ERROR_NETWORK) but is shared rather than rebuilt.
     */
    public static final ServerMsg RESPONSE_ERROR_NETWORK =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_RESPONSE)
                 .setResponse(
                     ServerMsg.ServerResponse.newBuilder()
                                             .setType(ServerMsg.ServerResponse.ResponseType.RESPONSE_DEFAULT)
                                             .setCode(ResultCode.RESULT_ERROR_NETWORK)
                 )
                 .build();
    
    /**
     * Response for RESULT_BAD_GAME_ID, with no description.
     */
    public static final ServerMsg RESPONSE_BAD_GAME_ID =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_RESPONSE)
                 .setResponse(
                     ServerMsg.ServerResponse.newBuilder()
                                             .setType(ServerMsg.ServerResponse.ResponseType.RESPONSE_DEFAULT)
                                             .setCode(ResultCode.RESULT_BAD_GAME_ID)
                 )
                 .build();
    
    /**
     * Response for RESULT_BAD_SESSION, default type, no description.
     */
    public static final ServerMsg RESPONSE_BAD_SESSION =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_RESPONSE)
                 .setResponse(
                     ServerMsg.ServerResponse.newBuilder()
                                             .setType(ServerMsg.ServerResponse.ResponseType.RESPONSE_DEFAULT)
                                             .setCode(ResultCode.RESULT_BAD_SESSION)
                 )
                 .build();
    
    /**
     * Response for RESULT_BAD_USER, built the same way.
     */
    public static final ServerMsg RESPONSE_BAD_USER =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_RESPONSE)
                 .setResponse(
                     ServerMsg.ServerResponse.newBuilder()
                                             .setType(ServerMsg.ServerResponse.ResponseType.RESPONSE_DEFAULT)
                                             .setCode(ResultCode.RESULT_BAD_USER)
                 )
                 .build();
    
    /**
     * Response for RESULT_GAME_FULL, the last of the fixed responses.
     */
    public static final ServerMsg RESPONSE_GAME_FULL =
        ServerMsg.newBuilder()
                 .setType(ServerMsg.MsgType.SERVER_RESPONSE)
                 .setResponse(
                     ServerMsg.ServerResponse.newBuilder()
                                             .setType(ServerMsg.ServerResponse.ResponseType.RESPONSE_DEFAULT)
                                             .setCode(ResultCode.RESULT_GAME_FULL)
                 )
                 .build();

    // Public functions
    public static ServerMsg createErrorResponse(String sError)
    {
    	// Always uses RESULT_ERROR; the caller's text goes into the description, which
    	// ServerException shows on its Description line when this message is the response.
    	return ServerMsg.newBuilder()
    					.setType(ServerMsg.MsgType.SERVER_RESPONSE)
    					.setResponse(
    			             ServerMsg.ServerResponse.newBuilder()
                                                     .setType(ServerMsg.ServerResponse.ResponseType.RESPONSE_DEFAULT)
                                                     .setCode(ResultCode.RESULT_ERROR)
                                                     .setDescription(sError)
                         )
    					.build();
    }

    /**
     * Lets the caller choose both code and description, so createErrorResponse(String) is
     * equivalent to this method called with ResultCode.RESULT_ERROR.
     */
    public static ServerMsg createErrorResponse(ResultCode eCode, String sError)
    {
    	// Built fresh on each call, so each caller gets its own message.
    	return ServerMsg.newBuilder()
    					.setType(ServerMsg.MsgType.SERVER_RESPONSE)
    					.setResponse(
    			             ServerMsg.ServerResponse.newBuilder()
                                                     .setType(ServerMsg.ServerResponse.ResponseType.RESPONSE_DEFAULT)
                                                     .setCode(eCode)
                                                     .setDescription(sError)
                         )
    					.build();
    }

    /**
     * Code only, no description; for any code that also has a constant above, such as
     * RESULT_BAD_USER, the result has the same fields as that constant but is a separate new
     * message.
     */
    public static ServerMsg createErrorResponse(ResultCode eCode)
    {
    	return ServerMsg.newBuilder()
						.setType(ServerMsg.MsgType.SERVER_RESPONSE)
						.setResponse(
						     ServerMsg.ServerResponse.newBuilder()
						                             .setType(ServerMsg.ServerResponse.ResponseType.RESPONSE_DEFAULT)
						                             .setCode(eCode)
						)
						.build();
    }
}
