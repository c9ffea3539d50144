package com.cybemex.vva.pojo.response;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the latest server response of each kind for the voice assistant's cards: the handler that
 * receives a template puts it here, and the fragment that shows it reads it back by class.
 */
public enum ResponseHolder {

    INSTANCE;

    /** A template response (TemplateResponse, or its JSON text). */
    public static final int CMD_TEMPLATE_RESPONSE = 1;

    private final Map<Class, Object> responses = new HashMap<Class, Object>();

    /**
     * Stores a response under the kind given by cmd. A TemplateResponse given as JSON text is
     * parsed first.
     */
    public void putResponse(int cmd, Object response) {
        switch (cmd) {
            case CMD_TEMPLATE_RESPONSE:
                if (response instanceof String) {
                    response = new Gson().fromJson((String) response, TemplateResponse.class);
                }
                responses.put(TemplateResponse.class, response);
                break;
            default:
                if (response != null) {
                    responses.put(response.getClass(), response);
                }
                break;
        }
    }

    public <T> void putResponse(Class<T> clazz, T response) {
        responses.put(clazz, response);
    }

    /** The response last stored under this exact class, or null. */
    public <T> T getResponse(Class<T> clazz) {
        return (T) responses.get(clazz);
    }

    public void clearAll() {
        responses.clear();
    }
}
