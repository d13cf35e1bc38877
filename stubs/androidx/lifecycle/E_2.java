/*
 * Stand-in under R8's name for androidx.lifecycle.MutableLiveData (lifecycle-livedata, served):
 * the real class with the obfuscated member the code calls, j = setValue.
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
}
