package cloud_api.impl;

import api_common.msg.OSType;

import cloud_api.exceptions.CloudException;
import cloud_api.interfaces.IProtobufTransport;
import cloud_api.msg.CloudMsg;
import cloud_api.msg.CloudMsg.CloudUserRequest;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestAdminBanUser;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestAdminUnbanUser;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestBanUser;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestChangeEMail;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestChangePassword;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestCheckUserSession;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestDeleteAccount;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestGetBanReason;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestGetProfileData;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestGetUserData;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestLogin;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestLogout;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestRegisterUser;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestResetPassword;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestType;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestUpdatePortrait;
import cloud_api.msg.CloudMsg.CloudUserRequest.RequestUpdateUserData;
import cloud_api.msg.CloudMsg.CloudUserResponse;
import cloud_api.msg.CloudMsg.MsgType;

/**
 * User handler.
 */
public final class User {
  /**
   * Every user request is tagged MSG_USER and carries a CloudUserRequest whose RequestType matches
   * the one sub-message set. Session-bound calls send the nickname together with the session
   * obtained at login; the two go as a pair and neither is null-checked, so null in either throws
   * from the protobuf setter before anything is sent. Void methods ignore the response;
   * checkSession reports an invalid session only by the exception from send. The three-argument
   * ban sends the caller's session, the two-argument one is the admin form.
   */
  private final IProtobufTransport m_hTransport;

  /**
   * Constructor
   * 
   * @param hTransport
   *        Transport
   */
  public User(IProtobufTransport hTransport) {
    // Stored without a null check; a null transport shows up only when the first request is sent.
    this.m_hTransport = hTransport;
  }

  /**
   * Create new user account and register it on the server.
   * 
   * @param sNickname
   *        Nickname
   * @param sPassword
   *        Password
   * @param sEMail
   *        E-Mail
   * @param eOS
   *        OS-Type
   * @param sCountry
   *        Country code which the user is from (can be null)
   * @throws CloudException
   *         Any error occurred
   */
  public void register(String sNickname, String sPassword, String sEMail, OSType eOS, String sCountry) throws CloudException {
    // Prepare request
    RequestRegisterUser.Builder hRequestBuilder =
        RequestRegisterUser.newBuilder()
        .setNickname(sNickname)
        .setPassword(sPassword)
        .setEmail(sEMail)
        .setOsType(eOS);
    
    // Add optional fields
    if(sCountry != null) {
      // Country is optional and set only when given; protobuf setters throw NullPointerException
      // on null, and leaving it unset keeps hasCountry false. Nickname, password, e-mail and OS
      // type are set unconditionally and must not be null.
      hRequestBuilder.setCountry(sCountry);
    }
    
    // Build request
    CloudMsg hRequest =
        CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
          CloudUserRequest.newBuilder().setType(
            RequestType.REQUEST_REGISTER_USER).setRegisterUser(hRequestBuilder)).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }

  /**
   * Login using nickname and password. If successful, user will receive
   * session-information which will be used for further interaction with
   * the server.
   * 
   * @param sNickname
   *        Nickname
   * @param sPassword
   *        Password
   * @return Session information (can be used for further interaction with
   *         the server)
   * @throws CloudException
   *         Any error occurred
   */
  public CloudUserResponse.ResponseLogin login(String sNickname, String sPassword) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
        CloudUserRequest.newBuilder().setType(
          RequestType.REQUEST_LOGIN).setLogin(
            RequestLogin.newBuilder()
            .setNickname(sNickname)
            .setPassword(sPassword))).build();
    // Send request
    CloudMsg hResponse = this.m_hTransport.send(hRequest);
      
    // Return data
    return hResponse.getUserResponse().getLogin();
  }

  /**
   * Logout user, making his session information invalid.
   * 
   * @param sNickname
   *        Nickname
   * @param sSession
   *        Session
   * @throws CloudException
   *         Any error occurred
   */
  public void logout(String sNickname, String sSession) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
        CloudUserRequest.newBuilder().setType(
          RequestType.REQUEST_LOGOUT).setLogout(
            RequestLogout.newBuilder()
            .setNickname(sNickname)
            .setSession(sSession))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }
  
  /**
   * Get user profile (public information).
   * 
   * @param sNickname
   *        Nickname
   * @return User profile (public information)
   * @throws CloudException
   *         Any error occurred
   */
  public CloudUserResponse.ResponseGetUserData getUserData(String sNickname) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
        CloudUserRequest.newBuilder().setType(
          RequestType.REQUEST_GET_USER_DATA).setGetUserData(
            RequestGetUserData.newBuilder()
              .setNickname(sNickname))).build();
    // Send request
    CloudMsg hResponse = this.m_hTransport.send(hRequest);
      
    // Return data
    return hResponse.getUserResponse().getGetUserData();
  }
  
  /**
   * Get profile (private information).
   * 
   * @param sNickname
   *        Nickname
   * @param sSession
   *        Session
   * @return User profile (private information)
   * @throws CloudException
   *         Any error occurred
   */
  public CloudUserResponse.ResponseGetProfileData getProfileData(String sNickname, String sSession) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
        CloudUserRequest.newBuilder().setType(
          RequestType.REQUEST_GET_PROFILE_DATA).setGetProfileData(
            RequestGetProfileData.newBuilder()
              .setNickname(sNickname)
              .setSession(sSession))).build();
    // Send request
    CloudMsg hResponse = this.m_hTransport.send(hRequest);
      
    // Return data
    return hResponse.getUserResponse().getGetProfileData();
  }
  
  /**
   * Update profile values.
   * 
   * @param sNickname 
   *        Nickname
   * @param sSession
   *        Session
   * @param sSignature
   *        Signature (can be null)
   * @param eOS
   *        OS-Type (can be null)
   * @param sCountry 
   *        Country code which the user is from (can be null)
   * @throws CloudException
   *         Any error occurred
   */
  public void updateData(String sNickname, String sSession, 
      String sSignature, OSType eOS, String sCountry) throws CloudException {
    // Send only if at least one value is to be updated
    if(sSignature != null || sCountry != null || eOS != null) {
      // Prepare request
      RequestUpdateUserData.Builder hRequestBuilder =
          RequestUpdateUserData.newBuilder()
          .setNickname(sNickname)
          .setSession(sSession);
      
      // Add optional fields
      if(sSignature != null) {
        // Each optional field is set only when non-null; protobuf setters would throw on null, so
        // null leaves that field unset in the request. The outer guard means at least one of these
        // three branches runs, so no request with only nickname and session is sent; with all
        // three null the method returns without contacting the server and without error.
        hRequestBuilder.setSignature(sSignature);
      }
      if(sCountry != null) {
        hRequestBuilder.setCountry(sCountry);
      }
      // eOS is an enum reference here, so null is how a caller leaves the OS type out; register,
      // by contrast, sets OSType unconditionally and needs it non-null.
      if(eOS != null) {
        hRequestBuilder.setOsType(eOS);
      }
      
      // Build request
      CloudMsg hRequest =
          CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
            CloudUserRequest.newBuilder().setType(
              RequestType.REQUEST_UPDATE_USER_DATA).setUpdateUserData(hRequestBuilder)).build();
      // Send request
      this.m_hTransport.send(hRequest);
    }
  }

  /**
   * Update user portrait.
   * 
   * @param sNickname
   *        Nickname
   * @param sSession
   *        Session
   * @param sPortrait
   *        Portrait
   * @throws CloudException
   *         Any error occurred
   */
  public void updatePortrait(String sNickname, String sSession, String sPortrait) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
        CloudUserRequest.newBuilder().setType(
          RequestType.REQUEST_UPDATE_PORTRAIT).setUpdatePortrait(
            RequestUpdatePortrait.newBuilder()
            .setNickname(sNickname)
            .setSession(sSession)
            .setPortrait(sPortrait))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }

  /**
   * Check session (if it is still active).
   * 
   * @param sNickname
   *        Nickname
   * @param sSession
   *        Session
   * @throws CloudException
   *         Session is invalid or any error occurred
   */
  public void checkSession(String sNickname, String sSession) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
        CloudUserRequest.newBuilder().setType(
          RequestType.REQUEST_CHECK_USER_SESSION).setCheckUserSession(          
            RequestCheckUserSession.newBuilder()
            .setNickname(sNickname)
            .setSession(sSession))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }
  
  /**
   * Change E-Mail.
   * 
   * @param sNickname
   *        Nickname
   * @param sSession
   *        Session
   * @param sEMail
   *        New E-Mail address
   * @throws CloudException
   *         Any error occurred
   */
  public void changeEMail(String sNickname, String sSession, String sEMail) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
        CloudUserRequest.newBuilder().setType(
          RequestType.REQUEST_CHANGE_EMAIL).setChangeEmail(
            RequestChangeEMail.newBuilder()
            .setNickname(sNickname)
            .setSession(sSession)
            .setEmail(sEMail))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }

  /**
   * Change password.
   * 
   * @param sNickname
   *        Nickname
   * @param sSession
   *        Session
   * @param sOldPassword
   *        Old password
   * @param sNewPassword
   *        New password
   * @throws CloudException
   *         Any error occurred
   */
  public void changePassword(String sNickname, String sSession, String sOldPassword, String sNewPassword) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
        CloudUserRequest.newBuilder().setType(
          RequestType.REQUEST_CHANGE_PASSWORD).setChangePassword(
            RequestChangePassword.newBuilder()
            .setNickname(sNickname)
            .setSession(sSession)
            .setOldPassword(sOldPassword)
            .setNewPassword(sNewPassword))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }

  /**
   * Reset password.
   * 
   * @param sNickname
   *        Nickname (can be null)
   * @param sEMail
   *        E-Mail address (can be null)
   * @throws CloudException
   *         Any error occurred
   */
  public void resetPassword(String sNickname, String sEMail) throws CloudException {
    // Prepare request
    RequestResetPassword.Builder hRequestBuilder =
        RequestResetPassword.newBuilder();

    // Add optional fields
    if(sNickname != null) {
      // Both identifiers are optional and set independently, since protobuf setters reject null.
      // Nothing here requires either one, so with both null an empty RequestResetPassword is still
      // sent and only the server's answer decides the outcome.
      hRequestBuilder.setNickname(sNickname);
    }
    // Checked separately from sNickname, so a request may carry the e-mail alone, the nickname
    // alone, or both.
    if(sEMail != null) {
      hRequestBuilder.setEmail(sEMail);
    }
      
    // Build request
    CloudMsg hRequest =
        CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
          CloudUserRequest.newBuilder().setType(
            RequestType.REQUEST_RESET_PASSWORD).setResetPassword(hRequestBuilder)).build();
      // Send request
      this.m_hTransport.send(hRequest);
  }

  /**
   * Delete account.
   * 
   * @param sNickname
   *        Nickname
   * @param sSession
   *        Session
   * @throws CloudException
   *         Any error occurred
   */
  public void deleteAccount(String sNickname, String sSession) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
        CloudUserRequest.newBuilder().setType(
          RequestType.REQUEST_DELETE_ACCOUNT).setDeleteAccount(
            RequestDeleteAccount.newBuilder()
            .setNickname(sNickname)
            .setSession(sSession))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }

  
  /**
   * Ban user from the server.
   * 
   * @param sNickname
   *        Nickname
   * @param sSession
   *        Session
   * @param sReason
   *        Reason (can be null)
   * @throws CloudException
   *         Any error occurred
   */
  public void ban(String sNickname, String sSession, String sReason) throws CloudException {
    // Prepare request
    RequestBanUser.Builder hRequestBuilder =
        RequestBanUser.newBuilder()
        .setNickname(sNickname)
        .setSession(sSession);

    // Add optional fields
    if(sReason != null) {
      // Reason is set only when given, since protobuf setters reject null; nickname and session
      // are set unconditionally and are required.
      hRequestBuilder.setReason(sReason);
    }
        
    // Build request
    CloudMsg hRequest =
        CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
          CloudUserRequest.newBuilder().setType(
            RequestType.REQUEST_BAN_USER).setBanUser(hRequestBuilder)).build();
      // Send request
      this.m_hTransport.send(hRequest);
  }

  /**
   * Get user ban reason.
   * 
   * @param sNickname
   *        Nickname
   * @return Ban reason or '-' if no ban reason is set
   * @throws CloudException
   *         Any error occurred
   */
  public String getBanReason(String sNickname) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
        CloudUserRequest.newBuilder().setType(
          RequestType.REQUEST_GET_BAN_REASON).setGetBanReason(
            RequestGetBanReason.newBuilder()
            .setNickname(sNickname))).build();
    // Send request
    CloudMsg hResponse = this.m_hTransport.send(hRequest);
      
    // Return data
    return hResponse.getUserResponse().getGetBanReason().hasReason() ?
        hResponse.getUserResponse().getGetBanReason().getReason() : "-";
  }

  
  // Admin only

  /**
   * Ban user from the server (Administrator function).
   * 
   * @param sNickname
   *        Nickname
   * @param sReason
   *        Reason (can be null)
   * @throws CloudException
   *         Any error occurred
   */
  public void ban(String sNickname, String sReason) throws CloudException {
    // Prepare request
    RequestAdminBanUser.Builder hRequestBuilder =
        RequestAdminBanUser.newBuilder()
        .setNickname(sNickname);

    // Add optional fields
    if(sReason != null) {
      // Admin form of ban: no session is sent, only the target nickname and an optional reason;
      // with sReason null the request carries no reason field. It sends REQUEST_ADMIN_BAN_USER,
      // not REQUEST_BAN_USER, so the two overloads differ in request type as well as arguments.
      hRequestBuilder.setReason(sReason);
    }
        
    // Build request
    CloudMsg hRequest =
        CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
          CloudUserRequest.newBuilder().setType(
            RequestType.REQUEST_ADMIN_BAN_USER).setAdminBanUser(hRequestBuilder)).build();
      // Send request
      this.m_hTransport.send(hRequest);
  }

  /**
   * Unban specified user (Administrator function).
   * 
   * @param sNickname
   *        Nickname
   * @throws CloudException
   *         Any error occurred
   */
  public void unban(String sNickname) throws CloudException {
    // Build request
    CloudMsg hRequest =
      CloudMsg.newBuilder().setType(MsgType.MSG_USER).setUserRequest(
        CloudUserRequest.newBuilder().setType(
          RequestType.REQUEST_ADMIN_UNBAN_USER).setAdminUnbanUser(
            RequestAdminUnbanUser.newBuilder()
            .setNickname(sNickname))).build();
    // Send request
    this.m_hTransport.send(hRequest);
  }
}
