package unnamed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public abstract class CaretFeedCardViewHolder extends FeedCardViewHolder {

	private static final String TAG = "lwc";
	protected MFTextView eyebrowMsgView;
	protected MFTextView copyrightView;

	protected ImageView caretImageView;

	protected CaretFeedCardViewHolder(BaseFragment fragment, View view) {
		super(fragment, view);
	}

	@Override
	protected void initViews(View view) {
		// Runs inside the base bindViews after its own lookups, so the base views are already set
		// when these are looked up.
		super.initViews(view);
		copyrightView = (MFTextView) view.findViewById(R.id.layout_feed_copyrightMsg);
		caretImageView = (ImageView) view.findViewById(R.id.caret_image);
		eyebrowMsgView = (MFTextView) view.findViewById(R.id.layout_feed_eyebrowmsg);
	}

	@Override
	public void bindViews(final View view) {
		super.bindViews(view);
		// An invalid or missing code only logs and leaves the caret's current tint as it is.
		applyCaretColor(feedModel.getIconUrl());
		if (feedModel.getModuleName() != null) {
			SessionStore2.getInstance().addTag(feedModel.getModuleName());
		}
		bindCaret();
	}

	/**
	 * Each color code comes from the model getter shown beside its view; setTextColorFromCode
	 * skips null views and any value that is not exactly # plus six hex digits.
	 */
	protected void applyTextColors() {
		setTextColorFromCode(copyrightView, feedModel.getCtaLabel());
		setTextColorFromCode(headlineTextView, feedModel.getCtaText());
		setTextColorFromCode(eyebrowMsgView, feedModel.getFooterText());
		setTextColorFromCode(headingView, feedModel.getDetailUrl());
		setTextColorFromCode(subHeadingView, feedModel.getDetailUrl());
	}

	/**
	 * Each view is filled from its model value and set to GONE when that value is empty, so a card
	 * with no secondary text shows no eyebrow line.
	 */
	protected void applyTypefaces() {
		if (headlineView != null) {
			setTextOrHide(headlineView, feedModel.getAnalyticsKey());
		}

		if (subHeadingView != null) {
			setTextOrHide(subHeadingView, feedModel.getAnalyticsAction());
		}

		if (copyrightView != null) {
			setTextOrHide(copyrightView, feedModel.getCtaUrl());
		}

		if (eyebrowMsgView != null) {
			setTextOrHide(eyebrowMsgView, feedModel.getSecondaryText());
			eyebrowMsgView.setMFTypeface(R.string.font_assist_NHaasGroteskDSStd_75Bd);
		}

		// setTextColorFromCode returns early on a null view, so this line needs no null guard of
		// its own.
		setTextColorFromCode(eyebrowMsgView, feedModel.getFooterText());
	}

	protected void setTextOrHide(MFTextView textView, CharSequence newValue) {
		if (textView == null) {
			return;
		}
		if (!StringUtils.isEmpty(newValue)) {
			textView.setText(newValue);
			textView.setVisibility(View.VISIBLE);
		} else {
			textView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void setText(MFTextView textView, CharSequence newValue) {
		if (textView == null) {
			return;
		}

		textView.setText(newValue);
		textView.setVisibility(View.VISIBLE);
	}

	private void applyCaretColor(String colorCode) {

		if (caretImageView != null) {
			if (isValidColorCode(colorCode)) {
				int color = Color.parseColor(colorCode);

				// SRC_ATOP draws the color only over pixels the image already covers, so the caret
				// keeps its shape and transparency.
				caretImageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

			} else {
				MobileFirstApplication.getLogHandler().d(TAG, "Invalid Color code");
			}
		}

	}

	@Override
	protected void onCardClicked(View view) {
		super.onCardClicked(view);

		// Runs even when the base call returned early because the click lock was held or the view
		// was null.
		if ("HealthCheckFeed".equals(getFeedName())) {
			getFragment().removeModuleFromCache(getFeedName());
		}
	}

	protected void bindCaret() {
		applyTypefaces();

		if (caretImageView != null) {
			// A null button map hides the caret the same way a map without FeedLink does.
			if (feedModel.getButtonMap() != null && feedModel.getButtonMap().get("FeedLink") != null) {
				caretImageView.setVisibility(View.VISIBLE);
			} else {
				caretImageView.setVisibility(View.GONE);
			}
		}
	}

}
