/*
 * Binds a Banner model to a card layout that holds one image. setBanner stores the model and sets
 * dirty flag 0x1, invalidateAll sets flag 0x2, and both request a rebind. executeBindings later
 * takes and clears the flags under the object lock, reads the banner's image URL and hands it to
 * bindImageFromUrl. setVariable routes variable id 1 to setBanner, and hasPendingBindings reports
 * any flag not yet consumed. The binding observes no fields, so onFieldChange never marks it
 * dirty.
 */
package com.dorvidor.beep.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeBannerLayoutBindingImpl extends ItemHomeBannerLayoutBinding {

    /**
     * Null here means the layout has no included layouts and no extra id-only views, so
     * mapBindings fills the array only from the views the layout marks for binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ItemHomeBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root CardView and slot 1 the image.
        // The private constructor casts these exact slots, so the count and indices must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the view tags once the views have been mapped into fields.
        this.bannerImg.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // Associates this binding with the root view so that a later lookup on that view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes an image even if setBanner is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the field's initial all-ones value with just 0x2.
                // Because 0x2 lies inside the 0x3 mask in executeBindings, a full invalidate still
                // rebinds the image, with a null URL if no banner is set.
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
        // Any id other than 1 returns false, so a caller can tell that this binding has no such
        // variable.
        if (1 == variableId) {
            setBanner((com.dorvidor.beep.model.search.Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBanner(@Nullable com.dorvidor.beep.model.search.Banner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of the bindable banner property that it changed, then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during binding sets
            // fresh flags for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String screenUrl = null;
        com.dorvidor.beep.model.search.Banner banner = mBanner;

        // Mask 0x3 covers a banner change (0x1) or a full invalidate (0x2). With a null banner,
        // screenUrl stays null and is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {

                if (banner != null) {
                    // read banner.image
                    screenUrl = banner.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorvidor.beep.ui.binding.BindingAdaptersKt.bindImageFromUrl(this.bannerImg, screenUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
