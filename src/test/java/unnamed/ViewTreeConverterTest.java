/*
 * Lays out a root frame holding a group placed at 60 px margins and sized 100 px, with a 20 px
 * child at 70 px margins inside it. It then converts the root into a node tree and checks that the
 * child is still under the group's node.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewTreeConverterTest {

    @Test
    public void aChildInsideAnOffsetGroupIsKept() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout group = new FrameLayout(activity);
        FrameLayout.LayoutParams groupParams = new FrameLayout.LayoutParams(100, 100);
        groupParams.leftMargin = groupParams.topMargin = 60;
        FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(20, 20);
        // In root coordinates the child spans 130 to 150, inside the group's 60 to 160 but past
        // the group's own 100 px size, so it is kept only when its bounds and the group's are
        // compared in the same coordinates.
        childParams.leftMargin = childParams.topMargin = 70;
        group.addView(new View(activity), childParams);
        root.addView(group, groupParams);
        activity.setContentView(root);
        // The views are laid out only once the activity is made visible; before that they have no
        // bounds to convert.
        controller.start().resume().visible();

        ViewNode groupNode = new ViewTreeConverter(new ViewIdProvider()).buildRootTree(root).getChildren()[0];
        assertEquals(1, groupNode.getChildren().length);
    }
}
