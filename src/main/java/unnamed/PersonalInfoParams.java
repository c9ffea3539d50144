/*
 * Personal details that Gson writes as one flat object of strings, which PersonalInfoRequest nests
 * under "RequestParams".
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalInfoParams {

    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @Expose
    @SerializedName("ssn")
    private String ssn;
    @Expose
    @SerializedName("labelId")
    private String labelId;
    @SerializedName("deployOption")
    private String deployOption;
    @Expose
    @SerializedName("selectCountry")
    private String selectCountry;

    /**
     * selectCountry has a getter but no setter. Nothing in this class assigns it, so it stays null
     * unless Gson fills it while parsing JSON.
     */
    public String getSelectCountry() {
        return selectCountry;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setDeployOption(String deployOption) {
        this.deployOption = deployOption;
    }
}
