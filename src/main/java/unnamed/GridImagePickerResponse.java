package unnamed;

import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderImagePicker;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the grid image picker page; GridImagePickerConverter nests a bare page under "Page".
 */
public class GridImagePickerResponse {

    @Expose
    @SerializedName("Page")
    private FivegHomeSetupExtenderImagePicker gridImagePickerPage;

    public FivegHomeSetupExtenderImagePicker getGridImagePickerPage() {
        return gridImagePickerPage;
    }
}
