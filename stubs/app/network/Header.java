/* Stand-in, under the name the code gives it, for a Volley internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package app.network;

public class Header {
    public final String name;
    public final String value;
    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
