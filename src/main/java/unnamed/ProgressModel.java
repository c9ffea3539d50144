/*
 * Public mutable progress fields. fraction is a boxed Float, null until assigned.
 */
package unnamed;

public class ProgressModel {
    public Float fraction;
    public String tag;
    public String primaryLabel;
    public String secondaryLabel;
    public boolean visible = true;
    public boolean active = true;
    public float progress = 0;
}
