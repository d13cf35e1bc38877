/*
 * Zero-argument callback for BrowseExoPlayerFragment that picks one of two actions by id: id 0
 * sets the favorite button to its filled icon, and any other id opens DownloadDetailActivity from
 * the fragment. invoke runs the action and returns the Unit value.
 */
package app.ui;

import android.content.Intent;

import com.ixnodex.videoplayer.hd.R;
import com.ixnodex.videoplayer.hd.view.activity.DownloadDetailActivity;

import app.binding.BrowseExoPlayerBinding;
import kotlin.jvm.functions.Function0;
import app.lambda.LambdaBase;

public final class FavoriteOrDownloadAction extends LambdaBase implements Function0<Object> {

    /**
     * 0 selects the favorite-icon update; every other value selects opening the download detail
     * screen.
     */
    public final int id;
    public final BrowseExoPlayerFragment fragment;

    public FavoriteOrDownloadAction(BrowseExoPlayerFragment fragment, int i) {

        super(0);
        this.id = i;
        this.fragment = fragment;
    }

    public final void runAction() {

        int id = this.id;
        BrowseExoPlayerFragment browseExoPlayerFragment = this.fragment;

        switch (id) {

            case 0:
                BrowseExoPlayerBinding browseExoBinding = browseExoPlayerFragment.binding;
                // The binding must already exist; the null branch ends in throw null.
                if (browseExoBinding != null) {
                    browseExoBinding.btnFavorite.setImageResource(R.drawable.favoritesfilled);
                } else {
                    b5.S_2.x("binding");
                    throw null;
                }
                return;

            default:
                int i2 = BrowseExoPlayerFragment.defaultPosition;
                browseExoPlayerFragment.getClass();
                Intent intent = new Intent();
                // The target class is set explicitly, so the intent needs no action or data.
                intent.setClass(browseExoPlayerFragment.requireContext(), (Class<?>) DownloadDetailActivity.class);
                browseExoPlayerFragment.startActivity(intent);

                return;
        }
    }

    @Override
    public Object invoke() {
        kotlin.Unit unit = X5.i_2.a;

        // Both cases call the same runAction, which switches on id again.
        switch (id) {

            case 0:
                runAction();
                return unit;

            default:

                runAction();
                return unit;
        }
    }
}
