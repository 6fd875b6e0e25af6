/*
 * Concrete binding for rewards_fragment that maps its views into nine slots and nests the binding
 * of an included layout. Slot 0 is the CoordinatorLayout root, slot 1 the LinearLayout that hosts
 * the include, slot 2 the included binding, and slots 3 to 8 the views listed by id. The included
 * binding is tracked as local field 0, so a change in it sets bit 0x1, while invalidateAll sets
 * bit 0x2. executeBindings clears both bits and then runs the included binding's own bindings.
 * Lifecycle owner changes and pending-binding checks are passed on to the included binding.
 */
package com.dorvidor.beep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvidor.beep.BR;
import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.cashback.TabView;
import com.dorvidor.beep.ui.widgets.BaseEmptyView;

public class RewardsFragmentBindingImpl extends RewardsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The include sits inside slot 1, and its binding goes to slot 2, built from the
    // unlogin_layout layout under the name unlogin_layout.
    sIncludes.setIncludes(1, 
      new String[] {"unlogin_layout"},
      new int[] {2},
      new int[] {R.layout.unlogin_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mFragmentAppBar, 3);
    sViewsWithIds.put(R.id.mFragmentToolBar, 4);
    sViewsWithIds.put(R.id.mTitleTv, 5);
    sViewsWithIds.put(R.id.tab_view, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.globa_empty_view, 8);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RewardsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RewardsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, reserving field 0 for the included binding watched in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (BaseEmptyView) bindings[8]
        , (UnloginLayoutBinding) bindings[2]
        , (AppBarLayout) bindings[3]
        , (Toolbar) bindings[4]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[1]
        , (TabView) bindings[6]
        , (ViewPager2) bindings[7]
        );
    setContainedBinding(this.include);
    this.mUnLoginLl.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the include as well keeps a full rebind of this layout from leaving the nested
    // views stale.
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
    // Pending work in the include counts even when this binding's own flags are clear. For
    // example, flags of 0 with the include still dirty still yield true.
    if (include.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeInclude((UnloginLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(UnloginLayoutBinding Include, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

}
