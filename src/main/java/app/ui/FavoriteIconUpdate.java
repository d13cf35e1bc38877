/*
 * Coroutine body that sets the favourite button icon of a BrowseExoPlayerFragment from a shared
 * boolean holder, using the favoritesfilled drawable when the holder is true and the like drawable
 * otherwise. invoke builds a fresh copy through create and runs its invokeSuspend once with Unit,
 * so each launch works on its own instance that holds the same fragment and holder.
 */
package app.ui;

import android.widget.ImageView;

import com.ixnodex.videoplayer.hd.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.binding.BrowseExoPlayerBinding;
import runtime.BooleanHolder;

public final class FavoriteIconUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowseExoPlayerFragment this$0;
    /**
     * The holder's value is read when the body runs, not when the lambda is built, so a change
     * made before dispatch is the one shown.
     */
    public final BooleanHolder isFavorite;

    public FavoriteIconUpdate(BrowseExoPlayerFragment browseExoPlayerFragment, BooleanHolder booleanHolder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = browseExoPlayerFragment;
        this.isFavorite = booleanHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This instance is not reused; create copies both captured fields into a new lambda bound
        // to the given continuation, and that copy runs the body.
        FavoriteIconUpdate favoriteIconUpdate = (FavoriteIconUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        favoriteIconUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavoriteIconUpdate(this.this$0, this.isFavorite, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        BrowseExoPlayerFragment browseExoPlayerFragment = this.this$0;
        // When the fragment is not added, nothing is done and the binding is never read.
        if (browseExoPlayerFragment.isAdded()) {
            BrowseExoPlayerBinding fragmentBrowseExoPlayerBinding = browseExoPlayerFragment.binding;
            // A null binding ends the body with an exception instead of leaving the icon
            // unchanged.
            if (fragmentBrowseExoPlayerBinding == null) {
                b5.S_2.x("binding");
                throw null;
            }
            ImageView favoriteButton;
            int iconRes;
            // Example: value true gives favoritesfilled, value false gives like; the same button
            // gets the icon either way.
            if (this.isFavorite.value) {
                if (fragmentBrowseExoPlayerBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                favoriteButton = fragmentBrowseExoPlayerBinding.btnFavorite;
                iconRes = R.drawable.favoritesfilled;
            } else {
                if (fragmentBrowseExoPlayerBinding == null) {
                    b5.S_2.x("binding");
                    throw null;
                }
                favoriteButton = fragmentBrowseExoPlayerBinding.btnFavorite;
                iconRes = R.drawable.like;
            }
            favoriteButton.setImageResource(iconRes);
        }
        return Unit.INSTANCE;
    }
}
