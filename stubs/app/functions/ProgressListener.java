/* Stand-in under a readable name for kotlin.jvm.functions.Function0 (kotlin-stdlib): execute is invoke. */
package app.functions;

import kotlin.jvm.functions.Function0;

public interface ProgressListener extends Function0<Object> {
    Object execute();
    @Override
    default Object invoke() {
        return execute();
    }
}
