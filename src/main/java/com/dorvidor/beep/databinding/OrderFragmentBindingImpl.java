/*
 * Concrete binding for the order screen. mapBindings fills a nine-slot array from the view tree
 * using the id and include tables built once in the static block, and the private constructor
 * hands those slots to the parent's fields. The included unlogin layout is the only observed
 * field, so its changes set bit 0x1, while invalidateAll sets bit 0x2 and cascades into the
 * include. No variables are bound, so executeBindings only clears flags and runs the included
 * binding.
 */
package com.dorvidor.beep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

public class OrderFragmentBindingImpl extends OrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root at 0, the LinearLayout holding the include at 1, the include at 2 and
        // six id-mapped views at 3 to 8; this must equal the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"unlogin_layout"},
            new int[] {2},
            new int[] {com.dorvidor.beep.R.layout.unlogin_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers, not ids, decide the casts below; e.g. mOrderRv maps to slot 7 and is cast
        // to RecyclerView.
        sViewsWithIds.put(2131297145, 3);
        sViewsWithIds.put(R.id.mFragmentToolBar, 4);
        sViewsWithIds.put(R.id.mTitleTv, 5);
        sViewsWithIds.put(R.id.mRefreshLayout, 6);
        sViewsWithIds.put(R.id.mOrderRv, 7);
        sViewsWithIds.put(R.id.mProgressBar, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public OrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: slots 7 and 8 come before 6
        // here.
        super(bindingComponent, root, 1
            , (com.dorvidor.beep.databinding.UnloginLayoutBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Ties the included binding to this one so that its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.include);
        this.mUnLoginLl.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags so that the first frame runs a binding pass for this layout and its
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces a pending 0x1 with 0x2; either nonzero value still makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting only in the include also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; any other id returns false and no rebind is
        // asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dorvidor.beep.databinding.UnloginLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dorvidor.beep.databinding.UnloginLayoutBinding Include, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // e.g. flags 0x2 become 0x3, and flags 0x0 become 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags before the include runs keeps any change made during that pass
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
