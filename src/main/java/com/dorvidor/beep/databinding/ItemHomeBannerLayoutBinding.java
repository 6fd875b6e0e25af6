/*
 * Holds the banner image view of the home banner layout and the Banner object it shows, and offers
 * factories to inflate that layout or bind an existing view of it. The overloads without a
 * component use DataBindingUtil's default component and delegate to the component-taking versions.
 * Those versions pass item_home_banner_layout to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass implements setBanner, and getBanner returns the stored mBanner.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;
import com.dorvidor.beep.model.search.Banner;

public abstract class ItemHomeBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  /**
   * The banner last passed to setBanner; it stays null until one is set, and getBanner returns it
   * unchanged.
   */
  @Bindable
  protected Banner mBanner;

  /**
   * bannerImg is supplied already located in the inflated layout, so the constructor only stores
   * it.
   */
  protected ItemHomeBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
  }

  /**
   * Abstract, so updating the image from the banner is left to the concrete subclass.
   */
  public abstract void setBanner(@Nullable Banner banner);

  @Nullable
  public Banner getBanner() {
    return mBanner;
  }

  @NonNull
  public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated banner is added to root; otherwise root only provides
    // the inflation context.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerLayoutBinding>inflateInternal(inflater, R.layout.item_home_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the banner view is returned detached for the caller to
    // place.
    return ViewDataBinding.<ItemHomeBannerLayoutBinding>inflateInternal(inflater, R.layout.item_home_banner_layout, null, false, component);
  }

  public static ItemHomeBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_home_banner_layout, the layout id given
    // here.
    return (ItemHomeBannerLayoutBinding)bind(component, view, R.layout.item_home_banner_layout);
  }
}
