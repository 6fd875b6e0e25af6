/*
 * Fills a store card from a Store model. setStore saves the model and sets flag 0x4, invalidateAll
 * sets flag 0x8 and also invalidates both included tag bindings, and onFieldChange sets 0x1 or 0x2
 * when an include reports a change on field 0. executeBindings takes and clears the flags under
 * the lock and derives three visibility decisions from the store's fields. It pushes those
 * decisions and the model through BindingAdaptersKt and into the includes, then runs the includes'
 * pending bindings. Fixed styling and the pre-order tag's text are applied only on a 0x8 pass.
 * Lifecycle owner changes are forwarded to the includes, whose pending state also counts in
 * hasPendingBindings.
 */
package com.dorvidor.beep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvidor.beep.R;

public class ItemHomeCarouselStoreLayoutBindingImpl extends ItemHomeCarouselStoreLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 12 slots. Slots 7 and 8, under the root at slot 0, both hold
        // include_store_tag, so the two tags are separate instances of one layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_store_tag", "include_store_tag"},
            new int[] {7, 8},
            new int[] {com.dorvidor.beep.R.layout.include_store_tag,
                com.dorvidor.beep.R.layout.include_store_tag});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views carry ids but no binding expressions; they take slots 9 to 11 so the
        // constructor can still cast them into fields.
        sViewsWithIds.put(com.dorvidor.beep.R.id.flMain, 9);
        sViewsWithIds.put(com.dorvidor.beep.R.id.store_close_text_view, 10);
        sViewsWithIds.put(com.dorvidor.beep.R.id.spLeft, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHomeCarouselStoreLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In the 12-slot array, slot 0 is the root, slots 1 to 6 are bound views, 7 and 8 are the
        // includes and 9 to 11 are the id-only views. The super call below depends on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeCarouselStoreLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are the two includes: field 0 is tagPreOrder and field 1 is
        // tagDisCount, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.dorvidor.beep.ui.widgets.rc.RCFrameLayout) bindings[9]
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.dorvidor.beep.databinding.IncludeStoreTagBinding) bindings[7]
            , (com.dorvidor.beep.databinding.IncludeStoreTagBinding) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.storeAvatar.setTag(null);
        // Unlike the other bound views, whose tags are cleared, the cashback and rating views end
        // up tagged with string resources that anything reading getTag on them will see.
        this.storeCashbackTv.setTag(this.storeCashbackTv.getResources().getString(R.string.carrouse_cash_back));
        this.storeDeliveryTv.setTag(null);
        this.storeLowestPriceTv.setTag(null);
        this.storeNameTv.setTag(null);
        this.storeRatingTv.setTag(this.storeRatingTv.getResources().getString(R.string.distance));
        // Registers the includes as contained in this binding, so their rebind requests go through
        // this parent.
        setContainedBinding(this.tagDisCount);
        setContainedBinding(this.tagPreOrder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value. 0x8 falls inside the 0xc mask,
                // so this pass binds the store-derived values, defaults if no store is set, and
                // also the fixed styling.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, so their own bindings rerun when executeBindingsOn
        // reaches them.
        tagDisCount.invalidateAll();
        tagPreOrder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while either include still has work, even if this binding's
        // own flags are clear.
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
        // Only variable id 11 is accepted; it goes to setStore, and any other id returns false.
        if (11 == variableId) {
            setStore((com.dorvidor.beep.model.search.Store) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStore(@Nullable com.dorvidor.beep.model.search.Store Store) {
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the bindable store property, then schedules a pass instead of
        // binding at once.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so they share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tagDisCount.setLifecycleOwner(lifecycleOwner);
        tagPreOrder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library that the change dirtied this binding. Unknown field ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTagPreOrder((com.dorvidor.beep.databinding.IncludeStoreTagBinding) object, fieldId);
            case 1 :
                return onChangeTagDisCount((com.dorvidor.beep.databinding.IncludeStoreTagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagPreOrder(com.dorvidor.beep.databinding.IncludeStoreTagBinding TagPreOrder, int fieldId) {
        // Only field 0 of the include counts. 0x1 is in none of executeBindings' masks, so its
        // effect is to make a pass run, and that pass still ends by executing both includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagDisCount(com.dorvidor.beep.databinding.IncludeStoreTagBinding TagDisCount, int fieldId) {
        // Same rule as tagPreOrder, using flag 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults chosen so that a null store yields a null avatar and name, false flags and a
        // rate of 0.0, not an exception.
        java.lang.String storeAvatar = null;
        java.lang.Boolean storeEnableCashback = null;
        java.lang.String storeStoreDisplayName = null;
        java.lang.Boolean storeFreeDeliveryTag = null;
        java.lang.String storePromoTag = null;
        java.lang.Boolean storeEnablePreOrder = null;
        java.lang.Double storeCashbackRate = null;
        com.dorvidor.beep.model.search.Store.ReviewInfo storeReviewInfo = null;
        java.lang.Boolean storeIsOpen = null;
        boolean storeFreeDeliveryTagSafeUnbox = false;
        boolean storePromoTagNull = false;
        boolean storeEnableCashbackInvert = false;
        boolean storeEnablePreOrderInvert = false;
        double storeCashbackRateSafeUnbox = 0.0;
        double storeCashbackRateSafeUnbox100 = 0.0;
        boolean storePromoTagEmpty = false;
        boolean storeCashbackRateSafeUnboxLe0 = false;
        boolean storeIsOpenSafeUnbox = false;
        boolean storeCashbackTvIsGone = false;
        boolean tagDisCountIsGone = false;
        boolean tagPreOrderIsGone = false;

        com.dorvidor.beep.model.search.Store store = mStore;

        // 0xc means the store changed (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null store nothing is read, and safeUnbox later turns the null Boolean
                // and Double values into false and 0.0.
                if (store != null) {
                    // read store.avatar
                    storeAvatar = store.getAvatar();
                    // read store.enableCashback
                    storeEnableCashback = store.getEnableCashback();
                    // read store.storeDisplayName
                    storeStoreDisplayName = store.getStoreDisplayName();
                    // read store.showFreeDeliveryTag
                    storeFreeDeliveryTag = store.getShowFreeDeliveryTag();
                    // read store.promoTag
                    storePromoTag = store.getPromoTag();
                    // read store.enablePreOrder
                    storeEnablePreOrder = store.getEnablePreOrder();
                    // read store.cashbackRate
                    storeCashbackRate = store.getCashbackRate();
                    // read store.reviewInfo
                    storeReviewInfo = store.getReviewInfo();
                }


                // read safeUnbox(store.showFreeDeliveryTag)
                storeFreeDeliveryTagSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(storeFreeDeliveryTag);
                // read store.promoTag == null
                storePromoTagNull = (storePromoTag) == (null);
                // read safeUnbox(store.cashbackRate)
                storeCashbackRateSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(storeCashbackRate);
            // Sets a branch flag on the local copy so later blocks compute only the ternary
            // operand that is needed. For example, a null promoTag sets 0x80, and the isEmpty
            // block is skipped.
            if(storePromoTagNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }


                // read !safeUnbox(store.enableCashback)
                storeEnableCashbackInvert = !androidx.databinding.ViewDataBinding.safeUnbox(storeEnableCashback);
                // read !safeUnbox(store.enablePreOrder)
                storeEnablePreOrderInvert = !androidx.databinding.ViewDataBinding.safeUnbox(storeEnablePreOrder);
                // read safeUnbox(store.cashbackRate) * 100
                storeCashbackRateSafeUnbox100 = 100.0 * storeCashbackRateSafeUnbox;
            // With cashback disabled, 0x20 is set and the card hides cashback whatever the rate.
            // Otherwise 0x10 triggers the rate check.
            if(storeEnableCashbackInvert) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // With pre-order disabled, 0x200 is set and the pre-order tag is hidden. Otherwise
            // 0x100 makes the pass read isOpen.
            if(storeEnablePreOrderInvert) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

        // Runs only when promoTag is not null. For example, an empty tag "" gives true, so the
        // discount tag is hidden.
        if ((dirtyFlags & 0x40L) != 0) {

                if (storePromoTag != null) {
                    // read store.promoTag.isEmpty()
                    storePromoTagEmpty = storePromoTag.isEmpty();
                }
        }
        // With cashback enabled, a rate of 0.0 gives true and the cashback view is hidden. A rate
        // of 0.25 keeps it shown, with 25.0 passed to bindNumberText.
        if ((dirtyFlags & 0x10L) != 0) {

                // read safeUnbox(store.cashbackRate) <= 0
                storeCashbackRateSafeUnboxLe0 = (storeCashbackRateSafeUnbox) <= (0.0);
        }
        // getIsOpen is called only on this branch, so a store without pre-order never has its open
        // state read.
        if ((dirtyFlags & 0x100L) != 0) {

                if (store != null) {
                    // read store.isOpen
                    storeIsOpen = store.getIsOpen();
                }

                // read safeUnbox(store.isOpen)
                storeIsOpenSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(storeIsOpen);
        }

        // Pre-order tag example: with enablePreOrder true and isOpen false, tagPreOrderIsGone is
        // false and the tag shows; an open store hides it.
        if ((dirtyFlags & 0xcL) != 0) {

                // read !safeUnbox(store.enableCashback) ? true : safeUnbox(store.cashbackRate) <= 0
                storeCashbackTvIsGone = ((storeEnableCashbackInvert) ? (true) : (storeCashbackRateSafeUnboxLe0));
                // read store.promoTag == null ? true : store.promoTag.isEmpty()
                tagDisCountIsGone = ((storePromoTagNull) ? (true) : (storePromoTagEmpty));
                // read !safeUnbox(store.enablePreOrder) ? true : safeUnbox(store.isOpen)
                tagPreOrderIsGone = ((storeEnablePreOrderInvert) ? (true) : (storeIsOpenSafeUnbox));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Several adapters receive the whole store rather than one field, so they can style by
            // store state. The discount include gets the store and its promoTag as text.
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindImageFromUrl(this.storeAvatar, storeAvatar);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindImageForeGround(this.storeAvatar, store);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindImageAlpha(this.storeAvatar, store);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeCashbackTv, store);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.storeCashbackTv, storeCashbackTvIsGone);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindNumberText(this.storeCashbackTv, storeCashbackRateSafeUnbox100);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeDeliveryTv, store);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsVisible(this.storeDeliveryTv, storeFreeDeliveryTagSafeUnbox);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindStoreVisibility(this.storeLowestPriceTv, store);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeNameTv, store);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindTextIsGone(this.storeNameTv, storeStoreDisplayName);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindCardForeGround(this.storeRatingTv, store);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindRating(this.storeRatingTv, storeReviewInfo);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.tagDisCount.getRoot(), tagDisCountIsGone);
            this.tagDisCount.setStore(store);
            this.tagDisCount.setTagText(storePromoTag);
            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindIsGone(this.tagPreOrder.getRoot(), tagPreOrderIsGone);
            this.tagPreOrder.setStore(store);
        }
        // Only a full invalidate reaches here, never setStore alone. It applies the rating
        // background, sets the isPreOrder flag on both includes, and sets the pre-order tag's text
        // from a string resource.
        if ((dirtyFlags & 0x8L) != 0) {

            // The only non-default arguments are the view, a color resolved from colorGreyFFFFFF
            // and the spacingSmallest2 dimension; every other argument is zero or null.
            com.dorvidor.beep.ui.binding.Drawables.setViewBackground(this.storeRatingTv, 0, getColorFromResource(this.storeRatingTv, R.color.colorGreyFFFFFF),
                    0, 0.0F, 0.0F, 0.0F, this.storeRatingTv.getResources().getDimension(R.dimen.spacingSmallest2), 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, null, null, null);
            this.tagDisCount.setIsPreOrder(false);
            this.tagPreOrder.setIsPreOrder(true);
            this.tagPreOrder.setTagText(getRoot().getResources().getString(R.string.pre_order_tag2));
        }
        // Runs after the values above were pushed, so both tags show this pass's store data,
        // visibility and text at once.
        executeBindingsOn(tagDisCount);
        executeBindingsOn(tagPreOrder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagPreOrder
        flag 1 (0x2L): tagDisCount
        flag 2 (0x4L): store
        flag 3 (0x8L): null
        flag 4 (0x10L): !safeUnbox(store.enableCashback) ? true : safeUnbox(store.cashbackRate) <= 0 == false
        flag 5 (0x20L): !safeUnbox(store.enableCashback) ? true : safeUnbox(store.cashbackRate) <= 0 == true
        flag 6 (0x40L): store.promoTag == null ? true : store.promoTag.isEmpty() == false
        flag 7 (0x80L): store.promoTag == null ? true : store.promoTag.isEmpty() == true
        flag 8 (0x100L): !safeUnbox(store.enablePreOrder) ? true : safeUnbox(store.isOpen) == false
        flag 9 (0x200L): !safeUnbox(store.enablePreOrder) ? true : safeUnbox(store.isOpen) == true
    flag mapping end*/
}
