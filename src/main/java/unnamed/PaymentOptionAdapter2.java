/*
 * Lists payment options as rows, each showing the option title and, for inactive options, a reason
 * subtitle. Inactive rows are drawn at half alpha on the disabledColor background, and isEnabled
 * keeps them from being selected, while active rows get full alpha and a white background. Views
 * are cached in a PaymentOptionViewHolder stored in each row's tag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.billnpayment.models.BillOpenPageAction;
import com.cybemex.mobilefirst.billnpayment.presenters.PayBillPresenter;

import java.util.List;

public class PaymentOptionAdapter2 extends BaseAdapter {
    private final List<BillOpenPageAction> paymentOptions;
    private final Context context;
    private final PayBillPresenter presenter;
    private PaymentOptionListener listener;
	/**
	 * Row alpha for inactive options; enabledAlpha restores full opacity.
	 */
	private final float disabledAlpha = 0.5f;
	private final float enabledAlpha = 1.0f;
	/**
	 * Parsed with Color.parseColor on each bind of an inactive row.
	 */
	private final String disabledColor = "#D8DADA";
	public PaymentOptionAdapter2(Context context,
								final PaymentOptionListener listener,
								 PayBillPresenter presenter,
								 List<BillOpenPageAction> options) {
        this.context = context;
        this.presenter = presenter;
        this.paymentOptions = options;
        this.listener = listener;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only active options can be selected; inactive ones are still shown.
        return getPaymentOption(position).isActive();
    }

    @Override
    public int getCount() {
        return paymentOptions.size();
    }

    public BillOpenPageAction getPaymentOption(int position) {
        return paymentOptions.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getPaymentOption(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

	/**
	 * Caches the three views that are looked up once when the row is inflated, so recycled rows
	 * skip findViewById.
	 */
	static class PaymentOptionViewHolder {
		private RelativeLayout rowLayout;
		private MFTextView titleView;
		private MFTextView subtitleView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PaymentOptionViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.payment_option_item, parent, false);
			holder = new PaymentOptionViewHolder();
			holder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.listRowItem);
			holder.titleView = (MFTextView) convertView.findViewById(R.id.mf_listitem_message);
			holder.subtitleView = (MFTextView) convertView.findViewById(R.id.mf_listitem_submessage);
			convertView.setTag(holder);
		} else {
			holder = (PaymentOptionViewHolder) convertView.getTag();
		}
		BillOpenPageAction paymentOption = paymentOptions.get(position);

		// Every branch resets alpha, background and subtitle, because a recycled row may still be
		// styled for an option in the other state.
		if (!paymentOption.isActive()) {
			holder.rowLayout.setAlpha(disabledAlpha);
			holder.rowLayout.setBackgroundColor(Color.parseColor(disabledColor));
			holder.subtitleView.setVisibility(View.VISIBLE);
			holder.subtitleView.setText(paymentOption.getReason());

		} else {
			holder.rowLayout.setAlpha(enabledAlpha);
			holder.rowLayout.setBackgroundColor(Color.WHITE);
			holder.subtitleView.setText("");
			holder.subtitleView.setVisibility(View.GONE);
		}

		holder.titleView.setText(paymentOption.getTitle());
		// The spoken label is the title followed by a space and the doubletaptoselect string
		// resource.
		holder.titleView.setContentDescription(paymentOption.getTitle() + " " + context.getString(R.string.doubletaptoselect));
		return convertView;
    }

    public interface PaymentOptionListener {
    }

}
