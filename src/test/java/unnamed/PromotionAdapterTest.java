/*
 * Binds a promotions adapter row for an offer built with no buttons and checks that its learn-more
 * link is hidden.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.cybemex.mobilefirst.prepay_purchasing.models.promotions.OfferItemModelPRS;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The promotions list shows an offer that the server sent without buttons. */
@RunWith(RobolectricTestRunner.class)
public class PromotionAdapterTest {

    @Test
    public void anOfferWithoutButtonsIsShownWithoutALink() {
        Context context = RuntimeEnvironment.getApplication();
        PromotionAdapter adapter = new PromotionAdapter(context,
                Collections.singletonList(new OfferItemModelPRS()), null, null);
        // Creates the holder with a throwaway FrameLayout parent and view type 0, then binds
        // position 0 into it.
        PromotionAdapter.PromotionViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.learnMoreLink.getVisibility());
    }
}
