/* Stand-in, under the name the code gives it, for a Google Mobile Ads SDK callback (play-services-ads is not served) that R8 merged into one kind-numbered class; app.tasks.ServiceCallTask builds it for its native ad load. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package common;

public class ActionCallback {
    public ActionCallback(Object source, Object response, Object config, int kind, int flags) {
    }
}
