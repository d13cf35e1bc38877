/*
 * Fragment that inflates a list layout, binds its views by id and shows a three-column grid
 * through a MediaListAdapter fed by a VideoPlayerViewModel. The constructor builds the viewModel
 * holder with this fragment as the store owner. onCreateView must run before onViewCreated,
 * because onViewCreated reads viewBinding and its null branch ends in throw null. onViewCreated
 * then hands an observer to the view model's videos and starts a LoadVideosLambda. onResume starts
 * another load and logs an analytics event when a FirebaseAnalytics instance is present.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.R;

import app.adapter.MediaListAdapter;
import app.binding.FragmentAllVideoBinding;
import app.util.BundleUtils;
import helpers.CoroutineLauncher;
import app.browser.cache.ViewModelProviderLambda;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;
import app.datastore.DispatchLambda;
import app.browser.cache.ObserverAdapter;
import app.browser.cache.PreviewLaunchLambda;
import app.data.VideoPlayerViewModel;
import app.data.LoadVideosLambda;

public final class AllVideosFragment2 extends Fragment {

    /**
     * Each use reads the model through a() and casts the result to VideoPlayerViewModel.
     */
    public final androidx.lifecycle.b0_2 viewModel;
    /**
     * Set in onCreateView and null before that; later reads treat null as fatal.
     */
    public FragmentAllVideoBinding viewBinding;
    /**
     * Created in onViewCreated from the host activity and a PreviewLaunchLambda bound to this
     * fragment.
     */
    public MediaListAdapter adapter;

    public AllVideosFragment2() {

        // Supplies this fragment as the ViewModelStoreOwner, so the model lives in the fragment's
        // store rather than the activity's.
        Function0 ownerProducer = () -> this;
        Scope ownerScope = CoroutineLauncher.getScope(this);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda((ViewModelStoreOwner) ownerProducer.invoke(), ownerScope, 11);
        // The store supplier is a lambda, so getViewModelStore is called only when the holder asks
        // for it, not while the constructor runs.
        this.viewModel = new androidx.lifecycle.b0_2(i6.s_2.a(VideoPlayerViewModel.class), (Function0) () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore(), factoryProducer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        b5.S_2.e("inflater", layoutInflater);
        // attachToRoot is false because the fragment framework adds the returned root to viewGroup
        // itself.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_folder_all_video, viewGroup, false);
        // i always holds the id being looked up, so the exception below names the first view that
        // is missing.
        int i = R.id.VideoRV;
        RecyclerView recyclerView = (RecyclerView) b5.n0_2.j(viewInflate, i);
        if (recyclerView != null) {
            i = R.id.dataNotFound;
            ConstraintLayout constraintLayout = (ConstraintLayout) b5.n0_2.j(viewInflate, i);
            if (constraintLayout != null) {
                i = R.id.imgDataNotFound;
                ImageView imageView = (ImageView) b5.n0_2.j(viewInflate, i);
                if (imageView != null) {
                    // The root of the inflated layout must itself be a ConstraintLayout, or this
                    // cast throws ClassCastException.
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate;
                    this.viewBinding = new FragmentAllVideoBinding(constraintLayout2, recyclerView, constraintLayout, imageView, 0);


                    return constraintLayout2;
                }
            }
        }
        // Reached when any of the three lookups returns null; for example, a missing dataNotFound
        // puts the resource name of R.id.dataNotFound into the message.
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // getContext is null when the fragment is not attached; the load is then skipped, but the
        // analytics step below still runs.
        Context context = getContext();
        if (context != null) {
            androidx.lifecycle.b0_2 lazy = this.viewModel;

            VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) lazy.a();
            // Repeats on every resume, in addition to the load started in onViewCreated.
            CoroutineLauncher.launch(J6.s_2.c(videoPlayerViewModel), null, new LoadVideosLambda(videoPlayerViewModel, context), 3);
        }
        // The bundle is built on every resume, even when no analytics instance is there to receive
        // it.
        Bundle bundle = BundleUtils.INSTANCE.bundle("frag_all_videos", "User Click on all videos tab");
        // Shared static instance that can be null, in which case the event is dropped.
        FirebaseAnalytics analytics = com.bumptech.glide.c_2.b;
        if (analytics != null) {
            analytics.logEvent("all_videos_frag", bundle);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        b5.S_2.e("view", view);
        // All setup is skipped once the fragment is no longer added, and adapter then stays null.
        if (isAdded()) {
            FragmentActivity fragmentActivityRequireActivity = requireActivity();
            PreviewLaunchLambda previewLaunchLambda = new PreviewLaunchLambda(1, this);
            this.adapter = new MediaListAdapter(fragmentActivityRequireActivity, previewLaunchLambda);
            FragmentAllVideoBinding fragmentAllVideoBinding = this.viewBinding;
            if (fragmentAllVideoBinding == null) {
                b5.S_2.x("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) fragmentAllVideoBinding.videoList;
            Context contextRequireContext = requireContext();
            // Span count 3 fills rows of three, so ten videos give four rows with one item in the
            // last.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(contextRequireContext, 3);

            recyclerView.setLayoutManager(gridLayoutManager);
            FragmentAllVideoBinding fragmentAllVideoBinding2 = this.viewBinding;
            if (fragmentAllVideoBinding2 == null) {
                b5.S_2.x("binding");
                throw null;
            }
            ((RecyclerView) fragmentAllVideoBinding2.videoList).setAdapter(this.adapter);
            androidx.lifecycle.b0_2 lazy = this.viewModel;
            VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel) lazy.a();
            // The view lifecycle owner, not the fragment, is passed along with the observer.
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            DispatchLambda dispatchLambda = new DispatchLambda(6, this);
            // A DispatchLambda bound to this fragment, wrapped in an ObserverAdapter, is the
            // callback handed to videos.d.
            ObserverAdapter observerAdapter = new ObserverAdapter(5, dispatchLambda);
            videoPlayerViewModel.videos.d(viewLifecycleOwner, observerAdapter);
            // The first load starts only after the adapter and the observer are in place.
            Context context = getContext();
            if (context != null) {
                VideoPlayerViewModel videoPlayerViewModel2 = (VideoPlayerViewModel) lazy.a();
                CoroutineLauncher.launch(J6.s_2.c(videoPlayerViewModel2), null, new LoadVideosLambda(videoPlayerViewModel2, context), 3);
            }
        }
    }
}
