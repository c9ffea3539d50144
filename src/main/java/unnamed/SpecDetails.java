/*
 * Gson model for a specifications module: a ButtonResponse with a list of SpecGroup entries and a
 * link text for detailed specs. Each SpecGroup holds two titles and a list of SpecDetail title and
 * text pairs.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecDetails extends ButtonResponse {
    @SerializedName("specDetails")
    private List<SpecGroup> specDetails;

    public List<SpecGroup> getSpecDetails() {
        return specDetails;
    }

    public String getDetailedSpecsLink() {
        return detailedSpecsLink;
    }

    /**
     * The JSON key is spelled detailedSpecsLnk, so a payload using detailedSpecsLink would leave
     * this null.
     */
    @SerializedName("detailedSpecsLnk")
    private String detailedSpecsLink;

    /**
     * No page in this app names its JSON key; it is read under the field's own name and stays null
     * when absent.
     */
    private String summaryText;

    public String getSummaryText() {
        return summaryText;
    }

    public class SpecGroup {
        /**
         * The group's first title comes from the title1 key, and the second from title2.
         */
        @SerializedName("title1")
        private String title;

        @SerializedName("title2")
        private String title2;

        @SerializedName("specDetailsList")
        private List<SpecDetail> specDetailsList;

        public String getTitle() {
            return title;
        }

        public String getTitle2() {
            return title2;
        }

        public List<SpecDetail> getSpecDetailsList() {
            return specDetailsList;
        }




    }

    /**
     * One spec line; the title and text are null when their keys are absent.
     */
    public class SpecDetail {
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



}
