/*
 * Fragment that shows video folders in a vertical RecyclerView backed by a DownloadAdapter and
 * observes the VideoPlayerViewModel's videoMap. onCreateView inflates the layout and stores a
 * FragmentAllVideoBinding. onViewCreated, which must follow it, reads that binding to attach the
 * layout manager and adapter, registers a videoMap observer and launches the permission request.
 * onResume logs an analytics event and registers a second videoMap observer at most once per view
 * lifecycle owner. The click and observer actions are FolderClickHandler instances told apart by
 * their type number.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.R;

import app.adapter.DownloadAdapter;
import app.binding.FragmentAllVideoBinding;
import app.browser.cache.ObserverAdapter;
import app.browser.cache.ViewModelProviderLambda;
import app.crashlytics.DispatchingCallback;
import app.data.VideoPlayerViewModel;
import app.linkutils.AppState;
import app.util.BundleUtils;
import helpers.CoroutineLauncher;
import app.util.Checks;
import app.util.Views;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class FoldersSelectFragment extends Fragment {
    public static final int DEFAULT_STATE;
    /**
     * Set only in onCreateView; each reader throws through Checks.throwUninitialized while it is
     * null.
     */
    public FragmentAllVideoBinding binding;
    /**
     * Replaced by a new adapter on every onViewCreated.
     */
    public DownloadAdapter adapter;
    /**
     * Created from an owner producer and the DI scope of this fragment.
     */
    public final androidx.lifecycle.b0_2 viewModel$delegate;
    /**
     * Built in the constructor with a RequestPermissionsContract. It is launched with
     * AppState.permissions each time onViewCreated sets up the list.
     */
    public final ActivityResultLauncher resultLauncher;
    /**
     * View lifecycle owner that last got the onResume observer; null until the first onResume.
     */
    private LifecycleOwner videoMapResumeOwner;

    static {
        DEFAULT_STATE = 0;
    }

    public FoldersSelectFragment() {
        // The fragment itself is the ViewModelStoreOwner, so the view model belongs to this
        // fragment and not to its activity.
        Function0 ownerProducer = () -> this;
        Scope scope = CoroutineLauncher.getScope(this);
        ViewModelProviderLambda factoryProducer = new ViewModelProviderLambda((ViewModelStoreOwner) ownerProducer.invoke(), scope, 2);
        // Both onResume and onViewCreated take the view model from a() on this delegate and cast
        // it to VideoPlayerViewModel.
        viewModel$delegate = new androidx.lifecycle.b0_2(Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class), (Function0) () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore(), factoryProducer);
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        // registerForActivityResult must be called before the fragment is created, which is why
        // the launcher is built in the constructor; results go to a DispatchingCallback of type 15
        // that holds this fragment.
        resultLauncher = registerForActivityResult(contract, new DispatchingCallback(15, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Checks.checkParameter("inflater", inflater);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_folders_select, group, false);
        int id = R.id.FolderRV;
        // Children are looked up in order, and id always holds the one being checked, so the
        // exception below names the first missing view; for example, a missing dataNotFound leaves
        // id at R.id.dataNotFound.
        RecyclerView folderRV = (RecyclerView) Views.findChildViewById(view, id);
        if (folderRV != null) {
            id = R.id.dataNotFound;
            ConstraintLayout dataNotFound = (ConstraintLayout) Views.findChildViewById(view, id);
            if (dataNotFound != null) {
                id = R.id.imgDataNotFound;
                ImageView imgDataNotFound = (ImageView) Views.findChildViewById(view, id);
                if (imgDataNotFound != null) {
                    ConstraintLayout root;
                    // the shared binding class is created as variant 1 (folders layout)
                    binding = new FragmentAllVideoBinding(root = (ConstraintLayout) view, folderRV, dataNotFound, imgDataNotFound, 1);
                    switch (1) {
                        default:
                            Checks.checkExpression("getRoot(...)", root);
                            return root;
                    }
                }
            }
        }
        // Reached only when a required child is absent; the resource name makes the layout
        // mismatch visible in the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The event is logged only when getContext() is non-null and the shared FirebaseAnalytics instance
        // is set; otherwise it is skipped without error.
        if (getContext() != null) {
            Bundle bundle = BundleUtils.INSTANCE.bundle("frag_videos_folder", "User Click on folder tab");
            FirebaseAnalytics firebaseAnalytics = com.bumptech.glide.c_2.b;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("videos_folder_frag", bundle);
            }
        }
        // The view model is resolved on every resume, but the observer below is only registered
        // when the owner has changed.
        VideoPlayerViewModel viewModel = (VideoPlayerViewModel) viewModel$delegate.a();
        LifecycleOwner owner = getViewLifecycleOwner();
        FolderClickHandler action = new FolderClickHandler(this, 2);
        ObserverAdapter observer = new ObserverAdapter(6, action);
        // An observer on videoMap is registered here and another in onViewCreated, each with a
        // FolderClickHandler of a different type (2 here, 1 there).
        if (owner != videoMapResumeOwner) {
            videoMapResumeOwner = owner;
            viewModel.videoMap.d(owner, observer);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameter("view", view);
        // When isAdded() is false, nothing is set up and no permission request is made.
        if (isAdded()) {
            FragmentAllVideoBinding fragmentFoldersSelectBinding = binding;
            if (fragmentFoldersSelectBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) fragmentFoldersSelectBinding.videoList;
            Context context = requireContext();
            // Orientation 1 is vertical and false means the list is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            FragmentActivity activity = requireActivity();
            // Type 0 is the handler given to the adapter; types 1 and 2 go to the two videoMap
            // observers.
            FolderClickHandler folderClick = new FolderClickHandler(this, 0);
            DownloadAdapter downloadAdapter = adapter = new DownloadAdapter(activity, folderClick);
            FragmentAllVideoBinding fragmentFoldersSelectBinding2 = binding;
            if (fragmentFoldersSelectBinding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((RecyclerView) fragmentFoldersSelectBinding2.videoList).setAdapter(downloadAdapter);
            VideoPlayerViewModel viewModel = (VideoPlayerViewModel) viewModel$delegate.a();
            LifecycleOwner owner = getViewLifecycleOwner();
            FolderClickHandler action = new FolderClickHandler(this, 1);
            ObserverAdapter observer = new ObserverAdapter(6, action);
            // Unlike onResume, this registration has no owner check, so each onViewCreated adds
            // one for the new view's lifecycle owner.
            viewModel.videoMap.d(owner, observer);
            String[] permissions = AppState.permissions;
            // All permissions in AppState.permissions are requested together; the outcome arrives
            // at the callback given to registerForActivityResult.
            resultLauncher.launch(permissions);
        }
    }
}
