/*
 * Reads a whole asset file into a UTF-8 string, logging and returning null on any I/O failure;
 * readBaseConfig applies this to baseconfig.json.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AssetReader {

  public static final Logger4 LOG = new Logger4("AssetManager");

  public final Context context;

  public AssetReader(Context context) {
    this.context = context;
  }

  public String readBaseConfig() {
    return readAsset("baseconfig.json");
  }

  public String readAsset(String fileName) {

    try (InputStream is = context.getAssets().open(fileName)) {

      // The buffer is sized from available(), and the single read call below fills it.
      int size = is.available();

      byte[] buffer = new byte[size];
      int read = is.read(buffer);
      LOG.debug("Bytes read: %d", read);
      is.close();

      return new String(buffer, "UTF-8");

    } catch (IOException ex) {
      LOG.warn(ex, "Failed to read file from assets.");
      // Callers get null rather than an exception when the asset is missing or unreadable.
      return null;
    }
  }
}
