package cloud_api.msg;

public final class Cloud {
  private Cloud() {}

  public static void internalForceInit() {
  }
}
