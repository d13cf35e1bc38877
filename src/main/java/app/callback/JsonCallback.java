package app.callback;

import org.json.JSONObject;

import app.update.UpdateCallback;

/**
 * Receives a parsed JSON response; setCallback supplies the UpdateCallback separately.
 */
public interface JsonCallback {
    void onResponse(JSONObject response);
    void setCallback(UpdateCallback updateCallback);
}
