/* Stand-in under the name the code gives it for a library internal that R8 merged (a switch animator in ActionRunnable's kind 3; Remote Config's two fetch sources in DispatchTask's kind 10), with only the members called; nothing in the app builds one, so it does no work. */
package app.settings;

public final class SettingsToggle {
    public void animateTo(boolean checked) {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }

    public app.async.AsyncResult requestPrimary() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }

    public app.async.AsyncResult requestSecondary() {
        throw new UnsupportedOperationException("library internal, not rebuilt");
    }
}
