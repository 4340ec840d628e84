package cloud_api.impl;

import cloud_api.exceptions.CloudException;
import cloud_api.interfaces.IProtobufTransport;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.CloudMsg.CloudMapRequest;
import cloud_api.msg.CloudMsg.CloudMapRequest.RequestAdminAddMap;
import cloud_api.msg.CloudMsg.CloudMapRequest.RequestAdminRemoveMap;
import cloud_api.msg.CloudMsg.CloudMapRequest.RequestAdminSetMapData;
import cloud_api.msg.CloudMsg.CloudMapRequest.RequestGetAllMaps;
import cloud_api.msg.CloudMsg.CloudMapRequest.RequestGetMap;
import cloud_api.msg.CloudMsg.CloudMapRequest.RequestType;
import cloud_api.msg.CloudMsg.CloudMapRequest.RequestValidateMap;
import cloud_api.msg.CloudMsg.MsgType;
import cloud_api.msg.MapData;

import java.util.List;

/**
 * Map handler.
 */
public final class Map {
  /**
   * Every request of this handler goes through this one transport. Each method sets
   * MsgType.MSG_MAP, a RequestType and the sub-message of the same name (REQUEST_GET_MAP with
   * setGetMap, and so on); the tag and the populated sub-message must be changed together.
   * Responses are read without has-checks, so a field the server leaves out comes back as the
   * protobuf default, an empty list or a default MapData, not null. The void methods discard the
   * response, so an exception from send is their only sign of failure.
   */
  private final IProtobufTransport m_hTransport;

  /**
   * Constructor
   * 
   * @param hTransport
   *        Transport
   */
  public Map(IProtobufTransport hTransport) {
    // Kept as given without a null check; a null transport is only noticed as a
    // NullPointerException on the first call. Nothing here closes or replaces it, so its lifetime
    // stays with the caller.
    this.m_hTransport = hTransport;
  }

  /**
   * Download map from server.
   * 
   * @param sMapId
   *        Map id
   * @return Map information
   * @throws CloudException
   *         Any error occurred
   */
  public MapData get(String sMapId) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_MAP).setMapRequest(
        CloudMapRequest.newBuilder().setType(
          RequestType.REQUEST_GET_MAP).setGetMap(
            RequestGetMap.newBuilder().setMapId(sMapId))).build();
    // Send request
    CloudMsg hResponse = this.m_hTransport.send(hRequest);
    
    // Return map
    return hResponse.getMapResponse().getGetMap().getMap();
  }

  /**
   * Get all available maps (which can be downloaded).
   * 
   * @param iVersion
   *        Current client version
   * @return List with available maps
   * @throws CloudException
   *         Any error occurred
   */
  public List<MapData> getAll(int iVersion) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_MAP).setMapRequest(
        CloudMapRequest.newBuilder().setType(
          RequestType.REQUEST_GET_ALL_MAPS).setGetAllMaps(
            RequestGetAllMaps.newBuilder().setVersion(iVersion))).build();
    // Send request
    CloudMsg hResponse = this.m_hTransport.send(hRequest);
    
    // Return list
    return hResponse.getMapResponse().getGetAllMaps().getMapList();
  }
  
  //Admin only
  
  /**
   * Add map (Administrator function).
   * 
   * @param hData
   *        Map information
   * @throws CloudException
   *         Any error occurred
   */
  public void add(MapData hData) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_MAP).setMapRequest(
        CloudMapRequest.newBuilder().setType(
          RequestType.REQUEST_ADMIN_ADD_MAP).setAdminAddMap(
            RequestAdminAddMap.newBuilder().setMap(hData))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }
  
  /**
   * Remove map (Administrator function).
   * 
   * @param sMapId
   *        Map id
   * @throws CloudException
   *         Any error occurred
   */
  public void remove(String sMapId) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_MAP).setMapRequest(
        CloudMapRequest.newBuilder().setType(
          RequestType.REQUEST_ADMIN_REMOVE_MAP).setAdminRemoveMap(
            RequestAdminRemoveMap.newBuilder().setMapId(sMapId))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }

  /**
   * Set map data (Administrator function).
   * 
   * @param hData
   *        Map information
   * @throws CloudException
   *         Any error occurred
   */
  public void set(MapData hData) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_MAP).setMapRequest(
        CloudMapRequest.newBuilder().setType(
          RequestType.REQUEST_ADMIN_SET_MAP_DATA).setAdminSetMapData(
            RequestAdminSetMapData.newBuilder().setMap(hData))).build();   
    // Send request
    this.m_hTransport.send(hRequest);
  }
  
  /**
   * Validate map.
   * 
   * @param sXmlData
   *        Map data in xml
   * @throws CloudException
   *         Any error occurred
   */
  public void validate(String sXmlData) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_MAP).setMapRequest(
        CloudMapRequest.newBuilder().setType(
          RequestType.REQUEST_VALIDATE_MAP).setValidateMap(
            RequestValidateMap.newBuilder().setXmlData(sXmlData))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }
}
