/*
 * Implements a zero-argument provider that returns a VideoPlayerViewModel for `owner` through
 * u5.b_2.w, passing `parameters` as the last argument. Every kind makes the identical call, so
 * `kind` does not change the result.
 */
package app.browser.cache;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.scope.Scope;

import app.data.VideoPlayerViewModel;

public final class ViewModelProviderLambda extends i6.j_2 implements h6.a_2 {

    public final int kind;

    public final ViewModelStoreOwner owner;

    /**
     * A Koin Scope, held so that each call to c passes the same one.
     */
    public final Scope parameters;

    public ViewModelProviderLambda(ViewModelStoreOwner owner, Scope parameters, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                return u5.b_2.w(this.owner, i6.s_2.a(VideoPlayerViewModel.class), null, null, this.parameters);
            case 1:
                return u5.b_2.w(this.owner, i6.s_2.a(VideoPlayerViewModel.class), null, null, this.parameters);
            case 2:
                return u5.b_2.w(this.owner, i6.s_2.a(VideoPlayerViewModel.class), null, null, this.parameters);
            default:
                return u5.b_2.w(this.owner, i6.s_2.a(VideoPlayerViewModel.class), null, null, this.parameters);
        }
    }
}
