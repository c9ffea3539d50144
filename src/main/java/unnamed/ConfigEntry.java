package unnamed;

public class ConfigEntry {

    private String btnName = "";

    private String btnTarget = "";

    // Getter for 'target'
    public String getBtnTarget() {
        return btnTarget;
    }

    // Setter for 'target'
    public void setBtnTarget(String btnTarget) {
        this.btnTarget = btnTarget;
    }

    // Getter for 'name'
    public String getBtnName() {
        return btnName;
    }

    // Setter for 'name'
    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }
}
