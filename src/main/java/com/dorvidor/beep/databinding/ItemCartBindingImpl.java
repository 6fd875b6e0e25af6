/*
 * Binds one CartData object to a cart row. Setting the cart stores it, marks bit 0x1 and requests
 * a rebind. The later executeBindings copies seven values from the cart and writes them to the
 * shop icon, amount, item count, shop name and tag views. The tag is configured three ways: its
 * text from a resource id, a background tint from a color resource, and a visibility flag through
 * bindIsGone. One flag covers the whole cart, so any change rewrites every bound view. A null cart
 * skips every write.
 */
package com.dorvidor.beep.databinding;
import com.dorvidor.beep.R;
import com.dorvidor.beep.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemCartBindingImpl extends ItemCartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 6 to 9, after the root at 0 and five tagged views at 1 to 5,
        // giving an array size of 10.
        sViewsWithIds.put(R.id.brTitle, 6);
        sViewsWithIds.put(R.id.spShopIcon, 7);
        sViewsWithIds.put(R.id.tvLabel, 8);
        sViewsWithIds.put(R.id.tvShopLoc, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 1 to 5 from binding tags and slots 6 to 9 from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so
        // each cast's slot must match the view that parameter expects.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (com.dorvidor.beep.ui.widgets.CircleImageView) bindings[1]
            , (android.widget.Space) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing tags on the root and the five tagged views removes the mapping markers before
        // setRootTag records this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivShopIcon.setTag(null);
        this.tvAmount.setTag(null);
        this.tvItems.setTag(null);
        this.tvShopName.setTag(null);
        this.tvShopTag.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, which replaces the all-ones initial value when
                // the constructor runs.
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
        // Only the cart id is accepted. Any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.cart == variableId) {
            setCart((com.dorvidor.beep.ui.cart.CartData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCart(@Nullable com.dorvidor.beep.ui.cart.CartData Cart) {
        this.mCart = Cart;
        synchronized(this) {
            // Setting the same cart again still marks the flag, so every view is rewritten on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cart);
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
            // Snapshot and clear under the lock. A setCart that comes later sets a new bit and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        com.dorvidor.beep.ui.cart.CartData cart = mCart;
        java.lang.String cartBeepBrandName = null;
        java.lang.String cartPrice = null;
        java.lang.String cartItemCount = null;
        java.lang.String cartLogo = null;
        int cartTagId = 0;
        int cartTagBackground = 0;
        boolean cartTagHide = false;

        // 0x3 covers the cart bit and invalidate-all. Either one, for example 0x1 after setCart or
        // 0x2 after creation, triggers all reads.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null cart the defaults stay in place, but the write block below also
                // requires a non-null cart, so those defaults are never applied.
                if (cart != null) {
                    // read cart.beepBrandName
                    cartBeepBrandName = cart.getBeepBrandName();
                    // read cart.getPrice()
                    cartPrice = cart.getPrice();
                    // read cart.getItemCount()
                    cartItemCount = cart.getItemCount();
                    // read cart.logo
                    cartLogo = cart.getLogo();
                    // read cart.getTagId()
                    cartTagId = cart.getTagId();
                    // read cart.getTagBackground()
                    cartTagBackground = cart.getTagBackground();
                    // read cart.getTagHide()
                    cartTagHide = cart.getTagHide();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0 && cart != null) {
            // api target 1

            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindImageFromUrl(this.ivShopIcon, cartLogo);
            // The string overload of setText is used here, unlike the int overload for the tag
            // below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, cartPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItems, cartItemCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, cartBeepBrandName);
            // cartTagId goes through the int overload of setText, which treats it as a string
            // resource id, so it must be a valid id.
            this.tvShopTag.setText(cartTagId);
            // getColorFromResource resolves cartTagBackground as a color resource through the
            // view's context, and that color is wrapped as a single-state tint.
            this.tvShopTag.setBackgroundTintList(android.content.res.ColorStateList.valueOf(getColorFromResource(this.tvShopTag, cartTagBackground)));
            // bindIsGone receives cartTagHide after the tag's text and tint are set, so the tag is
            // configured even when this call hides it.
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.tvShopTag, cartTagHide);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cart
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
