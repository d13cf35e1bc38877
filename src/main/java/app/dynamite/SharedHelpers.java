/*
 * Static utilities used across the program, plus an abstract parsing base. The helpers cover list
 * and collection builders, merging and trimming of task contexts, bounded random ints, a feedback
 * dialog, running a task block without dispatch, and finding the frame that saves an undispatched
 * context. getDynamiteClassLoader caches a holder thread and its context class loader in two
 * static fields, so later calls skip the thread search. For subclasses, parseBuffer checks the
 * input buffer's layout and then hands the buffer to parseBufferInternal.
 */
package app.dynamite;

import app.binding.DialogFeedbackBinding;

import app.linkutils.VideoLinkHelper;

import collections.ArrayUtils;
import collections.EmptyItems;
import collections.IterableUtils;

import context.ContextElement;
import context.ContextKey;
import context.EmptyTaskContext;
import context.PlusFold;
import context.TaskContext;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.RuntimeChecks;

import com.google.android.material.card.MaterialCardView;
import com.ixnodex.videoplayer.hd.R;

import common.Drawables;

import app.dialog.BackKeyListener;
import app.dialog.CharCounterWatcher;
import app.dialog.FeedbackSubmitListener;
import app.dialog.ReasonCheckListener;

import functions.BinaryFunction;

import refs.TypeRefs;
import refs.ValueHolder;

import kotlin.random.Random;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import results.ParsedResult;

import jobs.CompletionListener;
import jobs.ContextFolds;
import jobs.DispatchBoundary;
import jobs.FailedResult;
import jobs.JobStates;
import jobs.Registration;
import jobs.TaskHandle;
import jobs.TaskSupport;
import jobs.UndispatchedMarker;
import jobs.UndispatchedTask;

public abstract class SharedHelpers {
    /**
     * Set once the thread search has run, even when it found no thread. A later call then skips
     * the search and reuses this value.
     */
    public static Thread dynamiteThread;
    /**
     * Only a non-null value counts as cached. A null result makes the next call try again to read
     * the loader from the cached thread.
     */
    public static ClassLoader dynamiteClassLoader;

    /**
     * Only a root builder can be finished. A builder that still has a parent throws. The builder
     * is frozen after a mutability check. An empty builder is swapped for the shared EMPTY
     * instance, so callers must use the returned object, not the argument.
     */
    public static builders.CollectionBuilder finishPending(builders.CollectionBuilder builder) {
        if (builder.parent != null) {
            throw new IllegalStateException();
        }
        builder.checkMutable();
        builder.readOnly = true;
        return builder.size <= 0 ? builders.CollectionBuilder.EMPTY : builder;
    }

    public static final TaskContext combineContexts(TaskContext taskContext, TaskContext taskContext2, boolean flag) {
        Boolean bool = Boolean.FALSE;
        ContextFolds anyMatch = ContextFolds.ANY_MATCH;
        // Each context is folded with ANY_MATCH from a start of false, to learn whether it holds
        // any element that the fold accepts.
        boolean firstMatches = ((Boolean) taskContext.fold(bool, anyMatch)).booleanValue();
        boolean secondMatches = ((Boolean) taskContext2.fold(bool, anyMatch)).booleanValue();
        // When neither side matched, a plain plus is enough and no per-element merging is needed.
        if (!firstMatches && !secondMatches) {
            return taskContext.plus(taskContext2);
        }
        ValueHolder holder = new ValueHolder();
        holder.value = taskContext2;
        EmptyTaskContext emptyTaskContext = EmptyTaskContext.INSTANCE;
        // The holder wraps the second context so the fold operation and this method share one
        // current value for it. The first context is folded element by element into an empty
        // start.
        TaskContext taskContext3 = (TaskContext) taskContext.fold(emptyTaskContext, new folds.ContextFoldOperation(1, holder, flag));
        if (secondMatches) {
            // If the second context matched, whatever the holder still has is normalized with
            // MERGE before being appended.
            holder.value = ((TaskContext) holder.value).fold(emptyTaskContext, ContextFolds.MERGE);
        }
        return taskContext3.plus((TaskContext) holder.value);
    }

    /**
     * Acts as a key-typed get on a single element: it returns the element when its key equals the
     * given key, otherwise null.
     */
    public static ContextElement filterByKey(ContextElement element, ContextKey key) {
        RuntimeChecks.checkParameter("key", key);
        if (!RuntimeChecks.areEqual(element.getKey(), key)) {
            element = null;
        }
        return element;
    }

    public static int lastIndex(List list) {
        RuntimeChecks.checkParameter("<this>", list);
        // An empty list gives -1, so a loop up to this index runs zero times.
        return list.size() - 1;
    }

    public static final String toStringWithHash(androidx.lifecycle.v_2 owner) {
        RuntimeChecks.checkParameter("<this>", owner);
        // Builds a text such as "Foo@12345" from the simple class name and the decimal hashCode.
        return app.reflect.ClassNames.simpleNameOf(TypeRefs.forClass(owner.getClass())) + "@" + owner.hashCode();
    }

    public static Registration invokeWithDefaults(TaskHandle taskHandle, boolean flag, CompletionListener listener, int mask) {
        // Bit 1 of mask means use the default, false, for flag. Bit 2 sets the second flag. For
        // example, mask 3 gives (false, true) and mask 0 keeps the caller's flag with false. The
        // handle must be a TaskSupport or the cast throws.
        if ((mask & 1) != 0) {
            flag = false;
        }
        boolean secondFlag = (mask & 2) != 0;
        return ((TaskSupport) taskHandle).registerCompletionListener(flag, secondFlag, listener);
    }

    public static List singletonListOf(Object obj) {
        List singleton = Collections.singletonList(obj);
        RuntimeChecks.checkResult("singletonList(...)", singleton);
        return singleton;
    }

    public static List listOfValues(Object... values) {
        // A call with no arguments returns the shared EmptyItems instance rather than allocating a
        // new list.
        return values.length > 0 ? ArrayUtils.asList(values) : EmptyItems.INSTANCE;
    }

    public static TaskContext minusElement(ContextElement element, ContextKey key) {
        RuntimeChecks.checkParameter("key", key);
        // Removing a key from a one-element context leaves the empty context on a match and the
        // element unchanged otherwise.
        return RuntimeChecks.areEqual(element.getKey(), key) ? EmptyTaskContext.INSTANCE : element;
    }

    public static final int nextIntInRange(Random source, ranges.IntSpan range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int first = range.first;
        int last = range.last;
        // When last is below MAX_VALUE, last + 1 cannot overflow and serves as the exclusive
        // bound. For example, the range 1..6 calls nextInt(1, 7).
        if (last < Integer.MAX_VALUE) {
            return source.nextInt(first, last + 1);
        }
        // The range spans every int, so the unbounded nextInt covers it exactly.
        if (first <= Integer.MIN_VALUE) {
            return source.nextInt();
        }
        // Shifts down one to keep the bound in range. For first 5 and last MAX_VALUE,
        // nextInt(4, MAX_VALUE) yields 4..MAX_VALUE-1, and +1 gives 5..MAX_VALUE.
        return source.nextInt(first - 1, last) + 1;
    }

    public static TaskContext plusContext(ContextElement element, TaskContext taskContext) {
        RuntimeChecks.checkParameter("context", taskContext);
        // An empty context adds nothing, so the element itself is the result. Otherwise the
        // context's elements are folded onto the element one by one with PlusFold.
        return taskContext == EmptyTaskContext.INSTANCE ? element : (TaskContext) taskContext.fold(element, PlusFold.INSTANCE);
    }

    /**
     * Accumulates values in one slot without allocating for the common single case. A null slot
     * becomes the value itself. A single value becomes a new ArrayList holding both. An existing
     * ArrayList is appended to in place and returned. Any first value that is an ArrayList is
     * therefore extended rather than wrapped.
     */
    public static final Object appendValue(Object obj, Object obj2) {
        ArrayList arrayList;
        if (obj == null) {
            return obj2;
        }
        if (!(obj instanceof ArrayList)) {
            arrayList = new ArrayList(4);
            arrayList.add(obj);
            arrayList.add(obj2);
        } else {
            ((ArrayList) obj).add(obj2);
            arrayList = (ArrayList) obj;
        }
        return arrayList;
    }

    /**
     * Builds and shows a non-cancelable feedback dialog from the inflated binding. The six reason
     * checkboxes share one list, which is passed to each ReasonCheckListener and to the submit
     * listener. Any exception during setup is caught and discarded, so the caller gets no signal
     * that the dialog failed.
     */
    public static void showFeedbackDialog(Context context) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            DialogFeedbackBinding feedbackBinding = DialogFeedbackBinding.inflate(LayoutInflater.from(context));
            MaterialCardView materialCardView = feedbackBinding.sendFeedbackCard;
            View view = feedbackBinding.root;
            builder.setView(view);
            AlertDialog alertDialog = builder.create();
            if (alertDialog != null) {
                Window window = alertDialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the inflated layout's own shape show
                    // instead of the default dialog frame.
                    window.setBackgroundDrawable(Drawables.drawableOf(context, R.color.transparent));
                }
            }
            CheckBox checkBox = feedbackBinding.optionFunctionalityCheckBox;
            RuntimeChecks.checkResult("btnCheckBoxFunctionality", checkBox);
            CheckBox checkBox2 = feedbackBinding.optionAdsCheckBox;
            RuntimeChecks.checkResult("btnCheckBoxAds", checkBox2);
            CheckBox checkBox3 = feedbackBinding.optionPremiumPlansCheckBox;
            RuntimeChecks.checkResult("btnCheckBoxPremiumPlans", checkBox3);
            CheckBox checkBox4 = feedbackBinding.optionUICheckBox;
            RuntimeChecks.checkResult("btnCheckBoxUI", checkBox4);
            CheckBox checkBox5 = feedbackBinding.optionOtherAppsCheckBox;
            RuntimeChecks.checkResult("btnCheckBoxOtherApps", checkBox5);
            ConstraintLayout constraintLayout = feedbackBinding.otherReasonParent;
            RuntimeChecks.checkResult("etOtherReasonParent", constraintLayout);
            CheckBox checkBox6 = feedbackBinding.optionOtherReasonCheckBox;
            RuntimeChecks.checkResult("btnOtherReason", checkBox6);
            EditText editText = feedbackBinding.otherReasonEditText;
            RuntimeChecks.checkResult("etOtherReason", editText);
            TextView textView = feedbackBinding.characterCountText;
            RuntimeChecks.checkResult("characterCount", textView);
            VideoLinkHelper videoLinkHelper = VideoLinkHelper.INSTANCE;
            Context context2 = view.getContext();
            RuntimeChecks.checkResult("getContext(...)", context2);
            RuntimeChecks.checkResult("btnSendFeedback", materialCardView);
            VideoLinkHelper.applyGradientBackground(context2, materialCardView);
            // This single list is shared by every checkbox listener and the submit handler, so
            // they all see the same six boxes.
            List checkBoxes = listOfValues(checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6);
            Iterator it = checkBoxes.iterator();
            while (it.hasNext()) {
                CheckBox box = (CheckBox) it.next();
                box.setOnCheckedChangeListener(new ReasonCheckListener(checkBoxes, box, checkBox6, constraintLayout, editText));
            }
            // The other-reason field starts disabled, unfocused and with its parent dimmed to 60%
            // opacity. ReasonCheckListener receives both the field and its parent.
            editText.setEnabled(false);
            editText.clearFocus();
            constraintLayout.setAlpha(0.6f);
            editText.addTextChangedListener(new CharCounterWatcher(editText, textView));
            // The submit handler receives the dialog so it can act on it. The dialog may be null
            // here.
            materialCardView.setOnClickListener(new FeedbackSubmitListener(checkBoxes, context, checkBox6, editText, alertDialog, checkBox, checkBox2, checkBox3, checkBox4, checkBox5));
            if (alertDialog != null) {
                // The key listener is attached only when a dialog exists.
                alertDialog.setOnKeyListener(new BackKeyListener());
            }
            // The builder's flag is applied only at create(), which already ran, so the created
            // dialog is also set non-cancelable directly.
            builder.setCancelable(false);
            if (alertDialog != null) {
                alertDialog.setCancelable(false);
            }
            // Showing is skipped when the dialog is already visible, which avoids a second show
            // call.
            if (alertDialog == null || alertDialog.isShowing()) {
                return;
            }
            alertDialog.show();
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * The input is always copied, so it is never reordered. Collections use a direct copy, and
     * other iterables are drained element by element. The copy is then shuffled with the platform
     * default random source.
     */
    public static <T> List<T> shuffledList(Iterable<T> iterable) {
        ArrayList arrayList;
        RuntimeChecks.checkParameter("<this>", iterable);
        if (iterable instanceof Collection) {
            arrayList = IterableUtils.copyToList((Collection) iterable);
        } else {
            arrayList = new ArrayList();
            IterableUtils.addAllTo(iterable, arrayList);
        }
        Collections.shuffle(arrayList);
        return arrayList;
    }

    public static final Object startUndispatched(scopes.ScopedTask scope, scopes.ScopedTask receiver, BinaryFunction block) throws Throwable {
        Object result;
        try {
            // The block must take two arguments. It is then invoked on the current thread with the
            // receiver first and the scope second.
            casts.ArityChecks.checkArity(2, block);
            result = block.invoke(receiver, scope);
        } catch (Throwable th) {
            // A throw from the block is stored as a failed result instead of escaping, so the
            // scope can complete with it.
            result = new FailedResult(th, false);
        }
        Object obj = suspension.SuspendMarker.COROUTINE_SUSPENDED;
        // If the block suspended, the marker is returned unchanged and the scope is not completed
        // here.
        if (result != obj) {
            Object state = scope.completeWith(result);
            // When the scope reports it is already completing, the caller sees a suspension and
            // the result arrives later. A failed final state rethrows its cause, and any other
            // state is unboxed to the plain value.
            if (state != JobStates.ALREADY_COMPLETING) {
                if (state instanceof FailedResult) {
                    throw ((FailedResult) state).cause;
                }
                return JobStates.unboxState(state);
            }
            return obj;
        }
        return result;
    }

    public static void runLocked(Object lock, sync.LockedAction action) {
        RuntimeChecks.checkParameter("lock", lock);
        // The action runs while holding the monitor of the given lock, so callers that share the
        // lock object are serialized.
        synchronized (lock) {
            action.execute();
        }
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final UndispatchedTask probeCoroutineResumed(context.Resumable continuation, TaskContext taskContext, Object obj) {
        // Only stack-frame continuations can be walked. Any other kind returns null.
        if (!(continuation instanceof frames.StackFrame)) {
            return null;
        }
        // The walk happens only when the context carries the undispatched marker.
        if (taskContext.get(UndispatchedMarker.KEY) != null) {
            frames.StackFrame frame = (frames.StackFrame) continuation;
            // The walk starts at the caller of the given frame and moves outward. It stops at a
            // dispatch boundary or at the top of the chain. The first UndispatchedTask found
            // stores the context and value and is returned.
            while (!(frame instanceof DispatchBoundary)) {
                frame = frame.callerFrame();
                if (frame == null) {
                    break;
                }
                if (frame instanceof UndispatchedTask) {
                    UndispatchedTask undispatchedTask = (UndispatchedTask) frame;
                    undispatchedTask.saveContext(taskContext, obj);
                    return undispatchedTask;
                }
            }
        }
        return null;
    }

    /** Finds or starts the "GmsDynamite" thread and returns its context class loader. */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // The method's class-level lock keeps both static fields consistent when several threads
        // call at once.
        if (dynamiteClassLoader == null) {
            Thread thread = dynamiteThread;
            ClassLoader classLoader = null;
            if (thread == null) {
                // The lookup runs under the main thread's ThreadGroup. If that group is null, no
                // thread is found and the loader stays null.
                ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                if (mainGroup != null) {
                    // The Void.class monitor is held for the whole enumerate-then-create step, so
                    // concurrent lookups using that monitor do not both create a group or thread.
                    synchronized (Void.class) {
                        try {
                            // Arrays are sized from the active count at this moment, and enumerate
                            // fills at most that many slots.
                            int activeGroupCount = mainGroup.activeGroupCount();
                            ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                            mainGroup.enumerate(groups);
                            int groupIndex = 0;
                            ThreadGroup threadGroup = null;
                            while (true) {
                                if (groupIndex >= activeGroupCount) {
                                    break;
                                }
                                ThreadGroup candidate = groups[groupIndex];
                                // The group is matched by the name "dynamiteLoader". If no group
                                // matches, a new one is created under the main group.
                                if ("dynamiteLoader".equals(candidate.getName())) {
                                    threadGroup = candidate;
                                    break;
                                }
                                groupIndex++;
                            }
                            if (threadGroup == null) {
                                threadGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                            }
                            int activeCount = threadGroup.activeCount();
                            Thread[] threads = new Thread[activeCount];
                            threadGroup.enumerate(threads);
                            int threadIndex = 0;
                            while (true) {
                                if (threadIndex >= activeCount) {
                                    thread = null;
                                    break;
                                }
                                thread = threads[threadIndex];
                                // The thread is matched by the name "GmsDynamite" inside that
                                // group. If the loop runs out, thread is reset to null.
                                if ("GmsDynamite".equals(thread.getName())) {
                                    break;
                                }
                                threadIndex++;
                            }
                            if (thread == null) {
                                // A fresh holder thread is built with a null context class loader
                                // and started. A SecurityException here is dropped, but the thread
                                // object is still kept and cached.
                                thread = new WatchdogThread(threadGroup);
                                try {
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                } catch (SecurityException e) {
                                    e.getMessage();
                                }
                            }
                        } catch (SecurityException e2) {
                            e2.getMessage();
                            // If enumeration is refused, no thread is cached, and the next call
                            // with a still-null loader searches again.
                            thread = null;
                        }
                    }
                }
                dynamiteThread = thread;
            }
            if (thread != null) {
                synchronized (thread) {
                    try {
                        // The loader is read under the thread's own monitor, which is the same
                        // monitor the holder thread waits on in its run loop.
                        classLoader = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e3) {
                        e3.getMessage();
                    }
                }
            }
            // A null loader is stored as well, so the outer null check triggers another read on
            // the next call.
            dynamiteClassLoader = classLoader;
        }
        return dynamiteClassLoader;
    }

    /**
     * Receives a buffer already checked by parseBuffer: position 0, array-backed and with array
     * offset 0.
     */
    public abstract ParsedResult parseBufferInternal(buffers.InputBuffer inputBuffer, ByteBuffer byteBuffer);

    public ParsedResult parseBuffer(buffers.InputBuffer inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.data;
        // getClass() here forces a NullPointerException when the input has no data buffer.
        byteBuffer.getClass();
        // The checks require position 0 and a backing array at offset 0. This lets
        // parseBufferInternal index the backing array directly from zero.
        preconditions.Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return parseBufferInternal(inputBuffer, byteBuffer);
    }

    public abstract loading.LoadedResult createFromSource(sources.ContentSource source, Map map) throws IOException;
}
