/*
 * Concrete binding for rewards_container_fragment that maps the root FrameLayout and the progress
 * bar into a two-slot array and keeps a word of dirty flags. With no variables or observed fields,
 * a rebind only clears the flags.
 */
package com.dorvidor.beep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

public class RewardsContainerFragmentBindingImpl extends RewardsContainerFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root container. progress_bar is found by id and placed in slot 1, which
    // the constructor reads back as the ProgressBar.
    sViewsWithIds.put(R.id.progress_bar, 1);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports pending work even before
   * invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RewardsContainerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RewardsContainerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (ProgressBar) bindings[1]
        );
    // Clears the tag the container carried for mapping, then tags the root with this binding so
    // that later bind calls on the root find it.
    this.container.setTag(null);
    setRootTag(root);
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
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
