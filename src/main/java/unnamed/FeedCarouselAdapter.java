/*
 * Builds pages for a ViewPager carousel, one per FeedModel, choosing by subLabel between a large
 * half-image page, a QR-code page and a large-text fallback. Each factory inflates its layout,
 * fills the text fields and colour codes from the model, hides the right border on the last page
 * and adds the view to the container. instantiateItem then adds a "Slide n of m" content
 * description and a position tag. Clicks report analytics with Adobe-tag parameters and hand the
 * action to HomePresenter. Cancel-check-in popups instead build a ConfirmOperation from cached
 * JSON and post it on operationPresenter, which is filled by the injection in the constructor.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.ubiquitous.models.FeedModel;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedCarouselAdapter extends PagerAdapter {
	private static final String TAG = BaseFeedCard.class.getSimpleName();
	/**
	 * Filled by the dependency-graph injection in the constructor; handleCancelCheckIn posts its
	 * ConfirmOperation here.
	 */
	public EventBus2 operationPresenter;
	private List<FeedModel> feedModels;
	private HomePresenter presenter;
	private AnalyticsReporter analyticsReporter;

	/**
	 * The count used in slide announcements, two less than the number of models; for example, 5
	 * models give 3 slides.
	 */
	private int slideCount;
	private BaseActivity activity;

	public FeedCarouselAdapter(List<FeedModel> feedModels, HomePresenter presenter,
			AnalyticsReporter analyticsReporter, BaseActivity activity) {
		this.feedModels = feedModels;
		this.presenter = presenter;
		this.analyticsReporter = analyticsReporter;
		this.activity = activity;
		// The count is fixed at construction, so later changes to feedModels do not update it;
		// fewer than two models give zero or a negative count.
		slideCount = (feedModels.size()) - 2;
		// Injection runs after the fields are assigned; operationPresenter stays null until this
		// call returns.
		MobileFirstApplication.dependencyGraphOf(activity.getApplicationContext()).inject(this);
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {

		final FeedModel feedModel = feedModels.get(position);
		View view;
		// subLabel is compared with equals on the model's value, so a null subLabel throws a
		// NullPointerException; any unmatched label gets the large-text page.
		if (feedModel.getSubLabel().equals("F_T6_LargeHalfImage") || feedModel.getSubLabel().equals("F_T10_HalfImageCarousel")) {
			view = createLargeHalfImageView(feedModel, container, position);
		} else {
			if (feedModel.getSubLabel().equals("FC_T5_LargeQRCode") || feedModel.getSubLabel().equals("F_T11_LargeQRCode")) {
				view = createQrCodeView(feedModel, container, position);
			} else {
				view = createLargeTextView(feedModel, container, position);
			}
		}

		// fall back to price label and caption when no accessibility text is given
		String desc = feedModel.getAccessibilityText();
		if (desc == null || TextUtils.isEmpty(desc)) {
			// The price label and caption are joined with no separator, and either is skipped when
			// null.
			desc = (feedModel.getPriceLabel() != null ? feedModel.getPriceLabel() : "")
					+ (feedModel.getCaption() != null ? feedModel.getCaption() : "");
		}
		if (view != null) {
			if (desc != null && !TextUtils.isEmpty(desc)) {
				desc = buildAccessibilityText(desc, position);
				view.setContentDescription(desc);
			}
			view.setTag("carouselTag" + position);
			// Each factory has already added the view to the container, so its parent is set and
			// this guard prevents a second add.
			if (view.getParent() == null) {
				container.addView(view);
			}
		}
		// the view at position 1 is made fully opaque
		if (position == 1) {
			// Only the page at position 1 is forced fully opaque; the other pages keep whatever
			// alpha their layout gives them.
			view.setAlpha(1.0f);
		}
		return view;
	}

	@Override
	public int getCount() {
		return feedModels.size();
	}

	/**
	 * Position 0 is announced as the last slide and any position past slideCount as slide 1. With
	 * 5 models (slideCount 3), positions 0 to 4 read 3, 1, 2, 3, 1, giving for example "Slide  2
	 * of  3  " followed by the text.
	 */
	private String buildAccessibilityText(String desc, int position) {
		if (desc != null) {
			int slideNum = position;
			if (slideNum == 0) {
				slideNum = slideCount;
			} else if (slideNum > slideCount) {
				slideNum = 1;
			}
			// very strict pattern for the carousel
			desc = "Slide " + " " + slideNum + " " + " of " + " " + slideCount + "  " + desc;
		}
		return desc;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page key returned by instantiateItem is the page view itself, so identity
		// comparison is enough.
		return view == object;
	}

	// -------------------------------------------------------------------------------
	// Factory
	// -------------------------------------------------------------------------------

	private View createLargeHalfImageView(final FeedModel feedModel, final ViewGroup container, final int position) {
		Context context = container.getContext();
		final View view = LayoutInflater.from(context).inflate(R.layout.feed_carousel_large_half_image, container, false);
		View rightBorderLine = view.findViewById(R.id.right_border_line);
		// The last page in the list hides its right border line; every other page shows it.
		if (position == feedModels.size() - 1)
			rightBorderLine.setVisibility(View.GONE);
		else
			rightBorderLine.setVisibility(View.VISIBLE);

		// populate fields with models data
		MFTextView textView = (MFTextView) view.findViewById(R.id.layout_feed_HeadlineMsg);
		ViewHelper2.setText(textView, feedModel.getPriceLabel());
		if (feedModel.getBadgeColor() != null)
			ViewHelper2.setTextColorFromCode(textView, feedModel.getBadgeColor());

		textView = (MFTextView) view.findViewById(R.id.layout_feed_subHdgMsg);
		ViewHelper2.setText(textView, feedModel.getCaption());
		if (feedModel.getHighlightColor() != null)
			ViewHelper2.setTextColorFromCode(textView, feedModel.getHighlightColor());

		textView = (MFTextView) view.findViewById(R.id.layout_feed_copyrightMsg);
		ViewHelper2.setText(textView, feedModel.getIconName());
		if (feedModel.getIconColor() != null)
			ViewHelper2.setTextColorFromCode(textView, feedModel.getIconColor());

		ImageView imageView = (ImageView) view.findViewById(R.id.layout_feed_imageIcon);
		// The screen width with margins is passed into the image URL so the image is requested at
		// that width.
		int width = (int) ViewHelper2.getScreenWidthWithMargin(context);

		// load tile image or hide it
		if (feedModel.getDetailText() != null) {
			// detailText is used as the image path; without it the image view is hidden.
			ViewHelper2.loadImageOrError(context, imageView, ViewHelper2.buildImageUrl(feedModel.getDetailText(), width, 0));
		} else
			imageView.setVisibility(View.GONE);

		// load caret image and click listener
		ImageView imageViewCaret = (ImageView) view.findViewById(R.id.caret_image);
		if (feedModel.getLinkUrl() != null) {
			// linkUrl is read as a colour code for tinting the caret, not as a link.
			ViewHelper2.setColorFilterFromCode(imageViewCaret, feedModel.getLinkUrl());
		}
		if (feedModel.getAction() != null) {
			// The caret is made visible only for a non-empty action title; otherwise it keeps the
			// layout's own visibility.
			if (feedModel.getAction().getTitle() != null && !feedModel.getAction().getTitle().equalsIgnoreCase(""))
				imageViewCaret.setVisibility(View.VISIBLE);
			// paramMap stays empty when adobeTag is null, yet trackAction still fires on click
			// whenever a module name exists.
			final Map<String, Object> paramMap = new HashMap<String, Object>();
			if (feedModel != null && feedModel.getAdobeTag() != null) {
				paramMap.putAll(feedModel.getAdobeTag());
				String linkName = feedModel.getModuleName() != null ? feedModel.getModuleName() : "feed";
				paramMap.put("vzdl.page.linkName", linkName);
				paramMap.put("vzdl.page.pageLinkName", "/mf/myfeed|" + feedModel.getModuleName());
			}
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (feedModel.getModuleName() != null) {
						analyticsReporter.trackAction(feedModel.getModuleName(), paramMap);
					}
					presenter.executeAction(feedModel.getAction());
				}
			});
		} else
			imageViewCaret.setVisibility(View.GONE);

		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The page key is the view, so removing it undoes instantiateItem.
		container.removeView((View) object);
	}

	private View createQrCodeView(final FeedModel feedModel, final ViewGroup container, final int position) {
		Context context = container.getContext();
		final View view = LayoutInflater.from(context).inflate(R.layout.layout_feed_carousel_qrcode_image, container, false);
		View rightBorderLine = view.findViewById(R.id.right_border_line);
		if (position == feedModels.size() - 1)
			rightBorderLine.setVisibility(View.GONE);
		else
			rightBorderLine.setVisibility(View.VISIBLE);

		// populate static fields with models data
		MFTextView textView = (MFTextView) view.findViewById(R.id.layout_feed_HeadlineMsg);
		ViewHelper2.setText(textView, feedModel.getPriceLabel());
		if (feedModel.getBadgeColor() != null)
			ViewHelper2.setTextColorFromCode(textView, feedModel.getBadgeColor());

		textView = (MFTextView) view.findViewById(R.id.layout_feed_subHdgMsg);
		ViewHelper2.setText(textView, feedModel.getCaption());
		if (feedModel.getHighlightColor() != null)
			ViewHelper2.setTextColorFromCode(textView, feedModel.getHighlightColor());

		textView = (MFTextView) view.findViewById(R.id.layout_feed_copyrightMsg);
		ViewHelper2.setText(textView, feedModel.getIconName());
		if (feedModel.getIconColor() != null)
			ViewHelper2.setTextColorFromCode(textView, feedModel.getIconColor());

		textView = (MFTextView) view.findViewById(R.id.layout_feed_eyebrowmsg);
		ViewHelper2.setText(textView, feedModel.getMessage());
		if (feedModel.getNote() != null)
			ViewHelper2.setTextColorFromCode(textView, feedModel.getNote());

		ImageView imageView = (ImageView) view.findViewById(R.id.layout_feed_qr_image);
		// The QR image is generated at 420 by 420 from the badge text, with the model's
		// error-correction setting and logo name. This page gets no click listener.
		Bitmap bmp = CommonAppUtil.generateQrCode(context, feedModel.getBadgeText(), 420, 420, feedModel.getErrorCorrection(),
				feedModel.getLogoName());
		imageView.setImageBitmap(bmp);
		container.addView(view);
		return view;
	}

	private View createLargeTextView(final FeedModel feedModel, final ViewGroup container, final int position) {
		Context context = container.getContext();
		final View view = LayoutInflater.from(context).inflate(R.layout.layout_feed_carousel_large_text, container, false);
		View rightBorderLine = view.findViewById(R.id.right_border_line);
		if (position == feedModels.size() - 1)
			rightBorderLine.setVisibility(View.GONE);
		else
			rightBorderLine.setVisibility(View.VISIBLE);
		FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.carousel_frame);
		if (feedModel.getBgColor() != null) {
			// The background colour goes on both the root view and the inner frame.
			ViewHelper2.setViewBackgroundColor(view, feedModel.getBgColor(), context);
			ViewHelper2.setViewBackgroundColor(frameLayout, feedModel.getBgColor(), context);
		}

		// populate static fields with models data
		bindHeadlineFields(view, feedModel);

		// load caret image and click listener
		MFTextView textView = (MFTextView) view.findViewById(R.id.layout_feed_HeadlineMsg);
		// link & url fields
		ImageView carretImageView = (ImageView) view.findViewById(R.id.link_caret_image);
		if (feedModel.getLinkUrl() != null) {
			ViewHelper2.setColorFilterFromCode(carretImageView, feedModel.getLinkUrl());
		}
		MFTextView linkTextView = (MFTextView) view.findViewById(R.id.feedLink);
		if (feedModel.getAction() != null) {
			linkTextView.setText(feedModel.getAction().getTitle());
			ViewHelper2.setTextColorFromCode(linkTextView, feedModel.getHighlightColor());

			if (feedModel.getAction().getTitle() != null && !feedModel.getAction().getTitle().equalsIgnoreCase(""))
				carretImageView.setVisibility(View.VISIBLE);
			final Map<String, Object> paramMap = new HashMap<String, Object>();
			if (feedModel != null && feedModel.getAdobeTag() != null) {
				paramMap.putAll(feedModel.getAdobeTag());
				String linkName = feedModel.getModuleName() != null ? feedModel.getModuleName() : "feed";
				paramMap.put("vzdl.page.linkName", linkName);
				paramMap.put("vzdl.page.pageLinkName", "/mf/myfeed|" + feedModel.getModuleName());
			}
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (feedModel.getModuleName() != null) {
						analyticsReporter.trackAction(feedModel.getModuleName(), paramMap);
					}

					// The AR view is launched in addition to, not instead of, the branch below, so
					// a non-popup action still reaches executeAction.
					if ("CID1411".equalsIgnoreCase(feedModel.getContentID())
							&& "rtlarv2init".equalsIgnoreCase(feedModel.getAction().getPageType())) {
						activity.launchARView(feedModel.getAction());
					}
					
					// Popup actions never reach executeAction: only the two cancel-check-in page
					// types do anything, and other popup page types are ignored.
					if(feedModel.getAction()!= null && "popup".equalsIgnoreCase(feedModel.getAction().getActionType())){
						if("cancelCheckinPopup".equalsIgnoreCase(feedModel.getAction().getPageType())||
								"cancelCheckInPopupFeed".equalsIgnoreCase(feedModel.getAction().getPageType())){
							handleCancelCheckIn();
						}
					}else{
						presenter.executeAction(feedModel.getAction());
					}
				}
			});
		} else {
			carretImageView.setVisibility(View.GONE);
		}

		ImageView bgImageView = (ImageView) view.findViewById(R.id.layout_feed_type_headline_full_bleed_image_bgImage);
		int width = (int) ViewHelper2.getScreenWidthWithMargin(context);
		
		if (CommonUtils.isTablet()) {
			// On tablets the image width comes from the tablet margins and drawer rather than from
			// the screen width with margins.
			width=computeTabletImageWidth(textView);
		}
		
		// load tile image or hide it
		if (feedModel.getDetailText() != null) {
			ViewHelper2.loadImageOrError(context, bgImageView, ViewHelper2.buildImageUrl(feedModel.getDetailText(), width, 0));
		} else {
			bgImageView.setVisibility(View.GONE);
		}

		// qr icon
		ImageView imageViewQRCode = (ImageView) view.findViewById(R.id.caret_image);
		// The caret_image view may be absent from this layout, hence the null check. A null
		// secondaryText hides it; "vzIcon" (any case) shows mvm_logo; any other value, including
		// empty, shows the QR-code drawable.
		if (imageViewQRCode != null) {
			if (feedModel.getSecondaryText() != null) {
				imageViewQRCode.setVisibility(View.VISIBLE);
				if (TextUtils.isEmpty(feedModel.getSecondaryText()) || !feedModel.getSecondaryText().equalsIgnoreCase("vzIcon"))
					imageViewQRCode.setImageDrawable(context.getResources().getDrawable(R.drawable.mf_qr_code));
				else
					imageViewQRCode.setImageDrawable(context.getResources().getDrawable(R.drawable.mvm_logo));
			} else {
				imageViewQRCode.setVisibility(View.GONE);
			}
		}
		container.addView(view);
		return view;
	}

	private void handleCancelCheckIn() {
		CacheRepository cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
		Gson gson = new Gson();
		// Nothing is posted when the cached JSON under this key is missing or its confirmation has
		// no links.
		String clearSpotJson = cacheRepository.findStringResourceByKey(new Key("cancelCheckInPopupFeed"));
		if(clearSpotJson != null){
		 ClearSpotConfirmation clearSpotConfirmation = gson.fromJson(clearSpotJson, ClearSpotConfirmation.class);
		 if(clearSpotConfirmation.getLinks() != null && clearSpotConfirmation.getLinks().size() > 0)
		 {
			 // The confirmation is converted with a fixed operation name, action and numeric
			 // argument before being posted on the event bus.
			 ConfirmOperation confirmOperation = ConverterUtils2.buildConfirmOperation(clearSpotConfirmation, "cancelCustomerSelfCheckInRtl", "cancel", 4);
          operationPresenter.post(confirmOperation);
		 }	
		}
	}

	private void bindHeadlineFields(View view, FeedModel feedModel) {
		// header field from price label field
		MFTextView textView = (MFTextView) view.findViewById(R.id.layout_feed_HeadlineMsg);
		ViewHelper2.setText(textView, feedModel.getPriceLabel());
		if (feedModel.getBadgeColor() != null)
			ViewHelper2.setTextColorFromCode(textView, feedModel.getBadgeColor());

		// subhead field from caption field
		textView = (MFTextView) view.findViewById(R.id.layout_feed_subHdgMsg);
		ViewHelper2.setText(textView, feedModel.getCaption());
		if (feedModel.getHighlightColor() != null)
			ViewHelper2.setTextColorFromCode(textView, feedModel.getHighlightColor());

		// copyright field from icon name field
		textView = (MFTextView) view.findViewById(R.id.layout_feed_copyrightMsg);
		ViewHelper2.setText(textView, feedModel.getIconName());
		if (feedModel.getIconColor() != null)
			ViewHelper2.setTextColorFromCode(textView, feedModel.getIconColor());

		// eyebrow field from message field
		textView = (MFTextView) view.findViewById(R.id.layout_feed_eyebrowmsg);
		ViewHelper2.setText(textView, feedModel.getMessage());
		if (feedModel.getNote() != null) {
			ViewHelper2.setTextColorFromCode(textView, feedModel.getNote());
		}
	}

	/**
	 * The width is the screen width minus twice feed_margin, minus twice the tablet side margin,
	 * minus the drawer width in landscape. For example, 1600 px with feed_margin 16, side margin
	 * 40 and drawer 300 gives 1568 - 80 - 300 = 1188 in landscape, or 1488 in portrait.
	 */
	protected int computeTabletImageWidth(View view) {
		int widthOfView = view.getResources().getDimensionPixelOffset(R.dimen.tablet_feed_side_margin)*2;
		if ( CommonUtils.getCurrentOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
			widthOfView += view.getResources().getDimensionPixelOffset(R.dimen.drawer_navigation_width_two);
		}
		long nWidth = computeScreenWidth(view);
		return (int)nWidth - widthOfView;
	}
	
	protected final long computeScreenWidth(View v) {
		// A null view yields 0 rather than throwing.
		if (v == null){
			return 0;
		}
		Resources resources = v.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// The 2L factor makes the margin subtraction run in long arithmetic.
		return metrics.widthPixels - (resources.getDimensionPixelOffset(R.dimen.feed_margin) * 2L);
	}
}
