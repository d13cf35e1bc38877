/*
 * Releases pooling-container listeners across a view tree. updatePoolingContainer visits the view
 * and its descendants, gives any view without a listener holder tag a new MainViewModel holder,
 * and calls onRelease on each listener held there.
 */
package app.pooling;

import app.dynamite.SharedHelpers;

import app.view.ViewTreeCoroutineKt;

import android.view.View;

import androidx.customview.poolingcontainer.PoolingContainerListener;
import androidx.customview.poolingcontainer.R$id;

import support.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public abstract class PoolingContainers {
    /**
     * Tag keys from the poolingcontainer library; the listener holder key is the one read and
     * written below.
     */
    public static final int isPoolingTagKey = R$id.is_pooling_container_tag;
    public static final int listenerHolderTagKey = R$id.pooling_container_listener_holder_tag;

    public static final void updatePoolingContainer(View view) {
        Intrinsics.checkNotNullParameter("<this>", view);
        Sequence coroutine = ViewTreeCoroutineKt.getViewTree(view);
        // Walks the view and all of its descendants
        Iterator sequence = coroutine.iterator();
        while (sequence.hasNext()) {
            View view2 = (View) sequence.next();
            Object tag = view2.getTag(R$id.pooling_container_listener_holder_tag);
            if (tag == null) {
                tag = new MainViewModel();
                view2.setTag(R$id.pooling_container_listener_holder_tag, tag);
            }
            final ArrayList listeners = ((MainViewModel) tag).listeners;
            // Counts down to index 0, so a listener that removes itself during onRelease leaves
            // the lower, unvisited indices in place. A freshly created holder has no listeners, so
            // the loop does nothing for it.
            for (int lastIndex = SharedHelpers.lastIndex(listeners); -1 < lastIndex; lastIndex--) {
                ((PoolingContainerListener) listeners.get(lastIndex)).onRelease();
            }
        }
    }
}
