/*
 * List adapter showing the title of each OpenPageAction in a payment-option row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;

public class PaymentOptionAdapter3 extends BaseAdapter {
    private Context context;
    private List<OpenPageAction> paymentOptions;

    public PaymentOptionAdapter3(Context context, List<OpenPageAction> list) {
        this.context = context;
        this.paymentOptions = list;
    }

    @Override
    public int getCount() {
        return this.paymentOptions.size();
    }

    @Override
    public Object getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list, as List.get does.
        return this.paymentOptions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Recycled rows are reused, and only a null view leads to inflation.
        if (view == null) {
            // Inflating with a null parent means the layout parameters on the row layout's root
            // are not applied.
            view = ((LayoutInflater)this.context.getSystemService("layout_inflater")).inflate(ResourceIds5.Layout.pr_shop_payment_option_item, null);
        }
        ImageView paymentTypeImage = (ImageView)view.findViewById(ResourceIds5.Id.ivPaymentMethodType);
        ((MFTextView)view.findViewById(ResourceIds5.Id.mftvPaymentMethodType)).setText(this.paymentOptions.get(position).getTitle());
        return view;
    }
}
