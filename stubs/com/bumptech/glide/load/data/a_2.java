/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (a Glide loader internal under a renamed name; Glide is served, but nothing in the app registers these loaders), under its R8 name (a content-resolver fetcher): members only, not rebuilt. */
package com.bumptech.glide.load.data;

public class a_2 implements e_2 {
    public a_2(android.content.ContentResolver resolver, android.net.Uri uri, int kind) {
    }
}
