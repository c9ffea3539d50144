package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The option block of the prepay feedback and authentication option pages: one link per option
 * the user can pick. The response info and button map come from BaseModule. Absent keys give
 * null.
 */
public class AuthOptionBlock extends BaseModule {

    @SerializedName("ModuleLinks")
    private List<PrepayModuleEntry> moduleList;

    public List<PrepayModuleEntry> getModuleList() {
        return moduleList;
    }
}
