/*
 * List adapter where each row shows a group of pay-as-you-go price entries side by side: the first
 * entry fills the left half and the second the right, and any further entries are not shown. Each
 * half shows the entry's label as a bill amount with a currency symbol and its price string as the
 * description. priceGroups starts null, so setPriceGroups must be called before the list asks for
 * a count, and it sends no change notification.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.international.PayGoPriceDetailsItemModel;

import java.util.ArrayList;

public class PriceDetailsAdapter extends BaseAdapter {

	ArrayList<ArrayList<PayGoPriceDetailsItemModel>> priceGroups;

    private final LayoutInflater inflater;

	private Context mContext;

    public PriceDetailsAdapter(Context context) {
		mContext = context;
		inflater = LayoutInflater.from(context);
    }

	public void setPriceGroups(ArrayList<ArrayList<PayGoPriceDetailsItemModel>> priceModels) {
		priceGroups = priceModels;
    }

	@Override
	public int getCount() {
		return priceGroups.size();
    }

	@Override
	public Object getItem(int position) {
		return priceGroups.get(position);
    }

	@Override
	public long getItemId(int position) {
		return position;
    }

	@Override
	public View getView(int position, View view, ViewGroup viewGroup) {
		if (view == null) {
			view = inflater.inflate(AppResources10.Layout2.setup_plan_intl_paygo_price_details_item, viewGroup, false);
			PriceDetailsViewHolder viewHolder = new PriceDetailsViewHolder(view);
			view.setTag(viewHolder);
			// The id is set only at inflation, so a recycled view keeps the position it was first
			// created for.
			view.setId(position);
		}
		PriceDetailsViewHolder holder = (PriceDetailsViewHolder) view.getTag();
		ArrayList<PayGoPriceDetailsItemModel> models = (ArrayList<PayGoPriceDetailsItemModel>) getItem(position);
		// Example: a group with one entry binds only the left side, leaving the right side as the
		// layout or a recycled row left it.
		for (int i = 0; i < models.size(); i++) {
			if (i == 0) {
				PayGoPriceDetailsItemModel pModel = models.get(i);
				bindPrice(holder.leftPriceContainer,pModel.getLabel());
				holder.leftPriceDesc.setText(pModel.getPrice());
			}
			if (i == 1) {
				PayGoPriceDetailsItemModel pModel = models.get(i);
				bindPrice(holder.rightPriceContainer,pModel.getLabel());
				holder.rightPriceDesc.setText(pModel.getPrice());
			}
		}
		return view;
    }

	/**
	 * Formats the label into the amount and currency views in black through BillViewHelper, after
	 * sizing the amount text from a dimension resource.
	 */
	private void bindPrice(View priceContainer,String label) {
		MFTextView amountView = (MFTextView) priceContainer.findViewById(AppResources10.Id.amount);
		ImageView currencySymbolView = (ImageView) priceContainer.findViewById(AppResources10.Id.currencySymbol);
		// The size step is skipped when the container has no amount view, but the formatting call
		// below still runs.
		if (amountView != null) {
			amountView.setTextSize(mContext.getResources().getDimension(AppResources10.Dimen.plan_detail_amount_text_size));
		}
		BillViewHelper.setBillAmount(label, amountView, currencySymbolView, ResourceUtils2.getColor(mContext,
				AppResources10.Color2.mf_styleguide_black),mContext);
	}

	static class PriceDetailsViewHolder {
		LinearLayout leftContainer;
		LinearLayout rightContainer;
		View leftPriceContainer;
		View rightPriceContainer;
		MFTextView leftPriceDesc;
		MFTextView rightPriceDesc;

		PriceDetailsViewHolder(View v) {
			leftContainer = (LinearLayout) v.findViewById(AppResources10.Id.leftPriceTextContainer);
			leftPriceContainer = v.findViewById(AppResources10.Id.leftPriceContainer);
			leftPriceDesc = (MFTextView) v.findViewById(AppResources10.Id.leftPriceTextDesc);
			rightContainer = (LinearLayout) v.findViewById(AppResources10.Id.rightPriceTextContainer);
			rightPriceContainer = v.findViewById(AppResources10.Id.rightPriceContainer);
			rightPriceDesc = (MFTextView) v.findViewById(AppResources10.Id.rightPriceDesc);
		}
	}
}
