/*
 * Server exception for argument failures; it passes request, response and result code unchanged to
 * the shared ServerException constructor.
 */
package server_api.exceptions;

import server_api.msg.ResultCode;
import server_api.msg.ServerMsg;

public final class ServerArgumentException extends ServerException
{
    // Constructors
    public ServerArgumentException(ServerMsg hRequest,
                                   ServerMsg hResponse,
                                   ResultCode eCode)
    { super(hRequest, hResponse, eCode); }
}
