/* Stand-in, under the name the code gives it, for a Google Mobile Ads SDK internal (play-services-ads is not served) that app.tasks.ServiceCallTask calls: handles one ad JSON request. The ads SDK is not rebuilt: nothing in the app starts these paths. */
package requests;

import org.json.JSONObject;

public class RequestHandler {
    public Object handle(JSONObject json, String key) {
        return null;
    }
}
