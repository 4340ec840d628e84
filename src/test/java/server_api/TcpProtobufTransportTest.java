/*
 * The server end runs as a FutureTask on its own thread. It accepts one connection, wraps it in
 * the transport, reads one request, sends the response and then the broadcast, and closes. On the
 * client side, registerGame must return 4, a value that exists only in the response. server.get()
 * then hands back the request the server read so its fields can be checked. Last, client.receive()
 * reads the broadcast that was queued behind the response.
 */
package server_api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.FutureTask;

import org.junit.Test;

import api_common.msg.OSType;
import server_api.impl.Request;
import server_api.msg.InitGameData;
import server_api.msg.ResultCode;
import server_api.msg.ServerMsg;
import server_api.msg.ServerMsg.ServerBroadcast;
import server_api.msg.ServerMsg.ServerRequest;
import server_api.msg.ServerMsg.ServerResponse;
import server_api.transport.TcpProtobufTransport;

/**
 * A request and a broadcast of the game protocol over the app's TCP transport on 127.0.0.1; the
 * server's end is the same transport around the accepted socket. Plain JVM: no Android class is
 * touched (ConnectionReceiver would need Robolectric for its logging, so the broadcast is read
 * with receive(), the call its thread makes).
 */
public class TcpProtobufTransportTest {

    /**
     * The timeout turns a lost message or a blocked accept into a failure instead of a hang.
     */
    @Test(timeout = 20000)
    public void requestAndBroadcastCrossTheSocket() throws Exception {
        InitGameData.Builder init = InitGameData.newBuilder().setMaxPlayer(2)
                .addPlayerPosition(1).addPlayerPosition(0).addNewDiceCount(3).addNewDiceCount(2)
                .addCountry(InitGameData.CountryData.newBuilder().setCountryId(7).setOwnerId(1).setDiceCount(8));
        final ServerMsg broadcast = ServerMsg.newBuilder().setType(ServerMsg.MsgType.SERVER_BROADCAST)
                .setBroadcast(ServerBroadcast.newBuilder()
                        .setType(ServerBroadcast.BroadcastType.BROADCAST_GAME_CREATED).setTimeOffset(1500)
                        .setGameCreated(ServerBroadcast.BroadcastGameCreated.newBuilder().setInitialGamestate(init)))
                .build();
        final ServerMsg response = ServerMsg.newBuilder().setType(ServerMsg.MsgType.SERVER_RESPONSE)
                .setResponse(ServerResponse.newBuilder().setType(ServerResponse.ResponseType.RESPONSE_DEFAULT)
                        .setCode(ResultCode.RESULT_SUCCESS)
                        .setRegisterGame(ServerResponse.ResponseRegisterGame.newBuilder().setGamePlayerId(4)))
                .build();

        // Port 0 picks a free port, backlog 1 fits the single client, and the listener is bound to
        // loopback only. Try-with-resources closes it even when an assertion fails.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            FutureTask<ServerMsg> server = new FutureTask<>(() -> {
                TcpProtobufTransport end = new TcpProtobufTransport(listener.accept());
                try {
                    ServerMsg request = end.receive();
                    end.send(response, false);
                    end.send(broadcast, false);
                    return request;
                } finally {
                    // Both messages are written before close, so the client can still read them
                    // after the server end has closed.
                    end.close();
                }
            });
            new Thread(server, "server end").start();

            TcpProtobufTransport client = new TcpProtobufTransport("127.0.0.1", listener.getLocalPort(), 5000);
            try {
                assertEquals(4, new Request(client).registerGame("game-1", "session-1", false, "Nick", OSType.OS_ANDROID));
                // get waits for the server thread and rethrows any failure there as an
                // ExecutionException, so server-side errors fail the test here.
                ServerRequest request = server.get().getRequest();
                ServerRequest.RequestRegisterGame register = request.getRegisterGame();
                assertEquals(ServerRequest.RequestType.REQUEST_REGISTER_GAME, request.getType());
                assertEquals(Arrays.asList("game-1", "session-1", false, "Nick", OSType.OS_ANDROID),
                        Arrays.asList(register.getGameId(), register.getSession(), register.getGuest(),
                                register.getNickname(), register.getOs()));

                ServerMsg received = client.receive();
                // Byte-for-byte equality proves the whole broadcast survived; the field checks
                // below give readable failures.
                assertArrayEquals(broadcast.toByteArray(), received.toByteArray());
                assertEquals(ServerBroadcast.BroadcastType.BROADCAST_GAME_CREATED, received.getBroadcast().getType());
                assertEquals(1500, received.getBroadcast().getTimeOffset());
                InitGameData game = received.getBroadcast().getGameCreated().getInitialGamestate();
                assertEquals(Arrays.asList(2, Arrays.asList(1, 0), Arrays.asList(3, 2), 7, 1, 8),
                        Arrays.asList(game.getMaxPlayer(), game.getPlayerPositionList(), game.getNewDiceCountList(),
                                game.getCountryList().get(0).getCountryId(), game.getCountryList().get(0).getOwnerId(),
                                game.getCountryList().get(0).getDiceCount()));
            } finally {
                // Closed in finally so the socket is released even when an assertion above fails.
                client.close();
            }
        }
    }
}
