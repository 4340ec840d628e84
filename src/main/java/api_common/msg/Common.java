/*
 * Empty extension registration and init hook; GameData's static initializer calls
 * internalForceInit before building its default instance.
 */
package api_common.msg;

import com.google.protobuf.ExtensionRegistryLite;

public final class Common {
    private Common() {}

    public static void registerAllExtensions(final ExtensionRegistryLite registry) {}

    public static void internalForceInit() {

    }
}
