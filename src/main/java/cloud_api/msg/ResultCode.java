/*
 * Lists request outcome codes as a protobuf lite enum, with success at 0 and every failure at a
 * negative number. Each constant keeps its declaration position and its wire number, but getNumber
 * exposes only the wire number. valueOf reverses that mapping through an explicit switch, and
 * internalValueMap makes the same lookup available to the protobuf runtime.
 */
package cloud_api.msg;

public enum ResultCode implements com.google.protobuf.Internal.EnumLite {
  RESULT_SUCCESS(0, 0),
  /**
   * The first argument is the declaration position and the second is the wire number, so
   * RESULT_ERROR is at position 1 but is sent as -1.
   */
  RESULT_ERROR(1, -1),
  RESULT_NICK_IN_USE(2, -100),
  RESULT_EMAIL_IN_USE(3, -101),
  RESULT_BAD_USER(4, -102),
  RESULT_BAD_PASSWORD(5, -103),
  RESULT_BAD_SESSION(6, -104),
  RESULT_BAD_EMAIL(7, -105),
  RESULT_NOT_LOGGED_IN(8, -106),
  RESULT_USER_BANNED(9, -107),
  RESULT_USER_DELETED(10, -108),
  RESULT_USER_NOT_ACTIVATED(11, -109),
  RESULT_RESET_PASSWORD_PENDING(12, -110),
  RESULT_IP_IN_USE(13, -200),
  RESULT_BAD_SERVER_ID(14, -201),
  RESULT_BAD_AUTH_KEY(15, -202),
  RESULT_BAD_GAME_ID(16, -300),
  RESULT_BAD_ACHIEVEMENT_ID(17, -400),
  RESULT_ALREADY_UNLOCKED(18, -401),
  RESULT_BAD_MAP_ID(19, -500),
  RESULT_ERROR_SECURITY(20, -1000),
  RESULT_ERROR_DATABASE(21, -1001),
  RESULT_ERROR_MAINTAINANCE(22, -1002),
  RESULT_ERROR_NETWORK(23, -1003),
  ;
  
  
  public final int getNumber() { return value; }
  
  /**
   * Matches wire numbers only, never positions: valueOf(-103) gives RESULT_BAD_PASSWORD, while
   * valueOf(5) and valueOf(-111) give null. A caller has to handle that null for codes not listed
   * here.
   */
  public static ResultCode valueOf(int value) {
    switch (value) {
      case 0: return RESULT_SUCCESS;
      case -1: return RESULT_ERROR;
      case -100: return RESULT_NICK_IN_USE;
      case -101: return RESULT_EMAIL_IN_USE;
      case -102: return RESULT_BAD_USER;
      case -103: return RESULT_BAD_PASSWORD;
      case -104: return RESULT_BAD_SESSION;
      case -105: return RESULT_BAD_EMAIL;
      case -106: return RESULT_NOT_LOGGED_IN;
      case -107: return RESULT_USER_BANNED;
      case -108: return RESULT_USER_DELETED;
      case -109: return RESULT_USER_NOT_ACTIVATED;
      case -110: return RESULT_RESET_PASSWORD_PENDING;
      case -200: return RESULT_IP_IN_USE;
      case -201: return RESULT_BAD_SERVER_ID;
      case -202: return RESULT_BAD_AUTH_KEY;
      case -300: return RESULT_BAD_GAME_ID;
      case -400: return RESULT_BAD_ACHIEVEMENT_ID;
      case -401: return RESULT_ALREADY_UNLOCKED;
      case -500: return RESULT_BAD_MAP_ID;
      case -1000: return RESULT_ERROR_SECURITY;
      case -1001: return RESULT_ERROR_DATABASE;
      case -1002: return RESULT_ERROR_MAINTAINANCE;
      case -1003: return RESULT_ERROR_NETWORK;
      default: return null;
    }
  }
  
  public static com.google.protobuf.Internal.EnumLiteMap<ResultCode> internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to valueOf, so unknown numbers come back as null through this map as well.
   */
  private static com.google.protobuf.Internal.EnumLiteMap<ResultCode> internalValueMap =
    new com.google.protobuf.Internal.EnumLiteMap<ResultCode>() {
      public ResultCode findValueByNumber(int number) {
        return ResultCode.valueOf(number);
      }
    };
  
  private final int index;
  /**
   * Negative wire numbers such as -1000 are encoded as 10-byte varints when written as enum
   * values.
   */
  private final int value;
  private ResultCode(int index, int value) {
    this.index = index;
    this.value = value;
  }
  
}
