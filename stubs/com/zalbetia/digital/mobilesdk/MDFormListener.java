// Stand-in for com.zalbetia.digital.mobilesdk.MDFormListener (in-app survey SDK): only the members this app calls.
package com.zalbetia.digital.mobilesdk;

/** Told about the life of a shown form. */
public interface MDFormListener {

    void onFormDisplayed(long timestamp, String formId, FormTriggerType formTriggerType);

    void onFormSubmitted(long timestamp, String formId, FormTriggerType formTriggerType);

    void onFormExternalUrlBlocked(long timestamp, String formId, FormTriggerType formTriggerType, String url);

    void onFormDismissed(long timestamp, String formId, FormTriggerType formTriggerType);

    void onFormClosed(long timestamp, String formId, FormTriggerType formTriggerType);
}
