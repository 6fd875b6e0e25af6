/*
 * Creates the complete-profile binding from an inflated view tree. The public constructor maps the
 * tree into a 25-slot array through sViewsWithIds. The private constructor passes slots 1 to 24 to
 * the parent in its parameter order, keeps slot 0 as the FrameLayout root and schedules a rebind.
 * No variables or observable fields are bound, so executeBindings only clears mDirtyFlags;
 * invalidateAll sets that value and hasPendingBindings reads it, all under the object's lock.
 */
package com.dorvidor.beep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

public class CompleteProfileFragmentBindingImpl extends CompleteProfileFragmentBinding  {

    /**
     * Null, so mapBindings treats no part of the tree as an included binding layout.
     */
    @SuppressWarnings("unchecked")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unchecked")
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each id a slot from 1 to 24 and leaves slot 0 for the root. Adding a view means
        // changing this map, the count of 25 and the argument list of the private constructor
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFragmentAppBar, 1);
        sViewsWithIds.put(R.id.mProfileRl, 2);
        sViewsWithIds.put(R.id.reserved_view, 3);
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.mSkipTv, 5);
        sViewsWithIds.put(R.id.mTitle, 6);
        sViewsWithIds.put(R.id.award_tips_view, 7);
        sViewsWithIds.put(R.id.mNameRl, 8);
        sViewsWithIds.put(R.id.mNameTv, 9);
        sViewsWithIds.put(R.id.mNamEt, 10);
        sViewsWithIds.put(R.id.mLastNameRl, 11);
        sViewsWithIds.put(R.id.mLastNameTv, 12);
        sViewsWithIds.put(R.id.mLastNamEt, 13);
        sViewsWithIds.put(R.id.email_border_view, 14);
        sViewsWithIds.put(R.id.mEmailTipTv, 15);
        sViewsWithIds.put(R.id.emailTitleTextView, 16);
        sViewsWithIds.put(R.id.mEmailEt, 17);
        sViewsWithIds.put(R.id.emailErrorTextView, 18);
        sViewsWithIds.put(R.id.birthday_view, 19);
        sViewsWithIds.put(R.id.birthday_title_view, 20);
        sViewsWithIds.put(R.id.birthdayTextView, 21);
        sViewsWithIds.put(R.id.birthdayHintView, 22);
        sViewsWithIds.put(R.id.saveButton, 23);
        sViewsWithIds.put(R.id.mProgressBar, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CompleteProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one slot for the root plus one for each of the 24 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CompleteProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters, sorted by name, so slot numbers jump around:
        // awardTipsView is slot 7 and birthdayHintView is slot 22. A swapped index would fail its
        // cast or hand the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[23]
            );
        // The root is the one view not in sViewsWithIds, so it is taken from slot 0 and kept here
        // rather than in the parent.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout put on the root before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so hasPendingBindings reports true until the scheduled executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, so invalidating means setting exactly that bit and
                // requesting a rebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int variableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, as no bound values exist to copy into
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
