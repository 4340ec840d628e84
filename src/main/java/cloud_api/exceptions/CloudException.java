/*
 * Checked exception that carries the failed request, an optional response and a ResultCode. The
 * message is built in one of three ways: from the response via Global.getDescription, from a
 * wrapped cause, or from a reason string. Only the first constructor keeps a response; the other
 * two store null. Subclasses only forward to these constructors.
 */
package cloud_api.exceptions;

import cloud_api.helper.Global;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.ResultCode;

public abstract class CloudException extends Exception {

    private final CloudMsg m_hRequest;
    private final CloudMsg m_hResponse;    // can be null if exception is thrown locally
    private final ResultCode m_eCode;

    public CloudException(final CloudMsg hRequest, final CloudMsg hResponse, final ResultCode eCode) {
        // eCode is dereferenced while the message is built, so a null code throws before any field
        // is set.
        super("Code: " + eCode.toString() + "\nDescription: " + Global.getDescription(hResponse));
        m_hRequest = hRequest;
        m_hResponse = hResponse;
        m_eCode = eCode;
    }

    public CloudException(final CloudMsg hRequest, final ResultCode eCode, final Throwable hCause) {
        super("Code: " + eCode.toString(), hCause);
        m_hRequest = hRequest;
        m_hResponse = null;
        m_eCode = eCode;
    }

    public CloudException(final CloudMsg hRequest, final ResultCode eCode, final String sReason) {
        super("Code: " + eCode.toString() + "\nReason: " + sReason);
        m_hRequest = hRequest;
        m_hResponse = null;
        m_eCode = eCode;
    }

    public CloudMsg getRequest() {
        return m_hRequest;
    }

    public CloudMsg getResponse() {
        return m_hResponse;
    }

    public ResultCode getCode() {
        return m_eCode;
    }
}
