/*
 * Appends a short label for an object: null gives "null", and anything else gives the class name,
 * an open brace and the hex identity hash, with no closing brace.
 */
package unnamed;

public class ObjectDescriber {
    public static void appendSummary(Object object, StringBuilder stringBuilder) {
        if (object == null) {
            stringBuilder.append("null");
        } else {
            String name = object.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the binary name is cut after its
            // last dot, which turns unnamed.Foo$1 into Foo$1.
            if (name == null || name.length() <= 0) {
                name = object.getClass().getName();
                int dot = name.lastIndexOf('.');
                if (dot > 0) {
                    name = name.substring(dot + 1);
                }
            }
            stringBuilder.append(name);
            stringBuilder.append('{');
            stringBuilder.append(Integer.toHexString(System.identityHashCode(object)));
        }
    }
}
