/*
 * Maps client operating system kinds to protobuf wire numbers and back, the same way as the game
 * speed enum: valueOf(int) decodes, getNumber encodes, and the value map delegates to valueOf.
 * Wire numbers are not contiguous. Mobile systems use 0 to 10, desktop systems use 50 to 53, and
 * the unknown kind uses 100.
 */
package api_common.msg;

import com.google.protobuf.Internal;

public enum OSType
        implements Internal.EnumLite {
    OS_INVALID(0, 0),
    OS_ANDROID(1, 1),
    OS_IPHONE(2, 2),
    OS_WEBOS(3, 3),
    OS_MAEMO(4, 4),
    OS_WIMO(5, 5),
    OS_SYMBIAN(6, 6),
    OS_BLACKBERRY(7, 7),
    OS_LIMO(8, 8),
    OS_MOBLIN(9, 9),
    OS_BADA(10, 10),
    /**
     * From here on the wire number differs from the index. OS_DESKTOP has index 11 but number 50,
     * so getNumber returns 50, and the value passed on the wire must be 50, not 11.
     */
    OS_DESKTOP(11, 50),
    OS_DESKTOP_WINDOWS(12, 51),
    OS_DESKTOP_LINUX(13, 52),
    OS_DESKTOP_MACOS(14, 53),
    OS_UNKNOWN(15, 100);

    private final int value;
    private final int index;
    private static Internal.EnumLiteMap<OSType> internalValueMap =
            new Internal.EnumLiteMap<OSType>() {
                @Override
                public OSType findValueByNumber(int number) {
                    return OSType.valueOf(number);
                }
            };

    @Override
    public final int getNumber() {
        return value;
    }

    /**
     * Decodes only the sixteen listed numbers. A number in a gap, such as 11 to 49 or 54 to 99, or
     * anything above 100, falls to default and returns null.
     */
    public static OSType valueOf(int value) {
        switch (value) {
            case 0:
                return OS_INVALID;
            case 1:
                return OS_ANDROID;
            case 2:
                return OS_IPHONE;
            case 3:
                return OS_WEBOS;
            case 4:
                return OS_MAEMO;
            case 5:
                return OS_WIMO;
            case 6:
                return OS_SYMBIAN;
            case 7:
                return OS_BLACKBERRY;
            case 8:
                return OS_LIMO;
            case 9:
                return OS_MOBLIN;
            case 10:
                return OS_BADA;
            case 50:
                return OS_DESKTOP;
            case 51:
                return OS_DESKTOP_WINDOWS;
            case 52:
                return OS_DESKTOP_LINUX;
            case 53:
                return OS_DESKTOP_MACOS;
            case 100:
                return OS_UNKNOWN;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<OSType> internalGetValueMap() {
        return internalValueMap;
    }

    private OSType(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
