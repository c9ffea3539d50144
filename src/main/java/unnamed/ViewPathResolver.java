/*
 * Converts between a view and a text path of the form
 * "activityName@content>Class:index>Class:index", where each crumb is a child index counted from
 * the activity's content view. buildPath walks up from the view. findViewAtPath walks down using
 * only the indexes and ignores the class names and the activity name.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Arrays;

class ViewPathResolver {

    private static View resolveView(final View root, final String[] paths) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }

        final String[] subPaths = paths[0].split(":");
        // Only the part after ':' is used. A crumb without ':' throws
        // ArrayIndexOutOfBoundsException, a non-number throws NumberFormatException, and an index
        // out of range makes getChildAt return null.
        final int index = Integer.parseInt(subPaths[1]);
        View rootAfterSelect = ((ViewGroup) root).getChildAt(index);

        return paths.length > 1 ?
                resolveView(rootAfterSelect, Arrays.copyOfRange(paths, 1, paths.length)) : rootAfterSelect;
    }

    static View findViewAtPath(final String path, final Activity activity) {
        final String[] sections = path.split("@"); // [activity name (ignored), crumbs]

        if (sections.length < 2) {
            return null;
        }

        final String[] crumbs = sections[1].split(">");
        View root = null;

        // Any first crumb other than "content" leaves root null, and the result is then null.
        if (crumbs[0].equalsIgnoreCase("content")) {
            root = ViewTreeInspector.getContentView(activity);
        }

        return crumbs.length > 1 ?
                resolveView(root, Arrays.copyOfRange(crumbs, 1, crumbs.length)) : root;
    }

    static String buildPath(View mView, String activityName) {
        StringBuilder builder = new StringBuilder();
        View v = mView;
        ViewParent parent;

        // The loop stops only at the view with the content id; a TextView at index 2 in a
        // LinearLayout at index 0 of content gives "Main@content>LinearLayout:0>TextView:2".
        while (true) {
            parent = v.getParent();

            if (v.getId() == android.R.id.content) {
                builder.insert(0, activityName + "@" + "content");
                break;
            }

            builder.insert(0, ">" + v.getClass().getSimpleName() + ":" + ViewPathResolver.indexOfChild((View) parent, v));
            v = (View) v.getParent();
        }
        return builder.toString();
    }

    private static int indexOfChild(final View parent, final View child) {
        if (parent instanceof ViewGroup) {
            final ViewGroup root = (ViewGroup) parent;
            // Starting at -1 makes the first child yield 0; siblings are matched by identity.
            int traversalIndex = -1;

            for (int i = 0; i < root.getChildCount(); i++) {
                final View sibling = root.getChildAt(i);
                traversalIndex++;
                if (sibling == child) {
                    break;
                }
            }
            return traversalIndex;
        }

        return -1;
    }
}
