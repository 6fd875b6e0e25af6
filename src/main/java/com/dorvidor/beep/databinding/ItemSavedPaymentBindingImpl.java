/*
 * Concrete binding for the saved-payment item layout that copies a PaymentModel's logo URL, title
 * and subtitle into its views. setPayment stores the model, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock and refreshes all three views when either bit is present. Because bits accumulate, several
 * setPayment calls between passes produce one refresh that uses the last model.
 */
package com.dorvidor.beep.databinding;
import com.dorvidor.beep.R;
import com.dorvidor.beep.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemSavedPaymentBindingImpl extends ItemSavedPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, mapBindings finds the views from their layout tags. The constructor
        // clears those tags once the array is filled.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSavedPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSavedPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 hold logo, title and subtitle, yet the superclass wants logo, subtitle,
        // title, so bindings[3] comes before bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentLogoView.setTag(null);
        this.paymentTitleView.setTag(null);
        this.paymentSubTitleView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0x2 alone already makes the next pass
                // refresh everything, so dropping a pending 0x1 changes nothing.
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
        // Returns false for any other variable id, signalling that this layout does not declare
        // it.
        if (BR.payment == variableId) {
            setPayment((com.dorvidor.beep.model.account.PaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayment(@Nullable com.dorvidor.beep.model.account.PaymentModel Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // OR preserves a pending invalidate-all bit. The lock matches the one executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payment);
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
        com.dorvidor.beep.model.account.PaymentModel payment = mPayment;
        java.lang.String paymentLogoUrl = null;
        java.lang.String paymentTitle = null;
        java.lang.String paymentSubTitle = null;

        // Mask 0x3 accepts either bit. The flags are 0x1 after setPayment, 0x2 after invalidateAll
        // and all ones initially, and each case leads to the full refresh below.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null payment leaves all three strings null, so both text views are emptied and
                // the logo adapter receives null.
                if (payment != null) {
                    // read payment.logoUrl
                    paymentLogoUrl = payment.getLogoUrl();
                    // read payment.title
                    paymentTitle = payment.getTitle();
                    // read payment.subTitle
                    paymentSubTitle = payment.getSubTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindImageWithoutParse(this.paymentLogoView, paymentLogoUrl);
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so repeated passes with the same model cause no redundant text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentSubTitleView, paymentSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTitleView, paymentTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
