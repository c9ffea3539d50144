package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Speed test results below 1 Mbps keep the zero before the decimal point. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeedTestUtilsTest {

    @Test
    public void halfAMegabitShowsLeadingZero() {
        assertEquals("0.500 Mbps", SpeedTestUtils.formatSpeed(0.5, true));
    }
}
