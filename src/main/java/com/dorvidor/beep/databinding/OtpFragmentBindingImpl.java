/*
 * Binds a layout whose root FrameLayout includes titlebar_layout_vertical as a nested binding next
 * to ten id-mapped views. The constructor maps the tree into a 12-slot array and passes the typed
 * views and nested binding to OtpFragmentBinding. It then registers the nested binding as
 * contained. Invalidation, pending checks, lifecycle owner and rebinding are all forwarded to the
 * nested binding. A full change reported by that binding through onFieldChange sets dirty bit 0x1.
 */
package com.dorvidor.beep.databinding;
import com.dorvidor.beep.R;
import com.dorvidor.beep.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class OtpFragmentBindingImpl extends OtpFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 12 matches the bindings array: root in slot 0, the included title bar in slot 1 and
        // ten views in slots 2 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Slot 0 is the view that holds the include; the include fills slot 1, and its layout id
        // tells mapBindings which nested binding to build there.
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_layout_vertical"},
            new int[] {1},
            new int[] {com.dorvidor.beep.R.layout.titlebar_layout_vertical});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.countdownTv, 2);
        sViewsWithIds.put(R.id.error_text_view, 3);
        sViewsWithIds.put(R.id.mCodeEt, 4);
        sViewsWithIds.put(R.id.mContinueBtn, 5);
        sViewsWithIds.put(R.id.mOtpTipTv, 6);
        sViewsWithIds.put(R.id.mOtpTv, 7);
        sViewsWithIds.put(R.id.phone_icon, 8);
        sViewsWithIds.put(R.id.policy_text_view, 9);
        sViewsWithIds.put(R.id.root_scroll_layout, 10);
        sViewsWithIds.put(R.id.whats_app_otp_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public OtpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The same 12 must be used here and in IncludedLayouts, or the slot indices would not line
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included title bar binding, which
        // onFieldChange later receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.dorvidor.beep.ui.widgets.PinEntryEditText) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[10]
            , (com.dorvidor.beep.databinding.TitlebarLayoutVerticalBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the title bar binding as contained in this one; executeBindings then drives it
        // through executeBindingsOn.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for this binding and flag 0 (0x1) for the title bar. Only
                // 0x2 is set here, because the next line invalidates the nested binding directly.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: with this binding's flags at 0 but the title bar invalidated, the result is
        // still true.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding observes with the same lifecycle owner as this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dorvidor.beep.databinding.TitlebarLayoutVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.dorvidor.beep.databinding.TitlebarLayoutVerticalBinding TitleLayout, int fieldId) {
        // Only a change of all properties (BR._all) sets bit 0x1 and returns true; a
        // single-property id returns false and leaves the flags untouched.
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset under the lock shared with invalidateAll and
            // onChangeTitleLayout.
            mDirtyFlags = 0;
        }
        // The nested binding's pending work runs inside this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
