/*
 * Holds a titled, coloured group of bundled items that Gson reads from JSON, with each key mapped
 * to a field through @SerializedName. The outer object and each BundledItem entry build toString
 * reflectively. Each one derives hashCode and equals from one shared set of fields, and the outer
 * one includes the whole entry list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BundledItems {


    @SerializedName("title")
    private String title;

    @SerializedName("titleColor")
    private String titleColor;

    @SerializedName("bundledItemList")
    private List<BundledItem> bundledItemList;

    public String getTitle() {
        return title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public List<BundledItem> getBundledItemList() {
        return bundledItemList;
    }

    /**
     * One entry of the bundle, with title as its only field, so two entries with the same title
     * are compared as equal.
     */
    public class BundledItem {

        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }

        @Override
        public String toString() {
            return ReflectiveToString.of(this);
        }

        @Override
        public int hashCode() {
            return new HashCodeCalculator()
                    .append(this.title)
                    .toHashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false without a separate null
            // check.
            if (!(other instanceof BundledItem)) {
                return false;
            }
            BundledItem rhs = (BundledItem) other;

            return new EqualityChecker().append(this.title, rhs.title)
                    .isEqual();
        }
    }

    @Override
    public String toString() {
        return ReflectiveToString.of(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeCalculator()
                .append(this.title)
                .append(this.titleColor)
                .append(this.bundledItemList)
                .toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof BundledItems)) {
            return false;
        }
        BundledItems rhs = (BundledItems) other;

        // Compares the three fields in the same order that hashCode appends them, and the entry
        // lists are compared as whole objects.
        return new EqualityChecker().append(this.title, rhs.title)
                .append(this.titleColor, rhs.titleColor)
                .append(this.bundledItemList, rhs.bundledItemList)
                .isEqual();
    }


}
