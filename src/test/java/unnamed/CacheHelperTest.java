package unnamed;

import static org.junit.Assert.assertTrue;

import com.cybemex.mobilefirst.core.net.cache.Key;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cached pages take the modules of later responses. */
@RunWith(RobolectricTestRunner.class)
public class CacheHelperTest {

    /** An alerts module that comes before the alerts page is cached does not stop the update. */
    @Test
    public void alertsModuleBeforeTheAlertsPageIsCachedStillUpdatesCachedPages() {
        CacheHelper cache = new CacheHelper();
        cache.clearAll();
        cache.forceSave(new Key("accountLanding"), "{\"Page\":{\"pageType\":\"accountLanding\"},\"ModuleMap\":{}}");
        cache.updateResponsesInCache(new Key("myBill"),
                "{\"ModuleMap\":{\"alertsMessages\":{\"Info\":[]},\"Greeting\":{\"name\":\"Ann\"}}}");
        assertTrue(CacheHelper.getCachedString(new Key("accountLanding")).contains("Ann"));
    }
}
