/* Stand-in for a Google Mobile Ads internal (play-services-ads is not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (a factory of its component graph). The ads SDK is not rebuilt: nothing in the app starts these paths. */
package app.inject;

public final class ApplicationFactory {
    public ApplicationFactory(BoundInstance application, int kind) {
    }
}
