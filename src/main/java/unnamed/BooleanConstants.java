/*
 * Boxed true and false constants for code that needs Boolean objects.
 */
package unnamed;

public final class BooleanConstants {
     
     public static final Boolean BOOLEAN_TRUE =true;
     public static final Boolean BOOLEAN_FALSE =false;

}
