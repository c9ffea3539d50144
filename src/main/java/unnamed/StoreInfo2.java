/*
 * Process-wide mutable store id, store name and flow flag, initially empty and false.
 */
package unnamed;

public class StoreInfo2 {
    public  static String STOREID = "";
    public  static String STORENAME = "";

    public static boolean isStoreFlow = false;
}
