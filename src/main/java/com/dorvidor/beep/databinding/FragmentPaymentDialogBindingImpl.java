/*
 * Shows the current payment's title and subtitle from a PaymentViewModel in two of the dialog's
 * text views. The constructor maps a five-slot array. Slot 0 is the root, slots 1 and 2 are the
 * bound text views kept here, and slots 3 and 4 are the remove and cancel views handed to the
 * superclass. setPaymentVm sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings reacts to either bit by reading getCurrentPayment again and writing both texts.
 */
package com.dorvidor.beep.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvidor.beep.R;

public class FragmentPaymentDialogBindingImpl extends FragmentPaymentDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the remove and cancel views are registered by id. Slots 0, 1 and 2 are not listed,
        // so mapBindings finds them another way, and the constructor clears their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.removeTv, 3);
        sViewsWithIds.put(R.id.cancelTv, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private long mDirtyFlags = -1L;

    public FragmentPaymentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass takes cancel first and remove second, which are slots 4 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 7 is routed to setPaymentVm; other ids return false.
        if (7 == variableId) {
            setPaymentVm((com.dorvidor.beep.ui.account.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentVm(@Nullable com.dorvidor.beep.ui.account.PaymentViewModel PaymentVm) {
        this.mPaymentVm = PaymentVm;
        // OR-ing preserves a pending full invalidation (0x2) set by the constructor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dorvidor.beep.BR.paymentVm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are captured and reset under the lock. A setPaymentVm arriving during binding
        // therefore schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvidor.beep.ui.account.PaymentViewModel paymentVm = mPaymentVm;
        java.lang.String subTitle = null;
        java.lang.String paymentModelTitle = null;
        com.dorvidor.beep.model.account.PaymentModel paymentModel = null;

        // Mask 0x3 covers both a new view model and a full invalidation; either way the current
        // payment is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // read paymentVm.currentPayment
                paymentModel = (paymentVm != null) ? paymentVm.getCurrentPayment() : null;

                if ((dirtyFlags & 0x3L) != 0) {
                    // If the view model or its current payment is null, both strings stay null and
                    // are passed as null to the text views.
                    if (paymentModel != null) {
                        // read paymentVm.currentPayment.title
                        paymentModelTitle = paymentModel.getTitle();
                        // read paymentVm.currentPayment.subTitle
                        subTitle = paymentModel.getSubTitle();
                    }
                }
        }
        // Example: after setPaymentVm on a model whose current payment has title "Card" and
        // subtitle "Ending 42", dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, slot 1 receives
        // "Card" and slot 2 receives "Ending 42".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, paymentModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subTitle);
        }
    }
}
