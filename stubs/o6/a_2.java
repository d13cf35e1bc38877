/* Stand-in under R8's name for kotlin.text.Charsets (kotlin-stdlib): a is UTF_8. */
package o6;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
