/*
 * Wires the back image in the cart layout to a ShoppingCartViewModel, so that a click calls
 * trackBack on whatever model is set at that moment. The constructor has mapBindings fill a
 * seven-slot view array and passes those views to the FragmentCartBinding superclass. It then
 * calls invalidateAll, so the first executeBindings pass attaches the click listener. mDirtyFlags
 * tracks pending work: bit 0x1 after setVm stores a model, and bit 0x2 for a full invalidation.
 * The listener is attached only on 0x2, because _internalCallbackOnClick reads mVm when the click
 * fires.
 */
package com.dorvidor.beep.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvidor.beep.R;

public class FragmentCartBindingImpl extends FragmentCartBinding implements com.dorvidor.beep.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers view ids against their slots in the bindings array. Slots 0 and 1 (the root
        // and the back image) are not listed, so mapBindings finds them another way, and the
        // constructor clears their tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFragmentAppBar, 2);
        sViewsWithIds.put(R.id.mFragmentToolBar, 3);
        sViewsWithIds.put(R.id.mTitle, 4);
        sViewsWithIds.put(R.id.mRefreshLayout, 5);
        sViewsWithIds.put(2131297514, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows the value
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so each index must
        // match the slot registered in the static block. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.backImg.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dorvidor.beep.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing folds any pending 0x1 from setVm into the full rebind.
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
        // Only id 13 is routed to setVm. Any other id returns false, telling the caller this
        // layout holds no such variable.
        if (13 == variableId) {
            setVm((com.dorvidor.beep.ui.cart.ShoppingCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dorvidor.beep.ui.cart.ShoppingCartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from being lost if setVm runs before the first binding
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dorvidor.beep.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setVm during binding therefore sets fresh
        // bits and schedules another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvidor.beep.ui.cart.ShoppingCartViewModel vm = mVm;

        // Example: after setVm alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so nothing is
        // touched. The listener needs no update because it resolves the model per click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backImg.setOnClickListener(mCallback1);
        }
    }

    /**
     * Runs on each back-image click. With no model set, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.dorvidor.beep.ui.cart.ShoppingCartViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.trackBack();
        }
    }
}
