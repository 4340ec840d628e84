/*
 * Contract for exchanging ServerMsg messages; send returns a reply, which callers read when
 * bWaitForResponse is true.
 */
package server_api.interfaces;

import server_api.exceptions.ServerException;
import server_api.msg.ServerMsg;

public interface IProtobufTransport {
     void close();
     ServerMsg receive() throws ServerException;
     ServerMsg send(final ServerMsg hMsg, final boolean bWaitForResponse) throws ServerException;
     void setReceiveTimeout(int iTimeout) throws ServerException;
}
