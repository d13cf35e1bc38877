/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (androidx.core's input content info of API 25+; its clip kind is not rebuilt): members only. */
package app.clip;

public class ClipDataHolder {
    public ClipDataHolder(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri) {
    }
}
