/*
 * Runs one recovery transaction, setup or verify, against a single server URL, stamping every
 * request with one random request id. init, update and cancel each send one operation through
 * sendOperation. sendOperation copies the server's method fields back into the caller's
 * RecoveryMethod and records the status code and any authentication data. update blocks while a
 * method is pending, polling on a Timer thread and waking through the semaphore.
 * getMethodsToVerify loads the policy on its first call; after that, methods that update sees
 * succeed are fed back so later calls narrow the choice.
 */
package com.dorrotro.android.client.appsdk.recovery;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.AuthType;
import com.dorrotro.android.client.appsdk_plus.AuthenticationData;
import com.dorrotro.android.client.appsdk_plus.IRestClient;
import com.dorrotro.android.client.appsdk_plus.RestClientFactory;
import com.dorrotro.android.client.appsdk_plus.RestParams;
import com.dorrotro.android.client.appsdk_plus.SessionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.Semaphore;

public class RecoveryJob {
    public final RecoverySdk sdk;
    public final IRestClient restClient;
    public final SessionData sessionData;
    public final TransactionType transactionType;
    public final String serverUrl;
    public final String requestId;
    public final String userName;

    /**
     * Starts as the SUCCESS code and is overwritten by every response; getStatus and the polling
     * task read it.
     */
    public int statusCode = RecoveryStatus.SUCCESS.getCode();
    public Timer timer;
    public AppSDKException pendingException;
    /**
     * Zero permits, so update's acquire waits until the timer task releases once, which it does
     * when polling stops.
     */
    public final Semaphore completionSemaphore = new Semaphore(0, true);
    public AuthenticationData authenticationData;
    public LeastChoice leastChoice = null;
    public List<List<RecoveryMethod>> methodGroups = null;
    /**
     * Methods that reached SUCCEEDED in update; they are collected only once leastChoice exists.
     */
    public List<RecoveryMethod> selectedMethods = null;
    /**
     * Built once from the policy. LeastChoice removes entries from it in place on every call, so
     * it tracks what is left of the policy.
     */
    public List<List<RecoveryMethod>> policyGroups = null;

    public enum TransactionType {
        SETUP,
        VERIFY
    }

    public RecoveryJob(RecoverySdk recoverySdk, String serverUrl, Context context, TransactionType transactionType, SessionData sessionData, String messageUserName) {
        this.sdk = recoverySdk;
        this.serverUrl = serverUrl;
        this.transactionType = transactionType;
        this.sessionData = sessionData;
        this.userName = messageUserName;

        this.requestId = UUID.randomUUID().toString();

        // Each job gets its own JSON rest client rather than using the sdk's.
        this.restClient = RestClientFactory.getInstance().createRestClient(context, AuthType.JSON.name());
    }

    public final void sendOperation(RecoveryRequest.RecoveryOperation operation, RecoveryMethod method, HashMap<String, String> extras) {

        RecoveryRequest request = new RecoveryRequest()
                .setMethod(method)
                .setOperation(operation)
                .setId(requestId)
                .setUserName(userName)
                .setSessionData(sessionData);

        JsonObject jo = request.toJSON();

        RestParams restParams = new RestParams().setServerUrl(serverUrl).setExtras(extras);
        JsonObject response = restClient.sendRequest(jo, restParams);

        RecoveryResponse recoveryResponse = RecoveryResponse.fromJson(response);

        statusCode = recoveryResponse.statusCode;

        // The server-set fields are copied into the caller's object only when the response carries
        // a method; update relies on this to see the new state.
        if (recoveryResponse.method != null) {
            method.state = recoveryResponse.method.state;
            method.statusHandle = recoveryResponse.method.statusHandle;
            method.errorCode = recoveryResponse.method.errorCode;
            method.createdTimestamp = recoveryResponse.method.createdTimestamp;
            method.lifetimeMillis = recoveryResponse.method.lifetimeMillis;
        }

        // Set only when the response has session data and at least one user name, with the first
        // name stored under "userName"; otherwise the earlier value is kept.
        if (recoveryResponse.sessionData != null && recoveryResponse.userNames != null && recoveryResponse.userNames.size() > 0) {
            authenticationData = new AuthenticationData();
            authenticationData.sessionData = recoveryResponse.sessionData;
            authenticationData.profileData = new HashMap<>();
            authenticationData.profileData.put("userName", recoveryResponse.userNames.get(0));
        }
    }

    public AuthenticationData getAuthenticationData() {
        return authenticationData;
    }

    public static class MethodsToVerify {
        public List<List<RecoveryMethod>> methodsList;
        public boolean prompt = true; // set when more than one group of methods can be chosen
    }

    /**
     * This list is handed to MethodGroups on each getMethodsToVerify call and is pruned and
     * extended there in place.
     */
    public void setMethodGroups(List<List<RecoveryMethod>> methodGroups) {
        this.methodGroups = methodGroups;
    }

    public MethodsToVerify getMethodsToVerify() {

        if (null == leastChoice) {
            HashMap<String, RecoveryPolicy> policies = sdk.getPolicy(null);
            // Takes whichever entry the map's iterator yields first; the map key is not used.
            RecoveryPolicy policy = policies.entrySet().iterator().next().getValue();

            selectedMethods = new ArrayList<>();
            policyGroups = new ArrayList<>();

            for (List<RecoveryPolicy.Criteria> group : policy.criteriaList) {
                List<RecoveryMethod> criteriaGroup = new ArrayList<>();
                for (RecoveryPolicy.Criteria criteria : group) {
                    // These RecoveryMethods carry only type and name, which is all that
                    // isSameTypeName compares.
                    criteriaGroup.add(new RecoveryMethod(criteria.type, criteria.name));
                }
                policyGroups.add(criteriaGroup);
            }

            leastChoice = new LeastChoice();
        }

        // Returns null once no criteria group remains. Example: policy [[email, sms],[push]] with
        // nothing done gives groups [email], [sms] and [push] with prompt true. After email
        // succeeds, [push] is dropped and email is removed from the first group, leaving [[sms]]
        // with prompt false.
        return leastChoice.selectMethodsToVerify(policyGroups, selectedMethods, methodGroups);
    }

    public void init(RecoveryMethod method, HashMap<String, String> extras) {
        RecoveryRequest.RecoveryOperation op;
        if (transactionType.equals(TransactionType.SETUP)) {
            op = RecoveryRequest.RecoveryOperation.INIT_SETUP;
        } else {
            op = RecoveryRequest.RecoveryOperation.INIT_VERIFY;
        }

        sendOperation(op, method, extras);
    }

    public void update(final RecoveryMethod method, HashMap<String, String> extras) {

        RecoveryRequest.RecoveryOperation op;
        if (transactionType.equals(TransactionType.SETUP)) {
            op = RecoveryRequest.RecoveryOperation.SETUP;
        } else {
            op = RecoveryRequest.RecoveryOperation.VERIFY;
        }

        sendOperation(op, method, extras);

        // method.state is read here, so a state must already have been set by this or an earlier
        // response.
        if (method.state.equals(RecoveryMethod.STATE_PENDING)) {

            pendingException = null;
            // A fresh Timer is made for each wait. The task first runs at once and then about 2000
            // ms after each previous run.
            timer = new Timer();
            // poll every two seconds until the method is no longer pending
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    try {
                        RecoveryRequest.RecoveryOperation op1;
                        if (transactionType.equals(TransactionType.SETUP)) {
                            op1 = RecoveryRequest.RecoveryOperation.SETUP;
                        } else {
                            op1 = RecoveryRequest.RecoveryOperation.VERIFY;
                        }

                        // Polls send null extras; only the first update request carries the
                        // caller's extras.
                        sendOperation(op1, method, null);

                        // && binds before ||, so polling stops when the status is neither SUCCESS
                        // nor INCOMPLETE, or when the method is no longer PENDING. Example: 4005
                        // with PENDING keeps polling, while 4401 stops even if the method is still
                        // PENDING.
                        if (statusCode != RecoveryStatus.SUCCESS.getCode() && statusCode != RecoveryStatus.INCOMPLETE.getCode() || !method.state.equals(RecoveryMethod.STATE_PENDING)) {
                            timer.cancel();
                            completionSemaphore.release();
                        }
                    } catch (AppSDKException e) {
                        pendingException = e;
                        timer.cancel();
                        completionSemaphore.release();
                    } catch (RuntimeException e) {
                        // Other runtime failures are wrapped as FAILURE so that update rethrows a
                        // single exception type.
                        pendingException = new AppSDKException(ResultType.FAILURE, e.getMessage());
                        timer.cancel();
                        completionSemaphore.release();
                    }
                }

            }, 0, 2000);

            try {
                // Blocks the calling thread until the timer task releases; that release also makes
                // pendingException, written on the timer thread, visible here.
                completionSemaphore.acquire();
            } catch (InterruptedException e) {
                if (timer != null) {
                    timer.cancel();
                }
                // On interrupt, polling is stopped and the interrupt surfaces as a FAILURE.
                throw new AppSDKException(ResultType.FAILURE, e.getMessage());
            }

            if (pendingException != null) {
                // Rethrows on the caller's thread an error caught on the timer thread.
                throw pendingException;
            }
        }

        // Only successes seen after getMethodsToVerify has run are recorded, and the caller's own
        // object is stored.
        if (leastChoice != null && method.state.equals(RecoveryMethod.STATE_SUCCEEDED)) {
            selectedMethods.add(method);
        }
    }

    public RecoveryStatus getStatus() {
        int statusCode = this.statusCode;
        // Default for codes that no constant matches, such as 0 when a response omitted
        // statusCode.
        RecoveryStatus status = RecoveryStatus.INTERNAL_SERVER_ERROR;

        for (RecoveryStatus status1 : RecoveryStatus.values()) {

            if (status1.getCode() == statusCode) {
                status = status1;
                break;
            }
        }

        return status;
    }

    /**
     * Cancels the recovery method
     */
    public void cancel(RecoveryMethod method, HashMap<String, String> extras) {
        RecoveryRequest.RecoveryOperation op = transactionType.equals(TransactionType.SETUP) ? RecoveryRequest.RecoveryOperation.CANCEL_SETUP : RecoveryRequest.RecoveryOperation.CANCEL_VERIFY;

        sendOperation(op, method, extras);
    }
}
