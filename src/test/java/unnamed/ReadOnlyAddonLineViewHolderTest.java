/*
 * Binds one ReadOnlyAddonLineViewHolder twice: first with a line whose image URL is set, then with
 * a line without one. The icon must hold a drawable after the first bind and none after the
 * second, so a reused row does not keep the earlier line's icon.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cybemex.mobilefirst.addons.models.AddonLinesListModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A line row reused for a line without an image shows no icon. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReadOnlyAddonLineViewHolderTest {

    @Test
    public void reusedRowWithoutImageShowsNoIcon() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflating against a parent gives the row its layout parameters, and false keeps it
        // unattached.
        View row = LayoutInflater.from(app).inflate(R.layout.select_addon_lines_item, new FrameLayout(app), false);
        ReadOnlyAddonLineViewHolder holder = new ReadOnlyAddonLineViewHolder(row);
        ImageView icon = row.findViewById(R.id.icon);

        AddonLinesListModel withImage = new AddonLinesListModel();
        withImage.setDescription("Line 1");
        withImage.setImageURL("mf_imageload_error");
        // A null second argument is passed, and the icon must still receive a drawable from the
        // image value set above.
        holder.bind(withImage, null);
        assertNotNull(icon.getDrawable());

        AddonLinesListModel withoutImage = new AddonLinesListModel();
        withoutImage.setDescription("Line 2");
        // The second model never had an image URL set, and binding it into the same holder must
        // clear the drawable left by the first bind.
        holder.bind(withoutImage, null);
        assertNull(icon.getDrawable());
    }
}
