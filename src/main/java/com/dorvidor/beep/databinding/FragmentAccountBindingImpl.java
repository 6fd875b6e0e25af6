/*
 * Binds the account screen: the root view tree is resolved into a 17-slot array, an included
 * login-prompt layout becomes a child binding, and two containers are toggled from a shared view
 * model's login LiveData. Setting the view model, or a change in the include or the LiveData, sets
 * a bit in the dirty mask and schedules a rebind. executeBindings then reads and clears the mask
 * under the instance lock, re-registers the LiveData observer, pushes the login flag into the
 * views and flushes the child binding last. Bits: 0x1 include, 0x2 LiveData, 0x4 view model, 0x8
 * full invalidation.
 */
package com.dorvidor.beep.databinding;
import com.dorvidor.beep.R;
import com.dorvidor.beep.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Covers the cast of the observed object to LiveData<Boolean> in onFieldChange, which cannot be
 * checked at run time.
 */
@SuppressWarnings("unchecked")
public class FragmentAccountBindingImpl extends FragmentAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 17 binding slots; only the view in slot 1 holds an include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The included layout sits inside the view in slot 1, and its binding is stored in slot 3
        // of the array.
        sIncludes.setIncludes(1, 
            new String[] {"unlogin_layout"},
            new int[] {3},
            new int[] {com.dorvidor.beep.R.layout.unlogin_layout});
        // Maps each view id to its slot; these views take slots 4 to 16, after the root (0) and
        // the tagged views 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.details_tag, 5);
        sViewsWithIds.put(R.id.profile_item, 6);
        sViewsWithIds.put(R.id.fav_store, 7);
        sViewsWithIds.put(R.id.saved_address_item, 8);
        sViewsWithIds.put(R.id.payment_card, 9);
        sViewsWithIds.put(R.id.notification_tab, 10);
        sViewsWithIds.put(R.id.help_center, 11);
        sViewsWithIds.put(R.id.helpcenter_tag, 12);
        sViewsWithIds.put(R.id.share_feedback, 13);
        sViewsWithIds.put(R.id.feedback_tag, 14);
        sViewsWithIds.put(R.id.settings, 15);
        sViewsWithIds.put(R.id.mVersionTv, 16);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns an array indexed as in the static
        // tables, which the private constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local fields: slot 0 is the include and slot 1 the login
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.dorvidor.beep.databinding.UnloginLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Makes this binding the include's parent, so a rebind the include requests is routed
        // through this binding.
        setContainedBinding(this.include);
        // Clears the binding tags that mapBindings used to find these views.
        this.scrollView.setTag(null);
        this.mUnLoginLl.setTag(null);
        this.logoutLayout.setTag(null);
        // Lets the root view be mapped back to this binding later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Overwrites the whole mask with only bit 0x8, invalidates the include as well, then schedules
     * a single rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or the include still has pending bindings; the
     * lock guards the read against setters on other threads.
     */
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

    /**
     * Only BR.sharedVm is accepted; any other id returns false and changes nothing, and a value of
     * the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sharedVm == variableId) {
            setSharedVm((com.dorvidor.beep.ui.base.SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views are not touched here; they change on the next executeBindings. A null view model is
     * allowed and makes the login flag evaluate to false.
     */
    public void setSharedVm(@Nullable com.dorvidor.beep.ui.base.SharedViewModel SharedVm) {
        this.mSharedVm = SharedVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sharedVm);
        super.requestRebind();
    }

    /**
     * Forwarding keeps LiveData observation in the included layout tied to the same lifecycle as
     * this binding.
     */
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
            case 1 :
                return onChangeSharedVmIsLoginLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-fields notification counts; returning true makes the base class request a
     * rebind.
     */
    private boolean onChangeInclude(com.dorvidor.beep.databinding.UnloginLayoutBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeInclude, marking bit 0x2 when the observed LiveData emits.
     */
    private boolean onChangeSharedVmIsLoginLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> SharedVmIsLoginLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> sharedVmIsLoginLiveData = null;
        com.dorvidor.beep.ui.base.SharedViewModel sharedVm = mSharedVm;
        java.lang.Boolean sharedVmIsLoginLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSharedVmIsLoginLiveDataGetValue = false;

        if ((dirtyFlags & 0xaL | 0xcL) != 0) {

                if (sharedVm != null) {
                    // read sharedVm.isLoginLiveData
                    sharedVmIsLoginLiveData = sharedVm.isLoginLiveData();
                }
                // Slot 1 must follow the current LiveData: this moves observation to the new
                // object when the view model changes, and a null unregisters the old one.
                updateLiveDataRegistration(1, sharedVmIsLoginLiveData);


                if (sharedVmIsLoginLiveData != null) {
                    // read sharedVm.isLoginLiveData.getValue()
                    sharedVmIsLoginLiveDataGetValue = sharedVmIsLoginLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(sharedVm.isLoginLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxSharedVmIsLoginLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sharedVmIsLoginLiveDataGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xaL | 0xcL) != 0) {
            // api target 1

            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.logoutLayout, !androidxDatabindingViewDataBindingSafeUnboxSharedVmIsLoginLiveDataGetValue);
            // Example: with no view model, or a LiveData still holding null, safeUnbox yields
            // false, so logoutLayout gets true and mUnLoginLl gets false; a login value of true
            // swaps both.
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.mUnLoginLl, androidxDatabindingViewDataBindingSafeUnboxSharedVmIsLoginLiveDataGetValue);
        }
        // Runs after this binding's own views are set, so the include is brought up to date within
        // the same pass.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): sharedVmIsLoginLiveData
        flag 2 (0x4L): sharedVm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
