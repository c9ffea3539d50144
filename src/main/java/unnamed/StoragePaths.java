/*
 * Fixed paths for transfer data under the Download/vztransfer folder on external storage, worked
 * out once when the interface is initialized.
 */
package unnamed;

import android.os.Environment;

public interface StoragePaths {

    String passwordDbPath = Environment.getExternalStorageDirectory()
            + "/Download/vztransfer/pswdb";

    String basePath = Environment.getExternalStorageDirectory() + "/Download/vztransfer/";

    /**
     * basePath ends with "/", so folder names are appended directly, for example
     * ".../vztransfer/calendar".
     */
    String calendarPath = StoragePaths.basePath + "calendar";

    String appsPath = StoragePaths.basePath + "apps";

    String appIconsPath = StoragePaths.basePath + "appIcons";
}
