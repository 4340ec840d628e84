/*
 * Sets up a loopback HttpServer whose /Api handler parses one length-delimited CloudMsg, logs a
 * one-line summary of it into seen, and answers with a delimited user response that carries a
 * success code and a fixed session. The proxy properties point the client's HTTP traffic at that
 * server. The test then checks the session that login returns and the single logged line. Teardown
 * clears the properties before stopping the server, so later tests don't go through a proxy that
 * no longer listens.
 */
package cloud_api;

import static org.junit.Assert.assertEquals;

import cloud_api.impl.CloudHttpApi;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.CloudMsg.CloudUserRequest;
import cloud_api.msg.CloudMsg.CloudUserResponse;
import cloud_api.msg.ResultCode;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** A login through CloudHttpApi and HttpProtobufTransport, reaching a listener on 127.0.0.1 through the JVM's HTTP proxy setting. */
public class CloudHttpApiTest {
    private HttpServer server;
    private final List<String> seen = new ArrayList<String>();

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/Api", exchange -> {
            CloudMsg request = CloudMsg.parseDelimitedFrom(exchange.getRequestBody());
            CloudUserRequest user = request.getUserRequest();
            seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + request.getType() + " "
                    + user.getType() + " " + user.getLogin().getNickname() + " " + user.getLogin().getPassword());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            CloudMsg.newBuilder().setType(CloudMsg.MsgType.MSG_USER)
                    .setUserResponse(CloudUserResponse.newBuilder().setCode(ResultCode.RESULT_SUCCESS)
                            .setLogin(CloudUserResponse.ResponseLogin.newBuilder().setSession("session-42").build()).build())
                    .build().writeDelimitedTo(body);
            // Headers go out with the exact body length before the body is written, as
            // HttpExchange requires.
            exchange.sendResponseHeaders(200, body.size());
            exchange.getResponseBody().write(body.toByteArray());
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        // The proxy properties apply to the whole JVM, so they are cleared here rather than left
        // pointing at a closed port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    @Test
    public void loginReadsSessionFromAnswer() throws Exception {
        CloudHttpApi api = new CloudHttpApi();
        // Bounded timeouts make a handler that never answers fail the test instead of hanging it.
        api.setConnectTimeout(5000);
        api.setReadTimeout(5000);

        assertEquals("session-42", api.user.login("alice", "0123abcd").getSession());
        assertEquals(1, seen.size());
        assertEquals("POST http://cloud-server.example/Api MSG_USER REQUEST_LOGIN alice 0123abcd", seen.get(0));
    }
}
