/*
 * Fills one saved-address row from a SavedAddress model. The constructor maps five views into an
 * array, gives four of them to the parent, clears the text views' tags and calls invalidateAll.
 * setSavedAddress, or setVariable with BR.savedAddress, stores the model and sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings takes both bits under the lock, and if either is set
 * it copies the name, address and contact name into the three TextViews. The edit icon is only
 * located and is never written.
 */
package com.dorvidor.beep.databinding;
import com.dorvidor.beep.R;
import com.dorvidor.beep.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemSavedaddressLayoutBindingImpl extends ItemSavedaddressLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the edit icon needs an id entry. The three text views fill indices 1 to 3 through
        // their tags, and index 0 is the root, which gives the array size of 5.
        sViewsWithIds.put(R.id.edit_icon_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSavedaddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSavedaddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These views were matched by tag, so their tags are cleared here together with the
        // root's. The edit icon was matched by id and keeps its tag.
        this.addressNameView.setTag(null);
        this.addressView.setTag(null);
        this.contactView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the full refresh. Because executeBindings tests against mask
                // 0x3, this forces the text views to update even if no model was ever set.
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
        // Only BR.savedAddress is handled, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false, leaving the model untouched.
        if (BR.savedAddress == variableId) {
            setSavedAddress((com.dorvidor.beep.model.search.SavedAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSavedAddress(@Nullable com.dorvidor.beep.model.search.SavedAddress SavedAddress) {
        // The field is written before the flag is raised under the lock. executeBindings reads the
        // flags under that lock and reads mSavedAddress afterwards, so it sees the new model.
        this.mSavedAddress = SavedAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.savedAddress);
        // The flags are ORed in, so several sets before the pass runs leave just bit 0x1 and
        // produce one update that uses the latest model.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model itself is not observed. A change inside a SavedAddress after it has been set
        // does not refresh the row until setSavedAddress is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so all three getters run on the same object even if
        // setSavedAddress is called in the meantime.
        com.dorvidor.beep.model.search.SavedAddress savedAddress = mSavedAddress;
        java.lang.String savedAddressAddressName = null;
        java.lang.String savedAddressAddress = null;
        java.lang.String savedAddressContactName = null;

        // After only setSavedAddress the flags are 0x1, and after invalidateAll they are 0x2. Both
        // give a nonzero result when ANDed with 0x3, so both update the views, while 0 from an
        // already completed pass skips the update.
        if ((dirtyFlags & 0x3L) != 0) {

                // If the model is null, the three strings stay null and null is passed to each
                // view setter.
                if (savedAddress != null) {
                    // read savedAddress.addressName
                    savedAddressAddressName = savedAddress.getAddressName();
                    // read savedAddress.address
                    savedAddressAddress = savedAddress.getAddress();
                    // read savedAddress.contactName
                    savedAddressContactName = savedAddress.getContactName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindTextIsGone(this.addressNameView, savedAddressAddressName);
            // The address goes through the library's TextViewBindingAdapter.setText, while the
            // name and the contact go through bindTextIsGone from BindingAdaptersKt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, savedAddressAddress);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindTextIsGone(this.contactView, savedAddressContactName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): savedAddress
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
