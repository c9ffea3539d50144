/*
 * Converts an Android view hierarchy into a tree of pooled ViewNode objects holding each view's
 * id, window position clipped to its ancestors' visible area, visibility, alpha and text fields.
 * buildRootTree reads the root's window location and starts the recursive buildTree with the
 * root's own bounds as the clip. Each ViewGroup that clips its children narrows the clip to its
 * own clipped bounds, and only visible children that intersect the current clip are converted. The
 * location array and clip calculator are instance fields reused throughout the recursion, so one
 * converter must not build two trees at once.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ViewTreeConverter {

    static {
        new Logger3("ViewLightConverter");
    }

    /**
     * Passed to toArray as the type template, so an empty child list returns this shared instance
     * and a non-empty one gets a new array.
     */
    public static final ViewNode[] noChildrenArray = new ViewNode[0];
    public static final ViewNode[] noChildren = new ViewNode[0];

    /**
     * Scratch output for getLocationInWindow, overwritten on each call during the recursion; the
     * values are passed on as arguments before recursing.
     */
    public final int[] location = new int[2];
    public final GeometryUtils clipCalculator = new GeometryUtils();

    public final ViewIdProvider idProvider;

    public ViewTreeConverter(ViewIdProvider idProvider) {
        this.idProvider = idProvider;
    }

    public final int getViewId(View view) {
        return idProvider.getViewId(view);
    }

    public static void applyContext(Context context, ViewNode node) {
    }

    public static void applyViewProperties(View v, ViewNode node) {
        // setEnabled receives whether the view is VISIBLE; for ViewGroups on API 18+, setVisible
        // receives getClipChildren, and otherwise it is not called here.
        node.setEnabled(v.getVisibility() == View.VISIBLE);
        node.setAlpha(getEffectiveAlpha(v));
        if (v instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) v;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                node.setVisible(viewGroup.getClipChildren());
            }
        }
    }

    public static void applyTextProperties(ViewNode node, TextView view) {
        // The error goes to setContentDescription, the hint to setLabel and, when editable text
        // exists, its string to setClassName.
        node.setText(view.getText());
        node.setContentDescription(view.getError());
        node.setLabel(view.getHint());
        Editable editable = view.getEditableText();
        if (editable != null) {
            node.setClassName(editable.toString());
        }
    }

    public final void applyBounds(int clipLeft, int clipTop, int clipRight, int clipBottom, View v, int x, int y, ViewNode node) {
        // The view's own size at (x, y) is clipped against the clip bounds; the stored rectangle
        // is the clipped one, and the clipped flag is passed to noOp.
        GeometryUtils.ClipResult res = clipCalculator.clipToBounds(x, y, v.getWidth(), v.getHeight(), clipLeft, clipTop, clipRight, clipBottom);
        node.setX(res.rect.left);
        node.setY(res.rect.top);
        node.setWidth(res.rect.width());
        node.setHeight(res.rect.height());
        node.noOp(res.clipped);
    }

    public static float getEffectiveAlpha(View view) {
        // only a view group with a colour background reports its own alpha
        Drawable bg = view.getBackground();
        if (view instanceof ViewGroup && bg instanceof ColorDrawable) {
            return view.getAlpha();
        }

        // Every other view is reported as 1, whatever its own alpha.
        return 1f;
    }

    public ViewNode buildRootTree(View root) {
        // The root is clipped only to its own bounds: a 1080x1920 root at window location (0, 63)
        // gives clip (0,63)-(1080,1983).
        root.getLocationInWindow(this.location);
        int l = location[0];
        int t = location[1];
        int r = l + root.getWidth();
        int b = t + root.getHeight();

        ViewNode tree = buildTree(l, t, r, b, root, location[0], location[1]);
        applyContext(root.getContext(), tree);

        return tree;
    }

    public final ViewNode buildTree(int clipLeft, int clipTop, int clipRight, int clipBottom, View view, int x, int y) {
        // Nodes come from a shared pool, so each one is reset before its fields are set for this
        // tree.
        ViewNode viewNode = NodePool.obtain();
        viewNode.reset();

        viewNode.setId(getViewId(view));

        applyBounds(clipLeft, clipTop, clipRight, clipBottom, view, x, y, viewNode);
        applyViewProperties(view, viewNode);

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            // getClipChildren is unavailable before API 18, so the group is then assumed to clip.
            boolean clips = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                clips = viewGroup.getClipChildren();
            }
            // Children are then tested against this group's already clipped rectangle; a group
            // that does not clip passes its incoming clip down unchanged.
            if (clips) {
                clipLeft = viewNode.getX();
                clipTop = viewNode.getY();
                clipRight = viewNode.getX() + viewNode.getWidth();
                clipBottom = viewNode.getY() + viewNode.getHeight();
            }

            int count = viewGroup.getChildCount();
            List<ViewNode> childList = new ArrayList<ViewNode>();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                child.getLocationInWindow(this.location);
                // Children that are not VISIBLE, or lie wholly outside the clip, get no node and
                // do not count toward the level numbering.
                if (child.getVisibility() == View.VISIBLE && clipCalculator.intersects(this.location[0], this.location[1], child.getWidth(), child.getHeight(), clipLeft, clipTop, clipRight, clipBottom)) {
                    ViewNode childNode = buildTree(clipLeft, clipTop, clipRight, clipBottom, child, this.location[0], this.location[1]);
                    // setResourceId receives the parent's id and setLevel the index among kept
                    // siblings: with children A (gone), B and C, B gets 0 and C gets 1.
                    childNode.setResourceId(Integer.valueOf(viewNode.getId()));
                    childNode.setLevel(childList.size());
                    childList.add(childNode);
                }
            }

            viewNode.setChildren(childList.toArray(noChildrenArray));

        } else {
            viewNode.setChildren(noChildren);
            if (view instanceof TextView) {
                applyTextProperties(viewNode, (TextView) view);
            }
        }

        // Runs last, after the bounds, properties, text and children have all been set.
        viewNode.updateContentHash();

        return viewNode;
    }

}
