/*
 * Lists the three server states with their wire numbers and maps numbers back to members for
 * ServerData parsing; a number with no member maps to null instead of throwing.
 */
package cloud_api.msg;

import com.google.protobuf.Internal;

public enum ServerState
    implements Internal.EnumLite {
  STATE_SERVER_INVALID(0, 0),
  STATE_SERVER_ACTIVE(1, 1),
  STATE_SERVER_INACTIVE(2, 2),
  ;
  
  
  @Override
public final int getNumber() { return value; }
  
  /**
   * Returns null for any number but 0, 1 or 2, so callers must check before use.
   */
  public static ServerState valueOf(int value) {
    switch (value) {
      case 0: return STATE_SERVER_INVALID;
      case 1: return STATE_SERVER_ACTIVE;
      case 2: return STATE_SERVER_INACTIVE;
      default: return null;
    }
  }
  
  public static Internal.EnumLiteMap<ServerState>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Serves lookups by number through the library's EnumLiteMap interface by delegating to valueOf.
   */
  private static Internal.EnumLiteMap<ServerState>
      internalValueMap =
        new Internal.EnumLiteMap<ServerState>() {
          @Override
		public ServerState findValueByNumber(int number) {
            return ServerState.valueOf(number);
          }
        };
  
  private final int index;
  private final int value;
  private ServerState(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
