/*
 * LiveData that mirrors one swappable source: setSource detaches the previous source and forwards
 * the new one's values, and getValue reads the current source directly.
 */
package unnamed;

import androidx.lifecycle.LiveData;

final class SwitchableLiveData<T> extends MediatingLiveData<T> {
    private LiveData<T> source;

    void setSource(LiveData<T> source) {
        if (this.source != null) {
            super.removeSource(this.source);
        }
        this.source = source;
        super.addSource(source, this::setValue);
    }

    @Override
    public T getValue() {
        return source == null ? null : source.getValue();
    }
}
