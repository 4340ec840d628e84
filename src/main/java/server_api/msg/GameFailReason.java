/*
 * Protobuf lite enum of game failure reasons with one constant whose wire number is 0; valueOf
 * maps numbers back to constants, and the protobuf value map delegates to it.
 */
package server_api.msg;

import com.google.protobuf.Internal;

public enum GameFailReason
        implements Internal.EnumLite {
  REASON_ENTER_RESULTS(0, 0);

  @Override
  public final int getNumber() {
    return this.value;
  }


  /**
   * Any number other than 0 falls through the switch and returns null, so unknown wire values give
   * no constant.
   */
  public static GameFailReason valueOf(int value) {
    GameFailReason reason = null;
    switch (value) {
      case 0:
        reason = REASON_ENTER_RESULTS;
              break;
    }
    return reason;
  }



  private static Internal.EnumLiteMap<GameFailReason> internalValueMap = new Internal.EnumLiteMap<GameFailReason>()
  {

    public GameFailReason findValueByNumber(int number) {
      return GameFailReason.valueOf(number);
    }

  };
  private final int index;

  public static Internal.EnumLiteMap<GameFailReason> internalGetValueMap()
  {
    return internalValueMap;
  }
  private final int value;

  private GameFailReason(int index, int value) {
    this.index = index;
    this.value = value;
  }
}
