/*
 * Server exception for input/output failures; each constructor forwards its arguments unchanged to
 * the ServerException constructor with the same parameter list, so the message text and stored
 * fields follow the base class.
 */
package server_api.exceptions;

import server_api.msg.ResultCode;
import server_api.msg.ServerMsg;

public final class ServerIOException extends ServerException
{
    // Constructors
    public ServerIOException(ServerMsg hRequest,
                              ServerMsg hResponse,
                              ResultCode eCode)
    { super(hRequest, hResponse, eCode); }

    /**
     * Without a response, getResponse returns null and the message carries the cause's text when
     * it has one.
     */
    public ServerIOException(ServerMsg hRequest,
                            ResultCode eCode,
                            Throwable hCause)
    { super(hRequest, eCode, hCause); }

    public ServerIOException(ServerMsg hRequest,
                            ResultCode eCode,
                            String sReason)
    { super(hRequest, eCode, sReason); }

    public ServerIOException(ResultCode eCode,
                              String sReason,
                              Throwable hCause)
    { super(eCode, sReason, hCause); }

    public ServerIOException(ResultCode eCode,
                            Throwable hCause)
    { super(eCode, hCause); }

    public ServerIOException(ResultCode eCode,
                            String sReason)
    { super(eCode, sReason); }
}
