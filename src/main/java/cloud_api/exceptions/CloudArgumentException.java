/*
 * Final CloudException subtype offering only the constructor that takes a request, a response and
 * a result code.
 */
package cloud_api.exceptions;

import cloud_api.msg.CloudMsg;
import cloud_api.msg.ResultCode;

public final class CloudArgumentException extends CloudException {

    public CloudArgumentException(final CloudMsg hRequest, final CloudMsg hResponse, final ResultCode eCode) {
        super(hRequest, hResponse, eCode);
    }
}
