/*
 * Holds empty protobuf registration hooks; neither method registers or initialises anything.
 */
package server_api.msg;

@SuppressWarnings("all")
public final class Server {
  private Server() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  
  public static void internalForceInit() {
  }
}
