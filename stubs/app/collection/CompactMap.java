/* Thin class under the name the code gives it (app.testsuite.ui.SuiteHelper's flag reader) for androidx.collection's ArrayMap, the compact map of the served collection library: all its work is ArrayMap's. */
package app.collection;

import androidx.collection.ArrayMap;

public class CompactMap<K, V> extends ArrayMap<K, V> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
