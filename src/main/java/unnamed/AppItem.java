/*
 * Holds one app entry for display: a name, an icon, its APK file, and flags for whether it is
 * hidden and whether it is checked. Fields stay null or false until the setters run.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.File;

public class AppItem {

    private String appName = null;
    private Drawable icon;
    private File apkFile;
    /**
     * hidden and isChecked are package-visible, so code in the same package can change them
     * without the setters.
     */
    boolean hidden;
    boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public File getApkFile() {
        return apkFile;
    }

    public void setApkFile(File apkFile) {
        this.apkFile = apkFile;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

}
