/* Stand-in for a Firebase measurement internal (not served) under the name the code gives it, with only the members that app/measurement files name. Measurement is not rebuilt: nothing in the app starts it. */
package com.google.android.gms.internal.measurement;

import java.util.List;

public class H0_2 {
    public boolean A() { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public int s() { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public int r() { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public boolean z() { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public boolean x() { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public String v() { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
    public List w() { throw new UnsupportedOperationException("measurement internal, not rebuilt"); }
}
