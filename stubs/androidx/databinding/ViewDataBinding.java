// Stands in for androidx.databinding:databinding-runtime's ViewDataBinding (the runtime is not
// served), in the shape the app's bindings were built against: constructor (root, local field
// count, component), n(...) = onFieldChange, field h = the root, static h(colorRes, view) =
// getColorFromResource.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    /** The root view of the bound layout. */
    public final View h;
    /** The binding whose layout includes this one; rebind requests go to it. */
    public ViewDataBinding mContainingBinding;

    private final LiveDataListener[] mLocalFieldObservers;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // This runs even while the root is detached from its window, whereas the library waits for
        // the root to be reattached.
        executePendingBindings();
    };
    // Pending bindings run when the owner starts; LiveData drops the observers when it is destroyed.
    private final LifecycleEventObserver mLifecycleListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
        // Calling onUnbind on ON_DESTROY has no counterpart in the library, whose lifecycle
        // observer reacts to ON_START only.
        if (event == Lifecycle.Event.ON_DESTROY) onUnbind();
    };
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    /**
     * bindingComponent is dropped here. Unlike the library, there is no check that the calling
     * thread has a Looper.
     */
    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        h = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return h;
    }

    /** The colour of resource colorRes in view's theme. */
    public static int h(int colorRes, View view) {
        return view.getContext().getColor(colorRes);
    }

    /** Writes the dirty values into the views; called through executePendingBindings(). */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /**
     * The object observed in slot localFieldId changed (fieldId 0: the whole value); true when
     * that marked a binding dirty.
     */
    protected abstract boolean n(int localFieldId, int fieldId, Object object);

    /** Called when the lifecycle owner is destroyed and the LiveData observers are gone. */
    protected void onUnbind() {
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        // An included binding runs its own bindings here, whereas the library hands the call to
        // the containing binding.
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Schedules executePendingBindings() on the main looper; an included binding asks its
     * container, and a binding whose lifecycle owner is not started waits for ON_START.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // This always posts to the main looper's Handler, whereas the library schedules the rebind
        // as a Choreographer frame callback.
        mHandler.post(mRebindRunnable);
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData registered by the binding is observed through owner (not at all without one). */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mLifecycleListener);
        mLifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(mLifecycleListener);
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) listener.observe(owner);
        }
    }

    /**
     * Observes liveData in slot localFieldId (null: stops observing that slot); a change then
     * calls n(localFieldId, 0, liveData) and rebinds. True when the registration changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener old = mLocalFieldObservers[localFieldId];
        if (old != null && old.target == liveData) return false;
        if (old != null) old.target.removeObserver(old);
        mLocalFieldObservers[localFieldId] = liveData == null ? null : new LiveDataListener(localFieldId, liveData);
        if (liveData != null) {
            mInLiveDataRegisterObserver = true;
            try {
                mLocalFieldObservers[localFieldId].observe(mLifecycleOwner);
            } finally {
                mInLiveDataRegisterObserver = false;
            }
        }
        return old != null || liveData != null;
    }

    /**
     * This listener holds the binding strongly, so observed LiveData keeps the binding reachable.
     * The library's listener refers to it weakly.
     */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> target;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        void observe(LifecycleOwner owner) {
            target.removeObserver(this);
            if (owner != null) target.observe(owner, this);
        }

        @Override
        public void onChanged(Object value) {
            // The value handed over while registering is the one the binding is reading already.
            if (!mInLiveDataRegisterObserver && n(localFieldId, 0, target)) requestRebind();
        }
    }

    /** The variable with id fieldId was set; no property-changed callback is registered here. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /**
     * Walks the view tree under root: the root's "layout/<name>_N" tag and each "binding_N" tag
     * put that view in slot N; an untagged view whose id is in viewsWithIds goes in the slot
     * mapped there; a child of a tagged view that includes a layout listed in includes (its root
     * tag is "layout/<layout>_0") is bound with that layout's own binding into its slot.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (tag != null && (isRoot && tag.startsWith("layout") || tag.startsWith("binding_"))) {
            // A root layout tag that does not end in an underscore and digits throws
            // NumberFormatException here, where the library skips the tag.
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
            if (bindings[index] == null) bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            String childTag = child.getTag() instanceof String ? (String) child.getTag() : "";
            int include = -1;
            if (layouts != null && childTag.startsWith("layout") && childTag.endsWith("_0") && childTag.indexOf('/') > 0) {
                String layout = childTag.substring(childTag.indexOf('/') + 1, childTag.length() - 2);
                for (int j = nextInclude; j < layouts.length && include < 0; j++) {
                    if (layouts[j].equals(layout)) include = j;
                }
            }
            if (include >= 0) {
                nextInclude = include + 1;
                // Only this one child is bound here. The library binds every consecutive sibling
                // carrying the same tag as one include, as a merge-rooted layout produces.
                bindings[includes.indexes[index][include]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[index][include]);
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** For each tagged slot, the layouts its view includes, their slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
