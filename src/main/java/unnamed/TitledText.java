/*
 * Two public mutable String fields, title and desc, both null by default.
 */
package unnamed;

public class TitledText {
    public String title;
    public String desc;
}
