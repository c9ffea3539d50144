/*
 * Reuses one view holder for two trade-in options. It binds an option with a message first and
 * then one without, and checks that the description view ends up hidden instead of keeping the
 * first option's text.
 */
package com.cybemex.mobilefirst.inStore.views.adapters;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.inStore.model.tradein.TradeinHopelineModel;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.R;

/** A recycled trade-in row whose new option has no message shows no leftover description. */
@RunWith(RobolectricTestRunner.class)
public class TradeinHopelineAdapterTest {

    @Test
    public void rowWithoutMessageHidesTheOldDescription() {
        Context context = RuntimeEnvironment.getApplication();
        OpenRetailPageAction withMessage = new OpenRetailPageAction("Trade in", "tradeIn", null, null);
        withMessage.setMessage("Get credit for your old phone");
        OpenRetailPageAction withoutMessage = new OpenRetailPageAction("Keep my phone", "keepPhone", null, null);
        TradeinHopelineModel model = new TradeinHopelineModel(null, null, null);
        // Nulls fill positions 0 and 3, so the two real options sit at positions 1 and 2, which
        // are the ones bound below.
        model.setItemList(Arrays.asList(null, withMessage, withoutMessage, null));
        TradeinHopelineAdapter adapter = new TradeinHopelineAdapter(model, null, context, null);
        // View type 2 is passed as it is, and the test only needs a holder whose layout contains
        // itemDescription.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 2);

        // Binding position 1 first fills in the description, so the second bind has to hide it
        // actively.
        adapter.onBindViewHolder(row, 1);
        adapter.onBindViewHolder(row, 2);

        // GONE is expected here, not INVISIBLE.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.itemDescription).getVisibility());
    }
}
