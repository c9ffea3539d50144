package unnamed;

import static org.junit.Assert.assertEquals;

import com.cybemex.mobilefirst.setup.models.plans.MyPlanExploreSizesModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plan sizes page (changePlan) that the server sends without its usage module still converts. */
@RunWith(RobolectricTestRunner.class)
public class ExploreSizesConverterTest {

    @Test
    public void aPageWithoutThePlanUsageModuleConverts() {
        MyPlanExploreSizesModel model = new ExploreSizesConverter().parseExploreSizes(
                "{\"Page\":{\"pageType\":\"changePlan\",\"screenHeading\":\"Change plan\"},\"ModuleMap\":{}}");

        assertEquals("Change plan", model.getHeader2().getScreenHeading());
    }
}
