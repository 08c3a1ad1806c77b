package json;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Decodes an object from a {@link JsonReader}.
 */
public interface JsonDecoder {

    /**
     * Reads the json content from {@code reader} and maps it to an object.
     */
    Object readFrom(JsonReader reader) throws IOException;
}
