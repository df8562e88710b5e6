/*
 * Keeps an ArrayMap whose hash code is computed once and reused until the map changes. The five
 * overridden mutators (clear, putAll, removeAt, setValueAt, put) each zero cachedHash before
 * delegating, and hashCode recomputes whenever the field holds zero.
 */
package app.io;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

// Caches the hash code; every mutation resets it.
public final class CachingMap extends ArrayMap {
    /**
     * Zero means "not yet computed". A map whose real hash is 0, such as an empty one, is
     * recomputed on every hashCode call.
     */
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final int hashCode() {
        // The field is reset before each delegated mutation, so a stale value is never returned
        // after one of the overridden mutators has run.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }

    /**
     * The capacity goes straight to ArrayMap as its initial size; the cache starts at zero.
     */
    public CachingMap(int capacity) {
        super(capacity);
    }
}
