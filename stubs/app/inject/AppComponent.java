/* Stand-in for a Google Mobile Ads internal (play-services-ads is not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (the component graph that SuiteHelper.createComponent builds). The ads SDK is not rebuilt: nothing in the app starts these paths. */
package app.inject;

public final class AppComponent {
    public Object self;
    public Object applicationInstance;
    public Object contextProvider;
    public Object defaultProvider;
    public Object componentLink;
    public Object sourceProvider;
    public Object applicationBinding;
    public Object indexedProvider;
    public Object scopedFactory;
    public Object compositeFactory;
    public Object serviceFactory;
    public Object serviceProvider;
}
