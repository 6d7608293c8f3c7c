package com.elnetec.szbsgd.adUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON text to and from objects.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    /**
     * The parsed object, or null when the text is null, empty or does not parse.
     */
    public static <T> T stringToObject(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String objectToString(Object object) {
        return gson.toJson(object);
    }
}
