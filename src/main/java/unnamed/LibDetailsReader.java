package unnamed;

import android.content.Context;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.cybemex.mobilefirst.ubiquitous.models.LibDetailsModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the list of open source libraries that the app ships as a JSON asset ({"libraries": [...]}).
 */
public class LibDetailsReader {

    /**
     * Returns null when the asset is missing or is not valid JSON.
     */
    public static LibDetailsModel read(Context context, String assetName) {
        if (context == null || assetName == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(assetName);
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, LibDetailsModel.class);
        } catch (IOException | JsonParseException e) {
            MobileFirstApplication.getLogHandler().e("LibDetailsReader", "Cannot read " + assetName);
            return null;
        }
    }
}
