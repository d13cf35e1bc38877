/* Stand-in under the name the code gives it for a library type that app.holder.ServiceLocator only names as its delegate's type. */
package sharing;

public class SharingViewModel {
}
