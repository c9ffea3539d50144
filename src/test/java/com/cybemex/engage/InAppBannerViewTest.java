/*
 * Attaches an InAppBannerView to a FrameLayout in a running activity before any layout pass, then
 * dismisses it. After advancing the main looper by one second, it checks that the parent has no
 * children left.
 */
package com.cybemex.engage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A banner dismissed before its first layout (here one built without the layout listener) slides out and is removed. */
@RunWith(RobolectricTestRunner.class)
public class InAppBannerViewTest {

    @Test
    public void dismissBeforeTheFirstLayoutRemovesTheBanner() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        InAppBannerView banner = new InAppBannerView(activity, null, 0);
        // parentContainer is set by hand because the three-argument constructor is used. The
        // removal checked below is removal from this container.
        banner.parentContainer = parent;
        parent.addView(banner);

        assertTrue(banner.dismiss());
        // The one second of looper time has to cover the slide-out and the removal that follows
        // it. Anything still pending after that would leave the child in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, parent.getChildCount());
    }
}
