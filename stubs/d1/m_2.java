// Stands in for Play services' Preconditions (g: checkNotEmpty).
package d1;

import android.text.TextUtils;

public final class m_2 {
    private m_2() {
    }

    public static String g(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
