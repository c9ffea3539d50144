package com.pelvatix.mips.selfdiagnostic.dto;

import android.graphics.drawable.Drawable;

import java.util.Comparator;

public class TestCaseAppInfoDTO {
    float percentage;
	public float getPercentage() {
        return percentage;
    }
    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    String packagename;
	public String getPackagename() {
        return packagename;
    }
    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }
    String appDescription;
    public String getAppDescription() {
        return appDescription;
    }
    public void setAppDescription(String appDescription) {
        this.appDescription = appDescription;
    }
    String appLabel;
    public String getAppLabel() {
        return appLabel;
    }
    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }
    Drawable appIcon;
    public Drawable getAppIcon() {
        return appIcon;
    }
    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }
	/**
	 * Orders apps by percentage, highest first. The float difference is cut to an int, so values
	 * less than one apart compare as equal: 42.9 against 42.1 gives 0.
	 */
	public static Comparator<TestCaseAppInfoDTO> TestCaseAppInfoDTOComparator = new Comparator<TestCaseAppInfoDTO>() {
		
		public int compare(TestCaseAppInfoDTO app1, TestCaseAppInfoDTO app2) {
			return (int) (app2.getPercentage() - app1.getPercentage());
		}
	};
}
