package json;

import com.google.gson.Gson;

/** The app's JSON reader and writer (Gson). */
public class JsonParser {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    /** The value the JSON holds, or null for null or empty JSON. */
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
