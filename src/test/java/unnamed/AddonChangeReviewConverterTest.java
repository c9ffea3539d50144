/*
 * Converts an inline review page that has a heading, a title and an empty Links array but no
 * changes module.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cybemex.mobilefirst.addons.models.AddOnNewReviewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The add-on change review page converts when it carries no changes module and no links. */
@RunWith(RobolectricTestRunner.class)
public class AddonChangeReviewConverterTest {

    @Test
    public void aReviewPageWithoutChangesConverts() {
        String json = "{\"Page\":{\"pageType\":\"addonChangeReview\",\"screenHeading\":\"Review\","
                + "\"title\":\"Review your changes\",\"Links\":[]}}";
        AddOnNewReviewModel model = new AddonChangeReviewConverter().convert(json);
        assertEquals("Review your changes", model.getTitle());
        // Without that module the section list must be empty, not null, while the title still
        // comes through.
        assertTrue(model.getSectionList().isEmpty());
    }
}
