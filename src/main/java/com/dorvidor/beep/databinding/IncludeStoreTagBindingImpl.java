/*
 * Concrete binding for the store tag layout that tracks which inputs changed as bits in
 * mDirtyFlags and updates only the affected views in executeBindings. The bits are 0x1 for store,
 * 0x2 for tagText, 0x4 for isPreOrder and 0x8 for a full invalidate. Each setter stores its value,
 * sets its bit under the object lock, notifies property observers and requests a rebind.
 * executeBindings then takes and clears the flags in one locked step before it reads the fields.
 */
package com.dorvidor.beep.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorvidor.beep.R;
import com.dorvidor.beep.model.search.Store;
import com.dorvidor.beep.ui.binding.BindingAdaptersKt;

public class IncludeStoreTagBindingImpl extends IncludeStoreTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView tagTextView;

    public IncludeStoreTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, with no includes and no id table. The constructor
        // reads slot 0 as the root FrameLayout, slot 1 as the triangle and slot 2 as the tag text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeStoreTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.tagTextView = (TextView) bindings[2];
        this.tagTextView.setTag(null);
        this.vTriangle.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it in. 0x8 alone passes every mask test in
                // executeBindings, because 0x9, 0xa and 0xc each include bit 0x8, so a full
                // refresh runs every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as a pending rebind, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 11: store, 12: tagText, 5: isPreOrder
        if (11 == variableId) {
            setStore((Store) variable);
        }
        else if (12 == variableId) {
            setTagText((String) variable);
        }
        else if (5 == variableId) {
            setIsPreOrder((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable Store Store) {
        // The field is written before the flag is set, so the rebind that requestRebind schedules
        // reads the new value.
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setTagText(@Nullable String TagText) {
        this.mTagText = TagText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsPreOrder(@Nullable Boolean IsPreOrder) {
        this.mIsPreOrder = IsPreOrder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags atomically, so a setter that runs during this pass sets a
        // fresh bit and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Store store = mStore;
        String tagText = mTagText;
        Boolean isPreOrder = mIsPreOrder;
        Boolean preOrderValue = null;
        Drawable triangleBackground = null;
        boolean preOrder = false;
        Drawable tagBackground = null;

        // 0xc means isPreOrder changed or a full invalidate happened. For example, after
        // setIsPreOrder(TRUE) the flags are 0x4, so 0x4 & 0xc is nonzero and the blue drawables
        // load, while 0x4 & 0x9 and 0x4 & 0xa are both zero, so the store and text branches are
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                    preOrderValue = isPreOrder;
                // a missing isPreOrder counts as false
                preOrder = preOrderValue != null ? preOrderValue : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(preOrder) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // pre-order stores get the blue tag, the others the orange one
                triangleBackground = preOrder ? AppCompatResources.getDrawable(vTriangle.getContext(), R.drawable.ic_triangle_blue) : AppCompatResources.getDrawable(vTriangle.getContext(), R.drawable.ic_triangle_origin);
                tagBackground = preOrder ? AppCompatResources.getDrawable(tagTextView.getContext(), R.drawable.shape_rectangle_blue) : AppCompatResources.getDrawable(tagTextView.getContext(), R.drawable.shape_rectangle_oringe);
        }
        // 0x9 means store changed or a full invalidate happened; store is passed to both adapters
        // as is, even when it is null.
        if ((dirtyFlags & 0x9L) != 0) {
                BindingAdaptersKt.storeTagForeground(this.tagTextView, store);
                BindingAdaptersKt.tagBackgroundTint(this.vTriangle, store);
        }
        // Applies the drawables chosen above, under the same 0xc condition that computed them.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.setBackground(this.tagTextView, tagBackground);
            ViewBindingAdapter.setBackground(this.vTriangle, triangleBackground);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa means tagText changed or a full invalidate happened; a null tagText is passed
            // straight to the adapter.
            TextViewBindingAdapter.setText(this.tagTextView, tagText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
