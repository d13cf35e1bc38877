/*
 * Stand-in under R8's name for androidx.lifecycle.MutableLiveData (lifecycle-livedata, served):
 * the real class with the obfuscated members the code calls, j = setValue, h = postValue,
 * d = observe.
 */
package androidx.lifecycle;

public class E_2<T> extends MutableLiveData<T> {

    public E_2() {
        super();
    }

    public E_2(T value) {
        super(value);
    }

    /** setValue */
    public void j(T value) {
        setValue(value);
    }

    /** postValue */
    public void h(T value) {
        postValue(value);
    }

    /** observe */
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
