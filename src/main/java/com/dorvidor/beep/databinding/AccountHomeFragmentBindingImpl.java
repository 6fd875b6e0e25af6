/*
 * Connects the account home layout to its views and to the nested unlogin_layout binding. The
 * static tables tell mapBindings which slot of a seven-slot array each view lands in, and the
 * private constructor hands those slots to the base class. Setters and changes to the include mark
 * bits in mDirtyFlags; executeBindings clears them and runs the include's pending work.
 */
package com.dorvidor.beep.databinding;
import com.dorvidor.beep.R;
import com.dorvidor.beep.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class AccountHomeFragmentBindingImpl extends AccountHomeFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the LinearLayout holding the include, 2 the included binding, 3
        // to 6 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 1, so its binding, built from unlogin_layout,
        // goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"unlogin_layout"},
            new int[] {2},
            new int[] {com.dorvidor.beep.R.layout.unlogin_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLogOutTv, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
        sViewsWithIds.put(R.id.setting_rv, 5);
        sViewsWithIds.put(R.id.top_back, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AccountHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AccountHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, which onFieldChange sees as field 0; each cast must match
        // the slot the tables give that view.
        super(bindingComponent, root, 1
            , (com.dorvidor.beep.databinding.UnloginLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Makes this binding the include's container, so rebinds the include asks for run through
        // this one.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mUnLoginLl.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks everything dirty and replaces any pending bits; the include is
                // invalidated as well, so both rebind together.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout doesn't declare; a value of the wrong type for vm or
        // sharedVm throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.dorvidor.beep.ui.account.AccountViewModel) variable);
        }
        else if (BR.sharedVm == variableId) {
            setSharedVm((com.dorvidor.beep.ui.base.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.dorvidor.beep.ui.account.AccountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps bits already pending; observers of BR.vm are told before the rebind is
            // scheduled, and a null Vm is stored like any other.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setSharedVm(@Nullable com.dorvidor.beep.ui.base.SharedViewModel SharedVm) {
        this.mSharedVm = SharedVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sharedVm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dorvidor.beep.databinding.UnloginLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dorvidor.beep.databinding.UnloginLayoutBinding Include, int fieldId) {
        // Only BR._all, a change to the whole include, sets bit 0x1 and returns true, which makes
        // the base class schedule a rebind; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and zeroed under the lock, so a setter racing this pass leaves its bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): vm
        flag 2 (0x4L): sharedVm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
