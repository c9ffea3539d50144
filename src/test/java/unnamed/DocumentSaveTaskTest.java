/*
 * Saves an HTML error text as a named PDF through the save task with no second argument. The test
 * checks that no file comes back and that nothing with that name exists in the app's cache
 * directory.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A document whose data can't be decoded is not handed on as a saved file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentSaveTaskTest {

    @Test
    public void undecodableDocumentSavesNoFile() {
        Application app = RuntimeEnvironment.getApplication();
        // The HTML string stands where document data is expected; it cannot be decoded, so the
        // save must fail rather than write the raw text.
        File saved = new DocumentSaveTask(app, null).saveDocument("<html>Bill not available</html>", "view_bill.pdf");
        assertNull(saved);
        // Checks the cache directory too, so a partly written file left behind would also fail the
        // test.
        assertFalse(new File(app.getCacheDir(), "view_bill.pdf").exists());
    }
}
