// Stands in for Firebase Crashlytics' CrashlyticsReportJsonTransform: a renders reports as JSON, a(reader) reads a JSON value back.
package json;

import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;

import i2.O0_2;
import i2.T_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class c_2 {
    public static final DataEncoder a = value -> String.valueOf(toJson(value));

    private c_2() {
    }

    /** Reads one JSON value: objects as maps, arrays as lists, numbers as Long or Double. */
    public static Object a(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> object = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.put(reader.nextName(), a(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                List<Object> array = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(a(reader));
                }
                reader.endArray();
                return array;
            case NUMBER:
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                // A binary image's Base64 uuid is read back as that string, where Crashlytics'
                // parser decodes it to the uuid.
                return reader.nextString();
        }
    }

    private static Object toJson(Object value) {
        try {
            if (value instanceof O0_2) {
                return toJson(((O0_2) value).fields);
            }
            if (value instanceof T_2) {
                T_2 image = (T_2) value;
                JSONObject json = new JSONObject().put("baseAddress", image.baseAddress)
                        .put("size", image.size).put("name", image.name);
                if (image.uuid != null) {
                    json.put("uuid", Base64.encodeToString(image.uuid.getBytes(O0_2.a), Base64.NO_WRAP));
                }
                return json;
            }
            if (value instanceof Map) {
                JSONObject json = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    json.put(String.valueOf(entry.getKey()), toJson(entry.getValue()));
                }
                return json;
            }
            if (value instanceof List) {
                JSONArray json = new JSONArray();
                for (Object item : (List<?>) value) {
                    json.put(toJson(item));
                }
                return json;
            }
            // A null becomes JSON null, where Crashlytics' report encoder ignores null values and
            // leaves the field out.
            return value == null ? JSONObject.NULL : value;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
