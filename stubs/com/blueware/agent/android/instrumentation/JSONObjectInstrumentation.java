// Stand-in for the BlueWare/OneAPM monitoring agent (pass-through).
package com.blueware.agent.android.instrumentation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forwards straight to org.json: init parses and toString serialises.
 */
public class JSONObjectInstrumentation {
    public static JSONObject init(String json) throws JSONException {
        return new JSONObject(json);
    }

    public static String toString(JSONObject jsonObject) {
        return jsonObject.toString();
    }
}
