/*
 * Concrete binding for the product-item layout that copies a Product's title, price string and
 * first image URL into the views. setProduct stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears both bits under
 * the lock and, if either was set, reads the model once and pushes all three values. Bits only
 * accumulate between passes, so several setProduct calls before a pass cost a single refresh using
 * the last model.
 */
package com.dorvidor.beep.databinding;
import com.dorvidor.beep.R;
import com.dorvidor.beep.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemProductBindingImpl extends ItemProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings locates the bound views through the tags the layout gives
        // them. The constructor clears those tags once the array is filled.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 hold image, title and price, but the superclass takes image, price,
        // title. That is why bindings[3] is passed before bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productImageView.setTag(null);
        this.productTitleView.setTag(null);
        this.productPriceView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh even when no product has been set. Bit 0x1 belongs
                // to setProduct.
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
        // For any other id the method returns false, telling the caller this binding has no such
        // variable.
        if (BR.product == variableId) {
            setProduct((com.dorvidor.beep.model.search.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.dorvidor.beep.model.search.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps a pending 0x2 bit if invalidateAll already ran.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells this binding's observers that product changed before the
        // rebind is scheduled. The views themselves change only when executeBindings runs.
        notifyPropertyChanged(BR.product);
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
            mDirtyFlags = 0;
        }
        com.dorvidor.beep.model.search.Product product = mProduct;
        java.lang.String productTitle = null;
        java.lang.String productPriceStr = null;
        java.util.List<java.lang.String> productImages = null;
        java.lang.String productImagesGet0 = null;

        // Mask 0x3 covers both bits. After setProduct the flags are 0x1, after invalidateAll they
        // are 0x2, and initially they are all ones; each case refreshes all three views.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product every value stays null, so both text views are cleared and
                // the image adapter gets a null URL.
                if (product != null) {
                    // read product.title
                    productTitle = product.getTitle();
                    // read product.priceStr
                    productPriceStr = product.getPriceStr();
                    // read product.images
                    productImages = product.getImages();
                }
                // Only the first image is shown. A null or empty list leaves the URL null instead
                // of failing on get(0); for example, images ["a","b"] yields "a".
                if (productImages != null && !productImages.isEmpty()) {
                    // read product.images[0]
                    productImagesGet0 = productImages.get(0);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindImageFromUrl(this.productImageView, productImagesGet0);
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceView, productPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleView, productTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
