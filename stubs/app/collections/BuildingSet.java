/* Stand-in, under the name the code gives it, for a kotlin-stdlib (SetBuilder) internal that R8 merged into app.util.AppUtils; only the members that file names. The app calls none of those library members, so it does no work. */
package app.collections;

public class BuildingSet {
    public static BuildingSet EMPTY;
    public Backing backing;
    public static final class Backing {
        public boolean readOnly;
        public int length;

        public void checkMutable() {
            throw new UnsupportedOperationException("library internal, not rebuilt");
        }
    }
}
