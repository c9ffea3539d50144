/*
 * A result row that carries label, description and detail text together with visible, checked and
 * selected flags and a percentage. The static comparator orders rows by that percentage in
 * ascending order.
 */
package unnamed;

import java.util.Comparator;

public class ResultItem {

    private String label;
    private String description;
    private String detail;
    private boolean visible;
    private boolean checked;
    /**
     * A float that defaults to 0.0f, so a row without a set percentage sorts as zero.
     */
    private float percentage;

    private boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Float.compareTo is used instead of subtraction, so the order is ascending, NaN sorts after
     * every number and -0.0 sorts before 0.0. For example, comparing 12.5 with 40 gives a negative
     * result, which places 12.5 first.
     */
    public static Comparator<ResultItem> byPercentage = new Comparator<ResultItem>() {
        @Override
        public int compare(ResultItem o1, ResultItem o2) {
            // A null item throws NullPointerException here because the comparator does not catch
            // it.
            float p1 = o1.getPercentage();
            float p2 = o2.getPercentage();
            return Float.valueOf(p1).compareTo(p2);
        }
    };
}
