/*
 * Holds one DynamicTabPunchOutModel passed to the constructor in a final field and returns that
 * same reference from its getter, which may be null.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.models.webpunchout.DynamicTabPunchOutModel;

public class DynamicTabPunchOutHolder {

    private final DynamicTabPunchOutModel dynamicTabPunchOutModel;

    public DynamicTabPunchOutHolder(DynamicTabPunchOutModel dynamicTabPunchOutModel){
        this.dynamicTabPunchOutModel = dynamicTabPunchOutModel;
    }

    public DynamicTabPunchOutModel getDynamicTabPunchOutModel() {
        return dynamicTabPunchOutModel;
    }
}
