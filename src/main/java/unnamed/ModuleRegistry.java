/*
 * Builds a new list of modules, adding each of the three candidates only when its static load()
 * returns true, in check order; the list may be empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry {
    static List<BaseModel2> createModules() {
        List<BaseModel2> modules = new ArrayList<>();
        if (CameraModule.load()) {
            modules.add(new CameraModule());
        }
        if (SensorModule.load()) {
            modules.add(new SensorModule());
        }
        if(CameraSettings.load()) {
            modules.add(new CameraSettings());
        }
        return modules;
    }
}
