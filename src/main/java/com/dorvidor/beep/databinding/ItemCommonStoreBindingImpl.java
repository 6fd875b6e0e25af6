/*
 * Turns a Store into the visible state of one store card. setStore or invalidateAll sets bits in
 * mDirtyFlags, and executeBindings later snapshots and clears those bits. It then reads every
 * Store getter once, derives visibility flags and pushes the values through the BindingAdaptersKt
 * helpers. The two included include_store_tag bindings, tagDisCount and tagPreOrder, are driven as
 * child bindings: they get the store and their tag text here, share the lifecycle owner, count
 * toward hasPendingBindings, and are flushed at the end of each pass. Dirty bits are set and
 * cleared under the instance lock.
 */
package com.dorvidor.beep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvidor.beep.R;

public class ItemCommonStoreBindingImpl extends ItemCommonStoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 18 binding slots, indices 0 to 17. The two include_store_tag includes sit
        // under the root at slot 0 and land in slots 12 and 13, which the constructor casts to
        // IncludeStoreTagBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_store_tag", "include_store_tag"},
            new int[] {12, 13},
            new int[] {com.dorvidor.beep.R.layout.include_store_tag,
                com.dorvidor.beep.R.layout.include_store_tag});
        // Views found by resource id rather than by binding tag get slots 14 to 17 (flMain,
        // spLeft, brTag, brRy); executeBindings never touches any of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorvidor.beep.R.id.flMain, 14);
        sViewsWithIds.put(com.dorvidor.beep.R.id.spLeft, 15);
        sViewsWithIds.put(com.dorvidor.beep.R.id.brTag, 16);
        sViewsWithIds.put(com.dorvidor.beep.R.id.brRy, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A text view in slot 11 with no public field; it is shown only when the store is closed and
     * pre-order is off.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;

    public ItemCommonStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-entry array using the include and id
        // tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemCommonStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order, e.g. slot 10 is the
        // product RecyclerView and slot 5 the divider. The value 2 is the number of observed local
        // fields and matches the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (com.dorvidor.beep.ui.widgets.rc.RCFrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.Space) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.dorvidor.beep.databinding.IncludeStoreTagBinding) bindings[12]
            , (com.dorvidor.beep.databinding.IncludeStoreTagBinding) bindings[13]
            , (android.view.View) bindings[5]
            );
        // Resets the view tags that mapBindings consumed while locating views.
        this.mProductRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.storeAvatar.setTag(null);
        this.storeCashbackTv.setTag(storeCashbackTv.getResources().getString(R.string.carrouse_cash_back));
        this.storeDeliveryTv.setTag(null);
        this.storeDistanceTv.setTag(storeDistanceTv.getResources().getString(R.string.distance));
        this.storeLowestPriceTv.setTag(null);
        this.storeNameTv.setTag(null);
        this.storeRatingTv.setTag(storeRatingTv.getResources().getString(R.string.distance));
        this.storeTypeTv.setTag(null);
        // Registers both tag bindings as children of this binding, so a rebind either of them
        // requests is routed here and run by executeBindingsOn.
        setContainedBinding(this.tagDisCount);
        setContainedBinding(this.tagPreOrder);
        this.vDivider.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the initial-bindings bit (0x8), so the first pass binds the store views and also
        // applies the fixed pre-order settings of the two tags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x8 on its own is enough, because
                // executeBindings treats it like a store change (mask 0xc) and also runs the
                // one-time tag block.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so the next pass rebinds them in full.
        tagDisCount.invalidateAll();
        tagPreOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this card or either tag binding still has unbound changes.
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
        // 11 is the same variable id that setStore reports through notifyPropertyChanged. Any
        // other id is ignored and returns false, which tells the caller that the variable does not
        // belong to this layout.
        if (11 == variableId) {
            setStore((com.dorvidor.beep.model.search.Store) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStore(@Nullable com.dorvidor.beep.model.search.Store Store) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new store.
        this.mStore = Store;
        synchronized(this) {
            // 0x4 marks the store as changed; executeBindings rereads every derived value when 0x4
            // or 0x8 is set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any lifecycle-aware bindings inside the tags follow
        // the card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tagDisCount.setLifecycleOwner(lifecycleOwner);
        tagPreOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is tagPreOrder and field 1 is tagDisCount; a true result means the change
        // is relevant and should lead to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTagPreOrder((com.dorvidor.beep.databinding.IncludeStoreTagBinding) object, fieldId);
            case 1 :
                return onChangeTagDisCount((com.dorvidor.beep.databinding.IncludeStoreTagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagPreOrder(com.dorvidor.beep.databinding.IncludeStoreTagBinding TagPreOrder, int fieldId) {
        // Only fieldId 0 counts as a change and sets bit 0x1; any other id is reported as
        // irrelevant.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagDisCount(com.dorvidor.beep.databinding.IncludeStoreTagBinding TagDisCount, int fieldId) {
        // Same rule as for tagPreOrder, using bit 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setStore that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The store is read once, so the whole pass works on one store even if setStore runs
        // meanwhile.
        com.dorvidor.beep.model.search.Store store = mStore;
        java.lang.String storeAvatar = null;
        java.lang.String storePromoTag = null;
        java.lang.String storeStoreDisplayName = null;
        java.lang.String storeSearchTagByString = null;
        java.util.List<com.dorvidor.beep.model.search.Product> storeProducts = null;
        com.dorvidor.beep.model.search.Store.ReviewInfo storeReviewInfo = null;
        java.lang.Double storeGeoDistance = null;
        boolean storePromoTagIsNull = false;
        boolean storeEnablePreOrder = false;
        double storeCashbackRate = 0;
        boolean storeIsOpen = false;
        boolean storeReviewInfoIsNull = false;
        boolean storeEnableCashbackNot = false;
        boolean storeEnablePreOrderNot = false;
        double cashbackPercent = 0;
        boolean storeProductsIsEmpty = false;
        boolean lowestPriceGone = false;
        boolean freeDeliveryGone = false;

        // 0xc means the store changed (0x4) or this is the initial bind (0x8); every Store getter
        // is read only inside this block.
        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.Boolean storeEnableCashback1 = null;
                java.lang.Boolean storeIsLowestPrice1 = null;
                java.lang.Boolean storeEnablePreOrder1 = null;
                java.lang.Double storeCashbackRate1 = null;
                java.lang.Boolean storeShowFreeDeliveryTag1 = null;
                java.lang.Boolean storeIsOpen1 = null;

                // With a null store every getter is skipped and the wrappers stay null. The card
                // then binds as closed, with no products, no cashback and no promo tag.
                if (store != null) {
                    // read store.avatar
                    storeAvatar = store.getAvatar();
                    // read store.enableCashback
                    storeEnableCashback1 = store.getEnableCashback();
                    // read store.isLowestPrice
                    storeIsLowestPrice1 = store.getIsLowestPrice();
                    // read store.promoTag
                    storePromoTag = store.getPromoTag();
                    // read store.enablePreOrder
                    storeEnablePreOrder1 = store.getEnablePreOrder();
                    // read store.cashbackRate
                    storeCashbackRate1 = store.getCashbackRate();
                    // read store.storeDisplayName
                    storeStoreDisplayName = store.getStoreDisplayName();
                    // read store.showFreeDeliveryTag
                    storeShowFreeDeliveryTag1 = store.getShowFreeDeliveryTag();
                    // read store.searchTagByString
                    storeSearchTagByString = store.getSearchTagByString();
                    // read store.products
                    storeProducts = store.getProducts();
                    // read store.isOpen
                    storeIsOpen1 = store.getIsOpen();
                    // read store.reviewInfo
                    storeReviewInfo = store.getReviewInfo();
                    // read store.geoDistance
                    storeGeoDistance = store.getGeoDistance();
                }

                // safeUnbox maps a null Boolean to false and a null Double to 0.0, so missing
                // fields never throw here.
                boolean storeEnableCashback = androidx.databinding.ViewDataBinding.safeUnbox(storeEnableCashback1);
                boolean storeIsLowestPrice = androidx.databinding.ViewDataBinding.safeUnbox(storeIsLowestPrice1);
                storePromoTagIsNull = storePromoTag == null;
                storeEnablePreOrder = androidx.databinding.ViewDataBinding.safeUnbox(storeEnablePreOrder1);
                storeCashbackRate = androidx.databinding.ViewDataBinding.safeUnbox(storeCashbackRate1);
                boolean storeShowFreeDeliveryTag = androidx.databinding.ViewDataBinding.safeUnbox(storeShowFreeDeliveryTag1);
                storeIsOpen = androidx.databinding.ViewDataBinding.safeUnbox(storeIsOpen1);
                // read store.reviewInfo == null
                storeReviewInfoIsNull = (storeReviewInfo) == (null);
            // Records branch results as bits in the local copy of the flags; later steps read 0x10
            // (promo tag present) and 0x100 (cashback enabled).
            if((dirtyFlags & 0xcL) != 0) {
                if(storePromoTagIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= storeIsOpen ? 0x800L : 0x400L;
            }
            // A null product list counts as size 0, so the product RecyclerView is hidden.
            int storeProductsSize = storeProducts != null ? storeProducts.size() : 0;
            storeEnableCashbackNot = !storeEnableCashback;
            boolean storeIsLowestPriceNot = !storeIsLowestPrice;
            storeEnablePreOrderNot = !storeEnablePreOrder;
            // cashback rate is a fraction, shown as a percentage
            cashbackPercent = 100.0 * storeCashbackRate;
            boolean storeShowFreeDeliveryTagNot = !storeShowFreeDeliveryTag;
            storeProductsIsEmpty = storeProductsSize == 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(storeEnableCashbackNot) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= storeEnablePreOrderNot ? 0x80L : 0x40L;
            }
            // The lowest-price badge hides when isLowestPrice is false or null; the free-delivery
            // label follows showFreeDeliveryTag in the same way.
            lowestPriceGone = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(storeIsLowestPriceNot));
            freeDeliveryGone = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(storeShowFreeDeliveryTagNot));
        }
        // cashback label is hidden when cashback is off or the rate is not positive
        boolean cashbackGone = (dirtyFlags & 0x100L) != 0 && storeCashbackRate <= 0.0;
        boolean preOrderTagGone = false;
        boolean openLabelGone = false;
        // The pre-order tag shows only for a closed store with pre-order on, and the slot-11 label
        // only for a closed store with pre-order off; an open store hides both. E.g. isOpen=false
        // and enablePreOrder=true give preOrderTagGone=false and openLabelGone=true.
        if ((dirtyFlags & 0xcL) != 0) {
            preOrderTagGone = storeEnablePreOrderNot ? true : storeIsOpen;
            openLabelGone = storeIsOpen ? true : storeEnablePreOrder;
        }
        // promo tag is hidden when it is missing or empty
        boolean promoTagGone = (dirtyFlags & 0x10L) != 0 && storePromoTag != null ? storePromoTag.isEmpty() : false;
        // A null promo tag or disabled cashback overrides the values above. E.g.
        // enableCashback=true with rate 0.05 keeps cashbackGone false, rate 0 hides the label, and
        // enableCashback=false hides it whatever the rate. A promo tag of "" hides through
        // isEmpty.
        if ((dirtyFlags & 0xcL) != 0) {
            if (storePromoTagIsNull) {
                promoTagGone = true;
            }
            if (storeEnableCashbackNot) {
                cashbackGone = true;
            }
        }
        else {
            // These values matter only under the 0xc test, since every adapter call below sits
            // behind that same test.
            promoTagGone = false;
            cashbackGone = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
                // A change reported only by a child (bit 0x1 or 0x2) fails this test, so these
                // views keep their current state and only the children are flushed.
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.mProductRecyclerView, store);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.mProductRecyclerView, storeProductsIsEmpty);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindProducts(this.mProductRecyclerView, storeProducts);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.mboundView11, openLabelGone);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindImageForeGround(this.storeAvatar, store);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindImageFromUrl(this.storeAvatar, storeAvatar);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeCashbackTv, store);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.storeCashbackTv, cashbackGone);
                // Shows the percentage, e.g. a rate of 0.05 binds 5.0.
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindNumberText(this.storeCashbackTv, cashbackPercent);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeDeliveryTv, store);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.storeDeliveryTv, freeDeliveryGone);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeDistanceTv, store);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindNumberTextWithApproach(this.storeDistanceTv, storeGeoDistance);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.storeLowestPriceTv, lowestPriceGone);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeNameTv, store);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindTextIsGone(this.storeNameTv, storeStoreDisplayName);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeRatingTv, store);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindRating(this.storeRatingTv, storeReviewInfo);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeTypeTv, store);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindTextIsGone(this.storeTypeTv, storeSearchTagByString);
                // The included root's visibility is set at once, while the child's own variables
                // set next are applied when executeBindingsOn runs below.
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.tagDisCount.getRoot(), promoTagGone);
                this.tagDisCount.setStore(store);
                this.tagDisCount.setTagText(storePromoTag);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.tagPreOrder.getRoot(), preOrderTagGone);
                // tagPreOrder gets the store here, but its text comes only from the initial block
                // below.
                this.tagPreOrder.setStore(store);
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.vDivider, store);
                // The divider hides when the store has no reviewInfo, the same input that
                // bindRating receives.
                com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.vDivider, storeReviewInfoIsNull);
        }
        // Fixed per-card settings that run on the first pass and after invalidateAll but not on a
        // plain setStore; the pre-order tag text comes from a string resource, not from store
        // data.
        if ((dirtyFlags & 0x8L) != 0) {
                this.tagDisCount.setIsPreOrder(false);
                this.tagPreOrder.setIsPreOrder(true);
                this.tagPreOrder.setTagText(getRoot().getResources().getString(R.string.pre_order_tag2));
        }
        // Flushes the children after their variables were set above, so the tags show the new
        // store in this same pass.
        executeBindingsOn(tagDisCount);
        executeBindingsOn(tagPreOrder);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: tagPreOrder
        0x2L: tagDisCount
        0x4L: store
        0x8L: initial bindings
        0x10L: store.promoTag != null
        0x20L: store.promoTag == null
        0x40L: store.enablePreOrder
        0x80L: !store.enablePreOrder
        0x100L: store.enableCashback
        0x200L: !store.enableCashback
        0x400L: !store.isOpen
        0x800L: store.isOpen
    flag mapping end*/
}
