/*
 * Records the original state of views before offers change them, in a concurrent map from selector
 * to a list of ContentItem copies. saveOriginalContent copies the incoming offer and sets as its
 * content what the view shows now, HTML text, background color or image; clearOffers empties a
 * selector's list. The lists are CopyOnWriteArrayList, so they can be iterated while other threads
 * add to them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;

class OfferContentCache {
    private static final ConcurrentMap<String, List<ContentItem>> offersByKey = new ConcurrentHashMap<>();

    static List<ContentItem> getOffers(final String key) {
        final List<ContentItem> newList = new CopyOnWriteArrayList<>();
        // putIfAbsent makes concurrent callers for one key share a single list, and the list
        // returned is the live one in the map, so adding to it updates the cache.
        final List<ContentItem> cache = offersByKey.putIfAbsent(key, newList);

        return cache == null ? offersByKey.get(key) : cache;
    }

    static void saveOriginalContent(final ContentItem offer, final View view) {
        if (offer == null || view == null) {
            return;
        }

        // The list is fetched, and created if needed, before the type is checked, so an
        // unsupported or failed save still leaves an empty list for the selector.
        List<ContentItem> existingOffers = getOffers(offer.getSelector());
        ContentItem newOffer;

        switch (offer.getType()) {
            case SET_HTML:
                if (!(view instanceof TextView)) {
                    Logger2.logWarning(TargetConstants.TAG,
                            "Unable to save original content - not a TextView");
                    return;
                }

                newOffer = new ContentItem(offer);
                String html = HtmlTextUtil.getHtml((TextView) view);
                // The HTML is set on the copy, not on the incoming offer.
                newOffer.setContent(html);

                break;

            case SET_STYLE:
                newOffer = new ContentItem(offer);

                if (!saveStyleContent(newOffer, view)) {
                    return;
                }

                break;

            case SET_IMAGE_SOURCE:
                newOffer = new ContentItem(offer);

                if (!saveImageContent(newOffer, view)) {
                    return;
                }

                break;

            default:
                Logger2.logWarning(TargetConstants.TAG,
                        offer.getType() + " caching not supported yet");

                return;
        }

        existingOffers.add(newOffer);
    }

    static void clearOffers(final String selector) {
        // The list is only emptied, not removed, so lists already handed out by getOffers stay
        // attached to the map.
        final List<ContentItem> offers = offersByKey.get(selector);

        if(TargetUtils.isListEmpty(offers)) {
            return;
        }

        offers.clear();
    }

    private static boolean saveStyleContent(final ContentItem offer, final View view) {
        if (!(offer.getContent() instanceof Map)) {
            Logger2.logDebug(TargetConstants.TAG,
                    "Unable to save original content - invalid setStyle offer: " + offer);

            return false;
        }

        Map<String, String> style = JsonMapUtils.toStringMap(offer.getContent());

        // An empty style map is rejected before the view is read.
        if (style.size() == 0) {
            Logger2.logDebug(TargetConstants.TAG,
                    "Unable to save original content - empty setStyle offer: " + offer);

            return false;
        }

        // Only "background-color" survives, its value replaced by the view's current background
        // color; {"background-color":"#000","color":"red"} becomes a map holding just
        // background-color with the view's color.
        for (Iterator<Map.Entry<String, String>> iterator = style.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<String, String> styleEntry = iterator.next();
            if (styleEntry.getKey().equals("background-color")) {
                styleEntry.setValue(
                        ViewTreeInspector.getBackgroundColor(view));
            }
            else {
                Logger2.logDebug(TargetConstants.TAG,
                        "Save original content - ignoring unknown style " + styleEntry.getKey());

                iterator.remove();
            }
        }

        offer.setContent(style);

        return true;
    }

    private static boolean saveImageContent(final ContentItem offer, final View view) {
        if (!(view instanceof ImageView)) {
            Logger2.logWarning(TargetConstants.TAG, "setImageViewOffer error - not an ImageView");
            return false;
        }

        ImageView imageView = (ImageView) view;
        Drawable drawable = imageView.getDrawable();

        // A view with a drawable is saved as SET_IMAGE_DRAWABLE holding it; otherwise the drawing
        // cache is copied into a new bitmap saved as SET_IMAGE_BITMAP.
        if (drawable != null) {
            offer.setType(EditorConstants.ActionType.SET_IMAGE_DRAWABLE);
            offer.setContent(drawable);

            return true;
        }

        Bitmap bitmap;
        // The drawing cache is enabled only for the copy; the earlier setting is restored on both
        // the success and failure paths.
        boolean isDrawingCacheEnabled = imageView.isDrawingCacheEnabled();

        if (!isDrawingCacheEnabled) {
            imageView.setDrawingCacheEnabled(true);
        }

        try {
            bitmap = Bitmap.createBitmap(imageView.getDrawingCache(true));
        }
        catch (Exception e) {
            Logger2.logError(TargetConstants.TAG,
                    "createBitmap exception while saving original image");
            imageView.setDrawingCacheEnabled(isDrawingCacheEnabled);
            return false;
        }

        imageView.setDrawingCacheEnabled(isDrawingCacheEnabled);
        offer.setType(EditorConstants.ActionType.SET_IMAGE_BITMAP);
        offer.setContent(bitmap);

        return true;
    }

}
