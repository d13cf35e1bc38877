/*
 * Wraps one target object whose type depends on the constructor used, and kind records that
 * choice: from an int, a bounded queue of pooled keys or a shimmer config (9); an Android fragment
 * operation (3); a ViewPager2 (5); a Measurement (10); or any object given directly. Each method
 * casts target to the type it expects, so a caller must only call the methods that match the
 * holder's target, or the cast fails with ClassCastException. Shimmer configs are filled from
 * styled attributes by applyAttributes and turned into gradient colors and stops by computeLayout.
 * The Measurement accessors hand out its parts, some of them only after a readiness or activity
 * check.
 */
package shimmer.holder;

import pager.Collector;
import pager.CollectorFactory;
import pager.PageChangeListener;

import app.measurement.Config;
import app.measurement.EventLog;
import app.measurement.Measurement;
import app.measurement.MeasurementScope;
import app.measurement.Registry;
import app.measurement.Scheduler;
import app.measurement.Tracker;
import app.measurement.ViewerActivity;

import pool.PoolUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.fragment.app.t0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.R;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

public abstract class ShimmerHolder implements entries.EntrySource, CollectorFactory, MeasurementScope {

    /**
     * Tag set by each constructor. The int constructor picks a ShimmerConfig target only for 9,
     * and toString gives a custom form only for 6.
     */
    public int kind;
    /**
     * The single wrapped object. Every method reinterprets it by casting, so its runtime type
     * decides which methods can be used on this holder.
     */
    public final Object target;

    /**
     * Any kind other than 9 gets an empty queue sized for 20, the same limit addToPool enforces.
     * Kind 9 gets a fresh ShimmerConfig for applyAttributes and computeLayout.
     */
    public ShimmerHolder(int i) {
        this.kind = i;
        if (i != 9) {
            char[] chars = PoolUtil.chars;
            this.target = new ArrayDeque(20);
        } else {
            this.target = new effect.ShimmerConfig();
        }
    }

    @Override
    public final List getEntries() {
        return (List) this.target;
    }

    @Override
    public final boolean isFinished() {
        // Finished when there are no entries, or when the only entry reports itself finished. With
        // two or more entries it is never finished, whatever their own state.
        List list = (List) this.target;
        if (list.isEmpty()) {
            return true;
        }
        if (list.size() == 1) {
            return ((frames.Frame) list.get(0)).isFinished();
        }
        return false;
    }

    /**
     * Rewrites the config's four gradient colors and four stop positions in place from baseColor,
     * highlightColor, intensity and dropoff, then returns the same config, so both arrays need at
     * least four slots. Shape 1 starts with the highlight and fades to the base color. Any other
     * shape puts a highlight band in the middle with the base color at both ends.
     */
    public final effect.ShimmerConfig computeLayout() {
        effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
        if (config.shape != 1) {
            int[] colors = config.colors;
            int baseColor = config.baseColor;
            colors[0] = baseColor;
            int highlightColor = config.highlightColor;
            colors[1] = highlightColor;
            colors[2] = highlightColor;
            colors[3] = baseColor;
        } else {
            int[] colors = config.colors;
            int highlightColor = config.highlightColor;
            colors[0] = highlightColor;
            colors[1] = highlightColor;
            colors[2] = config.baseColor;
            colors[3] = config.baseColor;
        }
        float[] positions = config.positions;
        // Stops are centred on 0.5. Intensity widens the solid highlight core and dropoff the fade
        // beyond it, each split evenly to both sides and clamped to [0, 1]. The 0.001 offsets keep
        // the inner two stops apart when intensity is 0. Example with intensity 0 and dropoff 0.5:
        // 0.25, 0.4995, 0.5005, 0.75.
        if (config.shape != 1) {
            positions[0] = Math.max((1.0f - config.intensity - config.dropoff) / 2.0f, 0.0f);
            positions[1] = Math.max((1.0f - config.intensity - 0.001f) / 2.0f, 0.0f);
            positions[2] = Math.min((config.intensity + 1.0f + 0.001f) / 2.0f, 1.0f);
            positions[3] = Math.min((config.intensity + 1.0f + config.dropoff) / 2.0f, 1.0f);
        } else {
            positions[0] = 0.0f;
            positions[1] = Math.min(config.intensity, 1.0f);
            positions[2] = Math.min(config.intensity + config.dropoff, 1.0f);
            positions[3] = 1.0f;
        }
        return config;
    }

    /**
     * Keeps at most 20 keys. Once the queue is full, further keys are dropped without any error or
     * signal to the caller.
     */
    public final void addToPool(cache.PooledKey key) {
        Object pool = this.target;
        if (((Queue) pool).size() < 20) {
            ((Queue) pool).offer(key);
        }
    }

    /**
     * Copies each attribute the array actually has into the ShimmerConfig target, so absent
     * attributes keep their current values. Checks run in order, and a failing one throws
     * IllegalArgumentException after earlier attributes have already been applied. The result is
     * cast to AlphaShimmerHolder, so this must only be called on that subtype.
     */
    public ShimmerHolder applyAttributes(TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_clip_to_children)) {
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            config.clipToChildren = typedArray.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_clip_to_children, config.clipToChildren);
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_auto_start)) {
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            config.autoStart = typedArray.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_auto_start, config.autoStart);
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_base_alpha)) {
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            // Alpha is clamped to [0, 1], scaled to 0-255, truncated, and placed in the top byte,
            // while the low 24 RGB bits (16777215) are kept. Example: 0.3 gives 76, that is 0x4C,
            // over the old RGB, and 1.5 clamps to 255.
            config.baseColor = ((int) (Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(R.styleable.ShimmerFrameLayout_shimmer_base_alpha, 0.3f))) * 255.0f)) << 24 | (config.baseColor & 16777215);
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha)) {
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            // Same alpha packing as the base color, applied to the top byte of highlightColor.
            config.highlightColor = (((int) (Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha, 1.0f))) * 255.0f)) << 24) | (config.highlightColor & 16777215);
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_duration)) {
            int index = R.styleable.ShimmerFrameLayout_shimmer_duration;
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            // Read as an int and widened to long. Zero is accepted; only a negative value is
            // rejected, and the old duration then stays in place.
            long duration = typedArray.getInt(index, (int) config.animationDuration);
            if (duration < 0) {
                throw new IllegalArgumentException(d1.g_2.g("Given a negative duration: ", duration));
            }
            config.animationDuration = duration;
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_count)) {
            int index = R.styleable.ShimmerFrameLayout_shimmer_repeat_count;
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            // Repeat count and repeat mode are stored without any range check.
            config.repeatCount = typedArray.getInt(index, config.repeatCount);
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_delay)) {
            int index = R.styleable.ShimmerFrameLayout_shimmer_repeat_delay;
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            long delay = typedArray.getInt(index, (int) config.repeatDelay);
            if (delay < 0) {
                throw new IllegalArgumentException(d1.g_2.g("Given a negative repeat delay: ", delay));
            }
            config.repeatDelay = delay;
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_mode)) {
            int index = R.styleable.ShimmerFrameLayout_shimmer_repeat_mode;
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            config.repeatMode = typedArray.getInt(index, config.repeatMode);
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_direction)) {
            int direction = typedArray.getInt(R.styleable.ShimmerFrameLayout_shimmer_direction, ((effect.ShimmerConfig) this.target).direction);
            // Only 1, 2 and 3 are kept as given. 0 and any other value, including out-of-range
            // ones, fall back to 0.
            if (direction == 1) {
                ((effect.ShimmerConfig) this.target).direction = 1;
            } else if (direction != 2) {
                if (direction != 3) {
                    ((effect.ShimmerConfig) this.target).direction = 0;
                } else {
                    ((effect.ShimmerConfig) this.target).direction = 3;
                }
            } else {
                ((effect.ShimmerConfig) this.target).direction = 2;
            }
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_shape)) {
            // Only 1 is kept. Every other value becomes 0, the shape computeLayout draws as a
            // centred band.
            if (typedArray.getInt(R.styleable.ShimmerFrameLayout_shimmer_shape, ((effect.ShimmerConfig) this.target).shape) != 1) {
                ((effect.ShimmerConfig) this.target).shape = 0;
            } else {
                ((effect.ShimmerConfig) this.target).shape = 1;
            }
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_dropoff)) {
            int index = R.styleable.ShimmerFrameLayout_shimmer_dropoff;
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            float dropoff = typedArray.getFloat(index, config.dropoff);
            // Zero dropoff is allowed and there is no upper bound here; computeLayout clamps the
            // resulting stops to [0, 1].
            if (dropoff < 0.0f) {
                throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
            }
            config.dropoff = dropoff;
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_fixed_width)) {
            int index = R.styleable.ShimmerFrameLayout_shimmer_fixed_width;
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            // A pixel size of zero passes; only negative sizes throw, for both width and height.
            int dimensionPixelSize = typedArray.getDimensionPixelSize(index, config.fixedWidth);
            if (dimensionPixelSize < 0) {
                throw new IllegalArgumentException(d1.g_2.g("Given invalid width: ", dimensionPixelSize));
            }
            config.fixedWidth = dimensionPixelSize;
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_fixed_height)) {
            int index = R.styleable.ShimmerFrameLayout_shimmer_fixed_height;
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            int dimensionPixelSize = typedArray.getDimensionPixelSize(index, config.fixedHeight);
            if (dimensionPixelSize < 0) {
                throw new IllegalArgumentException(d1.g_2.g("Given invalid height: ", dimensionPixelSize));
            }
            config.fixedHeight = dimensionPixelSize;
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_intensity)) {
            int index = R.styleable.ShimmerFrameLayout_shimmer_intensity;
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            float intensity = typedArray.getFloat(index, config.intensity);
            // Intensity has only a lower bound. Values above 1 are tolerated because computeLayout
            // caps the stops.
            if (intensity < 0.0f) {
                throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
            }
            config.intensity = intensity;
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_width_ratio)) {
            int index = R.styleable.ShimmerFrameLayout_shimmer_width_ratio;
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            float widthRatio = typedArray.getFloat(index, config.widthRatio);
            // Both width and height ratios must be non-negative, and zero is accepted.
            if (widthRatio < 0.0f) {
                throw new IllegalArgumentException("Given invalid width ratio: " + widthRatio);
            }
            config.widthRatio = widthRatio;
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_height_ratio)) {
            int index = R.styleable.ShimmerFrameLayout_shimmer_height_ratio;
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            float heightRatio = typedArray.getFloat(index, config.heightRatio);
            if (heightRatio < 0.0f) {
                throw new IllegalArgumentException("Given invalid height ratio: " + heightRatio);
            }
            config.heightRatio = heightRatio;
        }
        if (typedArray.hasValue(R.styleable.ShimmerFrameLayout_shimmer_tilt)) {
            int index = R.styleable.ShimmerFrameLayout_shimmer_tilt;
            effect.ShimmerConfig config = (effect.ShimmerConfig) this.target;
            // Tilt is taken as given, with no check, so negative values are kept.
            config.tilt = typedArray.getFloat(index, config.tilt);
        }
        return (effect.AlphaShimmerHolder) this;
    }

    /**
     * Answer that matchesSequence falls back on when there is no matcher, or when the matcher
     * returns something other than 0 or 1.
     */
    public abstract boolean isEnabled();

    public final boolean matchesSequence(CharSequence charSequence, int i) {
        // The index may equal the length, leaving an empty tail, but may not exceed it. A null
        // sequence or a negative index also throws an IllegalArgumentException with no message.
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        SequenceMatcher matcher = (SequenceMatcher) this.target;
        // A null target skips matching entirely, and the result is whatever isEnabled reports.
        if (matcher == null) {
            return isEnabled();
        }
        int result = matcher.match(charSequence, i);
        // Result 0 means a match (true), 1 means no match (false), and any other value defers to
        // isEnabled.
        if (result != 0) {
            if (result != 1) {
                return isEnabled();
            }
            return false;
        }
        return true;
    }

    public final boolean matchesViewState() {
        t0_2 operation = (t0_2) this.target;
        boolean z = true;
        View view = operation.c.getView();
        // When getView returns null the state is taken as 0. Examples: state 1 against operation.a
        // of 3 gives true; state 0 against 2 gives false.
        int state = view != null ? io.CloseUtils.visibilityState(view) : 0;
        int expected = operation.a;
        // Only a change into or out of state 2 counts as a mismatch
        if (state != expected && (state == 2 || expected == 2)) {
            z = false;
        }
        return z;
    }

    /**
     * Plain read from the Measurement target, like getRegistry, getContext, getClock and
     * getSettings, with no check on the returned part.
     */
    public final Config getConfig() {
        return ((Measurement) this.target).config;
    }

    public final Registry getRegistry() {
        return ((Measurement) this.target).registry;
    }

    /**
     * getViewer and getTracker pass their part through Measurement.requireReady before returning
     * it.
     */
    public final ViewerActivity getViewer() {
        ViewerActivity viewer = ((Measurement) this.target).viewer;
        Measurement.requireReady(viewer);
        return viewer;
    }

    public final Tracker getTracker() {
        Tracker tracker = ((Measurement) this.target).tracker;
        Measurement.requireReady(tracker);
        return tracker;
    }

    @Override
    public final Collector createCollector(PageChangeListener listener) {
        // The listener argument is not used. The collector is built only from the constant 2 and
        // the target, which must be a CollectorSource.
        return new pager.TypedCollector(2, (pager.CollectorSource) this.target);
    }

    public void releaseResources() {
        // Fetches the scheduler through the same requireActive check as getScheduler before
        // calling release on it.
        Scheduler scheduler = ((Measurement) this.target).scheduler;
        Measurement.requireActive(scheduler);
        scheduler.release();
    }

    @Override
    public final String toString() {
        // Only kind 6 has a custom form, which treats target as a list: "values=" plus its
        // elements, for example values=[a, b], or an empty string when the list is empty. Other
        // kinds use Object.toString.
        switch (this.kind) {
            case 6:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.target;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Context getContext() {
        return ((Measurement) this.target).context;
    }

    @Override
    public final com.google.android.gms.common.util.Clock getClock() {
        return ((Measurement) this.target).clock;
    }

    @Override
    public final settings.Settings getSettings() {
        return ((Measurement) this.target).settings;
    }

    @Override
    public final EventLog getLog() {
        // getLog and getScheduler pass their part through Measurement.requireActive before
        // returning it, unlike the plain getters.
        EventLog log = ((Measurement) this.target).log;
        Measurement.requireActive(log);
        return log;
    }

    @Override
    public final Scheduler getScheduler() {
        Scheduler scheduler = ((Measurement) this.target).scheduler;
        Measurement.requireActive(scheduler);
        return scheduler;
    }

    /**
     * Stores kind and target as given, with no checks, so a null target is accepted;
     * matchesSequence handles a null target by deferring to isEnabled.
     */
    public ShimmerHolder(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 3, for matchesViewState. The operation goes through RuntimeChecks.checkParameter under
     * the name "operation" before it is stored.
     */
    public ShimmerHolder(t0_2 operation) {
        this.kind = 3;
        checks.RuntimeChecks.checkParameter("operation", operation);
        this.target = operation;
    }

    /**
     * Kind 5. Delegates to the general constructor, so the pager is stored without a check.
     */
    public ShimmerHolder(ViewPager2 pager) {
        this(5, pager);
    }

    /**
     * Kind 10, for the Measurement accessors. checkNotNull runs on the measurement before it is
     * stored.
     */
    public ShimmerHolder(Measurement measurement) {
        this.kind = 10;
        app.util.Checks.checkNotNull(measurement);
        this.target = measurement;
    }
}
