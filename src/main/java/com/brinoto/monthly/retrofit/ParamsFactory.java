/*
 * Builds a JSON request body from alternating key and value arguments, labelled with a UTF-8 JSON
 * media type.
 */
package com.brinoto.monthly.retrofit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ParamsFactory {
    public static RequestBody generateRequestBody(Object... params) {
        JSONObject json = new JSONObject();
        try {
            // Arguments are read two at a time with keys passed through toString, and a trailing
            // unpaired argument is dropped, e.g. ("a", 1, "b") yields {"a":1}.
            for (int i = 0; i + 1 < params.length; i += 2) {
                json.put(params[i].toString(), params[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        byte[] data = json.toString().getBytes();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);
    }

}
