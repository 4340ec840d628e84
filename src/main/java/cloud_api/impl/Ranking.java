package cloud_api.impl;

import cloud_api.exceptions.CloudException;
import cloud_api.interfaces.IProtobufTransport;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.CloudMsg.CloudRankingRequest;
import cloud_api.msg.RankingType;

/**
 * Ranking handler.
 */
public final class Ranking {
  /**
   * Shared by all ranking requests, each tagged MSG_RANKING with a CloudRankingRequest whose type
   * matches the one sub-message that is set.
   */
  private final IProtobufTransport m_hTransport;

  /**
   * Constructor
   * 
   * @param hTransport
   *        Transport
   */
  public Ranking(IProtobufTransport hTransport) {
    // Stored without a null check, so a null transport fails only when a request is sent.
    this.m_hTransport = hTransport;
  }

  /**
   * Get ranking data.
   * 
   * @param eRanking
   *        Ranking type
   * @param sNickname
   *        Nickname
   * @return Ranking data
   * @throws CloudException
   *         Any error occurred
   */
  public CloudMsg.CloudRankingResponse.ResponseGetRanking get(RankingType eRanking, 
      String sNickname) throws CloudException {
    // Build request
    CloudMsg hRequest = CloudMsg.newBuilder().setType(
      CloudMsg.MsgType.MSG_RANKING).setRankingRequest(CloudRankingRequest.newBuilder()
        .setType(CloudRankingRequest.RequestType.REQUEST_GET_RANKING)
        .setGetRanking(CloudRankingRequest.RequestGetRanking.newBuilder()
          .setType(eRanking)
          .setNickname(sNickname))).build();
    // Send request
    CloudMsg hResponse = this.m_hTransport.send(hRequest);
        
    // Return data
    return hResponse.getRankingResponse().getGetRanking();
  }

  /**
   * Get top10 ranking data.
   * 
   * @param eRanking
   *        Ranking type
   * @param sNickname
   *        Nickname (can be null)
   * @return Ranking data with top 10 entries
   * @throws CloudException
   *         Any error occurred
   */
  public CloudMsg.CloudRankingResponse.ResponseGetTop10 getTop10(RankingType eRanking, 
      String sNickname) throws CloudException {
    // Prepare request
    CloudRankingRequest.RequestGetTop10.Builder hRequestBuilder =
      CloudRankingRequest.RequestGetTop10.newBuilder().setType(eRanking);

    // Add optional fields
    if(sNickname != null) {
      // Nickname is set only when given, because protobuf setters throw NullPointerException on
      // null; leaving it unset keeps hasNickname false in the request. In get() the nickname is
      // set unconditionally, so null there throws before anything is sent.
      hRequestBuilder.setNickname(sNickname);
    }
    
    // Build request
    CloudMsg hRequest = CloudMsg.newBuilder().setType(
        CloudMsg.MsgType.MSG_RANKING).setRankingRequest(CloudRankingRequest.newBuilder()
          .setType(CloudRankingRequest.RequestType.REQUEST_GET_TOP_10)
          .setGetTop10(hRequestBuilder)).build();
    // Send request
    CloudMsg hResponse = this.m_hTransport.send(hRequest);
      
    // Return data
    return hResponse.getRankingResponse().getGetTop10();
  }

  /**
   * Get best user information.
   * 
   * @param eRanking
   *        Ranking type
   * @return Information about user with the best ranking data or null if
   *         none was returned
   * @throws CloudException
   *         Any error occurred
   */
  public CloudMsg.CloudRankingResponse.ResponseGetBestUser getBest(RankingType eRanking) throws CloudException {
    // Build request
    CloudMsg hRequest = CloudMsg.newBuilder().setType(
        CloudMsg.MsgType.MSG_RANKING).setRankingRequest(CloudRankingRequest.newBuilder()
          .setType(CloudRankingRequest.RequestType.REQUEST_GET_BEST_USER)
          .setGetBestUser(CloudRankingRequest.RequestGetBestUser.newBuilder()
            .setType(eRanking))).build();
    // Send request
    CloudMsg hResponse = this.m_hTransport.send(hRequest);
      
    // Return data
    CloudMsg.CloudRankingResponse hRankingResponse = hResponse.getRankingResponse();
    // The getter alone would return a default instance when the field is absent, which looks like
    // a real but empty result. The has-check turns absence into null, so callers must test for
    // null before use.
    return hRankingResponse.hasGetBestUser() ? hRankingResponse.getGetBestUser() : null;
  }
}
