// Stands in for datastore-preferences' updateData step: the block edits a copy of the preferences, which becomes the new data.
package Z

class c_2(private val block: (Any?, Any?) -> Any?, unused: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(preferences: Any?): Any? {
        val copy = HashMap(preferences as Map<String, Any?>)
        (block as suspend (MutableMap<String, Any?>) -> Unit).invoke(copy)
        return copy
    }
}
