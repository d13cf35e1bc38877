/*
 * Coroutine body launched by action 2 of ActionClickListener. It either resolves the view model's
 * pending video id into the URL box or pastes the clipboard into it, then installs the box's text
 * watcher. The body runs straight through inside invokeSuspend, which has no suspension point, and
 * it reads the shared AppState.serverUrl and the fragment's view model.
 */
package app.ui;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.datastore.TaskRunner;
import app.linkutils.AppState;
import app.support.LinkResolver;
import app.util.CoroutineLauncher;

import com.ixnodex.videoplayer.hd.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchUrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The sheet whose binding and view model the body reads and writes.
     */
    public final VideoOptionsFragment fragment;

    public FetchUrlCoroutine(VideoOptionsFragment videoOptionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = videoOptionsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once; Unit
        // is returned whatever the body does.
        FetchUrlCoroutine coroutine = (FetchUrlCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the fragment is carried over; the value argument is ignored.
        return new FetchUrlCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(result);
        String currentUrl = AppState.serverUrl;
        VideoOptionsFragment videoOptionsFragment = this.fragment;
        // While AppState.serverUrl is null or empty, only the watcher setup at the end runs.
        if (currentUrl != null && currentUrl.length() != 0) {
            CharSequence text = videoOptionsFragment.binding.etInputUrl.getText();
            // An empty box clears the pending id, so the check below always takes the clipboard
            // paste in that case.
            if (text == null || text.length() == 0) {
                videoOptionsFragment.getViewModel().currentVideoId = null;
                videoOptionsFragment.setupUrlTextWatcher();
            }
            if (videoOptionsFragment.getViewModel().currentVideoId != null) {
                String pendingUrl = videoOptionsFragment.getViewModel().currentVideoId;
                if (pendingUrl != null) {
                    Context context = videoOptionsFragment.getContext();
                    if (context != null) {
                        // Without a network connection, a toast asks the user to check it and
                        // nothing is resolved; with a null context, neither happens.
                        if (CoroutineLauncher.isNetworkAvailable(context)) {
                            FragmentActivity fragmentActivity = videoOptionsFragment.requireActivity();
                            EditText editText = videoOptionsFragment.binding.etInputUrl;
                            TaskRunner taskRunner = new TaskRunner(9, videoOptionsFragment);
                            // The resolver receives the URL box itself, along with a TaskRunner
                            // that holds the sheet.
                            LinkResolver.resolve(fragmentActivity, pendingUrl, editText, taskRunner);
                        } else {
                            Toast.makeText(videoOptionsFragment.requireActivity(),
                                    videoOptionsFragment.getString(R.string.please_check_your_internet_connection),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } else {
                EditText editText = videoOptionsFragment.binding.etInputUrl;
                videoOptionsFragment.pasteLinkFromClipboard(editText);
            }
        }
        // This always runs, so an empty input box sets the watcher up twice; the second replaces the first.
        videoOptionsFragment.setupUrlTextWatcher();
        return Unit.INSTANCE;
    }
}
