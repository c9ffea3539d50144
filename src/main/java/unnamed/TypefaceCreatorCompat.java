/*
 * Overrides two reflective hooks of TypefaceCompatApi26Impl so that typefaces are built through
 * Typeface.createFromFamiliesWithDefault with "sans-serif" as the fallback family name.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceCreatorCompat extends TypefaceCompatApi26Impl {
    @Override
    protected Typeface createTypeface(Object obj) {
        try {
            // Wraps the single font family in a one-element array of the inherited fontFamilyClass
            // type, because the reflected method takes an array. Both int arguments are passed as
            // -1.
            Object newInstance = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(newInstance, 0, obj);
            return (Typeface) this.createFromFamiliesMethod.invoke(null, new Object[]{newInstance, "sans-serif", -1, -1});
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e2) {
            throw new RuntimeException(e2);
        }
    }

    @Override
    protected Method getCreateFromFamiliesMethod(Class<?> cls) throws NoSuchMethodException {
        // Looks up the hidden method by its exact parameters (an array of cls, a String and two
        // ints) and makes it accessible. A mismatch throws NoSuchMethodException to the caller.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE});
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
