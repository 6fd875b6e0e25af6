/*
 * Binds the message screen layout. The static tables map view ids and the one include to slots in
 * the array that mapBindings fills from the view tree, and the private constructor hands those
 * slots to the parent's fields. The included unlogin layout is the only observed local field
 * (field 0), so a change in it sets dirty bit 0x1, while invalidateAll sets bit 0x2 and also
 * invalidates the include. executeBindings clears the flags and runs the included binding; this
 * layout binds no variables of its own.
 */
package com.dorvidor.beep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

public class MessageFragmentBindingImpl extends MessageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 must equal the slot count passed to mapBindings: root at 0, the include container at
        // 1, the included binding at 2 and eight id-mapped views at 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 1, and its root is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"unlogin_layout"},
            new int[] {2},
            new int[] {com.dorvidor.beep.R.layout.unlogin_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to the slot its view lands in, and the slot decides the cast
        // in the private constructor; e.g. title_text_view goes to slot 5, is cast to TextView and
        // becomes the last view argument.
        sViewsWithIds.put(2131297145, 3);
        sViewsWithIds.put(R.id.mFragmentToolBar, 4);
        sViewsWithIds.put(R.id.title_text_view, 5);
        sViewsWithIds.put(R.id.mark_all_text_view, 6);
        sViewsWithIds.put(R.id.refresh_view, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.spinner_view, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public MessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers the observed include. Casts follow the
        // parent's field order, not slot order, so a wrong slot gives a ClassCastException or a
        // view in the wrong field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (com.dorvidor.beep.databinding.UnloginLayoutBinding) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Links the included binding to this one so that its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.include);
        this.mUnLoginLl.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, so a pending 0x1 is replaced by 0x2;
                // any nonzero value still counts as pending.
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
        // This binding is also pending when only the include has work, even with its own flags at
        // 0.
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
        // Only local field 0, the include, is observed; any other id returns false and asks for no
        // rebind.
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
                    // e.g. flags 0x0 become 0x1, and flags 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change that arrives
            // meanwhile sets a fresh bit for another pass.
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
