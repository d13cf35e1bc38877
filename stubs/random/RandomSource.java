/* Stand-in, under the readable name the code gives it, for a kotlin-stdlib/kotlinx-coroutines internal that R8 merged into app.dynamite.SharedHelpers; only the members that file names. The library cases that use it are not called by the app. */
package random;

public interface RandomSource {
    int nextBetween(int from, int until);
    int nextInt();
}
