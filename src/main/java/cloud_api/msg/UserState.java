/*
 * Lists the states a user account can take, each tied to a fixed wire number, and maps numbers
 * back to constants so protobuf lite code can decode them.
 */
package cloud_api.msg;

public enum UserState
    implements com.google.protobuf.Internal.EnumLite {
  STATE_INVALID(0, 0),
  STATE_REGISTERED(1, 1),
  STATE_ACTIVE(2, 2),
  STATE_BANNED(3, 3),
  STATE_DEACTIVATED(4, 4),
  STATE_DELETED(5, 5),
  ;
  
  
  /**
   * Lookup object handed to the protobuf runtime; it only delegates to valueOf.
   */
  private static com.google.protobuf.Internal.EnumLiteMap<UserState>
      internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<UserState>() {
          public UserState findValueByNumber(int number) {
            return UserState.valueOf(number);
          }
        };
  
  public final int getNumber() { return value; }
  
  /**
   * Returns null, instead of throwing, for any number outside 0 to 5, so decoders can tell an
   * unknown value apart.
   */
  public static UserState valueOf(int value) {
    switch (value) {
      case 0: return STATE_INVALID;
      case 1: return STATE_REGISTERED;
      case 2: return STATE_ACTIVE;
      case 3: return STATE_BANNED;
      case 4: return STATE_DEACTIVATED;
      case 5: return STATE_DELETED;
      default: return null;
    }
  }
  
  public static com.google.protobuf.Internal.EnumLiteMap<UserState>
      internalGetValueMap() {
    return internalValueMap;
  }
  
  private final int index;
  private final int value;
  
  private UserState(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
