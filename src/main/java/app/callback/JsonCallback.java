package app.callback;

import org.json.JSONObject;

import network.ErrorResponse;

/**
 * Receives a parsed JSON response; setCallback receives the request's error instead.
 */
public interface JsonCallback {
    void onResponse(JSONObject response);
    void setCallback(ErrorResponse errorResponse);
}
