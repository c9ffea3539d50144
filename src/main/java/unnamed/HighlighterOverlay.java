/*
 * Holds one shared inflated editor layout view and adds it to, or removes it from, an activity's
 * decor view. It also renders a view to a bitmap through the drawing cache, with the highlighting
 * line hidden during the capture. Call getInstance before attach or detach, because the overlay
 * view is created only when the instance is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class HighlighterOverlay {
    private static HighlighterOverlay instance;
    private View highlighterView;

    private HighlighterOverlay(Context context) {
        inflateView(context);
    }

    static HighlighterOverlay getInstance(final Context context) {
        // Later calls ignore their context, so the view stays inflated with the context of the
        // first caller.
        if (instance == null) {
            instance = new HighlighterOverlay(context);
        }
        return (instance);
    }

    private void inflateView(final Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        highlighterView = layoutInflater.inflate(R2.Layout2.adobe_target_layout_editor, null);
    }

    /**
     * The cast to ViewGroup throws for a plain View; the catch below logs that and returns null.
     */
    static Bitmap captureBitmap(View view) {
        try {
            ViewGroup contentView = (ViewGroup) view;

            // Hide the highlighting line while taking screenshot
            if (view.findViewById(R2.Id._adobe_target_editor_highlighting_line) != null)
                view.findViewById(R2.Id._adobe_target_editor_highlighting_line).setVisibility(View.GONE);

            contentView.setDrawingCacheEnabled(true);
            Bitmap viewBitmap = createBitmapFromCache(contentView);
            view.setDrawingCacheEnabled(false);

            // Restore the highlighting line after taking screenshot
            if (view.findViewById(R2.Id._adobe_target_editor_highlighting_line) != null)
                view.findViewById(R2.Id._adobe_target_editor_highlighting_line).setVisibility(View.VISIBLE);

            return viewBitmap;
        } catch (Exception e) {
            Logger2.logError(TargetConstants.TAG, "Exception while converting bitmap from view : " + e);
            return null;
        }
    }

    private static Bitmap createBitmapFromCache(ViewGroup contentView) {
        Bitmap bitmap = null;
        try {
            // When no cache could be built, getDrawingCache returns null and createBitmap throws;
            // that is logged and null is returned.
            bitmap = Bitmap.createBitmap(contentView.getDrawingCache());
        } catch (Exception e) {
            Logger2.logError(TargetConstants.TAG, "Error while capturing screenshot.");
        }
        return bitmap;
    }

    void attach(final Activity callingActivity) {
        try {
            ViewGroup root = (ViewGroup) callingActivity.getWindow().getDecorView();

            // indexOfChild gives -1 when the view is absent, so repeated attach calls add it only
            // once. If the view is still attached to another activity's decor view, addView throws
            // and the exception is only logged, so detach from the previous activity first.
            if (root.indexOfChild(highlighterView) == -1) {
                root.addView(highlighterView);
            }
        } catch (Exception e) {
            Logger2.logError(TargetConstants.TAG, "Unable to attach highlighter");
        }
    }

    void detach(final Activity callingActivity) {
        try {
            ViewGroup root = (ViewGroup) callingActivity.getWindow().getDecorView();

            // Removes the view only if this decor view holds it, so calling detach on an activity
            // it was never attached to does nothing.
            if (root.indexOfChild(highlighterView) != -1) {
                root.removeView(highlighterView);
            }
        } catch (Exception e) {
            Logger2.logError(TargetConstants.TAG, "Unable to detach highlighter");
        }
    }
}
