/*
 * Base for server errors: each constructor builds a message that starts with a Code line from the
 * result code, optionally followed by a description, reason or cause line, and stores whichever of
 * request, response and code it was given. The getters expose these fields and return null for any
 * that were not supplied.
 */
package server_api.exceptions;

import server_api.msg.ResultCode;
import server_api.msg.ServerMsg;

public abstract class ServerException extends Exception
{
    // Variables
    private final ServerMsg m_hRequest;
    private final ServerMsg m_hResponse;
    private final ResultCode m_eCode;
    
    // Constructors
    public ServerException(ServerMsg hRequest,
                            ServerMsg hResponse,
                            ResultCode eCode)
    {
        // hResponse and eCode must be non-null; the response's description is read only when its
        // type is SERVER_RESPONSE, otherwise the line reads Description: -.
        super("\nCode: " + eCode.toString()
                + "\nDescription: "
                + ((hResponse.getType() == ServerMsg.MsgType.SERVER_RESPONSE)
                    ? hResponse.getResponse().getDescription()
                    : "-"));

        m_hRequest = hRequest;
        m_hResponse = hResponse;
        m_eCode = eCode;
    }

    public ServerException(ServerMsg hRequest,
                            ResultCode eCode,
                            Throwable hCause)
    {
        // hCause must be non-null; a cause with no message adds no Cause line, leaving only the
        // Code line.
        super("\nCode: " + eCode.toString()
                + ((hCause.getMessage() != null)
                    ? ("\nCause: " + hCause.getMessage())
                    : ""), hCause);

        m_hRequest = hRequest;
        m_hResponse = null;
        m_eCode = eCode;
    }

    public ServerException(ServerMsg hRequest,
                            ResultCode eCode,
                            String sReason)
    {
        super("\nCode: " + eCode.toString() + "\nReason: " + sReason);
        m_hRequest = hRequest;
        m_hResponse = null;
        m_eCode = eCode;
    }

    public ServerException(ResultCode eCode,
                            String sReason,
                            Throwable hCause)
    {
        // Yields at most three lines, Code, Reason and Cause, in that order; the Cause line is
        // dropped when the cause has no message.
        super("\nCode: " + eCode.toString()
                + "\nReason: " + sReason
                + ((hCause.getMessage() != null)
                    ? ("\nCause: " + hCause.getMessage())
                    : ""), hCause);

        m_hRequest = null;
        m_hResponse = null;
        m_eCode = eCode;
    }

    public ServerException(ResultCode eCode,
                            String sReason)
    {
        super("\nCode: " + eCode.toString() + "\nReason: " + sReason);
        m_hRequest = null;
        m_hResponse = null;
        m_eCode = eCode;
    }

    public ServerException(ResultCode eCode,
                            Throwable hCause)
    {
        super("\nCode: " + eCode.toString()
                + ((hCause.getMessage() != null)
                    ? ("\nCause: " + hCause.getMessage())
                    : ""), hCause);

        // Only the result code is kept here; request and response stay null.
        m_hRequest = null;
        m_hResponse = null;
        m_eCode = eCode;
    }

    // Public functions
    public ServerMsg getRequest()
    { return m_hRequest; }

    public ServerMsg getResponse()
    { return m_hResponse; }

    public ResultCode getCode()
    { return m_eCode; }
}
