/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (androidx.webkit internals of a newer webkit than the served 1.4.0; the ad WebView's message listener kind is not rebuilt): the payload interface and the payload getter a newer WebMessageBoundaryInterface adds (Source). Members only. */
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();

    interface Source {
        java.lang.reflect.InvocationHandler getMessagePayload();
    }
}
