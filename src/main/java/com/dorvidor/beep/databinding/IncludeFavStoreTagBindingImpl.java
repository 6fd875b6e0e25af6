/*
 * Implements the three variables of include_fav_store_tag by turning setter calls into dirty bits
 * and later view updates. Each setter stores its value, sets its own bit, notifies listeners of
 * the property, and requests a rebind. When the rebind runs, executeBindings consumes the bits
 * atomically and updates only what changed. The pre-order flag selects blue or non-blue drawables
 * for the text background and the triangle. The store drives two project adapters, and the tag
 * text goes into the text view. setVariable lets layout-level code set the same variables by BR
 * id.
 */
package com.dorvidor.beep.databinding;
import com.dorvidor.beep.R;
import com.dorvidor.beep.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class IncludeFavStoreTagBindingImpl extends IncludeFavStoreTagBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views exist, so mapBindings finds the bound views by their binding tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeFavStoreTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root frame at 0, vTriangle at 1 and the tag text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeFavStoreTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 is a bound view with no public field, so this class keeps it privately for
        // executeBindings to write to.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing the binding tags after mapping leaves the tags free for other uses.
        this.vTriangle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Every mask in executeBindings includes it, so one
                // invalidation reruns all three groups of updates.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id and casts to the declared type. A value of the wrong type throws
        // ClassCastException here.
        if (BR.isPreOrder == variableId) {
            setIsPreOrder((java.lang.Boolean) variable);
        }
        else if (BR.tagText == variableId) {
            setTagText((java.lang.String) variable);
        }
        else if (BR.store == variableId) {
            setStore((com.dorvidor.beep.ui.favourite.FavouriteStore) variable);
        }
        else {
            // Unknown ids are reported as not handled, so the caller can tell that the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsPreOrder(@Nullable java.lang.Boolean IsPreOrder) {
        this.mIsPreOrder = IsPreOrder;
        synchronized(this) {
            // Bits are ORed in, so several setters called before the rebind accumulate. For
            // example, setIsPreOrder then setTagText leave 0x3, and both groups update in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners to this binding are told about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.isPreOrder);
        super.requestRebind();
    }
    public void setTagText(@Nullable java.lang.String TagText) {
        this.mTagText = TagText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tagText);
        super.requestRebind();
    }
    public void setStore(@Nullable com.dorvidor.beep.ui.favourite.FavouriteStore Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.store);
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
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a setter that runs after
            // this point sets fresh bits and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.dorvidor.beep.ui.favourite.FavouriteStore store = mStore;
        java.lang.String tagText = mTagText;
        java.lang.Boolean isPreOrder = mIsPreOrder;
        // safeUnbox turns a null Boolean into false, so an unset flag picks the non-blue
        // drawables.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPreOrder = false;
        android.graphics.drawable.Drawable isPreOrderVTriangleAndroidDrawableIcTriangleBlueVTriangleAndroidDrawableIcTriangleOrigin = null;
        android.graphics.drawable.Drawable isPreOrderMboundView2AndroidDrawableShapeRectangleBlueMboundView1AndroidDrawableShapeRectangleOringe = null;

        // 0x9 is isPreOrder plus invalidate-all. For example, with flags 0x2 from setTagText
        // alone, 0x2 & 0x9 is 0, so no drawables are looked up.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isPreOrder)
                androidxDatabindingViewDataBindingSafeUnboxIsPreOrder = androidx.databinding.ViewDataBinding.safeUnbox(isPreOrder);
                // read androidx.databinding.ViewDataBinding.safeUnbox(isPreOrder) ? @drawable/ic_triangle_blue : @drawable/ic_triangle_origin
                isPreOrderVTriangleAndroidDrawableIcTriangleBlueVTriangleAndroidDrawableIcTriangleOrigin = ((androidxDatabindingViewDataBindingSafeUnboxIsPreOrder) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(vTriangle.getContext(), R.drawable.ic_triangle_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(vTriangle.getContext(), R.drawable.ic_triangle_origin)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isPreOrder) ? @drawable/shape_rectangle_blue : @drawable/shape_rectangle_oringe
                isPreOrderMboundView2AndroidDrawableShapeRectangleBlueMboundView1AndroidDrawableShapeRectangleOringe = ((androidxDatabindingViewDataBindingSafeUnboxIsPreOrder) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_rectangle_blue)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_rectangle_oringe)));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0 && store != null) {
            // api target 1

            com.dorvidor.beep.ui.binding.BindingAdaptersKt.storeTagForeground(this.mboundView2, store);
            // Runs only when flags hit 0xc (store or invalidate-all) and the store is non-null.
            // With a null store, both views keep whatever these adapters last applied.
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.tagBackgroundTint(this.vTriangle, store);
        }
        // Drawables are applied only in the same case that computed them, so stale nulls from the
        // skipped branch are never written.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, isPreOrderMboundView2AndroidDrawableShapeRectangleBlueMboundView1AndroidDrawableShapeRectangleOringe);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vTriangle, isPreOrderVTriangleAndroidDrawableIcTriangleBlueVTriangleAndroidDrawableIcTriangleOrigin);
        }
        // 0xa is tagText plus invalidate-all. A null tag text still passes through to setText.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tagText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPreOrder
        flag 1 (0x2L): tagText
        flag 2 (0x4L): store
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
