// Stands in for androidx.datastore's CorruptionHandler: gives the data to use when the stored data cannot be read.
package W

interface b_2 {
    fun f(request: a_2): Any?
}
