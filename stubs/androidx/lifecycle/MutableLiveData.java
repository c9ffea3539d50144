// Stand-in for androidx.lifecycle.MutableLiveData (AndroidX Lifecycle LiveData): only the members this app calls.
package androidx.lifecycle;

/** A LiveData whose value anyone holding it may set. */
public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
