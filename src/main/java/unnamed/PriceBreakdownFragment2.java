/*
 * Shows a monthly bill breakdown: a total amount, an optional struck-through amount, an up or down
 * icon, a list of review items and a disclaimer that expands from an icon. initViews finds the
 * views and sets the strike-through paint, and setButtonListeners makes both the icon and the
 * description toggle the disclaimer. bindPageData casts the page data to
 * MyPlanMonthlyBillPageModel and fills each view, showing or hiding optional parts by whether
 * their text is empty.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanMonthlyBillPageModel;

public class PriceBreakdownFragment2 extends SetupBaseFragment {
	LinearListView priceBreakdownList;
	private MFTextView amountText, strikeAmountText;
	private ImageView currencySymbol;
	MonthlyBillReviewAdapter priceBreakdownAdapter;
	private ImageView upOrDownImage;
	ImageView discountIcon;
	MFTextView discountDescription;

	/**
	 * Creates a instance for the screen.
	 */
	public static PriceBreakdownFragment2 newInstance(BaseResponse screenInfo) {
		PriceBreakdownFragment2 f = new PriceBreakdownFragment2();
		Bundle args = new Bundle();
		args.putParcelable("BUNDLE_SCREEN_INFO", screenInfo);
		f.setArguments(args);
		return f;
	}

	@Override
	public int getLayout() {
		return R.layout.setup_plan_monthly_bill_fragment;
	}

	@Override
	protected void initViews(View rootView) {
		super.initViews(rootView);
		// init the views
		priceBreakdownList = (LinearListView) rootView.findViewById(R.id.priceBreakDownList);
		amountText = (MFTextView) rootView.findViewById(R.id.amount);
		currencySymbol = (ImageView) rootView.findViewById(R.id.currencySymbol);
		upOrDownImage = (ImageView) rootView.findViewById(R.id.upOrDownImage);
		strikeAmountText = (MFTextView) rootView.findViewById(R.id.amount_strike);
		discountIcon = (ImageView) rootView.findViewById(R.id.discountIcon);
		discountDescription = (MFTextView) rootView.findViewById(R.id.discountDescription);
		// The strike-through flag is OR-ed into the existing flags, so the other paint settings
		// are kept.
		strikeAmountText.setPaintFlags(strikeAmountText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}

	@Override
	protected void setButtonListeners() {
		super.setButtonListeners();

		// The icon and the description share one toggle, so tapping either swaps which of the two
		// is visible.
		discountIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				toggleDiscountDescription();
			}
		});

		discountDescription.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				toggleDiscountDescription();
			}
		});

	}

	private void toggleDiscountDescription() {
		// Visibility alone decides the state: a visible description collapses back to the icon,
		// anything else expands it.
		if (discountDescription.getVisibility() == View.VISIBLE) {
			discountDescription.setVisibility(View.GONE);
			discountIcon.setVisibility(View.VISIBLE);
		} else {
			discountDescription.setVisibility(View.VISIBLE);
			discountIcon.setVisibility(View.GONE);
		}

	}

	@Override
	public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
		MyPlanMonthlyBillPageModel mobilePlanMonthlyBillPageModel = (MyPlanMonthlyBillPageModel) pageData;
		if (mobilePlanMonthlyBillPageModel == null)
			return;


		// The subheading carries the total; when it is empty, "0" is passed to
		// BillViewHelper.setBillAmount.
		String totalCharges = "0";
		if (!TextUtils.isEmpty( mobilePlanMonthlyBillPageModel.getSubHeading())) {
			totalCharges =  mobilePlanMonthlyBillPageModel.getSubHeading();
		}


		// The struck amount is only ever shown here; an empty footnote leaves its visibility as
		// the layout set it.
		if (!TextUtils.isEmpty(mobilePlanMonthlyBillPageModel.getFootnote())) {
			strikeAmountText.setVisibility(View.VISIBLE);
			strikeAmountText.setText(mobilePlanMonthlyBillPageModel.getFootnote());
		}

		/*
		 * Total Charges
		 */

		BillViewHelper.setBillAmount(totalCharges, amountText, currencySymbol,
				ResourceUtils2.getColor(getContext(), R.color.mf_styleguide_black),getActivity());

		/*
		 * Review Items
		 */

		if (mobilePlanMonthlyBillPageModel.getReviewItems() != null) {
			// The list adapter is replaced only when review items exist, so a null list keeps any
			// earlier adapter.
			priceBreakdownAdapter = new MonthlyBillReviewAdapter(getContext(), mobilePlanMonthlyBillPageModel.getReviewItems());
			priceBreakdownList.setAdapter(priceBreakdownAdapter);
		}

		/**
		 * Set image
		 */
		if (TextUtils.isEmpty(mobilePlanMonthlyBillPageModel.getImageName())) {
			// An empty image name hides the icon; otherwise loadIconResource decides by the
			// resource lookup.
			upOrDownImage.setVisibility(View.GONE);
		} else {
			loadIconResource(mobilePlanMonthlyBillPageModel.getImageName(), upOrDownImage);
		}

		if (!TextUtils.isEmpty(mobilePlanMonthlyBillPageModel.getDisclaimer())) {
			discountDescription.setText(mobilePlanMonthlyBillPageModel.getDisclaimer());
			// A new disclaimer keeps an already expanded description open and only shows the icon
			// when collapsed; an empty disclaimer hides both.
			if (discountDescription.getVisibility() != View.VISIBLE) {
				discountIcon.setVisibility(View.VISIBLE);
			}
		} else {
			if (discountDescription.getVisibility() == View.VISIBLE) {
				discountDescription.setVisibility(View.GONE);
			}
			discountIcon.setVisibility(View.GONE);
		}

	}

	private void loadIconResource(String imageName, ImageView headerImage) {

		// load the local drawable resource
		int imageResourceId = IconHelper.getResourceId(headerImage.getContext(), imageName);
		// A resource id of 0 is treated as not found and hides the view rather than showing a
		// stale image.
		if (imageResourceId != 0) {
			headerImage.setImageResource(imageResourceId);
			headerImage.setVisibility(View.VISIBLE);

		} else {
			headerImage.setVisibility(View.GONE);

		}
	}

	@Override
	public String getPageType() {
		// Returns null for both the page type and the request parameters.
		return null;
	}

	@Override
	protected <T> T getRequestParams(String s) {
		return null;
	}
}
