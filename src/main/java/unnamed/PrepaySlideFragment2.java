/*
 * Fragment that shows one slide of a guide. newInstance stores the slide model and a display flag
 * in the arguments, loadFragmentArguments reads them back, and initFragment fetches the shared
 * image loader before initViews binds the title, description, done button, slide image,
 * confirmation icon and hand-swipe animation. The layout depends on the parent fragment, and the
 * fragment is registered with the sticky event bus only between onResume and onPause. initViews
 * reads slideModel and mImageLoader, so both must be set before it runs.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.PreferencesRepository;
import com.cybemex.mobilefirst.prepay.common.model.PrepaySlideModel;

public class PrepaySlideFragment2 extends BaseFragment {
	/**
	 * Also returned as this fragment's page type.
	 */
	private static final String TAG = "llv";
	protected PreferencesRepository preferencesRepository;
	protected ActionHandler presenter;
	protected EventBus2 stickyEventBus;
	private PrepaySlideModel slideModel;
	private boolean displayOnlyOnce;
	private ImageLoader mImageLoader;

	/**
	 * The argument keys here must match the ones read in loadFragmentArguments.
	 */
	public static PrepaySlideFragment2 newInstance(PrepaySlideModel bundleSlide,
			final boolean displayOnlyOnce) {
		Bundle args = new Bundle();
		args.putParcelable("bundleSlide", bundleSlide);
		args.putBoolean("displayOnlyOnce", displayOnlyOnce);

		PrepaySlideFragment2 fragment = new PrepaySlideFragment2();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void loadFragmentArguments() {
		// Without arguments the fields keep their defaults: a null slide model and a false flag,
		// and initViews would then throw NullPointerException.
		if (getArguments() != null) {
			slideModel = getArguments().getParcelable("bundleSlide");
			displayOnlyOnce = getArguments().getBoolean("displayOnlyOnce");
		}
	}

	@Override
	public void initFragment(View rootView) {
		// Must be set before initViews, because loadSlideImage requests the image through it.
		mImageLoader = ImageLoaderProvider.getInstance(getContext())
				.getImageLoader();
		initViews(rootView);
	}

	@Override
	public int getLayout() {
		// The helper layout is used only when nested inside HelperMiniGuideDialogFragment; any
		// other parent, or none, gets the standard slide layout.
		if (getParentFragment() instanceof HelperMiniGuideDialogFragment){
			return AppResources10.Layout2.helper_slide_item;
		}
		return AppResources10.Layout2.slide_item;
	}

	@Override
	public String getPageType() {
		return TAG;
	}

	@Override
	public void injectFragment() {
		// onResume and onPause dereference stickyEventBus, so it must be injected before the
		// fragment resumes.
		ComponentLocator3.componentOf(getContext().getApplicationContext())
		.inject(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The isRegistered check keeps repeated resumes from registering the same fragment twice.
		if (!stickyEventBus.isRegistered(this)) {
			stickyEventBus.register(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (stickyEventBus.isRegistered(this)) {
			stickyEventBus.unregister(this);
		}
	}

	private void initViews(View layout) {
		bindText(layout);

		// This container is shared: it is made visible when the slide is selectable or visible,
		// and otherwise keeps the layout's own visibility.
		LinearLayout relImageLoader = (LinearLayout) layout
				.findViewById(AppResources10.Id.imageLoader);

		ImageView mImageView = (ImageView) layout
				.findViewById(AppResources10.Id.slideImageView);
		loadSlideImage(mImageView);

		ImageView checkImageView = (ImageView) layout
				.findViewById(AppResources10.Id.slideSubImageView);
		showConfirmationIcon(checkImageView, relImageLoader);

		GifAnimationView gifAnimationView = (GifAnimationView) layout
				.findViewById(AppResources10.Id.swipeHand);
		showHandSwipe(gifAnimationView, relImageLoader);

	}

	private void showHandSwipe(
			final GifAnimationView gifAnimationView,
			final LinearLayout relImageLoader) {
		// Only slides flagged visible show the animation, which is loaded from a local asset HTML
		// page and started at once.
		if (slideModel.isVisible()) {
			relImageLoader.setVisibility(View.VISIBLE);
			gifAnimationView.setVisibility(View.VISIBLE);
			gifAnimationView.setHtmlURL("file:///android_asset/htmls/handswipe.html");
			gifAnimationView.playAnimation();
		}
	}

	private void showConfirmationIcon(final ImageView imageView,
			final LinearLayout relImageLoader) {
		// For selectable slides the model's colour is mapped to a colour resource, resolved to a
		// colour value, and used to build the confirmation icon from the white check-mark
		// drawable.
		if (slideModel.isSelectable()) {
			relImageLoader.setVisibility(View.VISIBLE);
			imageView.setVisibility(View.VISIBLE);
			int val = IconHelper.getColorId(slideModel.getColor());
			int col = ResourceUtils2.getColor(getContext(), val);
			Drawable mIconDrawable = IconHelper.getConfirmationIcon(
					getContext(), col,
					AppResources10.DrawableIds.background_check_mark_white);
			imageView.setImageDrawable(mIconDrawable);
		}
	}

	private void loadSlideImage(final ImageView imageView) {
		// No request is made when the URL is null. The URL gets the PNG alpha width parameter from
		// CommonUtils with factor 1.5 appended, and the listener shows the progress drawable while
		// loading and the error drawable if the load fails.
		if (slideModel.getImageURL() != null) {
			if (!slideModel.isSelectable() && !slideModel.isVisible()) {
				mImageLoader
						.get(slideModel.getImageURL()
								+ CommonUtils.getPngAlphaWidthParam(
										getContext(), 1.5f),
								ImageLoader.getImageListener(
										imageView,
										AppResources10.DrawableIds.blueprogressbar,
										AppResources10.DrawableIds.mf_imageload_error));
				// Logs the full URL that was requested, including the width parameter.
				FileLogger2.debug("SlideFragment", " url "
						+ slideModel.getImageURL()
						+ CommonUtils.getPngAlphaWidthParam(getContext(), 1.5f));

			} else {
				mImageLoader
						.get(slideModel.getImageURL()
								+ CommonUtils.getPngAlphaWidthParam(
										getContext(), 1.5f),
								ImageLoader.getImageListener(
										imageView,
										AppResources10.DrawableIds.blueprogressbar,
										AppResources10.DrawableIds.mf_imageload_error));
				FileLogger2.debug("SlideFragment", " url "
						+ slideModel.getImageURL()
						+ CommonUtils.getPngAlphaWidthParam(getContext(), 1.5f));
			}
		}
	}

	private void bindText(View layout) {
		MFTextView mTitle = (MFTextView) layout
				.findViewById(AppResources10.Id.titleTextView);
		mTitle.setText(slideModel.getTitle());

		MFTextView mMessage = (MFTextView) layout
				.findViewById(AppResources10.Id.messageTextView);
		mMessage.setText(slideModel.getDescription());

		RoundRectButton btn = (RoundRectButton) layout
				.findViewById(AppResources10.Id.doneButton);

		// The done button is hidden when the slide has no action; otherwise its visibility is left
		// as the layout sets it.
		if (slideModel.getAction() == null) {
			btn.setVisibility(View.GONE);
		}
	}

}
