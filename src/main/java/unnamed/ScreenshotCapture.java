/*
 * Builds one bitmap of all of an activity's shown windows, not only its content view. It reads the
 * window manager's root list and layout params through reflection, wraps each shown root view with
 * its screen bounds and params in a ViewLayer, shifts all bounds so the smallest left and top
 * become zero, reorders attached windows, then draws the layers in list order on the main thread.
 * If the last layer is not an application window, only the activity's root view is captured.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

final class ScreenshotCapture {
    /**
     * One window to draw: its root view, its bounds relative to the captured area, and its layout
     * params, whose type and token drive ordering.
     */
    static class ViewLayer {

        final View view;

        private final WindowManager.LayoutParams params;

        private final Rect bounds;

        ViewLayer(final View view, final Rect bounds, final WindowManager.LayoutParams params) {
            this.view = view;
            this.bounds = bounds;
            this.params = params;
        }

        IBinder getToken() {
            return params.token;
        }

        boolean isAppWindow() {
            return params.type == WindowManager.LayoutParams.TYPE_APPLICATION;
        }

        boolean isSubWindow() {
            return params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        }
    }

    /**
     * Returns the field's value from target or a superclass, or null when an argument is null, the
     * field is missing, or reading throws; failures are logged, not rethrown.
     */
    private static Object readField(final String fieldName, final Object target) {
        try {
            final Field f = fieldName != null && target != null
                    ? findField(fieldName, target.getClass())
                    : null;

            if (f != null) {
                f.setAccessible(true);
                return f.get(target);
            }
        }
        catch (Exception e) {
            Logger2.logWarning(TargetConstants.TAG, "Exception while reading field values.");
        }

        return null;
    }

    private static List<ViewLayer> collectViews(final Object[] roots,
                                         final WindowManager.LayoutParams[] params) {
        List<ViewLayer> views = new ArrayList<>();

        if (roots == null) {
            return views;
        }

        for (int index = 0; index < roots.length; index++) {
            // Each root holds its view in a field named "mView"; params are read at the same
            // index, so roots and params must line up.
            final View view = (View) readField("mView", roots[index]);

            if (view != null && view.isShown()) {
                final int[] location = new int[2];

                view.getLocationOnScreen(location);

                final int viewX = location[0];
                final int viewY = location[1];

                final Rect imageBounds = new Rect(viewX, viewY,
                        viewX + view.getWidth(), viewY + view.getHeight());

                views.add(new ViewLayer(view, imageBounds, params[index]));
            }
        }

        return views;
    }

    private static void drawLayer(final ViewLayer layer, Bitmap bitmap) {
        // A window that dims what lies behind it first darkens everything drawn so far with black
        // at an alpha scaled by its dimAmount.
        if ((layer.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
            new Canvas(bitmap).drawARGB(
                    (int) (TargetConstants.ScaleFactor.MAX_COLOR_VALUE.getValue() * layer.params.dimAmount), 0, 0, 0);
        }

        final Canvas canvas = new Canvas(bitmap);

        // Translating the canvas to the layer's shifted bounds places each window where it sits
        // relative to the others.
        canvas.translate(layer.bounds.left, layer.bounds.top);
        layer.view.draw(canvas);
    }

    private static void drawOnUiThread(final Activity activity,
                                final List<ViewLayer> views,
                                final Bitmap bitmap) {
        try {
            // The latch makes the caller wait until drawing on the main thread ends; counting down
            // in finally releases it even when drawing throws.
            final CountDownLatch latch = new CountDownLatch(1);

            // Capture snapshot on main thread
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        drawAll(views, bitmap);
                    }
                    catch (Exception e) {
                        Logger2.logWarning(TargetConstants.TAG,
                                "Exception in main thread while taking screenshot.");
                    }
                    finally {
                        latch.countDown();
                    }
                }
            });

            // Wait till task is completed
            latch.await();
        }
        catch (Exception e) {
            // Reached when waiting is interrupted or posting fails; the bitmap is still returned,
            // possibly only partly drawn.
            Logger2.logWarning(TargetConstants.TAG, "Exception in taking screenshot.");
        }
    }

    private static void offsetToOrigin(final List<ViewLayer> views) {
        // Example: bounds starting at (0,50) and (100,200) give left 0 and top 50, so they move to
        // (0,0) and (100,150).
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;

        for (final ViewLayer view : views) {
            top = view.bounds.top < top ? view.bounds.top : top;
            left = view.bounds.left < left ? view.bounds.left : left;
        }

        for (final ViewLayer view : views) {
            view.bounds.offset(-left, -top);
        }
    }

    private static void drawAll(final List<ViewLayer> layers, Bitmap bitmap) {
        for (final ViewLayer layer : layers) {
            drawLayer(layer, bitmap);
        }
    }

    /**
     * Later layers are drawn over earlier ones. For each application window with a token, the
     * first later base-application window sharing that token is moved to its index, so it is drawn
     * beneath it.
     */
    private static void reorderWindows(final List<ViewLayer> views) {
        if (views.size() <= 1) {
            return;
        }

        for (int index = 0; index < views.size() - 1; index++) {
            final ViewLayer view = views.get(index);

            if (view.isAppWindow()) {
                // stop once an application window has no token:
                if (view.getToken() == null) {
                    // Reordering stops at the first application window without a token; later
                    // windows keep their order.
                    return;
                }

                // look for a later window sharing the same token:
                for (int subIndex = index + 1; subIndex < views.size(); subIndex++) {
                    final ViewLayer another = views.get(subIndex);

                    if (another.isSubWindow() && another.getToken() == view.getToken()) {
                        // move it in front of the window it belongs to:
                        views.remove(another);
                        views.add(index, another);
                        // The application window now sits one place later, so the outer loop
                        // examines it again and can move another window with the same token in
                        // front of it.
                        break;
                    }
                }
            }
        }
    }

    private static Field findField(final String ref, final Class<?> type) {
        Class<?> clazz = type;

        // The search stops before Object, and the first match from the most derived class wins.
        while (clazz != Object.class) {
            for (final Field field : clazz.getDeclaredFields()) {
                if (ref.equals(field.getName())) {
                    return field;
                }
            }

            clazz = clazz.getSuperclass();
        }

        return null;
    }

    // This method returns bitmap for inflated views
    static Bitmap captureActivity(final Activity activity) {
        if (activity == null) {
            Logger2.logWarning(TargetConstants.TAG, "Activity object can not be null.");
            return null;
        }

        return captureWindows(activity);
    }

    private static Bitmap captureWindows(final Activity activity) {
        final List<ViewLayer> views = collectLayers(activity);

        if (views.isEmpty()) {
            Logger2.logWarning(TargetConstants.TAG, "Exception in capturing view data.");
            return null;
        }

        // The last layer decides the path: only an application window on top leads to the
        // multi-window composite.
        final ViewLayer root = views.get(views.size() - 1);

        if (!root.isAppWindow()) {
            return HighlighterOverlay.captureBitmap(ViewTreeInspector.getRootView(activity));
        }

        // The bitmap spans the largest right and bottom edges after the shift; layers ending at
        // (1080,1920) and (900,1000) give 1080 by 1920.
        int width = Integer.MIN_VALUE;
        int height = Integer.MIN_VALUE;

        for (final ViewLayer view : views) {
            width = view.bounds.right > width ? view.bounds.right : width;
            height = view.bounds.bottom > height ? view.bounds.bottom : height;
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Drawing happens directly when already on the main thread; otherwise it is posted there
        // and the caller waits.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            drawAll(views, bitmap);
        }
        else {
            drawOnUiThread(activity, views, bitmap);
        }

        return bitmap;
    }

    private static List<ViewLayer> collectLayers(final Activity activity) {
        // Releases up to JELLY_BEAN hold the root list under "mWindowManager", later ones under
        // "mGlobal".
        final Object manager = readField(Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN
                ? "mWindowManager" : "mGlobal", activity.getWindowManager());
        final Object views = readField("mRoots", manager);
        Object params = readField("mParams", manager);
        Object[] roots;
        WindowManager.LayoutParams[] layoutParams = null;

        // From KITKAT the roots and params are lists copied to arrays; earlier they are arrays
        // already. Without a params list, layoutParams stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (views == null) {
                return new ArrayList<>();
            }

            roots = ((List) views).toArray();

            final List list = (List) params;

            if (list != null && !TargetUtils.isListEmpty(list)) {
                params = list.toArray(new WindowManager.LayoutParams[list.size()]);
                layoutParams = (WindowManager.LayoutParams[]) params;
            }
        }
        else {
            roots = (Object[]) views;
            layoutParams = (WindowManager.LayoutParams[]) params;
        }

        final List<ViewLayer> layers = collectViews(roots, layoutParams);

        if (layers.isEmpty()) {
            return Collections.emptyList();
        }

        offsetToOrigin(layers);
        reorderWindows(layers);

        return layers;
    }
}
