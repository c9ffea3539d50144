/*
 * Renders the shown root windows found in the window manager into one bitmap and paints filled
 * rounded rectangles over the views listed as sensitive. getScreenshotBitmap finds an activity
 * from the first view. getWindowFrames reads the private mGlobal, mRoots and mParams fields by
 * reflection, turns each shown root into a WindowFrame, shifts all frames so the smallest top and
 * left become 0, and moves base application windows ahead of their activity's application windows.
 * prepareScreenshot sizes the bitmap from those frames and draws them on the UI thread, blocking a
 * caller on another thread until drawing ends. Most failures end in a catch that logs and gives
 * null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.pelvatix.mips.remote.library.RemoteViewManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class ScreenCapture {

    /**
     * Unwraps ContextWrapper layers through getBaseContext until an Activity turns up. It gives
     * null on reaching a context that is not a wrapper, or an Application.
     */
    private static Activity findActivity(final Context context) {
        Context _context = context;
        while (_context != null) {
            if (_context instanceof Activity) {
                return (Activity) _context;
            }
            if (!(_context instanceof ContextWrapper)) {
                break;
            }
            if (_context instanceof Application) {
                break;
            }
            _context = ((ContextWrapper) _context).getBaseContext();
        }
        return null;
    }

    private static Bitmap prepareScreenshot(final Activity activity, final Paint paint, final ArrayList<View> views) {
        try {
            final List<WindowFrame> frames = getWindowFrames(activity);
            if (frames.isEmpty()) {
                return null;
            }
            // Frames are already normalized, so the bitmap spans from 0,0 to the largest right and
            // bottom. For example, frames 0,0,1080,1920 and 100,537,980,1237 give a 1080 x 1920
            // bitmap.
            int width = Integer.MIN_VALUE;
            int height = Integer.MIN_VALUE;
            for (WindowFrame frame : frames) {
                if (frame.bounds.right > width) {
                    width = frame.bounds.right;
                }
                if (frame.bounds.bottom > height) {
                    height = frame.bounds.bottom;
                }
            }
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                drawFrames(frames, bitmap, paint, views);
            } else {
                // Views must be drawn on the UI thread; wait until that is done
                final CountDownLatch latch = new CountDownLatch(1);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            drawFrames(frames, bitmap, paint, views);
                        } finally {
                            // countDown sits in finally so the waiting thread is released even if
                            // drawing throws.
                            latch.countDown();
                        }
                    }
                });
                // await has no timeout, so the caller blocks until the UI thread runs the task. An
                // interrupt lands in the catch and gives null.
                latch.await();
            }
            return bitmap;
        } catch (final Throwable e) {
            Logger6.logDebug("Exception in prepareScreenshot: " + e.getMessage());
            return null;
        }
    }

    private static Object getFieldValue(final String name, final Object object) {
        try {
            // Any Exception, including a missing field or a null object, gives null, so a failed
            // lookup passes null on to the next lookup in a chain.
            final Field field = findField(name, object.getClass());
            field.setAccessible(true);
            return field.get(object);
        } catch (final Exception e) {
            return null;
        }
    }


    private static List<WindowFrame> collectWindowFrames(final Object[] roots, final WindowManager.LayoutParams[] params) {
        final List<WindowFrame> frames = new ArrayList<WindowFrame>();
        for (int i = 0; i < roots.length; i++) {
            final Object root = roots[i];

            final View view = (View) getFieldValue("mView", root);
            if (view == null) {
                Logger6.logError("null View stored as root in Global window manager, skipping");
                continue;
            }

            // isShown is true only when the view and all its ancestors are VISIBLE and it is
            // attached, so hidden windows get no frame.
            final boolean rootViewVisible = view.isShown();

            //noinspection StatementWithEmptyBody
            if (!rootViewVisible) {
                // view is not visible, we don't draw it
            } else {
                final Object info = getFieldValue("mAttachInfo", root);
                // A null mAttachInfo or window offset makes this unboxing throw. The exception
                // leaves getWindowFrames, and prepareScreenshot returns null.
                final int top = (Integer) getFieldValue("mWindowTop", info);
                final int left = (Integer) getFieldValue("mWindowLeft", info);
                final Rect windowFrame = (Rect) getFieldValue("mWinFrame", root);
                // Position comes from the attach info and size from mWinFrame. For example, left
                // 0, top 63 and a 1080 x 1857 frame give 0,63,1080,1920.
                final Rect frame = new Rect(left, top, left + windowFrame.width(), top + windowFrame.height());
                frames.add(new WindowFrame(view, frame, params[i]));
            }
        }
        return frames;
    }

    /**
     * Offsets every frame by the smallest left and top found, so the top-left-most corner lands at
     * 0,0, and the Rects are changed in place. For example, tops 63 and 600 with lefts 0 and 100
     * shift by 0,-63, giving tops 0 and 537.
     */
    private static void normalizeFrames(final List<WindowFrame> frames) {
        // Prepare translation for windows to normalize all coordinates.
        int windowTranslateTop = Integer.MAX_VALUE;
        int windowTranslateLeft = Integer.MAX_VALUE;

        for (final WindowFrame frame : frames) {
            if (frame.bounds.top < windowTranslateTop) {
                windowTranslateTop = frame.bounds.top;
            }
            if (frame.bounds.left < windowTranslateLeft) {
                windowTranslateLeft = frame.bounds.left;
            }
        }

        // Normalize frame rects
        for (final WindowFrame frame : frames) {
            frame.bounds.offset(-windowTranslateLeft, -windowTranslateTop);
        }

    }

    private static void drawFrames(final List<WindowFrame> frames, final Bitmap bitmap, final Paint paint, ArrayList<View> views) {

        try {

            for (final WindowFrame frame : frames) {
                // A fresh Canvas per frame keeps each translate local to that frame. Frames draw
                // in list order, so later windows cover earlier ones.
                final Canvas canvas = new Canvas(bitmap);
                canvas.translate(frame.bounds.left, frame.bounds.top);
                frame.view.draw(canvas);

                //draw sensitive view
                for (View objView : views) {
                    // The catch per view means one failing view does not stop the masks for the
                    // rest.
                    try {

                        RectF rect = null;

                        // This only checks that some view with the same id exists in the frame;
                        // the mask rect still comes from objView itself. A view with NO_ID makes
                        // findViewById return null and falls through to the tag lookup.
                        if (frame.view.findViewById(objView.getId()) != null) {

                            Logger6.logDebug("objView is NOT null. drawing something");
                            Rect objRect = new Rect();
                            objView.getGlobalVisibleRect(objRect);
                            // The mask is inset by half of each padding. For example, a visible
                            // rect 100,200,500,300 with 20 px padding all round gives
                            // 110,210,490,290. Odd paddings round down, so 5 px insets by 2.
                            rect = new RectF(objRect.left + (objView.getPaddingLeft() / 2),
                                    objRect.top + (objView.getPaddingTop() / 2),
                                    objRect.right - (objView.getPaddingRight() / 2),
                                    objRect.bottom - (objView.getPaddingBottom() / 2));

                        } else {

                            Logger6.logDebug("objView is null");
                            // findViewWithTag returns null for a null tag, so a view with neither
                            // a matching id nor a tag gets no mask.
                            View altView = frame.view.findViewWithTag(objView.getTag());
                            if (altView == null) {
                                Logger6.logDebug("altView is null. Not drawing anything");
                                continue;
                                // Not drawing anything.. just continue here.

                            } else {
                                Logger6.logDebug("altView is NOT null. drawing something");
                                // altView is not null so draw it ..
                                Rect objRect = new Rect();
                                altView.getGlobalVisibleRect(objRect);
                                rect = new RectF(objRect.left + (altView.getPaddingLeft() / 2),
                                        objRect.top + (altView.getPaddingTop() / 2),
                                        objRect.right - (altView.getPaddingRight() / 2),
                                        objRect.bottom - (altView.getPaddingBottom() / 2));
                            }
                        }

                        // Corner radii are 90 px on both axes, so a rect under 180 px in either
                        // dimension comes out as a pill or oval.
                        canvas.drawRoundRect(rect, 90, 90, paint);
                    } catch (final Throwable e) {
                        Logger6.logError("Exception in drawFrames: " + e.getMessage());
                    }
                }
            }
        } catch (final Throwable e) {
            Logger6.logDebug("Exception in drawFrames outer: " + e.getMessage());
        }
    }

    private static List<WindowFrame> getWindowFrames(final Activity activity) {
        // mRoots and mParams are treated as Lists in the same order. A missing field gives null,
        // and the cast or toArray below then throws, so prepareScreenshot returns null.
        final Object global = getFieldValue("mGlobal", activity.getWindowManager());
        final Object roots = getFieldValue("mRoots", global);
        final Object params = getFieldValue("mParams", global);
        final Object[] rootArray = ((List<?>) roots).toArray();
        final WindowManager.LayoutParams[] paramsArray = ((List<WindowManager.LayoutParams>) params).toArray(
                new WindowManager.LayoutParams[((List<WindowManager.LayoutParams>) params).size()]);
        final List<WindowFrame> frames = collectWindowFrames(rootArray, paramsArray);

        if (frames.isEmpty()) {
            return Collections.emptyList();
        }
        normalizeFrames(frames);
        reorderWindows(frames);

        return frames;
    }

    /**
     * For each TYPE_APPLICATION frame, finds a later TYPE_BASE_APPLICATION frame of the same
     * Activity and moves it to that index so it is drawn first. For example, [app A, base A]
     * becomes [base A, app A]. A frame whose context leads to no Activity ends the whole pass,
     * leaving later frames unordered.
     */
    private static void reorderWindows(final List<WindowFrame> frames) {
        if (frames.size() <= 1) {
            return;
        }

        for (int i = 0; i < (frames.size() - 1); i++) {
            final WindowFrame frame = frames.get(i);
            if (frame.isApplicationWindow()) {
                final Activity activity = findActivity(frame.getContext());
                if (activity == null) {
                    break;
                }

                for (int j = i + 1; j < frames.size(); j++) {
                    final WindowFrame orderingFrame = frames.get(j);
                    if (orderingFrame.isBaseApplicationWindow()) {
                        final Activity orderingFrameActivity = findActivity(orderingFrame.getContext());
                        if (orderingFrameActivity == activity) {
                            frames.remove(orderingFrame);
                            frames.add(i, orderingFrame);
                            break;
                        }
                    }
                }
            }
        }
    }

    private static Field findField(final String name, final Class<?> type) throws NoSuchFieldException {
        Class<?> aType = type;
        // Walks from the given class up to, but not including, Object, using getDeclaredFields so
        // that private fields of superclasses are found. A subclass field hides a superclass field
        // of the same name.
        while (aType != Object.class) {
            for (final Field field : aType.getDeclaredFields()) {
                if (name.equals(field.getName())) {
                    return field;
                }
            }
            aType = aType.getSuperclass();
        }

        throw new NoSuchFieldException("Field " + name + " not found for class " + type);
    }

    //snippet  to get an activity instance from a view
    private static Activity getActivityInstance(View view) {
        // Walks the view's context chain for an Activity. If none is found it falls back to
        // RemoteViewManager.getCurrentActivity, returning null when that gives null or throws. A
        // null view also yields null.
        Context context = null;
        try {
            context = view.getContext();

            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    Logger6.logDebug("Found activity on first attempt");
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }

            //if null
            try {

                Logger6.logDebug("Attempting 2nd activity retrieval");
                Activity activityInstance = RemoteViewManager.getCurrentActivity();

                if (activityInstance != null) {
                    Logger6.logDebug("Returning 2nd activity retrieval. toString: "+activityInstance.toString());
                    return activityInstance;
                } else {
                    Logger6.logDebug("RemoteConstants activity is null");
                    return null;
                }


            } catch (Throwable e) {
                Logger6.logDebug("Exception in getActivityInstance: (inner) " + e.getMessage());
                e.printStackTrace();
            }


        } catch (Throwable e) {
            Logger6.logDebug("Exception in getActivityInstance: " + e.getMessage());
            return null;
        }
        return null;
    }

    public static Bitmap getScreenshotBitmap(final ArrayList<View> views) {
        Bitmap bitmap = null;
        try {
            /*
             * 1. First trying to get the current activity from the first view using getActivityInstance
             * 2. If got the activity from that method .. capture screen shot from that activity
             */
            Activity currentActivity = null;
            // Only the first view locates the activity. An empty list or a null list throws, the
            // exception is caught, and the result is null. All views, the first included, are then
            // masked.
            currentActivity = getActivityInstance(views.get(0));
            if (currentActivity == null) {
                return null;
            }
            try {
                bitmap = prepareScreenshot(currentActivity, ScreenMetrics.getPaint(), views);
            } catch (final Throwable e) {
                final String msg = "Unable to take screenshot to bitmap of activity " + currentActivity.getClass().getName();
                Logger6.logError(e.getMessage());
                return null;
            }
        } catch (Throwable e) {
            Logger6.logDebug("Exception in getScreenshotApiBitmap: " + e.getMessage());
        }

        return bitmap;
    }

    /**
     * Pairs a shown root view with its window bounds and layout params. bounds is a mutable Rect
     * that normalizeFrames shifts in place.
     */
    static class WindowFrame {

        private final View view;
        private final Rect bounds;
        private final WindowManager.LayoutParams layoutParams;

        WindowFrame(final View view, final Rect bounds, final WindowManager.LayoutParams layoutParams) {
            this.view = view;
            this.bounds = bounds;
            this.layoutParams = layoutParams;
        }

        Context getContext() {
            return this.view.getContext();
        }

        boolean isBaseApplicationWindow() {
            return this.layoutParams.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        }

        boolean isApplicationWindow() {
            return this.layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION;
        }

    }
}
