package androidx.lifecycle;

/** MutableLiveData under the names the recovered code calls: d() is getValue, e() is observe. */
public class O_2<T> extends MutableLiveData<T> {
    public O_2(T value) {
        super(value);
    }

    public O_2() {
        super();
    }

    /**
     * d returns null while no value has been set.
     */
    public final T d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        // The observer gets values only while owner is at least STARTED and is removed when owner
        // is destroyed.
        observe(owner, observer);
    }

    // i() is setValue, called on the main thread.
    public final void i(T value) {
        setValue(value);
    }
}
