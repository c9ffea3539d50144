package unnamed;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the EXIF tags (such as "Orientation") of a JPEG held in a stream; the platform's EXIF
 * reader does the parsing.
 */
public class ExifReader extends ExifInterface {

    public ExifReader(InputStream inputStream) throws IOException {
        super(inputStream);
    }
}
