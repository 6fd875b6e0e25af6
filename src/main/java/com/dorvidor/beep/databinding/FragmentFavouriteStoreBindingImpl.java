/*
 * Concrete binding for the favourite-store layout; it looks up views but writes nothing to them.
 * The constructor has mapBindings fill a seven-slot array from the ids in the static block. It
 * passes slots 1 to 6 to the superclass and keeps slot 0, the CoordinatorLayout root, for itself.
 * invalidateAll and executeBindings only set and clear mDirtyFlags, so hasPendingBindings reports
 * true between those two calls.
 */
package com.dorvidor.beep.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvidor.beep.R;

public class FragmentFavouriteStoreBindingImpl extends FragmentFavouriteStoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot, and the private constructor reads the same indexes.
        // Changing one side without the other would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFragmentAppBar, 1);
        sViewsWithIds.put(R.id.mFragmentToolBar, 2);
        sViewsWithIds.put(R.id.backImg, 3);
        sViewsWithIds.put(R.id.mTitle, 4);
        sViewsWithIds.put(R.id.mRefreshLayout, 5);
        sViewsWithIds.put(R.id.ryFavStore, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentFavouriteStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFavouriteStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: the back image is slot 3, while the
        // app bar is slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates this binding with the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only one accepted. Its value is stored through setVm, and any other id
        // returns false.
        if (13 == variableId) {
            setVm((com.dorvidor.beep.ui.favourite.FavouriteStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, since executeBindings
     * reads nothing from it.
     */
    public void setVm(@Nullable com.dorvidor.beep.ui.favourite.FavouriteStoreViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the pending state; there are no view updates to perform.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
