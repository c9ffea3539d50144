/*
 * Looks up drawable resource IDs by name and forwards color, drawable and permission queries to
 * ResourceUtils2.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

import org.apache.http.util.TextUtils;

public final class ResourceUtils {

    private static final String TAG = "juu";

    private ResourceUtils() {
    }

    /**
     * This method is used to get resource for identifer for specified iconName
     * in drawable
     */
    public static int getResourceId(Context ctx, String iconName) {
        int resId = 0;

        // 0 is never a valid resource ID, and getIdentifier also returns 0 for an unknown name, so
        // callers get the same 0 for an empty name as for a missing one.
        if (TextUtils.isEmpty(iconName)) {
            return resId;
        }

        iconName = iconName.toLowerCase(Locale.ROOT);

        // The resource type name passed to getIdentifier comes from a string resource rather than
        // a literal.
        resId = ctx.getResources()
                   .getIdentifier(iconName, ctx.getString(
                           R.string.drawable), ctx.getPackageName());

        return resId;
    }

    public static int getColor(Context ctx, int colorResId) {
        return ResourceUtils2.getColor(ctx, colorResId);
    }

    public static android.graphics.drawable.Drawable getDrawable(Context ctx, int drawableResId) {
        return ResourceUtils2.getDrawable(ctx, drawableResId);
    }

    public static int checkPermission(Context ctx, String permission) {
        return ResourceUtils2.checkPermission(ctx, permission);
    }

    public static int checkSelfPermission(Context ctx, String permission) {
        return ResourceUtils2.checkSelfPermission(ctx, permission);
    }
}
