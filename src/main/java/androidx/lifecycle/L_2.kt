package androidx.lifecycle

/**
 * Stands for LiveDataScope: a emits a value into the LiveData the scope was made for. It takes
 * Any? because the DAO callables it is fed from are untyped.
 */
class L_2<T>(private val target: MutableLiveData<T>) {
    @Suppress("UNCHECKED_CAST")
    fun a(value: Any?) {
        // postValue works from any thread, and values posted in quick succession may collapse to
        // the last one.
        target.postValue(value as T)
    }
}
