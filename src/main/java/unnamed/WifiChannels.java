package unnamed;

public class WifiChannels {

  public static final int[] allowedChannels = { 8, 9, 13, 14, 19, 20 };

  /**
   * default channel
   *
   * @return a default channel
   */
  public static int getDefaultChannel() {
    // 13 is one of allowedChannels; keep them consistent.
    return 13;
  }
}
