/*
 * Concrete binding for the notification-settings layout; it locates views and never writes to
 * them. mapBindings fills a thirteen-slot array from the ids in the static block. Slots 1 to 12 go
 * to the superclass in its parameter order, and slot 0, the NestedScrollView root, is kept here.
 * With no variables, mDirtyFlags uses the single bit 0x1: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.dorvidor.beep.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvidor.beep.R;

public class FragmentNotificationSettingBindingImpl extends FragmentNotificationSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the private constructor reads. The array size of 13
        // covers slots 0 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFragmentAppBar, 1);
        sViewsWithIds.put(R.id.mFragmentToolBar, 2);
        sViewsWithIds.put(R.id.backImg, 3);
        sViewsWithIds.put(R.id.mTitle, 4);
        sViewsWithIds.put(R.id.settingLayout, 5);
        sViewsWithIds.put(R.id.promotionalPush, 6);
        sViewsWithIds.put(R.id.promotionalEmail, 7);
        sViewsWithIds.put(R.id.promotionalSms, 8);
        sViewsWithIds.put(R.id.newsPush, 9);
        sViewsWithIds.put(R.id.newsEmail, 10);
        sViewsWithIds.put(R.id.newsSms, 11);
        sViewsWithIds.put(R.id.errorView, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starting at -1 keeps the binding dirty from construction until the first executeBindings
     * pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Superclass order differs from slot order: errorView (slot 12) comes second, and the six
        // switches arrive from slots 10, 9, 11, 7, 6 and 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.dorvidor.beep.ui.widgets.BaseEmptyView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one binding pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag makes hasPendingBindings return false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
