package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixnodex.videoplayer.hd.R;

import app.adapter.DownloadAdapter;
import app.analytics.BundleUtils;
import app.binding.FragmentFoldersSelectBinding;
import app.callbacks.FragmentCallback;
import app.contracts.RequestPermissionsContract;
import app.data.VideoPlayerViewModel;
import app.di.DependencyScope;
import app.lambdas.ViewModelStoreProducer;
import app.linkutils.AppState;
import app.observers.FunctionObserver;
import app.refs.ClassRefs;
import app.tasks.CoroutineLauncher;
import app.util.Checks;
import app.util.Views;
import app.viewmodels.ViewModelLazies;

/**
 * Fragment that lists video folders in a RecyclerView, fed by the shared VideoPlayerViewModel. It
 * also logs an analytics event and asks for AppState.permissions.
 */
public final class FoldersSelectFragment extends Fragment {
    public static final int DEFAULT_STATE;
    public FragmentFoldersSelectBinding binding;
    public DownloadAdapter adapter;
    /**
     * Created through ViewModelLazies.createLazy from an owner producer and the DI scope of this
     * fragment.
     */
    public final androidx.lifecycle.b0_2 viewModel$delegate;
    /**
     * Built in the constructor with a RequestPermissionsContract. It is launched with
     * AppState.permissions each time P sets up the list.
     */
    public final ActivityResultLauncher resultLauncher;

    static {
        DEFAULT_STATE = 0;
    }

    public FoldersSelectFragment() {
        androidx.fragment.app.o0_2 ownerProducer = new androidx.fragment.app.o0_2(18, this);
        DependencyScope scope = CoroutineLauncher.scopeOf(this);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(ownerProducer, scope, 12);
        viewModel$delegate = ViewModelLazies.createLazy(this, ClassRefs.kotlinClass(VideoPlayerViewModel.class), new ViewModelStoreProducer(ownerProducer, 16), factoryProducer);
        RequestPermissionsContract contract = new RequestPermissionsContract();
        resultLauncher = S(new FragmentCallback(15, this), contract);
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup group) {
        Checks.checkParameter("inflater", inflater);
        // Inflated without attaching to group; the inflated view itself is the root that gets
        // returned.
        View view = inflater.inflate(R.layout.fragment_folders_select, group, false);
        int id = R.id.FolderRV;
        // Each required child is looked up in turn. id always holds the last id tried, so the
        // exception below names the view that was missing.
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
                    binding = new FragmentFoldersSelectBinding(root = (ConstraintLayout) view, folderRV, dataNotFound, imgDataNotFound, 1);
                    // The switch has only a default branch, so root is always returned once all
                    // three children are found.
                    switch (1) {
                        default:
                            Checks.checkExpression("getRoot(...)", root);
                            return root;
                    }
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void L() {
        o0 = true;
        // The event is logged only when n() is non-null and the shared FirebaseAnalytics instance
        // is set; otherwise it is skipped without error.
        if (n() != null) {
            Bundle bundle = BundleUtils.bundleOf("frag_videos_folder", "User Click on folder tab");
            FirebaseAnalytics firebaseAnalytics = com.bumptech.glide.c_2.b;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("videos_folder_frag", bundle);
            }
        }
        VideoPlayerViewModel viewModel = (VideoPlayerViewModel) viewModel$delegate.a();
        androidx.fragment.app.n0_2 owner = t();
        FolderFragmentAction action = new FolderFragmentAction(this, 2);
        FunctionObserver observer = new FunctionObserver(6, action);
        // An observer on folderList is registered here and another in P, each with a
        // FolderFragmentAction of a different type (2 here, 1 there).
        viewModel.folderList.d(owner, observer);
    }

    @Override
    public final void P(View view) {
        Checks.checkParameter("view", view);
        // When w() is false, nothing is set up and no permission request is made.
        if (w()) {
            FragmentFoldersSelectBinding fragmentFoldersSelectBinding = binding;
            if (fragmentFoldersSelectBinding == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) fragmentFoldersSelectBinding.recyclerView;
            U();
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            FragmentActivity activity = T();
            FolderFragmentAction folderClick = new FolderFragmentAction(this, 0);
            // The adapter is kept both in the field and in a local, so the same instance reaches
            // the RecyclerView after the binding is checked again.
            DownloadAdapter downloadAdapter = adapter = new DownloadAdapter(activity, folderClick);
            FragmentFoldersSelectBinding fragmentFoldersSelectBinding2 = binding;
            if (fragmentFoldersSelectBinding2 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }
            ((RecyclerView) fragmentFoldersSelectBinding2.recyclerView).setAdapter(downloadAdapter);
            VideoPlayerViewModel viewModel = (VideoPlayerViewModel) viewModel$delegate.a();
            androidx.fragment.app.n0_2 owner = t();
            FolderFragmentAction action = new FolderFragmentAction(this, 1);
            FunctionObserver observer = new FunctionObserver(6, action);
            viewModel.folderList.d(owner, observer);
            String[] permissions = AppState.permissions;
            // The permission request is fired after the observer is attached, every time this
            // setup runs.
            resultLauncher.launch(permissions);
        }
    }
}
