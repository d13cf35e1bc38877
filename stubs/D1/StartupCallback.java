/*
 * Stand-in under R8's package name for the one-method callback interface that
 * app.crashlytics.DispatchingCallback (consent gathering complete) and app.ui.FolderPickResultHandler
 * implement; the library that declares it is not identified, and the method takes the name that
 * ConsentCompleteAction calls.
 */
package D1;

public interface StartupCallback {
    void onStartupCompleted();
}
