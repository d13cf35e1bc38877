/* Stand-in, under the name the code gives it, for an internal that R8 merged into app.network.MediaResourceHandler (a digest holder its supplier kind hands out; Firebase/Play services internals, not served): members only, not rebuilt. */
package app.support;

public class DigestHolder {
    public DigestHolder(java.security.MessageDigest digest) {
    }
}
