/*
 * Robolectric test that builds UsagePagerAdapter over a page with two openPage actions and checks
 * that the fragment built at index 1 is the one cached there.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataPageModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tab of a page type without its own helper still gets a page, cached at its position. */
@RunWith(RobolectricTestRunner.class)
public class UsagePagerAdapterTest {

    @Test
    public void otherPageTypeIsBuiltAndCached() {
        BaseDataPageModel page = new BaseDataPageModel("myData", null, null, null);
        page.setActions(Arrays.asList(new Action("openPage", "myData"), new Action("openPage", "dataBoost")));
        // The activity is built but not created; only its fragment manager is used.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        UsagePagerAdapter adapter = new UsagePagerAdapter(activity.getSupportFragmentManager(), new BaseDataModel(page, null));
        Fragment tab = adapter.getItem(1);
        // assertSame requires the very instance getItem returned, not merely an equal one.
        assertSame(tab, adapter.getCachedFragment(1));
    }
}
