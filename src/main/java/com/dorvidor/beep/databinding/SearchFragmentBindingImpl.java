/*
 * Binds the search screen layout to the view fields of its parent class. A static table gives each
 * of fourteen view IDs a slot from 1 to 14. The public constructor walks the inflated tree into a
 * 15-slot array whose slot 0 is the root, and the private constructor casts each slot to its view
 * type and passes it up. The layout has no variables and no observed fields, so the rebind cycle
 * only moves one dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it under the same lock.
 */
package com.dorvidor.beep.databinding;
import com.dorvidor.beep.R;
import com.dorvidor.beep.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class SearchFragmentBindingImpl extends SearchFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below the array size of 15 used in the constructor.
        // For example, R.id.sortFilterView lands in slot 13 and is then cast to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.mBeforeSearchLayout, 3);
        sViewsWithIds.put(R.id.mFragmentAppBar, 4);
        sViewsWithIds.put(R.id.mFragmentToolBar, 5);
        sViewsWithIds.put(R.id.mOthersRecyclerView, 6);
        sViewsWithIds.put(R.id.mPopularRecyclerView, 7);
        sViewsWithIds.put(R.id.mRefreshBar, 8);
        sViewsWithIds.put(R.id.mRefreshLayout, 9);
        sViewsWithIds.put(R.id.mSearchRecyclerView, 10);
        sViewsWithIds.put(R.id.mSearchView, 11);
        sViewsWithIds.put(R.id.resetButtonView, 12);
        sViewsWithIds.put(R.id.sortFilterView, 13);
        sViewsWithIds.put(R.id.tabView, 14);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is one slot for the root plus the fourteen views with IDs. No included
        // layouts are declared, so sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the root
        // in slot 0 sits between slots 12 and 13. A view whose real type differs from its cast
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.dorvidor.beep.ui.widgets.NestedRecyclerView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.SearchView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            );
        // The plain tag read during mapping is cleared, and then setRootTag links this binding to
        // the root view.
        this.searchRoot.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so this replaces the all-ones starting value with 1,
                // which is enough to make hasPendingBindings return true.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means an invalidateAll arriving afterwards
        // still leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
