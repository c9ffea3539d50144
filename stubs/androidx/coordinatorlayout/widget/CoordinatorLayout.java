// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (AndroidX CoordinatorLayout):
// only the members this app and the other stand-ins call.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;

/**
 * A FrameLayout whose children may carry a Behavior (from the layout's app:layout_behavior or set
 * in code). After the frame layout places the children, each behavior may move its child.
 */
public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Unlike the library, which lets the parent lay out a child only when that child's behavior
     * returns false from onLayoutChild, this stub has FrameLayout place every child first and
     * ignores the return value.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int layoutDirection = getLayoutDirection();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof LayoutParams && ((LayoutParams) lp).mBehavior != null) {
                ((LayoutParams) lp).mBehavior.onLayoutChild(this, child, layoutDirection);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children default to MATCH_PARENT here, while the library's CoordinatorLayout defaults to
        // WRAP_CONTENT.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        }
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** Moves or sizes one child of a CoordinatorLayout. */
    public abstract static class Behavior<V extends View> {

        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        /** Called when the behavior is set on a child's layout params. */
        public void onAttachedToLayoutParams(LayoutParams params) {
        }

        /**
         * Called after the parent laid the child out; true when the behavior placed the child
         * itself.
         */
        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }
    }

    /** Frame layout params plus the child's behavior. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        Behavior mBehavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            String behaviorName = readBehaviorName(context, attrs);
            if (behaviorName != null) {
                mBehavior = parseBehavior(context, attrs, behaviorName);
                if (mBehavior != null) {
                    mBehavior.onAttachedToLayoutParams(this);
                }
            }
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            mBehavior = source.mBehavior;
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public Behavior getBehavior() {
            return mBehavior;
        }

        public void setBehavior(Behavior behavior) {
            // The library also tells the old behavior it is detached before replacing it; this
            // stub does not.
            if (mBehavior != behavior) {
                mBehavior = behavior;
                if (behavior != null) {
                    behavior.onAttachedToLayoutParams(this);
                }
            }
        }

        private static String readBehaviorName(Context context, AttributeSet attrs) {
            if (attrs == null) {
                return null;
            }
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("layout_behavior".equals(attrs.getAttributeName(i))) {
                    int resId = attrs.getAttributeResourceValue(i, 0);
                    if (resId != 0) {
                        return context.getString(resId);
                    }
                    return attrs.getAttributeValue(i);
                }
            }
            return null;
        }

        private static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
            String fullName = name;
            // A name with no dot is used as it stands in this stub, whereas the library puts its
            // own widget package in front of it.
            if (name.startsWith(".")) {
                fullName = context.getPackageName() + name;
            }
            try {
                Class<?> cls = Class.forName(fullName, false, context.getClassLoader());
                Constructor<?> constructor = cls.getConstructor(Context.class, AttributeSet.class);
                constructor.setAccessible(true);
                return (Behavior) constructor.newInstance(context, attrs);
            } catch (Exception e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + fullName, e);
            }
        }
    }
}
