/*
 * Loads remote images into ImageViews through the Volley ImageLoader from VolleyManager4, rewrites
 * image URLs with format, width and height query parameters, sizes image views, and appends
 * tappable link text to an MFTextView. loadImage and loadImageWithHeight first ask ImageLoadHelper
 * for the URL's image type. Type 1002 goes to ImageLoadHelper.setImageInFragment. Any other type
 * gets a png-alpha URL and goes through loadImageUrl, which keeps the view hidden until a bitmap
 * arrives. loadImageWithPlaceholder first sizes the view from the screen width, then requests a
 * width-capped URL from buildImageUrl and swaps between the image and a placeholder view.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.Action;

public final class MobileFirstImageUtils {
	private static final String TAG = "qpp";

	private MobileFirstImageUtils() {
	}

	/**
	 * Appends a clickable link to the given MFTextView and shows it.
	 */
	public static void setLinkText(final MFTextView view, final Action linkAction, String linkPrefix,
			String linkText, String activatedActionKey, final OnLinkClickListener listener, int color) {
		// The prefix, link text and action key are packed in this order and passed straight to
		// LinkTextHelper.appendLinkTriple, so their positions must match its parameters; color is
		// resolved through ResourceUtils2 before use.
		String[] linkValues = { linkPrefix, linkText, activatedActionKey };
		int mfTextViewTextColor = ResourceUtils2.getColor(view.getContext(), color);

		LinkTextHelper.appendLinkTriple(linkValues[0], linkValues[1], linkValues[2], mfTextViewTextColor, view,
				new LinkTextHelper.ClickListener() {
					@Override
					public void onClick() {
						// A null listener is allowed: the link still renders, but a tap does
						// nothing.
						if (listener != null) {
							listener.onLinkClicked(linkAction);
						}
					}
				});

		view.setVisibility(View.VISIBLE);
	}

	public static void loadImage(final ImageView imageView, String imageUrl) {
		MobileFirstApplication.getLogHandler().d(TAG, "ImageURL:: "+imageUrl);
		// A null or empty URL returns without touching the view, so any earlier image or
		// visibility stays as it was.
		if (!TextUtils.isEmpty(imageUrl)) {
			// Only type 1002 bypasses the URL rewrite; every other type value ends up in
			// loadImageUrl with a png-alpha URL.
			int imageType = ImageLoadHelper.getMFImageType(imageUrl);
			if(imageType == 1002)
				ImageLoadHelper.setImageInFragment(imageView, imageUrl);
			else
				loadImageUrl(imageView, toPngAlphaUrl(imageUrl));
		}
	}

	public static void loadImageWithHeight(final ImageView imageView, final String imageUrl, int h) {
		MobileFirstApplication.getLogHandler().d(TAG, "ImageURL::: "+imageUrl);
		// Unlike loadImage there is no empty check here, so the URL goes straight to the type
		// lookup and the rewrite.
		if (ImageLoadHelper.getMFImageType(imageUrl) == 1002) {
			ImageLoadHelper.setImageInFragment(imageView, imageUrl);
		}else {
			loadImageUrl(imageView, toPngAlphaUrlWithHeight(imageUrl, h));
		}
	}



	protected static void loadImageUrl(final ImageView imageView, final String imageUrl) {

		if (imageView == null)
			return;

		if (StringUtils2.isNotEmpty(imageUrl)) {

			final ImageLoader imageLoader = VolleyManager4.getInstance(imageView.getContext())
					.getImageLoader();

			// The view is hidden before the request so that no stale image shows while the new one
			// loads.
			imageView.setVisibility(View.GONE);
			imageLoader.get(imageUrl, new ImageLoader.ImageListener() {
				@Override
				public void onErrorResponse(VolleyError volleyerror) {
				}

				@Override
				public void onResponse(ImageLoader.ImageContainer container, boolean imageloadSync) {
					// Volley calls onResponse right away with a null bitmap on a cache miss and
					// again when the image arrives, so only a non-null bitmap shows the view.
					if (container.getBitmap() != null) {
						imageView.setImageBitmap(container.getBitmap());
						imageView.setVisibility(View.VISIBLE);

						ImageLoadHelper.setTagIfAbsent(imageView, imageUrl);
					}
				}
			});
		} else
			imageView.setVisibility(View.GONE);
	}


	// Replaces the query string to request a PNG with alpha channel
	public static String toPngAlphaUrl(String imageUrl) {
		// Drops any existing query and asks for PNG with alpha. For example, "a/b.jpg?x=1" becomes
		// "a/b.jpg?fmt=png-alpha", and "a/b.jpg" gives the same result.
		StringBuilder sb = new StringBuilder();
		if (imageUrl != null && imageUrl.contains("?")) {
			sb.append(imageUrl.substring(0, imageUrl.indexOf("?")));
		} else {
			sb.append(imageUrl);
		}

		sb.append("?fmt=png-alpha");
		return sb.toString();
	}

	public static String toPngAlphaUrlWithHeight(String imageUrl, int h) {
		StringBuilder sb = new StringBuilder();
		if (imageUrl != null && imageUrl.contains("?")) {
			sb.append(imageUrl.substring(0, imageUrl.indexOf("?")));
		} else {
			sb.append(imageUrl);
		}

		sb.append("?fmt=png-alpha");
		// With h = 200, "a/b.jpg?x=1" becomes "a/b.jpg?fmt=png-alpha&hei=200"; h is appended as
		// given, even when zero or negative.
		sb.append("&hei=").append(h);
		return sb.toString();
	}

	protected static String buildImageUrl(ImageView view, String imageUrl, int width, int height) {
		if (StringUtils2.isEmpty(imageUrl))
			return null;

		StringBuilder urlBuilder = new StringBuilder(imageUrl);

		// The requested width is capped at 600 px on phones and 1000 px on tablets; the cap does
		// not apply to height.
		int maxWidth = 600;

		if (isTablet(view))
			maxWidth = 1000;

		if (width > maxWidth) {
			width = maxWidth;
		}

		// Parameters are always added with a leading "&", so "img" with width 1080 on a phone
		// becomes "img?&wid=600". A wid or hei already in the URL is kept and not added again.
		if (urlBuilder.indexOf("?") == -1) {
			urlBuilder.append("?");
		}

		if (width > 0 && urlBuilder.indexOf("&wid=") == -1) {
			urlBuilder.append("&wid=");
			urlBuilder.append(width);
		}

		if (height > 0 && urlBuilder.indexOf("&hei=") == -1) {
			urlBuilder.append("&hei=");
			urlBuilder.append(height);
		}

		return urlBuilder.toString();
	}

	public static void loadImageWithPlaceholder(final ImageView imageView, final String imageUrl,
			final View placeholder) {

		if (imageView == null)
			return;

		setImageViewHeight(imageView);

		if (StringUtils2.isNotEmpty(imageUrl)) {
			// The full screen width is passed and height 0, so only wid is added, capped by
			// buildImageUrl.
			String veracityImageUrl = buildImageUrl(imageView, imageUrl, (int) getImageAreaWidth(imageView), 0);

			final ImageLoader imageLoader = VolleyManager4.getInstance(imageView.getContext())
					.getImageLoader();

			imageView.setVisibility(View.GONE);
			MobileFirstApplication.getLogHandler().d(TAG, "ImageURL:::: "+veracityImageUrl);
			imageLoader.get(veracityImageUrl, new ImageLoader.ImageListener() {
				@Override
				public void onErrorResponse(VolleyError volleyerror) {
					// INVISIBLE rather than GONE keeps the view's reserved height while the
					// placeholder shows.
					imageView.setVisibility(View.INVISIBLE);
					placeholder.setVisibility(View.VISIBLE);
				}

				@Override
				public void onResponse(ImageLoader.ImageContainer container, boolean imageloadSync) {
					if (container.getBitmap() != null) {
						imageView.setImageBitmap(container.getBitmap());
						imageView.setVisibility(View.VISIBLE);
						placeholder.setVisibility(View.GONE);

						// The tag records the original URL, not the width-adjusted one that was
						// actually requested.
						ImageLoadHelper.setTagIfAbsent(imageView, imageUrl);
					}
				}
			});
		} else {
			imageView.setVisibility(View.INVISIBLE);
			placeholder.setVisibility(View.VISIBLE);
		}

	}

	protected static boolean isTablet(View v) {
		// Read from the boolean resource isTablet, so the answer follows the resource qualifiers
		// of the current configuration.
		return v.getContext().getResources().getBoolean(R.bool.isTablet);
	}

	protected static void setImageViewHeight(ImageView imageView) {
		if (imageView == null)
			return;

		// The full screen width is used as the target, not the view's own measured width.
		int targetWidth = (int) getImageAreaWidth(imageView);

		// assume a square image, this is not used to lay out images that
		// may be of different sizes, just used to set a view height that
		// matches the height of most images
		int newHeight = FeedViewUtils.calculateScaledHeight(targetWidth, 360, 360);

		// Mutates the view's existing layout params, so the view must already have params, as it
		// does once inflated into a parent.
		ViewGroup.LayoutParams params = imageView.getLayoutParams();

		params.width = ViewGroup.LayoutParams.MATCH_PARENT;
		params.height = newHeight;

		imageView.requestLayout();
	}

	protected static long getImageAreaWidth(ImageView imageView) {
		Resources resources = imageView.getContext().getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// Returns the display width in pixels, so every image area is treated as spanning the
		// whole screen.
		return metrics.widthPixels;
	}

	public static void setImageHeight(final ImageView imageView, int h) {
		if (imageView == null || h <= 0)
			return;
		// h is read as dp and converted to pixels; zero or negative values return early and leave
		// the height unchanged.
		int height = CommonUtils.dpToPx(imageView.getContext(), h); // convert to
		// px

		// set height to imageview
		imageView.getLayoutParams().height = height;
	}

	public interface OnLinkClickListener {
		void onLinkClicked(Action action);
	}
}
