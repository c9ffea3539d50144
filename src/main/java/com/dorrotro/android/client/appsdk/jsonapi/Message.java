package com.dorrotro.android.client.appsdk.jsonapi;

import com.google.gson.annotations.Expose;

/**
 * The JSON envelope exchanged with the FIDO server: the operation, the calling app, and the
 * server part whose nnlData carries the server's opaque state.
 */
public class Message {

    public enum OperationID {
        INIT_REG,
        FINISH_REG,
        INIT_AUTH,
        FINISH_AUTH,
        INIT_OOB_REG,
        INIT_OOB_AUTH,
        LIST_REG,
        DELETE_REG
    }

    public static class Server {
        @Expose
        public String nnlData;
    }

    @Expose
    public OperationID operation;

    @Expose
    public App app;

    @Expose
    public Server server;
}
