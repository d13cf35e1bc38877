/*
 * Stand-in under an R8 name for kotlin.jvm.internal.FunctionAdapter (kotlin-stdlib), which the
 * code only names as a type.
 */
package adapters;

public interface CallbackHolder {
}
