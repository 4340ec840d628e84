/*
 * Final CloudException subtype that exposes all three base constructors. It can be built from a
 * received response, from a caught Throwable, or from a plain reason string, and only the first
 * keeps a response.
 */
package cloud_api.exceptions;

import cloud_api.msg.CloudMsg;
import cloud_api.msg.ResultCode;

public final class CloudIOException extends CloudException {

    public CloudIOException(final CloudMsg hRequest, final CloudMsg hResponse, final ResultCode eCode) {
        super(hRequest, hResponse, eCode);
    }

    public CloudIOException(final CloudMsg hRequest, final ResultCode eCode, final Throwable hCause) {
        super(hRequest, eCode, hCause);
    }

    public CloudIOException(final CloudMsg hRequest, final ResultCode eCode, final String sReason) {
        super(hRequest, eCode, sReason);
    }
}
