/*
 * Holds a device's specification module: a link string and a list of SpecGroup sections, each with
 * two titles and a list of SpecItem title and text pairs. Gson fills everything, and any missing
 * key leaves null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecsModule extends BaseModule2 {

    /**
     * The JSON key is abbreviated, "detailedSpecsLnk", while the field and getter spell out Link.
     */
    @SerializedName("detailedSpecsLnk")
    private String detailedSpecsLink;

    @SerializedName("specDetails")
    private List<SpecGroup> specDetails;

    public class SpecItem {
        @SerializedName("title")
        private String title;

        @SerializedName("detailedText")
        private String detailedText;

        public String getTitle() {
            return title;
        }

        public String getDetailedText() {
            return detailedText;
        }
    }

    /**
     * A section of specs; its first title comes from "title1" and is exposed as getTitle(), its
     * second from "title2".
     */
    public class SpecGroup {
        @SerializedName("title1")
        private String title;

        @SerializedName("title2")
        private String title2;

        /**
         * Null when a section has no "specDetailsList" key.
         */
        @SerializedName("specDetailsList")
        private List<SpecItem> specDetailsList;

        public String getTitle() {
            return title;
        }

        public String getTitle2() {
            return title2;
        }

        public List<SpecItem> getSpecDetailsList() {
            return specDetailsList;
        }
    }

    public List<SpecGroup> getSpecDetails() {
        return specDetails;
    }

    public String getDetailedSpecsLink() {
        return detailedSpecsLink;
    }
}
