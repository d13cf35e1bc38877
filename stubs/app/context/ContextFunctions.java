/*
 * Stand-in, under the name app.context.CombinedContext gives them, for kotlin-stdlib's private fold
 * steps of CoroutineContext.plus and CombinedContext.toString: plusFold hands each element on to the
 * interface's own plus (which holds that step), toStringFold joins the elements with ", ".
 */
package app.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextFunctions {
    public static final Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> plusFold =
            (acc, element) -> CoroutineContext.DefaultImpls.plus(acc, element);
    public static final Function2<String, CoroutineContext.Element, String> toStringFold =
            (acc, element) -> acc.isEmpty() ? element.toString() : acc + ", " + element;
}
