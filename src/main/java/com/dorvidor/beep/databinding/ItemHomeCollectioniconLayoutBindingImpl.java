/*
 * Binds an Icon model to a small layout: a FrameLayout root, a CircleImageView filled from the
 * icon's image URL, and a TextView showing the icon's name. setIcon, or setVariable with id 4,
 * stores the icon, sets a dirty bit and requests a rebind. executeBindings later takes and clears
 * the dirty bits under the object lock, then pushes the image and name into the views. The long
 * mDirtyFlags is shared between the setters and the rebind pass, so every read and write of it
 * after construction sits in a synchronized block.
 */
package com.dorvidor.beep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvidor.beep.ui.binding.BindingAdaptersKt;

public class ItemHomeCollectioniconLayoutBindingImpl extends ItemHomeCollectioniconLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.dorvidor.beep.ui.widgets.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemHomeCollectioniconLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 3-slot array holding the root and the two bound children; no
        // included layouts or id-only views exist here, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeCollectioniconLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorvidor.beep.ui.widgets.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views are set even if setIcon is never called; with a null
        // icon both adapters receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag from the mapping at the bottom, not the icon bit, but it
                // still passes the 0x3 mask in executeBindings, so a full invalidate refreshes
                // both the image and the name.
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
        // 4 is the variable id that setIcon also passes to notifyPropertyChanged; any other id
        // returns false, telling the caller that this layout has no such variable.
        if (4 == variableId) {
            setIcon((com.dorvidor.beep.model.search.Icon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable com.dorvidor.beep.model.search.Icon Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // ORing keeps a pending invalidate: after construction the flags are 0x2, setIcon
            // makes them 0x3, and the next executeBindings clears both at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setIcon that arrives during this
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dorvidor.beep.model.search.Icon.image
        java.lang.String IconImage = null;
        // field com.dorvidor.beep.model.search.Icon.name
        java.lang.String IconName = null;
        // field com.dorvidor.beep.model.search.Icon
        com.dorvidor.beep.model.search.Icon Icon = mIcon;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null icon leaves both strings null, and those nulls are still passed to the
                // adapters below.
                if (Icon != null) {
                    // read com.dorvidor.beep.model.search.Icon.image
                    IconImage = Icon.getImage();
                    // read com.dorvidor.beep.model.search.Icon.name
                    IconName = Icon.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.bindImageFromUrl(this.mboundView1, IconImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, IconName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): null
    flag mapping end*/
}
