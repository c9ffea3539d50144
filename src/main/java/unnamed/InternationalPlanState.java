/*
 * Process-wide holder for an international plan choice: country code, country name, phone number
 * and a list of radio selections, all shared through one lazily created instance.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;

import java.util.List;

public class InternationalPlanState {
    private static InternationalPlanState instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards, so values set
     * anywhere are visible to every later caller.
     */
    public static InternationalPlanState getInstance() {
        if (instance == null)
            instance = new InternationalPlanState();
        return instance;
    }

    private String countryCode;
    private String countryName;
    private String phoneNumber;

    /**
     * Stored by reference, so the caller and this holder share the same list.
     */
    private List<RadioSelectionArrayItemModel> radioSelections;

    public List<RadioSelectionArrayItemModel> getRadioSelections() {
        return radioSelections;
    }

    public void setRadioSelections(List<RadioSelectionArrayItemModel> radioSelections) {
        this.radioSelections = radioSelections;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
