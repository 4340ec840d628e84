package cloud_api.impl;

import cloud_api.exceptions.CloudException;
import cloud_api.interfaces.IProtobufTransport;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.CloudMsg.CloudServerRequest;
import cloud_api.msg.CloudMsg.CloudServerRequest.RequestAdminAddServer;
import cloud_api.msg.CloudMsg.CloudServerRequest.RequestAdminGetAllServer;
import cloud_api.msg.CloudMsg.CloudServerRequest.RequestAdminRemoveServer;
import cloud_api.msg.CloudMsg.CloudServerRequest.RequestAdminSetServerData;
import cloud_api.msg.CloudMsg.CloudServerRequest.RequestGetActiveServer;
import cloud_api.msg.CloudMsg.CloudServerRequest.RequestServerGetMyData;
import cloud_api.msg.CloudMsg.CloudServerRequest.RequestServerNotifyError;
import cloud_api.msg.CloudMsg.CloudServerRequest.RequestServerNotifyShutdown;
import cloud_api.msg.CloudMsg.CloudServerRequest.RequestType;
import cloud_api.msg.CloudMsg.MsgType;
import cloud_api.msg.ServerData;

import java.util.List;

/**
 * Server handler.
 */
public final class Server {
  /**
   * All requests here are tagged MSG_SERVER with a CloudServerRequest whose RequestType matches
   * the single sub-message set. The methods fall into three groups: getActive for clients, the
   * admin methods, and the auth-key methods that send the server's key together with its id.
   * Response fields are read without has-checks, so an omitted list arrives empty. getAll still
   * sets an empty RequestAdminGetAllServer so that its sub-message is present in the request.
   */
  private final IProtobufTransport m_hTransport;

  /**
   * Constructor
   * 
   * @param hTransport
   *        Transport
   */
  public Server(IProtobufTransport hTransport) {
    // Stored without a null check; a null transport surfaces only as an exception on the first
    // request.
    this.m_hTransport = hTransport;
  }

  /**
   * Get currently active servers (which are available for selection).
   * 
   * @param iVersion
   *        Current client version
   * @return List with active servers id
   * @throws CloudException
   *         Any error occurred
   */
  public List<String> getActive(int iVersion) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_SERVER).setServerRequest(
        CloudServerRequest.newBuilder().setType(
          RequestType.REQUEST_GET_ACTIVE_SERVER).setGetActiveServer(
            RequestGetActiveServer.newBuilder().setVersion(iVersion))).build();
    // Send request
    CloudMsg hResponse = this.m_hTransport.send(hRequest);      
    
    // Return list
    return hResponse.getServerResponse().getGetActiveServer().getIdList();
  }
  
  // Admin only
  
  /**
   * Get all registered servers (Administrator function).
   * 
   * @return List with registered servers
   * @throws CloudException
   *         Any error occurred
   */
  public List<ServerData> getAll() throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_SERVER).setServerRequest(
        CloudServerRequest.newBuilder().setType(
          RequestType.REQUEST_ADMIN_GET_ALL_SERVER).setAdminGetAllServer(
            RequestAdminGetAllServer.newBuilder())).build();
    // Send request
    CloudMsg hResponse = this.m_hTransport.send(hRequest);
    
    // Return data
    return hResponse.getServerResponse().getAdminGetAllServer().getServerList();
  }
  
  /**
   * Add new server (Administrator function).
   * 
   * @param hData
   *        Server information
   * @throws CloudException
   *         Any error occurred
   */
  public void add(ServerData hData) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_SERVER).setServerRequest(
        CloudServerRequest.newBuilder().setType(
          RequestType.REQUEST_ADMIN_ADD_SERVER).setAdminAddServer(
            RequestAdminAddServer.newBuilder().setServer(hData))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }
  
  /**
   * Remove specified server (Administrator function).
   * 
   * @param sId
   *        Server id
   * @throws CloudException
   *         Any error occurred
   */
  public void remove(String sId) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_SERVER).setServerRequest(
        CloudServerRequest.newBuilder().setType(
          RequestType.REQUEST_ADMIN_REMOVE_SERVER).setAdminRemoveServer(
            RequestAdminRemoveServer.newBuilder().setId(sId))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }

  /**
   * Set server information (Administrator function).
   * 
   * @param hData
   *        Server information
   * @throws CloudException
   *         Any error occurred
   */
  public void set(ServerData hData) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_SERVER).setServerRequest(
        CloudServerRequest.newBuilder().setType(
          RequestType.REQUEST_ADMIN_SET_SERVER_DATA).setAdminSetServerData(
            RequestAdminSetServerData.newBuilder().setServer(hData))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }
  
  // Auth-Key only
  
  /**
   * Get auth-key server information.
   * 
   * @param sAuthKey
   *        Auth-key of the server
   * @param sId
   *        Server id 
   * @return Server information
   * @throws CloudException
   *         Any error occurred
   */
  public ServerData getMyData(String sAuthKey, String sId) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_SERVER).setServerRequest(
        CloudServerRequest.newBuilder().setType(
          RequestType.REQUEST_SERVER_GET_MY_DATA).setServerGetMyData(
            RequestServerGetMyData.newBuilder()
              .setKey(sAuthKey)
              .setId(sId))).build();
    // Send request
    CloudMsg hResponse = this.m_hTransport.send(hRequest);
    
    // Return data
    return hResponse.getServerResponse().getServerGetMyData().getServer();
  }
  
  /**
   * Notify server shutdown
   * 
   * @param sAuthKey
   *        Auth-key of the server
   * @param sId
   *        Server id 
   * @throws CloudException
   *         Any error occurred
   */
  public void notifyShutdown(String sAuthKey, String sId) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_SERVER).setServerRequest(
        CloudServerRequest.newBuilder().setType(
          RequestType.REQUEST_SERVER_NOTIFY_SHUTDOWN).setServerNotifyShutdown(
            RequestServerNotifyShutdown.newBuilder()
            .setKey(sAuthKey)
            .setId(sId))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }
  
  /**
   * Notify error occurred
   * 
   * @param sAuthKey
   *        Auth-key of the server
   * @param sErrorMsg
   *        Error message 
   * @param sId
   *        Server id (can be null)
   * @param sName
   *        Server name (can be null)
   * @throws CloudException
   *         Any error occurred
   */
  public void notifyError(String sAuthKey, String sErrorMsg, String sId, String sName) throws CloudException {
    // Prepare request
    RequestServerNotifyError.Builder hNotifyBuilder =
      RequestServerNotifyError.newBuilder()
      .setKey(sAuthKey)
      .setMessage(sErrorMsg);

    // Add optional fields
    if(sId != null) {
      // sId and sName are each set only when non-null, since protobuf setters reject null; either,
      // both or neither may be absent, and the error is reported in every case. The key and
      // message are set unconditionally, so those two must not be null.
      hNotifyBuilder.setId(sId);
    }
    // Checked independently of sId: a call with only a name sends a request with hasId false and
    // hasName true.
    if(sName != null) {
      hNotifyBuilder.setName(sName);
    }

    // Build request
    CloudMsg hRequest =
        CloudMsg.newBuilder().setType(MsgType.MSG_SERVER).setServerRequest(
          CloudServerRequest.newBuilder().setType(
            RequestType.REQUEST_SERVER_NOTIFY_ERROR).setServerNotifyError(hNotifyBuilder)).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }
}
