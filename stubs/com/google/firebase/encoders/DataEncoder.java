// Stands in for Firebase's DataEncoder (encode written as r).
package com.google.firebase.encoders;

public interface DataEncoder {
    String r(Object value);
}
