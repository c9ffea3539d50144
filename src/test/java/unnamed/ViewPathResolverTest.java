/*
 * Builds the path of the activity's content view under the root name Main and resolves it against
 * the same activity, expecting the identical view instance.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPathResolverTest {

    @Test
    public void thePathOfTheContentViewFindsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        assertSame(content, ViewPathResolver.findViewAtPath(ViewPathResolver.buildPath(content, "Main"), activity));
    }
}
