package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Stored uploads read back grouped by transaction keep their transaction id and test id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelfDiagDatabaseTest {

    @Test
    public void groupedUploadsKeepTheirTransactionId() {
        SelfDiagDatabase db = new SelfDiagDatabase(RuntimeEnvironment.getApplication());
        ResultRecord upload = new ResultRecord();
        upload.setType(7); // stored as the transaction id
        upload.setAlertId(3); // stored as the test id
        upload.setResultjson("{}");
        db.insertUpload(upload);

        HashMap<Integer, List<ResultRecord>> grouped = db.getUploadsGroupedByTransaction();
        ResultRecord read = grouped.get(7).get(0);
        assertEquals(7, read.getType());
        assertEquals(3, read.getAlertId());
    }
}
