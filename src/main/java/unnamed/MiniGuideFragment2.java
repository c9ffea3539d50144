/*
 * Pages through the guide's slides in a ViewPager, keeps a row of circle indicators in step with
 * the selected page, and switches the host activity's shared background between a video and an
 * image for each slide. loadFragmentArguments must run before initFragment, because initFragment
 * and most other methods read miniGuideResponse. setBackground inflates the background layout into
 * the activity's container and keeps the video and image views in fields, which loadBackground
 * reuses on every page change. onPageSelected drives the rest: it stores the new position, redraws
 * the indicators, updates actionType, swaps the background and sends two analytics events.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.MiniGuideResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * This fragment holds the guide slides in a view pager, shows a page indicator and replaces the
 * background video/image when the selected page changes.
 */
public class MiniGuideFragment2 extends MobileFirstBaseFragment2 implements ViewPager.OnPageChangeListener {
	private LinearLayout slideIndicatorLayout;
	private ViewPager viewPager;
	/**
	 * Index of the selected slide, starting at 0. Only onPageSelected changes it; setBackground,
	 * initPageIndicator and onResume read it to choose a slide or restore the page.
	 */
	private int currentPosition = 0;
	private MiniGuideResponse miniGuideResponse;
	private SlidePagerAdapter slideAdapter;
	private VideoView backgroundVideo;
	private ImageView backgroundImage;
	private String actionType;

	/**
	 * The key written here must match the one loadFragmentArguments reads, so change both
	 * together.
	 */
	public static MiniGuideFragment2 newInstance(MiniGuideResponse miniGuideResponse) {
		Bundle args = new Bundle();
		args.putParcelable("bundleMiniGuideResponse", miniGuideResponse);
		MiniGuideFragment2 fragment = new MiniGuideFragment2();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getLayout() {
		return AppResources10.Layout2.verizonup_learn_fragment;
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
	}

	@Override
	public void loadFragmentArguments() {
		// Relies on arguments set by newInstance; without them getArguments() returns null.
		miniGuideResponse = getArguments().getParcelable("bundleMiniGuideResponse");
	}

	@Override
	public void initFragment(View parentLayout) {
		setupHeader(miniGuideResponse.getSubtitle(), miniGuideResponse.isFullScreen(), miniGuideResponse.getHeadline(), getString(AppResources10.Font2.verizon_up_title));
		slideIndicatorLayout = (LinearLayout) parentLayout.findViewById(AppResources10.Id.guideSlideIndicatorLinearLayout);
		setupViewPager(parentLayout);
		// Needs slideIndicatorLayout from the lookup above, and also loads the background for the
		// slide at currentPosition, which is 0 on first creation.
		initPageIndicator();

		changeToolbarColor(0);
		changeStatusBarColor(getResources().getColor(AppResources10.Color2.black));
	}

	@Override
	public void setBackground(View view) {
		if (getActivity() == null) {
			return;
		}
		// The cast requires the host activity to be a BaseActivity.
		RelativeLayout customizedBackgroundContainer = ((BaseActivity) getActivity()).getCustomizedBackgroundContainer();
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		Slide slide = getSlide(miniGuideResponse, currentPosition);

		// A video background takes precedence over the image
		if (slide.getActionLabel() != null && customizedBackgroundContainer != null) {

			customizedBackgroundContainer.setVisibility(View.VISIBLE);
			// Because attachToRoot is true, inflate returns the container itself, so the lookups
			// below search everything it holds and not only the newly inflated views.
			View video = layoutInflater.inflate(AppResources10.Layout2.customized_background_layout_with_video, customizedBackgroundContainer, true);
			backgroundVideo = (VideoView) video.findViewById(AppResources10.Id.backgroundVideo);
			RelativeLayout videoRL = (RelativeLayout) video.findViewById(AppResources10.Id.backgroundVideoRL);
			if (backgroundVideo == null && videoRL == null) {
				return;
			}
			videoRL.setVisibility(View.VISIBLE);
			backgroundVideo.setVisibility(View.VISIBLE);

			loadVideo(backgroundVideo, slide.getActionLabel());

		} else if (slide.getImageURL() != null && customizedBackgroundContainer != null) {

			customizedBackgroundContainer.setVisibility(View.VISIBLE);
			// The image branch inflates the same video layout. Its topBackground view is shown
			// here; its video view stays hidden until a later slide with a video shows it.
			View image = layoutInflater.inflate(AppResources10.Layout2.customized_background_layout_with_video, customizedBackgroundContainer, true);
			backgroundImage = (ImageView) image.findViewById(AppResources10.Id.topBackground);
			backgroundVideo = (VideoView) image.findViewById(AppResources10.Id.backgroundVideo);
			if (backgroundImage == null) {
				return;
			}
			backgroundImage.setVisibility(View.VISIBLE);

			loadImage(backgroundImage, slide.getImageURL());
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// slideAdapter is null until setupViewPager has run once. After that, a new adapter is
		// built on the current view and the pager returns to the stored page, so a user who left
		// on slide 2 comes back to slide 2.
		if (slideAdapter != null) {
			setupViewPager(getView());

			slideAdapter.notifyDataSetChanged();
			this.viewPager.setCurrentItem(this.currentPosition);
		}
	}

	@Override
	public void tagPageView() {
	}

	@Override
	public String getPageType() {
		return miniGuideResponse.getPageType();
	}

	@Override
	public void onPageSelected(int position) {
		// currentPosition must be set first, because updatePageIndicator tests it rather than its
		// argument to detect the last slide.
		currentPosition = position;
		updatePageIndicator(position);
		updateActionType(position);
		// managing background loading functions
		loadBackground(getSlide(miniGuideResponse, currentPosition));

		// Paginate is sent before the swipe page view, and both use the index just stored.
		trackPaginateAction(currentPosition);
		trackSwipe(currentPosition);
	}

	private void loadBackground(Slide slide) {
		// A slide with an action label loads video, otherwise it loads an image. Both use the
		// views captured in setBackground. The video and its frame are shown, and the image over
		// them hidden, for a video slide; the image is shown again for an image slide.
		if (slide.getActionLabel() != null) {
			if (backgroundVideo != null) {
				((View) backgroundVideo.getParent()).setVisibility(View.VISIBLE);
				backgroundVideo.setVisibility(View.VISIBLE);
				if (backgroundImage != null) {
					backgroundImage.setVisibility(View.GONE);
				}
			}
			loadVideo(backgroundVideo, slide.getActionLabel());
		} else {
			if (backgroundImage != null) {
				backgroundImage.setVisibility(View.VISIBLE);
			}
			loadImage(backgroundImage, slide.getImageURL());
		}
	}

	/**
	 * Sends a page view carrying the swipe index. Page 0 also adds flowinitiated "1", including
	 * when the user swipes back to it.
	 */
	private void trackSwipe(int currentPage) {
		Map<String, Object> contextData = new HashMap<String, Object>();
		contextData.put("vzdl.page.screenSwipeIndex", currentPage);
		if (currentPage == 0) {
			contextData.put("vzdl.events.flowinitiated", Integer.toString(1));
		}
		getAnalyticsUtil().trackPageView(getPageType(), contextData);
	}

	private void trackPaginateAction(int currentPage) {
		// No paginate action is sent for the last slide; with 4 slides, index 3 returns here.
		if (Integer.valueOf(currentPage).equals(miniGuideResponse.getGuide().size() - 1) ) {
			return;
		}
		Map<String, Object> contextData = new HashMap<String, Object>();
		contextData.put("vzdl.page.linkName", "paginate");
		contextData.put("vzdl.page.pageLinkName", getPageType() + "|paginate");
		getAnalyticsUtil().trackAction("paginate", contextData);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	public void setupViewPager(View parentLayout) {
		viewPager = (ViewPager) parentLayout.findViewById(AppResources10.Id.guideSlidePager);
		// A new adapter is created on each call, built with the child fragment manager so the
		// slide fragments belong to this fragment.
		slideAdapter = new SlidePagerAdapter(getChildFragmentManager(), miniGuideResponse.getGuide());
		viewPager.setAdapter(slideAdapter);
		// Removing the listener before adding it keeps a single registration when onResume calls
		// this again, so each page change reaches onPageSelected only once.
		viewPager.removeOnPageChangeListener(this);
		viewPager.addOnPageChangeListener(this);
	}

	private void initPageIndicator() {
		// Because the background is loaded here, it is also refreshed whenever updatePageIndicator
		// rebuilds the circles.
		loadBackground(getSlide(miniGuideResponse, currentPosition));
		// One circle is added per slide, each padded on the left by spacing_large. The circle of
		// the current slide is white and the rest are grey.
		for (int i = 0; i < miniGuideResponse.getGuide().size(); i++) {
			ImageView circle = new ImageView(getActivity());
			circle.setPadding(getActivity().getResources().getDimensionPixelSize(AppResources10.Dimen.spacing_large), 0, 0, 0);

			// Uses currentPosition rather than a parameter; when called from updatePageIndicator,
			// onPageSelected has already set it to the new page.
			if (i == currentPosition) {
				// The tag stores the same drawable id as the image, so the circle's current state
				// can be read back from the view.
				circle.setTag(AppResources10.DrawableIds.white_selection_circle);
				circle.setImageResource(AppResources10.DrawableIds.white_selection_circle);
			} else {
				circle.setTag(AppResources10.DrawableIds.grey_selection_circle);
				circle.setImageResource(AppResources10.DrawableIds.grey_selection_circle);
			}

			slideIndicatorLayout.addView(circle);
		}

	}

	private void updatePageIndicator(int position) {
		// On the last slide the circles are removed and the row is hidden. Leaving that slide
		// finds no children, so the row is rebuilt: with 3 slides, moving from page 2 to page 1
		// recreates three circles with circle 1 white.
		if (currentPosition == miniGuideResponse.getGuide().size() - 1) {
			slideIndicatorLayout.removeAllViews();
			slideIndicatorLayout.setVisibility(View.GONE);
		} else {
			if (slideIndicatorLayout.getChildCount() == 0) {
				slideIndicatorLayout.setVisibility(View.VISIBLE);
				initPageIndicator();
			} else {
				for (int i = 0; i < slideIndicatorLayout.getChildCount(); i++) {
					ImageView circle = (ImageView) slideIndicatorLayout.getChildAt(i);
					if (circle != null) {
						if (i == position) {
							circle.setTag(AppResources10.DrawableIds.white_selection_circle);
							circle.setImageResource(AppResources10.DrawableIds.white_selection_circle);
						} else {
							circle.setTag(AppResources10.DrawableIds.grey_selection_circle);
							circle.setImageResource(AppResources10.DrawableIds.grey_selection_circle);
						}
					}
				}
			}
		}
	}

	private void updateActionType(int position) {
		// Cleared first so that a slide without an action does not keep the previous slide's type.
		actionType = null;
		Slide currentSlide = getSlide(miniGuideResponse, position);
		if (currentSlide.getAction() != null) {
			actionType = currentSlide.getAction().getActionType();
		}
	}

	private Slide getSlide(MiniGuideResponse miniGuideResponse, int position) {
		// Valid positions are those the guide holds, which are the same slides given to the pager
		// adapter.
		return miniGuideResponse.getGuide().getSlide(position);
	}
}
