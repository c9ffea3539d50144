/*
 * Writes two small .jpg files into the public Downloads directory, rescans through the
 * StorageCleaner singleton and checks that the image count rose by exactly two.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The storage cleaner's Downloads scan counts each file once. */
@RunWith(RobolectricTestRunner.class)
public class StorageCleanerTest {

    @Test
    public void downloadsScanCountsEachImageOnce() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The directory may not yet exist in the test file system; the result of mkdirs is not
        // checked.
        downloads.mkdirs();
        for (String name : new String[] {"beach.jpg", "dinner.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(downloads, name))) {
                out.write(new byte[] {1, 2, 3});
            }
        }
        StorageCleaner cleaner = StorageCleaner.getInstance();
        // The singleton may keep counts from earlier tests, so the result is compared against this
        // starting value.
        long before = cleaner.getImagesCount();

        cleaner.resetAndScanDownloads();
        cleaner.countFiles();

        // A difference of 2 means each of the two files was counted once; counting each file twice
        // would give 4.
        assertEquals(2, cleaner.getImagesCount() - before);
    }
}
