/*
 * Class with no fields or methods, so its instances carry no data of their own.
 */
package unnamed;

public class EmptyModel {
}
