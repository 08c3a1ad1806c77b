// Stands in for androidx.datastore's CorruptionException.
package W

import java.io.IOException

class a_2(message: String, cause: Throwable?) : IOException(message, cause)
