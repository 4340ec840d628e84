package cloud_api.interfaces;

import cloud_api.exceptions.CloudException;
import cloud_api.msg.CloudMsg;

public interface IProtobufTransport {
  CloudMsg send(CloudMsg hMsg) throws CloudException;
}
