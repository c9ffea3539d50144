/*
 * Feeds JSON strings to TogetherRewardsConverter.convert. One test checks that a page with no
 * PrimaryButton still yields a list template. The other sends one Links entry and searches the
 * list for a label whose first attribute style has the type action. It then checks that label's
 * text and that the style covers the whole title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.cybemex.hss.myverizon.atomic.models.atoms.AttributeStyleModel;
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel;
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel;
import com.cybemex.mobilefirst.loyalty.models.TogetherRewardsModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page without a PrimaryButton still converts to a model with its list. */
@RunWith(RobolectricTestRunner.class)
public class TogetherRewardsConverterTest {

    @Test
    public void convertsPageWithoutPrimaryButton() {
        TogetherRewardsModel model = new TogetherRewardsConverter().convert("{\"Page\":{\"pageType\":\"togetherRewards\"}}");
        assertNotNull(model.getListTemplate());
    }

    @Test
    public void linkWithoutPrefixShowsItsTitleAsTheLink() {
        TogetherRewardsModel model = new TogetherRewardsConverter().convert("{\"Page\":{\"pageType\":\"togetherRewards\"},"
                + "\"ModuleMap\":{\"togetherRewardDetails\":{\"Links\":[{\"title\":\"See all terms\",\"actionType\":\"openPage\","
                + "\"pageType\":\"rewardsTerms\",\"analyticsData\":{}}]}}}");
        LabelAtomModel link = null;
        // The loop keeps the last matching label; the input has one link, so one match is
        // expected.
        for (DelegateModel item : model.getListTemplate().getList()) {
            if (item.getMolecule() instanceof LabelAtomModel) {
                List<AttributeStyleModel> styles = ((LabelAtomModel) item.getMolecule()).getAttributeStyles();
                // Labels with a null or empty style list are skipped before the first style is
                // read.
                if (styles != null && !styles.isEmpty() && "action".equals(styles.get(0).getType())) {
                    link = (LabelAtomModel) item.getMolecule();
                }
            }
        }
        // If no label matched, link is null and this line throws a NullPointerException instead of
        // failing an assertion.
        assertEquals("See all terms", link.getText());
        AttributeStyleModel action = link.getAttributeStyles().get(0);
        assertEquals("the link covers the title", Integer.valueOf(0), action.getLocation());
        // "See all terms" is 13 characters long, so location 0 with length 13 spans the full
        // title.
        assertEquals(Integer.valueOf(13), action.getLength());
    }
}
