/* Stand-in for a Google Mobile Ads internal (play-services-ads is not served) under the name the code gives it, with only the members that app.testsuite.ui.SuiteHelper names (a provider of its component graph, from which a component instance is built). The ads SDK is not rebuilt: nothing in the app starts these paths. */
package app.binding;

import app.inject.AppComponent;
import app.inject.ComponentSource;
import app.inject.InstanceProvider;

public final class ComponentLink implements InstanceProvider, ComponentSource {
    public ComponentLink(int kind, AppComponent component) {
    }
}
