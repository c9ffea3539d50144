package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.WrapContentViewPager;
import com.cybemex.mobilefirst.addons.models.AddonsCarouselModel;
import com.cybemex.mobilefirst.addons.views.AddOnsViewPagerIndicator;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The add-ons carousel opens on the item its row limit names, or on the first one. */
@RunWith(RobolectricTestRunner.class)
public class CarouselViewHolderTest {

    /** A row limit past the items (here 3 for one item) opens the carousel on the first item. */
    @Test
    public void aRowLimitPastTheItemsOpensOnTheFirstItem() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout row = new LinearLayout(context);
        WrapContentViewPager pager = new WrapContentViewPager(context);
        pager.setId(R.id.postpay_feed_view_pager);
        row.addView(pager);
        AddOnsViewPagerIndicator indicator = new AddOnsViewPagerIndicator(context, null);
        indicator.setId(R.id.feed_carousel_indicator);
        row.addView(indicator);
        ImageView arrow = new ImageView(context);
        arrow.setId(R.id.feed_right_indicator_arrow);
        row.addView(arrow);
        AddonsCarouselModel model = new AddonsCarouselModel();
        model.setName("Cloud");

        new CarouselViewHolder(row, Collections.singletonList(model), null, 3);

        // Page 0 is the copy of the last item, so the first item is page 1.
        assertEquals(1, pager.getCurrentItem());
    }
}
