package com.brinoto.monthly.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GSONUtils {
    /**
     * serializeNulls makes toJSONString write null fields as JSON null instead of leaving them
     * out.
     */
    private static Gson gson = new GsonBuilder().serializeNulls().create();//支持null

    public static <T> ArrayList<T> parseArray(String jsonString, Class<T> clazz) {
        // A null or empty string returns null, not an empty list.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        ArrayList<T> ts = null;

        try {

            // Each element is read as a JsonObject first and then converted with the runtime
            // clazz, which a TypeToken over the erased T could not carry.
            Type type = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();

            List<JsonObject> list = gson.fromJson(jsonString, type);

            ts = new ArrayList<T>(list.size());


            if (list.size() > 0) {

                for (JsonObject object : list) {
                    //解析每条数据
                    T t = gson.fromJson(object, clazz);
                    ts.add(t);
                }

            }
        } catch (JsonSyntaxException e) {
            // If one element fails, the list returned holds the elements parsed before it; a
            // failure on the outer array returns null.
            e.printStackTrace();
        }

        return ts;
    }


    public static <T> T parseObject(String jsonString, Class<T> clazz) {

        T t = null;
        try {
            t = gson.fromJson(jsonString, clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * Use this overload for generic targets, passing a Type from a TypeToken.
     */
    public static <T> T parseObject(String jsonString, Type type) {

        T t = null;
        try {
            t = gson.fromJson(jsonString, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return t;

    }

    public static String toJSONString(Object object) {

        // A null object gives null rather than the string "null".
        if (object == null) {
            return null;
        }

        String jsonString = gson.toJson(object);

        return jsonString;
    }
}
