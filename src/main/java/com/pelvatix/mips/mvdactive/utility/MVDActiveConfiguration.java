package com.pelvatix.mips.mvdactive.utility;

/**
 * This class for changing the behavior of the Application 
 *
 */
public class MVDActiveConfiguration {
    /**
     * Flag kept as an int: 1 here, 0 in newPassFailNotFlowRequired.
     */
    public static int newPassFailFlowRequired = 1;
    // set default value to true, it enable the check
    public static boolean isTurnOnServerDrivenTestcaseEnableCheck = true;
    public static int newPassFailNotFlowRequired = 0;
    public static boolean isDisplayDamageScreenIfAnyFailure = true;
}
