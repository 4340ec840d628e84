/*
 * Maps wire number 1 to the single constant EVENT_CREATE_GAME_FAILED and back; valueOf returns
 * null for any other number.
 */
package cloud_api.msg;

import com.google.protobuf.Internal;

public enum EventType implements Internal.EnumLite {
  EVENT_CREATE_GAME_FAILED(1);
  private final int value;
  private EventType(int value) { this.value = value; }
  public final int getNumber() { return value; }
  public static EventType valueOf(int value) {
    switch (value) {
      case 1: return EVENT_CREATE_GAME_FAILED;
      default: return null;
    }
  }
}
