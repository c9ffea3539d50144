/*
 * Holds a pressure reading and its accuracy as strings, both starting at the NOT_SUPPORTED marker
 * until they are set. toString renders the two values as a small JSON object.
 */
package unnamed;

import org.json.JSONObject;

public class PressureInfo {

    /**
     * An instance field rather than a static one; it supplies the initial value of both readings.
     */
    public final String NOT_SUPPORTED = "-1";

    private String pressure = NOT_SUPPORTED;
    public String getPressure() {
        return pressure;
    }
    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    private String pressureAccuracy = NOT_SUPPORTED;
    public String getPressureAccuracy() {
        return pressureAccuracy;
    }
    public void setPressureAccuracy(String pressureAccuracy) {
        this.pressureAccuracy = pressureAccuracy;
    }


    @Override
    public String toString() {
        try {
            JSONObject jsonObj = new JSONObject();
            // org.json drops a key whose value is null, so a field set to null is left out of the
            // output.
            jsonObj.put("pressure", pressure);
            jsonObj.put("pressure_accuracy", pressureAccuracy);
            return jsonObj.toString();
        } catch (Throwable e) {
            DiagLog.logError("TAG", e.getMessage());
            return "{\"pressure\":\"NA\",\"pressure_accuracy\":\"NA\"}";
        }
    }

}
