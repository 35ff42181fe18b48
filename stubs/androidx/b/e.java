// Stand-in for the LRU cache under a short name: the served androidx.collection.LruCache.
package androidx.b;

import androidx.collection.LruCache;

public class e<K, V> extends LruCache<K, V> {
    public e(int maxSize) {
        super(maxSize);
    }

    public V a(K key) {
        return get(key);
    }

    public V a(K key, V value) {
        return put(key, value);
    }
}
