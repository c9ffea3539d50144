/*
 * Checks that Utils.exportDB copies the database file into the app-specific external files folder
 * and not into the external storage root. The test points Environment's data folder at the app's
 * cache folder through Robolectric's reflection helper and writes a small file at the path the
 * export reads. It then runs the export and restores the field in a finally block before
 * asserting.
 */
package com.pelvatix.mips.selfdiagnostic.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The database export writes its copy into the app's own external files folder. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void exportDBCopiesIntoAppsExternalFilesFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Saved so the finally block can put the static field back; otherwise later tests in the
        // same process would see the cache folder as the data directory.
        File data = Environment.getDataDirectory();
        // the data folder is the host's /data here: use a temporary one
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", context.getCacheDir());
        try {
            File db = new File(Environment.getDataDirectory(), "data/com.cybemex.hss.myverizon/databases/SelfDiag1");
            db.getParentFile().mkdirs();
            // Three arbitrary bytes are enough, because the asserts check only that the copy
            // exists, not its content.
            Files.write(db.toPath(), new byte[] {1, 2, 3});
            Utils.exportDB(context);
        } finally {
            ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", data);
        }
        assertTrue(new File(context.getExternalFilesDir(null), "SelfDiag1").exists());
        // Guards against the copy also landing at the external storage root.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "SelfDiag1").exists());
    }
}
