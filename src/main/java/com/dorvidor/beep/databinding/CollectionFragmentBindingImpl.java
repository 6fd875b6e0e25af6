/*
 * Binds the views of the collection fragment layout to typed fields, with no bound variables. The
 * public constructor maps the inflated tree into a 12-slot array. The private constructor hands
 * slots 1 to 11 to the parent class, keeps slot 0 (the CoordinatorLayout root) and marks the
 * binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * object's lock, and executeBindings only clears it because there is nothing to copy into views.
 */
package com.dorvidor.beep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

public class CollectionFragmentBindingImpl extends CollectionFragmentBinding  {

    /**
     * Null, so mapBindings gets no included layouts to bind separately.
     */
    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unchecked")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a slot number from 1 to 11 and leaves slot 0 for the root, which is
        // why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFragmentAppBar, 1);
        sViewsWithIds.put(R.id.mFragmentToolBar, 2);
        sViewsWithIds.put(2131296430, 3);
        sViewsWithIds.put(R.id.mTitle, 4);
        sViewsWithIds.put(2131297668, 5);
        sViewsWithIds.put(2131297599, 6);
        sViewsWithIds.put(2131297476, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(2131297181, 9);
        sViewsWithIds.put(2131297186, 10);
        sViewsWithIds.put(2131297180, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public CollectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array that the private constructor reads: slot 0 holds the root
        // and each other slot holds the view whose id this map points to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CollectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each slot is cast to a widget type and
        // passed in the order of the parent constructor's parameters, not in slot order, so slot 3
        // goes first and slot 1 third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the layout left on the root view, then setRootTag records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first rebind, even though executeBindings has
        // nothing to copy.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0 rather than OR-ing into them, since bit 0 is the
                // only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending, so this is true from construction
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
