/*
 * Concrete binding for the cashback row that finds its nine views by id through a static table
 * mapping ids to slots, and keeps the root FrameLayout in slot 0. There are no variables, so the
 * dirty-flag cycle only marks a first pass as pending. executeBindings then clears that flag
 * without touching any view.
 */
package com.dorvidor.beep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.widgets.rc.RCFrameLayout;

public class ItemCashbackBindingImpl extends ItemCashbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indexes the constructor casts. For example, amount_view at 7
        // becomes amountView and status_view at 8 becomes statusView; a mismatch would make a cast
        // throw ClassCastException or store the wrong view.
        sViewsWithIds.put(R.id.logo_image_container_view, 1);
        sViewsWithIds.put(R.id.logo_image_view, 2);
        sViewsWithIds.put(R.id.business_name_view, 3);
        sViewsWithIds.put(R.id.applicable_types_view, 4);
        sViewsWithIds.put(R.id.valid_until_and_amount_view, 5);
        sViewsWithIds.put(R.id.valid_until_date_view, 6);
        sViewsWithIds.put(R.id.amount_view, 7);
        sViewsWithIds.put(R.id.status_view, 8);
        sViewsWithIds.put(R.id.divider_view, 9);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ItemCashbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine mapped ids at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCashbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[9]
            , (RCFrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1, replacing the initial all-ones value.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no variables, the pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
