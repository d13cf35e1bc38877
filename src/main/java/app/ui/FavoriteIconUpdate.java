package app.ui;

import android.widget.ImageView;

import com.ixnodex.videoplayer.hd.R;

import app.base.UnitValue;
import app.binding.FragmentBrowseExoPlayerBinding;
import app.continuations.SuspendContinuation;
import app.coroutines.SuspendBlock;
import app.functions.TwoArgFunction;
import app.refs.BooleanHolder;
import app.results.ResultChecks;
import app.scopes.TaskScope;
import app.util.Checks;

/**
 * Coroutine body that sets the favorite button icon from the captured flag.
 */
public final class FavoriteIconUpdate extends SuspendBlock implements TwoArgFunction {
    public final BrowseExoPlayerFragment this$0;
    public final BooleanHolder isFavorite;

    public FavoriteIconUpdate(BrowseExoPlayerFragment browseExoPlayerFragment, BooleanHolder booleanHolder, SuspendContinuation continuation) {
        super(2, continuation);
        this.this$0 = browseExoPlayerFragment;
        this.isFavorite = booleanHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FavoriteIconUpdate favoriteIconUpdate = (FavoriteIconUpdate) create((TaskScope) obj, (SuspendContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        favoriteIconUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        // The same BooleanHolder is passed on, so the icon reflects its value when the body runs,
        // not when it was created.
        return new FavoriteIconUpdate(this.this$0, this.isFavorite, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        BrowseExoPlayerFragment browseExoPlayerFragment = this.this$0;
        // When w() is false, nothing is done and the binding is never read.
        if (browseExoPlayerFragment.w()) {
            FragmentBrowseExoPlayerBinding fragmentBrowseExoPlayerBinding = browseExoPlayerFragment.binding;
            if (fragmentBrowseExoPlayerBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ImageView favoriteButton;
            int iconRes;
            // A true value gives the filled favorites drawable; false gives the like drawable.
            if (this.isFavorite.value) {
                if (fragmentBrowseExoPlayerBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                favoriteButton = fragmentBrowseExoPlayerBinding.favoriteButton;
                iconRes = R.drawable.favoritesfilled;
            } else {
                if (fragmentBrowseExoPlayerBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                favoriteButton = fragmentBrowseExoPlayerBinding.favoriteButton;
                iconRes = R.drawable.like;
            }
            // The icon is set once, after the branch has chosen both the button and the drawable.
            favoriteButton.setImageResource(iconRes);
        }
        return UnitValue.INSTANCE;
    }
}
