/*
 * One class serving three interfaces, with the type fixed at construction choosing each behaviour.
 * j dispatches to one of four registrar factory methods. apply returns the UTF-8 bytes of the
 * string that c_2.a.r builds from an O0_2. readFrom parses a four-field JSON object into a T_2 for
 * type 0 and hands the reader to c_2.a otherwise.
 */
package json;

import L0.d_2;

import a2.e_2;
import a2.t_2;

import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import i2.O0_2;
import i2.T_2;

import json.c_2;

import java.io.IOException;
import java.nio.charset.Charset;

public final class SwitchingCodec implements JsonDecoder, d_2,
        e_2 {
    public final int type;

    public SwitchingCodec(int type) {
        this.type = type;
    }

    @Override
    public Object j(t_2 container) {
        // Types 3, 4 and 5 pick specific transport registrar methods; every other type, including
        // 0, falls through to the installations registrar.
        switch(this.type) {
            case 3:
                return TransportRegistrar.c(container);
            case 4:
                return TransportRegistrar.b(container);
            case 5:
                return TransportRegistrar.a(container);
            default:
                return FirebaseInstallationsRegistrar.a(container);
        }
    }

    @Override
    public Object apply(Object input) {
        O0_2 value = (O0_2) input;
        return c_2.a.r(value).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public Object readFrom(JsonReader reader) throws IOException {

        switch(this.type) {
            case 0:
                String key;
                reader.beginObject();
                long baseAddress = 0;
                long size = 0;
                String name = null;
                // Bit 1: baseAddress read, bit 2: size read.
                byte flags = 0;
                String uuid = null;
                // Keys may come in any order, unknown keys are skipped with skipValue, and a
                // repeated key keeps its last value.
                while (reader.hasNext()) {
                    key = reader.nextName();
                    switch (key) {
                        case "baseAddress":
                            baseAddress = reader.nextLong();
                            flags = (byte) (flags | 1);
                            break ;
                        case "name":
                            name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            break ;
                        case "size":
                            size = reader.nextLong();
                            flags = (byte) (flags | 2);
                            break ;
                        case "uuid":
                            // The uuid is optional: its Base64 text is decoded with NO_WRAP (flag
                            // 2) and the bytes become a string in charset O0_2.a.
                            uuid = new String(Base64.decode(reader.nextString(), 2), O0_2.a);
                            break ;
                        default:
                            reader.skipValue();
                    }
                }
                reader.endObject();
                // baseAddress, size and name are required, while uuid may stay null. For example,
                // input with only baseAddress and name leaves flags at 1, so the exception message
                // is "Missing required properties: size".
                if (flags == 3 && name != null) {
                    return new T_2(baseAddress, size, name, uuid);
                }
                StringBuilder sb = new StringBuilder();
                if ((flags & 1) == 0) {
                    sb.append(" baseAddress");
                }
                if ((flags & 2) == 0) {
                    sb.append(" size");
                }
                if (name == null) {
                    sb.append(" name");
                }
                throw new IllegalStateException("Missing required properties:" + sb);
            default:
                return c_2.a(reader);
        }
    }

}
