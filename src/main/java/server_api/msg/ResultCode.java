/*
 * Enumerates protobuf-lite result codes, each pairing a declaration index with a wire number.
 * valueOf and the shared value map turn a wire number back into its constant, and give null for
 * any number not listed.
 */
package server_api.msg;

public enum ResultCode
    implements com.google.protobuf.Internal.EnumLite {
  RESULT_SUCCESS(0, 0),
  RESULT_ERROR(1, -1),
  RESULT_BAD_GAME_ID(2, -100),
  RESULT_BAD_SESSION(3, -101),
  RESULT_BAD_USER(4, -102),
  RESULT_GAME_FULL(5, -103),
  RESULT_TOO_MANY_GAMES(6, -104),
  RESULT_ERROR_CLOUD(7, -105),
  RESULT_ALREADY_REGISTERED(8, -106),
  RESULT_ERROR_NETWORK(9, -1003),
  RESULT_ERROR_TIMEOUT(10, -1004),
  ;

  @Override
  public final int getNumber() { return value; }

  /**
   * Matches the wire number, not the index. For example, -103 gives RESULT_GAME_FULL, while 5
   * (that constant's index) falls to the default and returns null.
   */
  public static ResultCode valueOf(int value) {
    switch (value) {
      case 0: return RESULT_SUCCESS;
      case -1: return RESULT_ERROR;
      case -100: return RESULT_BAD_GAME_ID;
      case -101: return RESULT_BAD_SESSION;
      case -102: return RESULT_BAD_USER;
      case -103: return RESULT_GAME_FULL;
      case -104: return RESULT_TOO_MANY_GAMES;
      case -105: return RESULT_ERROR_CLOUD;
      case -106: return RESULT_ALREADY_REGISTERED;
      case -1003: return RESULT_ERROR_NETWORK;
      case -1004: return RESULT_ERROR_TIMEOUT;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ResultCode>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Delegates to valueOf, so lookups through this map also return null for unknown numbers.
   */
  private static com.google.protobuf.Internal.EnumLiteMap<ResultCode>
      internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ResultCode>() {
          @Override
          public ResultCode findValueByNumber(int number) {
            return ResultCode.valueOf(number);
          }
        };

  private final int value;
  private final int index;

  /**
   * The index comes first and the value second, so RESULT_ERROR(1, -1) has index 1 and wire number
   * -1.
   */
  private ResultCode(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
