/*
 * Mutable pair of a string key and an untyped map.
 */
package app.measurement;

import java.util.Map;

public final class ParamHolder {

    public String key;
    public Map values;

    public ParamHolder(String str) {
        this.key = str;
    }

    public ParamHolder() {
    }
}
