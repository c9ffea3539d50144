/*
 * Walks an Android view hierarchy and describes each view as a map of frame, padding, colour, text
 * and state properties keyed by EditorConstants names. flattenViews lists a tree breadth first.
 * describeViews drops ignored views and builds one description per remaining view through
 * getViewProperties. attachScrollListener hooks scroll views so an ActivityOverlayManager
 * reapplies its views when a touch ends. Checks against React view classes are guarded by
 * areReactClassesPresent, and getContentView prefers the window of a BaseDialogFragment when one
 * is showing.
 */
package unnamed;

import static unnamed.Constants.TAG;
import static unnamed.Logger2.logWarning;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.react.views.text.ReactTextView;
import com.facebook.react.views.view.ReactViewBackgroundDrawable;
import com.facebook.react.views.view.ReactViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewTreeInspector {
    /**
     * Every listed class must load before any instanceof check on ReactViewBackgroundDrawable,
     * ReactTextView or ReactViewGroup runs; see areReactClassesPresent.
     */
    private static final String[] reactViewClassNames = new String[]{
            "com.facebook.react.views.text.ReactTextView",
            "com.facebook.react.views.view.ReactViewBackgroundDrawable",
            "com.facebook.react.views.view.ReactViewGroup"
    };

    /**
     * Returns null for a null activity; otherwise the root of the window's decor view.
     */
    static View getRootView(Activity activity) {
        if (activity == null) {
            return null;
        }
        return activity.getWindow().getDecorView().getRootView();
    }

    /**
     * Starts from the activity's own window. In a FragmentActivity, if the first
     * BaseDialogFragment found has a dialog window, that window is searched instead. Returns
     * whatever findViewById gives for android.R.id.content, which may be null.
     */
    public static View getContentView(Activity activity) {
        if (activity == null) return null;
        View contentView;
        Window window = activity.getWindow();
        if (activity instanceof FragmentActivity) {
            final BaseDialogFragment dialogFragment = findInspectorFragment((FragmentActivity) activity);
            if (dialogFragment != null && dialogFragment.getDialog().getWindow() != null) {
                window = dialogFragment.getDialog().getWindow();
            }
        }
        contentView = window.getDecorView().findViewById(android.R.id.content);
        return contentView;
    }

    private static String getHtml(TextView textView) {
        return HtmlTextUtil.getHtml(textView);
    }

    /**
     * Only ScrollView instances get a listener, and setOnTouchListener replaces any touch listener
     * they already had. ACTION_UP and ACTION_CANCEL, the two ways a gesture ends, trigger
     * reapplyViews. Returning false leaves the scroll view to handle the touch itself, so
     * scrolling still works.
     */
    public static void attachScrollListener(List<View> flattenedViews, final ActivityOverlayManager overlayManager) {
        for (View view : flattenedViews) {
            if (view instanceof ScrollView) {
                ((ScrollView) view).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        final int action = event.getAction();
                        boolean dispatchAction = false;
                        switch (action) {
                            case MotionEvent.ACTION_UP:
                            case MotionEvent.ACTION_CANCEL:
                                dispatchAction = true;
                                break;
                        }
                        if (dispatchAction) {
                            overlayManager.reapplyViews();
                        }
                        return false;
                    }
                });
            }
        }
    }

    /**
     * Stops at the first name that fails to load. Class.forName runs again on every call, because
     * no result is cached.
     */
    private static boolean areReactClassesPresent() {
        for (String className : reactViewClassNames) {
            if (!isClassPresent(className)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException ignore) {
            return false;
        }
    }

    /**
     * A view rejected by isIgnoredView gets no entry, so the result can be shorter than the input
     * and its indexes need not match. Each entry holds the property map, the view id, a path from
     * ViewPathResolver.buildPath relative to rootSelector, and the simple class name under the CSS
     * selector key.
     */
    static List<Map<String, Object>> describeViews(List<View> views, String rootSelector) {

        List<Map<String, Object>> data = new ArrayList<>();

        for (View view : views) {
            if (isIgnoredView(view)) continue;
            Map<String, Object> viewDescription = new HashMap<>();

            final Map<String, Object> viewProperties = getViewProperties(view);
            viewDescription.put(EditorConstants.PropertyName.PROPERTIES.getValue(), viewProperties);
            viewDescription.put(EditorConstants.PropertyName.ID.getValue(), view.getId());
            viewDescription.put(EditorConstants.PropertyName.SELECTOR.getValue(), ViewPathResolver.buildPath(view, rootSelector));
            viewDescription.put(EditorConstants.PropertyName.CSS_SELECTOR.getValue(), view.getClass().getSimpleName());

            data.add(viewDescription);
        }
        return data;
    }

    /**
     * Returns the first BaseDialogFragment in the support fragment manager's list, or null. Only
     * fragments that manager returns from getFragments are checked; child managers are not
     * searched.
     */
    private static BaseDialogFragment findInspectorFragment(FragmentActivity fragmentActivity) {
        final FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();

        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseDialogFragment) {
                return ((BaseDialogFragment) fragment);
            }
        }
        return null;
    }

    /**
     * The list is used as a FIFO queue, so views come out level by level in child-index order. For
     * a root R with children A and C, where A holds B, the result is R, A, C, B. A null root gives
     * a one-element list holding null.
     */
    public static List<View> flattenViews(View viewRoot) {
        //BFT of View Hierarchy
        List<View> views = new ArrayList<>();

        List<View> queue = new ArrayList<>();
        queue.add(viewRoot);

        while (!queue.isEmpty()) {
            View aView = queue.remove(0);
            views.add(aView);
            if (aView instanceof ViewGroup) {
                final int childCount = ((ViewGroup) aView).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    queue.add(((ViewGroup) aView).getChildAt(i));
                }
            }
        }

        return views;
    }

    /**
     * Colour backgrounds give their ARGB int as decimal text, bitmap backgrounds give
     * TargetUtils.encodeBitmap's string, and any other drawable gives null. getViewProperties
     * tells the two kinds of text apart by whether the text parses as an int.
     */
    static String getBackgroundValue(View view) {
        if (view == null) return null;
        final Drawable background = view.getBackground();
        if (background == null) return null;
        // ColorDrawable is tested before ReactViewBackgroundDrawable.
        if (background instanceof ColorDrawable) {
            return "" + ((ColorDrawable) background).getColor();
        } else if (areReactClassesPresent() && (background instanceof ReactViewBackgroundDrawable)) {
            final ReactViewBackgroundDrawable rnBgDrawable = (ReactViewBackgroundDrawable) background;
            return "" + rnBgDrawable.getColor();
        } else if (background instanceof BitmapDrawable) {
            return TargetUtils.encodeBitmap(((BitmapDrawable) background).getBitmap());
        }
        return null;
    }

    /**
     * From API 19, isAttachedToWindow decides. Before that, a non-null window token counts as
     * attached.
     */
    private static boolean isViewAttached(View view) {
        if (view == null) return false;
        boolean attached = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            attached = view.isAttachedToWindow();
        } else {
            if (view.getWindowToken() != null) attached = true;
        }
        return attached;
    }

    /**
     * Builds one flat map per view. Later checks can overwrite keys set earlier, notably
     * BACKGROUND_COLOR. The frame is added only for attached views, and the Z index only from API
     * 21.
     */
    private static Map<String, Object> getViewProperties(View view) {
        Map<String, Object> viewProperties = new HashMap<>();

        viewProperties.put(EditorConstants.PropertyName.IS_CLICKABLE.getValue(), view.hasOnClickListeners());

        if (isViewAttached(view)) {
            viewProperties.put(EditorConstants.PropertyName.FRAME.getValue(), TargetUtils.getViewBounds(view));
        }
        viewProperties.put(EditorConstants.PropertyName.VISIBILITY.getValue(), view.getVisibility());
        viewProperties.put(EditorConstants.PropertyName.ALPHA.getValue(), view.getAlpha());
        // Paddings are int pixels, stored as float values.
        viewProperties.put(EditorConstants.PaddingSide.PADDING_BOTTOM.getValue(), (float) (view.getPaddingBottom()));
        viewProperties.put(EditorConstants.PaddingSide.PADDING_LEFT.getValue(), (float) (view.getPaddingLeft()));
        viewProperties.put(EditorConstants.PaddingSide.PADDING_RIGHT.getValue(), (float) (view.getPaddingRight()));
        viewProperties.put(EditorConstants.PaddingSide.PADDING_TOP.getValue(), (float) (view.getPaddingTop()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            viewProperties.put(EditorConstants.PropertyName.Z_INDEX.getValue(), view.getZ());
        }

        final String backgroundValue = getBackgroundValue(view);

        // Numeric text, e.g. "-1", is parsed and stored as a formatted colour. Text that does not
        // parse, such as an encoded bitmap, is stored under BACKGROUND_RES instead.
        if (backgroundValue != null) {
            try {
                viewProperties.put(EditorConstants.PropertyName.BACKGROUND_COLOR.getValue(), ColorUtil.formatColor(Integer.parseInt(backgroundValue)));
            } catch (NumberFormatException ignore) {
                viewProperties.put(EditorConstants.PropertyName.BACKGROUND_RES.getValue(), backgroundValue);
            }
        }

        if (view instanceof TextView) {
            TextView textView = ((TextView) view);
            // The text is upper-cased when HtmlTextUtil.isAllCaps reports all-caps styling, using
            // the default locale, and null text is stored as an empty string.
            viewProperties.put(EditorConstants.PropertyName.TEXT.getValue(), HtmlTextUtil.isAllCaps(textView) ? (textView.getText() != null ? textView.getText().toString().toUpperCase() : "") : (textView.getText() != null ? textView.getText().toString() : ""));
            viewProperties.put(EditorConstants.PropertyName.TEXT_COLOR.getValue(), ColorUtil.formatColor(textView.getCurrentTextColor()));
            viewProperties.put(EditorConstants.PropertyName.TEXT_SIZE.getValue(), textView.getTextSize());

            // MAX_LINES is read only from API 16, and TEXT_ALIGNMENT only from API 17.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewProperties.put(EditorConstants.PropertyName.MAX_LINES.getValue(), textView.getMaxLines());
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                viewProperties.put(EditorConstants.PropertyName.TEXT_ALIGNMENT.getValue(), textView.getTextAlignment());
            }

            viewProperties.put(EditorConstants.PropertyName.HTML_CONTENT.getValue(), getHtml(textView));

            // For a ReactTextView, this fixed colour overwrites any background colour stored
            // earlier.
            if (areReactClassesPresent() && view instanceof ReactTextView) {
                // 0xFFFFAAB0
                viewProperties.put(EditorConstants.PropertyName.BACKGROUND_COLOR.getValue(), ColorUtil.formatColor(-21840));
            }
        }
        // IS_IMAGE is added only when a drawable is set; without one the key is absent rather than
        // false.
        if (view instanceof ImageView) {
            ImageView imageView = ((ImageView) view);
            if (imageView.getDrawable() != null) {
                viewProperties.put(EditorConstants.PropertyName.IS_IMAGE.getValue(), true);
            }
        }
        if (view instanceof LinearLayout) {
            LinearLayout ll = ((LinearLayout) view);
            // LinearLayout.getGravity exists only from API 24, so GRAVITY is skipped on older
            // versions; the RelativeLayout branch below has the same condition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewProperties.put(EditorConstants.PropertyName.GRAVITY.getValue(), ll.getGravity());
            }
            viewProperties.put(EditorConstants.PropertyName.ORIENTATION.getValue(), ll.getOrientation());
            viewProperties.put(EditorConstants.PropertyName.WEIGHT_SUM.getValue(), ll.getWeightSum());
        }
        if (view instanceof RelativeLayout) {
            RelativeLayout rl = ((RelativeLayout) view);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                viewProperties.put(EditorConstants.PropertyName.GRAVITY.getValue(), rl.getGravity());
            }
        }
        // CheckBox and RadioButton both write the same IS_CHECKED key.
        if (view instanceof CheckBox) {
            CheckBox cb = ((CheckBox) view);
            viewProperties.put(EditorConstants.PropertyName.IS_CHECKED.getValue(), cb.isChecked());
        }
        if (view instanceof RadioButton) {
            final RadioButton rb = (RadioButton) view;
            viewProperties.put(EditorConstants.PropertyName.IS_CHECKED.getValue(), rb.isChecked());
        }

        // This runs last. For a ReactViewGroup without a LayerDrawable background, its
        // getBackgroundColor value replaces any earlier BACKGROUND_COLOR and is stored raw, without
        // ColorUtil.formatColor.
        if (areReactClassesPresent() && view instanceof ReactViewGroup) {
            ReactViewGroup viewGroup = (ReactViewGroup) view;
            final Drawable background = viewGroup.getBackground();
            if (!(background instanceof LayerDrawable)) {
                viewProperties.put(EditorConstants.PropertyName.BACKGROUND_COLOR.getValue(), viewGroup.getBackgroundColor());
            }
        }

        return viewProperties;
    }

    /**
     * Uses reflection to read View's private mListenerInfo field and then the mOnClickListener
     * field of View$ListenerInfo. Returns null when the view has no listener info, and also when
     * any reflective step throws, after logging it. The unchecked cast to T is not verified here,
     * so a mismatched T only fails where the caller uses the result.
     */
    static <T extends View.OnClickListener> T getClickListener(View aView) {
        T t = null;
        try {
            final Class<?> viewClass = Class.forName("android.view.View");
            final Field listenerInfoField = viewClass.getDeclaredField("mListenerInfo");
            Object mListenerInfo = null;
            if (listenerInfoField != null) {
                listenerInfoField.setAccessible(true);
                mListenerInfo = listenerInfoField.get(aView);
            }
            final Class<?> listenerInfoClass = Class.forName("android.view.View$ListenerInfo");
            final Field clkListenerField = listenerInfoClass.getDeclaredField("mOnClickListener");
            if (clkListenerField != null && mListenerInfo != null) {
                t = (T) clkListenerField.get(mListenerInfo);
            }
        } catch (Exception e) {
            logWarning(TAG, "Click listener error : " + e);
        }
        return t;
    }

    /**
     * Leaves out edit texts, toggle buttons, direct children of a Spinner, and any view nested
     * inside a DatePicker or TimePicker.
     */
    private static boolean isIgnoredView(View view) {
        if (view instanceof EditText || view instanceof ToggleButton) {
            return true;
        }
        if (view.getParent() instanceof Spinner) {
            return true;
        }
        if (isInsidePicker(view)) {
            return true;
        }
        return false;
    }

    /**
     * Climbs parents recursively and stops when a parent is not a ViewGroup or is a picker. The
     * content view ends the climb only after its own direct parent has been tested.
     */
    private static boolean isInsidePicker(View view) {
        ViewParent parent = view.getParent();
        if (!(parent instanceof ViewGroup)) return false;
        if ((parent instanceof DatePicker) || (parent instanceof TimePicker)) return true;
        if (view.getId() != android.R.id.content) {
            return isInsidePicker((View) parent);
        }
        return false;
    }

    /**
     * A missing or non-colour background is reported as colour 0 through ColorUtil.toColorString.
     */
    static String getBackgroundColor(View view) {
        Drawable background = view.getBackground();
        int initialParamValue = 0;
        if (background instanceof ColorDrawable) {
            initialParamValue = ((ColorDrawable) background).getColor();
        }
        return ColorUtil.toColorString(initialParamValue);
    }
}
