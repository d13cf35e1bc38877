/* Stand-in for a Google Mobile Ads internal (play-services-ads is not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (the requirement value checked before a component instance is built). The ads SDK is not rebuilt: nothing in the app starts these paths. */
package app.inject;

public final class Requirements {
    public static Object DEFAULT;
}
