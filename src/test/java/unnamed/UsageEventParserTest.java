package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A V3 event of experience 1 with all of its data used reports the reached threshold. */
@RunWith(RobolectricTestRunner.class)
public class UsageEventParserTest {

    @Test
    public void fullyUsedDataReachesTheThreshold() {
        V3UsageModel model = UsageEventParser.parseV3Payload(
                "//VZWDMNEW;2026/12/01 10:00:00 AM;x;1;0;0;10;GB;10;3;0;0");
        assertEquals(V3UsageModel.V3PlanMode.ReachedDataThreshold, model.getPlanMode());
    }
}
