/*
 * Applies a list of content items to views of an activity and reports how many took effect. Each
 * item's selector is resolved to a view, and the item's type decides whether HTML text, a
 * background colour, an image URL, a bitmap or a drawable is set. saveAndApplyOffers first stores
 * each view's current content through OfferContentCache. Each path through the apply methods marks
 * the item as succeeded or failed, and the callback fires when the number of marks reaches the
 * list size, so image loads that end later are waited for.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

class OfferApplier {
    private Activity activity;
    private List<ContentItem> offers;
    private ImageLoader2 imageLoader;
    /**
     * Counts items marked either way and is compared with offers.size() to decide when to report.
     * Neither counter is reset by any method here.
     */
    private int processedCount = 0;
    private int successCount = 0;
    private OfferCallback callback;

    OfferApplier(final List<ContentItem> offers, final Activity activity, final ImageLoader2 imageLoader) {
        this.activity = activity;
        this.offers = offers;
        this.imageLoader = imageLoader;
    }

    private void notifyOfferProcessed() {
        processedCount++;

        // Example: with three items where the first two resolve at once and the third is an image
        // load, the loop leaves processedCount at 2; when the load succeeds, the third mark makes
        // it 3 and reportResult receives the success count.
        if (processedCount == offers.size()) {
            reportResult(successCount);
        }
    }

    private void reportResult(final int result) {
        if (callback != null) {
            callback.onComplete(result);
        }
    }

    private void markOfferSuccess() {
        successCount++;
        notifyOfferProcessed();
    }

    private void markOfferFailed() {
        notifyOfferProcessed();
    }

    private void saveOriginalContent(final ContentItem offer) {
        final View view = ViewPathResolver.findViewAtPath(offer.getSelector(), activity);

        if (view == null) {
            Logger2.logWarning(TargetConstants.TAG, "Error saving original content - view not found: " + offer.getName());
            return;
        }

        OfferContentCache.saveOriginalContent(offer, view);
    }

    private void applyOffer(final ContentItem offer) {

        if (offer == null) {
            markOfferFailed();
            return;
        }

        // Every handler marks the item itself, so this method adds a mark only for a null item or
        // an unhandled type.
        switch (offer.getType()) {

            case SET_HTML:
                applyHtml(offer);
                break;

            case SET_STYLE:
                applyStyle(offer);
                break;

            case SET_IMAGE_SOURCE:
                applyImageSource(offer);
                break;

            case SET_IMAGE_BITMAP:
                applyImageBitmap(offer);
                break;

            case SET_IMAGE_DRAWABLE:
                applyImageDrawable(offer);
                break;

            default:
                Logger2.logWarning(TargetConstants.TAG, "Unhandled offer" + offer.toString());
                markOfferFailed();
        }
    }

    private void applyImageSource(final ContentItem offer) {
        final ImageView view = findImageView(offer.getSelector());

        if (view == null) {
            return;
        }

        if (!(offer.getValue() instanceof String)) {
            Logger2.logError(TargetConstants.TAG, "Error - not a setImageSource offer: " + offer);
            markOfferFailed();
            return;
        }

        final String offerPath = (String) offer.getValue();

        if (!Patterns.WEB_URL.matcher(offerPath).matches()) {
            Logger2.logError(TargetConstants.TAG, "Error applying setImageSource - invalid image URL: " + offerPath);
            markOfferFailed();
            return;
        }

        Uri imgUrl = Uri.parse(offerPath);

        // rewrite url if it's hosted by Scene7 to be an https request
        if (imgUrl.getHost() != null && imgUrl.getHost().endsWith("scene7.com")) {
            // Only the scheme is swapped to the HTTPS key; host, path and query stay as parsed, so
            // the hei and wid parameters read below still apply.
            imgUrl = imgUrl.buildUpon().scheme(TrackingKeys.RequestKey.HTTPS.getKey()).build();
        }

        int height;
        int width;

        try {
            // A missing or empty hei or wid becomes 0, while a non-numeric one such as wid=abc
            // throws NumberFormatException and fails the item. Example: a URL ending in
            // ?wid=200&hei=100 gives width 200 and height 100.
            height = TargetUtils.isNullOrEmpty(imgUrl.getQueryParameter("hei")) ? 0 : Integer.parseInt(imgUrl.getQueryParameter("hei"));
            width = TargetUtils.isNullOrEmpty(imgUrl.getQueryParameter("wid")) ? 0 : Integer.parseInt(imgUrl.getQueryParameter("wid"));
        } catch (NumberFormatException e) {
            Logger2.logError(TargetConstants.TAG, "Error while parsing offer image height and width :" + e);
            markOfferFailed();
            return;
        }

        // With either dimension 0 no image is requested and the item is still counted as a
        // success.
        if (width == 0 || height == 0) {
            markOfferSuccess();
            return;
        }

        // The load result arrives through this callback, possibly after applyOffers has returned,
        // and it supplies the item's mark.
        final ImageLoadCallback imgCallback = new ImageLoadCallback() {
            @Override
            public void onSuccess() {
                markOfferSuccess();
            }

            @Override
            public void onError() {
                markOfferFailed();
            }
        };

        imageLoader.displayImage(imgUrl.toString(), view, width, height, imgCallback);
    }

    private ImageView findImageView(final String selector) {
        View view = ViewPathResolver.findViewAtPath(selector, activity);

        // instanceof is also false for null, so a missing view and a non-image view both fail
        // here; callers only return on null because the failure is already marked.
        if (!(view instanceof ImageView)) {
            Logger2.logWarning(TargetConstants.TAG, "Error applying image offer - either null or not an ImageView");
            markOfferFailed();
            return null;
        }

        return (ImageView) view;
    }

    private void applyImageBitmap(final ContentItem offer) {
        final ImageView view = findImageView(offer.getSelector());

        if (view == null) {
            return;
        }

        if (!(offer.getValue() instanceof Bitmap)) {
            Logger2.logError(TargetConstants.TAG, "Error - not a setImageBitmap offer: " + offer);
            markOfferFailed();
            return;
        }

        view.setImageBitmap((Bitmap) offer.getValue());

        markOfferSuccess();
    }

    private void applyImageDrawable(final ContentItem offer) {
        final ImageView view = findImageView(offer.getSelector());

        if (view == null) {
            return;
        }

        if (!(offer.getValue() instanceof Drawable)) {
            Logger2.logError(TargetConstants.TAG, "Error - not a setImageDrawable offer: " + offer);
            markOfferFailed();
            return;
        }

        view.setImageDrawable((Drawable) offer.getValue());

        markOfferSuccess();
    }

    private void applyStyle(final ContentItem offer) {
        if (offer == null) {
            return;
        }

        final View view = ViewPathResolver.findViewAtPath(offer.getSelector(), activity);

        if (view != null) {
            if (!(offer.getValue() instanceof Map)) {
                Logger2.logDebug(TargetConstants.TAG, "Error - not a setStyle offer: " + offer);
            } else {
                final Map<String, String> styleMap = JsonMapUtils.toStringMap(offer.getValue());

                if (styleMap.size() == 0) {
                    Logger2.logDebug(TargetConstants.TAG, "Error - empty setStyle offer: " + offer);
                } else {
                    boolean styleSet = false;

                    // Only the background-color key is applied, and the loop stops at the first
                    // valid colour. Example: for {"color":"red","background-color":"#FF0000"}
                    // color is logged and skipped and the background is set; an invalid colour
                    // value is logged and the item then fails.
                    for (final Map.Entry<String, String> entry : styleMap.entrySet()) {
                        if (entry.getKey().equals("background-color")) {
                            if (ColorUtil.isValidColor(entry.getValue())) {
                                view.setBackgroundColor(ColorUtil.parseColor(entry.getValue()));
                                styleSet = true;
                                break;
                            }

                            Logger2.logDebug(TargetConstants.TAG, "Error applying setStyle offer - invalid bg color: " + entry.getValue());
                        } else {
                            Logger2.logDebug(TargetConstants.TAG, "Skipping unknown style " + entry.getKey());
                        }
                    }

                    if (styleSet) {
                        markOfferSuccess();
                        return;
                    }

                    Logger2.logDebug(TargetConstants.TAG, "Error applying setStyle offer - no styles applied");
                }
            }
        } else {
            Logger2.logDebug(TargetConstants.TAG, "Error applying offer - null view");
        }

        // Reached by every path that did not return above: null view, non-map value, empty map, or
        // no valid colour applied.
        markOfferFailed();
    }

    private void applyHtml(final ContentItem offer) {
        if (offer == null) {
            return;
        }

        final View view = ViewPathResolver.findViewAtPath(offer.getSelector(), activity);

        // setHtmlText's boolean result decides success; a non-string value or a false return falls
        // through to the failure log.
        if (!(view instanceof TextView)) {
            Logger2.logDebug(TargetConstants.TAG, "Error applying setHtml offer - view null or not a TextView");
        } else if (offer.getValue() instanceof String && HtmlTextUtil.setHtmlText((String) offer.getValue(), (TextView) view)) {
            markOfferSuccess();
            return;
        } else {
            Logger2.logDebug(TargetConstants.TAG, "Error applying setHtml offer: " + offer);
        }

        markOfferFailed();
    }

    /**
     * A null callback makes the call a no-op and nothing is applied. A null or empty list reports
     * 0 at once.
     */
    void applyOffers(final OfferCallback callback) {
        if (callback == null) {
            return;
        }

        this.callback = callback;

        if (offers == null || offers.isEmpty()) {
            reportResult(0);
            return;
        }

        for (final ContentItem offer : offers) {
            applyOffer(offer);
        }
    }

    void saveAndApplyOffers(final OfferCallback callback) {
        if (callback == null) {
            return;
        }

        this.callback = callback;

        if (offers == null || offers.isEmpty()) {
            reportResult(0);
            return;
        }

        // Save and apply alternate per item, so each view's content is captured just before that
        // item changes it. A view that is not found is only logged by the save step, and the
        // item's apply step then fails it.
        for (final ContentItem offer : offers) {
            saveOriginalContent(offer);
            applyOffer(offer);
        }
    }

    /**
     * Receives the success count, which is 0 for a null or empty list.
     */
    interface OfferCallback {
        void onComplete(int status);
    }

}
