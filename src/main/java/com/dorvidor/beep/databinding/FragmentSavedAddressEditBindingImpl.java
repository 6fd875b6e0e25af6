/*
 * Concrete binding for R.layout.fragment_saved_address_edit: sViewsWithIds gives the eleven views
 * with ids slots 1 to 11, mapBindings fills a twelve-slot array from the inflated tree, and the
 * private constructor hands those slots to the superclass fields and keeps slot 0 as the root
 * NestedScrollView. No variables or observable fields are bound, so the dirty-flag methods only
 * record and clear one pending rebind.
 */
package com.dorvidor.beep.databinding;
import com.dorvidor.beep.R;
import com.dorvidor.beep.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentSavedAddressEditBindingImpl extends FragmentSavedAddressEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array slot for that id, starting at 1 because slot 0 is the root;
        // changing one means changing the matching bindings index in the private constructor.
        sViewsWithIds.put(R.id.mTitle, 1);
        sViewsWithIds.put(R.id.user_name_layout, 2);
        sViewsWithIds.put(R.id.phone_view, 3);
        sViewsWithIds.put(R.id.phone_error_tv, 4);
        sViewsWithIds.put(R.id.address_name_layout, 5);
        sViewsWithIds.put(R.id.address_detail_layout, 6);
        sViewsWithIds.put(R.id.floor_layout, 7);
        sViewsWithIds.put(R.id.comment_layout, 8);
        sViewsWithIds.put(R.id.save_btn, 9);
        sViewsWithIds.put(R.id.delete_address, 10);
        sViewsWithIds.put(R.id.keyboard_holder, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSavedAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSavedAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name-sorted parameters, so indexes come out of
        // sequence: addressDetailLayout gets bindings[6] from address_detail_layout,
        // addressNameLayout gets bindings[5], and userNameLayout, last, gets bindings[2].
        super(bindingComponent, root, 0
            , (com.dorvidor.beep.ui.widgets.BeepEditLayout) bindings[6]
            , (com.dorvidor.beep.ui.widgets.BeepEditLayout) bindings[5]
            , (com.dorvidor.beep.ui.widgets.BeepEditLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.dorvidor.beep.ui.widgets.BeepEditLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.dorvidor.beep.ui.widgets.PhoneNumberView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (com.dorvidor.beep.ui.widgets.BeepEditLayout) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag under the lock shared with hasPendingBindings and
                // executeBindings before scheduling the rebind.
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
        synchronized(this) {
            // Read and reset under the same lock as invalidateAll, so hasPendingBindings reports
            // false after this until the next invalidateAll.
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
