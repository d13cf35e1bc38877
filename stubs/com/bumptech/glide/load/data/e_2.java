/* Stand-in, under the name the code gives it, for a library internal that R8 merged into app.network.MediaResourceHandler (a Glide loader internal under a renamed name; Glide is served, but nothing in the app registers these loaders), under its R8 name (a data fetcher): members only, not rebuilt. */
package com.bumptech.glide.load.data;

public interface e_2 {
}
