/*
 * Binds a FavouriteStore to the favourite-store row. Each setStore call marks the store dirty and
 * requests a rebind; executeBindings later reads the store's fields once and pushes them into the
 * row's views and into the two included tag bindings. Dirty state lives in the mDirtyFlags bit
 * mask, guarded by synchronized(this). executeBindings takes a snapshot of the mask and clears it
 * before touching any view. Bit 0x8 is set only by invalidateAll and drives one-time constant
 * setup of the tags, while bits 0x1 and 0x2 come from the included bindings through onFieldChange.
 * The tag bindings are invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.dorvidor.beep.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.favourite.FavouriteStore;

public class ItemFavouriteStoreBindingImpl extends ItemFavouriteStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 18 is the number of slots in the bindings array, indices 0 to 17; setIncludes on the root,
    // slot 0, places the two tag layouts in slots 9 and 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(0, 
        new String[] {"include_fav_store_tag", "include_fav_store_tag"},
        new int[] {9, 10},
        new int[] {R.layout.include_fav_store_tag, R.layout.include_fav_store_tag});
    // Maps the ids of views that have no binding expression to slots 11 to 17, so mapBindings can
    // place them in the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flMain, 11);
    sViewsWithIds.put(R.id.spLeft, 12);
    sViewsWithIds.put(R.id.brTag, 13);
    sViewsWithIds.put(R.id.tags_container, 14);
    sViewsWithIds.put(R.id.favourite_icon, 15);
    sViewsWithIds.put(R.id.lottie_favourite_icon, 16);
    sViewsWithIds.put(R.id.divider_view, 17);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Slot 8 is a text view with no id; it is reached only through this field and is bound to the
   * store's availability and text.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView8;

  // Dirty flag values
  /** flag mapping
       *   flag 0 (0x1L): tagPreOrder
       *   flag 1 (0x2L): tagDisCount
       *   flag 2 (0x4L): store
       *   flag 3 (0x8L): null
       *   flag 4 (0x10L): store.promoTag != null
       *   flag 5 (0x20L): store.promoTag == null
       *   flag 6 (0x40L): store.enablePreOrder
       *   flag 7 (0x80L): !store.enablePreOrder
       * flag mapping end*/
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the root's hierarchy and fills the 18-slot array using sIncludes and
   * sViewsWithIds; the private constructor then casts each slot to its view type.
   */
  public ItemFavouriteStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemFavouriteStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields are observed: field 0 is tagPreOrder and field 1 is tagDisCount, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
      , (androidx.constraintlayout.widget.Barrier) bindings[13]
      , (android.view.View) bindings[17]
      , (android.widget.FrameLayout) bindings[15]
      , (com.dorvidor.beep.ui.widgets.rc.RCFrameLayout) bindings[11]
      , (com.airbnb.lottie.LottieAnimationView) bindings[16]
      , (androidx.legacy.widget.Space) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (android.widget.FrameLayout) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (com.dorvidor.beep.databinding.IncludeFavStoreTagBinding) bindings[9]
      , (com.dorvidor.beep.databinding.IncludeFavStoreTagBinding) bindings[10]
      , (com.google.android.flexbox.FlexboxLayout) bindings[14]
      , (android.view.View) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout placed on each bound view during mapping, so the tag is free
    // afterwards.
    this.mboundView0.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.storeAvatar.setTag(null);
    // Unlike the others, storeCashbackTv's tag is set to the carrouse_cash_back string resource
    // rather than cleared.
    this.storeCashbackTv.setTag(this.storeCashbackTv.getResources().getString(R.string.carrouse_cash_back));
    this.storeDeliveryTv.setTag(null);
    this.storeLowestPriceTv.setTag(null);
    this.storeNameTv.setTag(null);
    this.storeTypeTv.setTag(null);
    // Registers the included bindings as children, so they follow this binding's rebind
    // scheduling.
    setContainedBinding(this.tagDisCount);
    setContainedBinding(this.tagPreOrder);
    this.vDivider.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind, so a new row is populated without an
    // explicit call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8 is set, and that is enough. Example: 0x8 & 0xc = 0x8, which is not 0, so
        // executeBindings runs the store block and also the constant-tag branch. The initial
        // all-ones value of mDirtyFlags is overwritten here by the constructor.
        mDirtyFlags = 0x8L;
    }
    // The tag bindings are invalidated too, so they rebind fully in the same pass.
    tagDisCount.invalidateAll();
    tagPreOrder.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding or either included binding has dirty state.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (tagDisCount.hasPendingBindings()) {
        return true;
    }
    if (tagPreOrder.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the store's variable id, the same one passed to notifyPropertyChanged. Any other id
    // returns false, so the caller knows this binding has no such variable.
    if (11 == variableId) {
      setStore((FavouriteStore) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setStore(@Nullable FavouriteStore Store) {
    // The field is assigned before the dirty bit is set, so the next executeBindings reads the new
    // store.
    this.mStore = Store;
    synchronized(this) {
      // 0x4 marks the store as dirty; executeBindings tests it through the 0xc mask.
      mDirtyFlags |= 0x4L;
    }
    // Observers of the store property are notified, and requestRebind schedules executeBindings
    // rather than running it here.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The owner is passed down so the included tag bindings are tied to the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.tagDisCount.setLifecycleOwner(lifecycleOwner);
    this.tagPreOrder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns true only when a change to an observed included binding should trigger a rebind;
    // unknown field ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeTagPreOrder((com.dorvidor.beep.databinding.IncludeFavStoreTagBinding) object, fieldId);
      case 1 :
        return onChangeTagDisCount((com.dorvidor.beep.databinding.IncludeFavStoreTagBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTagPreOrder(com.dorvidor.beep.databinding.IncludeFavStoreTagBinding TagPreOrder, int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other field id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTagDisCount(com.dorvidor.beep.databinding.IncludeFavStoreTagBinding TagDisCount, int fieldId) {
    // Same rule as for tagPreOrder, but it sets bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared under the lock, so a setStore call made during binding sets
    // fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tagsStoreStoreTags = null;
    boolean tagsStoreIsAvailable = false;
    java.lang.String storeCashbackTvAndroidStringFavCashBackTagsStoreCashBack = null;
    boolean tagsStoreIsLowestPrice = false;
    boolean tagsIsLowestPrice1 = false;
    boolean tagsStorePromoTagNull = false;
    boolean tagsStorePromoTagEmpty = false;
    boolean tagsStoreIsOpen = false;
    java.lang.String tagsStorePromoTag = null;
    boolean tagsStoreEnablePreOrder = false;
    boolean tagsEnablePreOrder1 = false;
    java.lang.String tagsStoreStoreName = null;
    boolean tagsStoreCashBackHide = false;
    boolean tagsStoreStoreTagsHide = false;
    boolean tagsStoreFreeDeliveryHide = false;
    java.lang.String tagsStoreCashBack = null;
    java.lang.String tagsStoreStoreLogo = null;
    boolean tagsHideTagDiscount = false;
    boolean tagsHidePreOrderTag = false;
    // One local copy of the store is used, so the whole pass reads a single store even if setStore
    // runs meanwhile.
    com.dorvidor.beep.ui.favourite.FavouriteStore tagsStore = mStore;

    // 0xc is the store bit 0x4 or the full-invalidation bit 0x8. With a null store, every read is
    // skipped and the locals keep their defaults. As a result, isLowestPrice false gives a negated
    // value of true, and a null promoTag and false enablePreOrder lead to both tags being hidden.
    if ((dirtyFlags & 0xcL) != 0) {

            if (tagsStore != null) {
                // read tags.store.isAvailable
                tagsStoreIsAvailable = tagsStore.isAvailable();
                // read tags.store.storeTags
                tagsStoreStoreTags = tagsStore.getStoreTags();
                // read tags.store.isLowestPrice
                tagsStoreIsLowestPrice = tagsStore.isLowestPrice();
                // read tags.store.freeDeliveryHide
                tagsStoreFreeDeliveryHide = tagsStore.getFreeDeliveryHide();
                // read tags.store.promoTag
                tagsStorePromoTag = tagsStore.getPromoTag();
                // read tags.store.enablePreOrder
                tagsStoreEnablePreOrder = tagsStore.getEnablePreOrder();
                // read tags.store.storeName
                tagsStoreStoreName = tagsStore.getStoreName();
                // read tags.store.cashBackHide
                tagsStoreCashBackHide = tagsStore.getCashBackHide();
                // read tags.store.storeTagsHide
                tagsStoreStoreTagsHide = tagsStore.getStoreTagsHide();
                // read tags.store.cashBack
                tagsStoreCashBack = tagsStore.getCashBack();
                // read tags.store.storeLogo
                tagsStoreStoreLogo = tagsStore.getStoreLogo();
            }

            // read !tags.store.isLowestPrice
            tagsIsLowestPrice1 = !tagsStoreIsLowestPrice;
            // read tags.store.promoTag == null
            tagsStorePromoTagNull = tagsStorePromoTag == null;
            // read !tags.store.enablePreOrder
            tagsEnablePreOrder1 = !tagsStoreEnablePreOrder;
            // This runs even when the store is null, in which case fav_cash_back is formatted with
            // a null cashBack argument.
            storeCashbackTvAndroidStringFavCashBackTagsStoreCashBack = storeCashbackTv.getResources().getString(R.string.fav_cash_back, tagsStoreCashBack);
            // Branch bits are added only to the local copy of the flags: 0x20 for a null promoTag
            // and 0x10 otherwise. The 0x10 bit gates the isEmpty read below.
            if ((dirtyFlags & 0xcL) != 0) {
                if (tagsStorePromoTagNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0x80 is set when pre-order is off and 0x40 when it is on; only the 0x40 branch needs
            // to read isOpen.
            if ((dirtyFlags & 0xcL) != 0) {
                if (tagsEnablePreOrder1) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
    }
    // isEmpty is read only on the non-null branch, so a null promoTag is never dereferenced.
    if ((dirtyFlags & 0x10L) != 0) {
        if (tagsStorePromoTag != null) {
            // read tags.store.promoTag.isEmpty()
            tagsStorePromoTagEmpty = tagsStorePromoTag.isEmpty();
        }
    }
    // isOpen is read only when pre-order is enabled, because the pre-order tag ignores it
    // otherwise.
    if ((dirtyFlags & 0x40L) != 0) {
        if (tagsStore != null) {
            // read tags.store.isOpen
            tagsStoreIsOpen = tagsStore.isOpen();
        }
    }
    // Example: promoTag "" is not null, so 0x10 is set and isEmpty gives true, which hides the
    // discount tag. With enablePreOrder true and isOpen false, the pre-order hide flag is false.
    if ((dirtyFlags & 0xcL) != 0) {
        // discount tag is hidden without a promo tag
        tagsHideTagDiscount = tagsStorePromoTagNull ? true : tagsStorePromoTagEmpty;
        // pre-order tag is hidden unless pre-order is enabled and the store is closed
        tagsHidePreOrderTag = tagsEnablePreOrder1 ? true : tagsStoreIsOpen;
    }
    // Views change only when the store or a full invalidation is dirty. A change coming only from
    // an included binding (0x1 or 0x2) skips this block and reaches just the executeBindingsOn
    // calls below.
    if ((dirtyFlags & 0xcL) != 0) {

        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.mboundView8, tagsStoreIsAvailable);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindText(this.mboundView8, tagsStore);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindImageForeGround(this.storeAvatar, tagsStore);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindImageFromUrl(this.storeAvatar, tagsStoreStoreLogo);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeCashbackTv, tagsStore);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.storeCashbackTv, tagsStoreCashBackHide);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeCashbackTv, storeCashbackTvAndroidStringFavCashBackTagsStoreCashBack);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeDeliveryTv, tagsStore);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.storeDeliveryTv, tagsStoreFreeDeliveryHide);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.storeLowestPriceTv, tagsIsLowestPrice1);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeNameTv, tagsStore);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindTextIsGone(this.storeNameTv, tagsStoreStoreName);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeTypeTv, tagsStore);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.storeTypeTv, tagsStoreStoreTagsHide);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeTypeTv, tagsStoreStoreTags);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.tagDisCount.getRoot(), tagsHideTagDiscount);
        // The discount tag gets the store and the promo text. The pre-order tag gets only the
        // store, because its text is the constant set in the 0x8 branch.
        this.tagDisCount.setStore(tagsStore);
        this.tagDisCount.setTagText(tagsStorePromoTag);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.tagPreOrder.getRoot(), tagsHidePreOrderTag);
        this.tagPreOrder.setStore(tagsStore);
        com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.vDivider, tagsStore);
    }
    // 0x8 comes only from invalidateAll, so the tag roles and the pre-order text are set once per
    // full invalidation, not on every store change.
    if ((dirtyFlags & 0x8L) != 0) {

        this.tagDisCount.setIsPreOrder(false);
        this.tagPreOrder.setIsPreOrder(true);
        this.tagPreOrder.setTagText(getRoot().getResources().getString(R.string.pre_order_tag2));
    }
    // The included bindings run after their variables are set above, so they show this pass's
    // values straight away.
    executeBindingsOn(tagDisCount);
    executeBindingsOn(tagPreOrder);
  }
}
