/*
 * Lists the ranking period kinds as a protobuf lite enum; each constant keeps its position and its
 * wire number, which happen to be equal here. valueOf maps a wire number back to a constant and
 * returns null for any number outside 0 to 4.
 */
package cloud_api.msg;

public enum RankingType implements com.google.protobuf.Internal.EnumLite {
  TYPE_INVALID(0, 0),
  TYPE_DAY(1, 1),
  TYPE_MONTH(2, 2),
  TYPE_YEAR(3, 3),
  TYPE_ALL_TIME(4, 4),
  ;
  
  
  public final int getNumber() { return value; }
  
  /**
   * For example valueOf(2) gives TYPE_MONTH, while valueOf(5) or valueOf(-1) give null.
   */
  public static RankingType valueOf(int value) {
    switch (value) {
      case 0: return TYPE_INVALID;
      case 1: return TYPE_DAY;
      case 2: return TYPE_MONTH;
      case 3: return TYPE_YEAR;
      case 4: return TYPE_ALL_TIME;
      default: return null;
    }
  }
  
  public static com.google.protobuf.Internal.EnumLiteMap<RankingType> internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lets the protobuf runtime resolve wire numbers through valueOf without knowing this type.
   */
  private static com.google.protobuf.Internal.EnumLiteMap<RankingType> internalValueMap =
    new com.google.protobuf.Internal.EnumLiteMap<RankingType>() {
      public RankingType findValueByNumber(int number) {
        return RankingType.valueOf(number);
      }
    };
  
  private final int index;
  private final int value;
  private RankingType(int index, int value) {
    this.index = index;
    this.value = value;
  }
  
}
