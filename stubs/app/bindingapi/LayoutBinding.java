/*
 * Stand-in under an R8 name for androidx.viewbinding.ViewBinding (viewbinding), which the code's
 * bindings only name as a type.
 */
package app.bindingapi;

public interface LayoutBinding {
}
