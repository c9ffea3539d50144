package com.dorrotro.android.client.fidoagentapi;

/**
 * The "UAFIntentType" extra of the FIDO UAF intents: the requests sent to a FIDO client and the
 * results it sends back.
 */
public enum UAFIntentType
{
    DISCOVER,
    DISCOVER_RESULT,
    CHECK_POLICY,
    CHECK_POLICY_RESULT,
    UAF_OPERATION,
    UAF_OPERATION_RESULT,
    UAF_OPERATION_COMPLETION_STATUS
}
