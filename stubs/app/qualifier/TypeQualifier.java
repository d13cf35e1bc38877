/* Stand-in, under the name the code gives it, for a Koin (TypeQualifier) internal that R8 merged into app.datastore.DispatchLambda; only the members that file names. DispatchLambda's library kinds are not used by the app, so it does no work. */
package app.qualifier;

import kotlin.reflect.KClass;

public class TypeQualifier {
    public final KClass type;

    public TypeQualifier(KClass type) {
        this.type = type;
    }
}
