/*
 * Maps this app's layout resources to their binding classes, and tag strings and property ids back
 * to names. getDataBinder turns a layout resource id into a dense internal id (1 to 66) through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view has a tag, and routes the id to one of two
 * switch helpers by (id - 1) / 50. Each helper case compares the tag with that layout's tag string
 * and either constructs the binding or throws. getLayoutId and convertBrIdToString read two nested
 * holder tables that are filled on first use, while INTERNAL_LAYOUT_ID_LOOKUP is filled when the
 * class loads. No method writes to any table after that, so every instance shares the same
 * read-only state.
 */
package com.dorvidor.beep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.databinding.AccountHomeFragmentBindingImpl;
import com.dorvidor.beep.databinding.ActivitySettingsBindingImpl;
import com.dorvidor.beep.databinding.CashBackDetailLayoutBindingImpl;
import com.dorvidor.beep.databinding.CashbackRedeemedLayoutBindingImpl;
import com.dorvidor.beep.databinding.CashbackTipAlertLayoutBindingImpl;
import com.dorvidor.beep.databinding.CashbackTipsBindingImpl;
import com.dorvidor.beep.databinding.CollectionFragmentBindingImpl;
import com.dorvidor.beep.databinding.CompleteProfileFragmentBindingImpl;
import com.dorvidor.beep.databinding.DialogLoadingBindingImpl;
import com.dorvidor.beep.databinding.DownloadUpdateDialogBindingImpl;
import com.dorvidor.beep.databinding.FragmentAccountBindingImpl;
import com.dorvidor.beep.databinding.FragmentAccountDeletionBindingImpl;
import com.dorvidor.beep.databinding.FragmentAccountDetailsBindingImpl;
import com.dorvidor.beep.databinding.FragmentAddressListBindingImpl;
import com.dorvidor.beep.databinding.FragmentCartBindingImpl;
import com.dorvidor.beep.databinding.FragmentFavouriteStoreBindingImpl;
import com.dorvidor.beep.databinding.FragmentNotificationSettingBindingImpl;
import com.dorvidor.beep.databinding.FragmentPaymentDialogBindingImpl;
import com.dorvidor.beep.databinding.FragmentSavedAddressBindingImpl;
import com.dorvidor.beep.databinding.FragmentSavedAddressEditBindingImpl;
import com.dorvidor.beep.databinding.FragmentSavedPaymentBindingImpl;
import com.dorvidor.beep.databinding.FragmentSavedPaymentEditBindingImpl;
import com.dorvidor.beep.databinding.FragmentSettingsBindingImpl;
import com.dorvidor.beep.databinding.FragmentViewPagerBindingImpl;
import com.dorvidor.beep.databinding.HomeFragmentBindingImpl;
import com.dorvidor.beep.databinding.IncludeFavStoreTagBindingImpl;
import com.dorvidor.beep.databinding.IncludeStoreTagBindingImpl;
import com.dorvidor.beep.databinding.ItemBeepDialogTopActionBindingImpl;
import com.dorvidor.beep.databinding.ItemCartBindingImpl;
import com.dorvidor.beep.databinding.ItemCashbackBindingImpl;
import com.dorvidor.beep.databinding.ItemCommonStoreBindingImpl;
import com.dorvidor.beep.databinding.ItemFavouriteStoreBindingImpl;
import com.dorvidor.beep.databinding.ItemHomeBannerLayoutBindingImpl;
import com.dorvidor.beep.databinding.ItemHomeCarouselStoreLayoutBindingImpl;
import com.dorvidor.beep.databinding.ItemHomeCollectioniconLayoutBindingImpl;
import com.dorvidor.beep.databinding.ItemInboxMessageBindingImpl;
import com.dorvidor.beep.databinding.ItemLocationHeaderBindingImpl;
import com.dorvidor.beep.databinding.ItemPhonenumberBindingImpl;
import com.dorvidor.beep.databinding.ItemPopularBindingImpl;
import com.dorvidor.beep.databinding.ItemProductBindingImpl;
import com.dorvidor.beep.databinding.ItemSavedPaymentBindingImpl;
import com.dorvidor.beep.databinding.ItemSavedaddressHeaderBindingImpl;
import com.dorvidor.beep.databinding.ItemSavedaddressLayoutBindingImpl;
import com.dorvidor.beep.databinding.ItemVoucherBindingImpl;
import com.dorvidor.beep.databinding.ItemVoucherTagBindingImpl;
import com.dorvidor.beep.databinding.LayoutErrorBindingImpl;
import com.dorvidor.beep.databinding.LocationFragmentBindingImpl;
import com.dorvidor.beep.databinding.LoginActivityBindingImpl;
import com.dorvidor.beep.databinding.LoginFragmentBindingImpl;
import com.dorvidor.beep.databinding.MainActivityBindingImpl;
import com.dorvidor.beep.databinding.MessageFragmentBindingImpl;
import com.dorvidor.beep.databinding.OrderFragmentBindingImpl;
import com.dorvidor.beep.databinding.OrderHeaderBindingImpl;
import com.dorvidor.beep.databinding.OtpFragmentBindingImpl;
import com.dorvidor.beep.databinding.RewardsContainerFragmentBindingImpl;
import com.dorvidor.beep.databinding.RewardsFragmentBindingImpl;
import com.dorvidor.beep.databinding.SearchFragmentBindingImpl;
import com.dorvidor.beep.databinding.SpinnerLoadingBindingImpl;
import com.dorvidor.beep.databinding.TabLayoutBindingImpl;
import com.dorvidor.beep.databinding.TitlebarLayoutBindingImpl;
import com.dorvidor.beep.databinding.TitlebarLayoutVerticalBindingImpl;
import com.dorvidor.beep.databinding.UnloginLayoutBindingImpl;
import com.dorvidor.beep.databinding.VoucherRedeemedLayoutBindingImpl;
import com.dorvidor.beep.databinding.VoucherTipAlertLayoutBindingImpl;
import com.dorvidor.beep.databinding.VoucherTipsBindingImpl;
import com.dorvidor.beep.databinding.WebviewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, only static final tables, so any two instances answer every call
 * identically and creating one per use costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 66 with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACCOUNTHOMEFRAGMENT = 1;

  private static final int LAYOUT_ACTIVITYSETTINGS = 2;

  private static final int LAYOUT_CASHBACKDETAILLAYOUT = 3;

  private static final int LAYOUT_CASHBACKREDEEMEDLAYOUT = 4;

  private static final int LAYOUT_CASHBACKTIPALERTLAYOUT = 5;

  private static final int LAYOUT_CASHBACKTIPS = 6;

  private static final int LAYOUT_COLLECTIONFRAGMENT = 7;

  private static final int LAYOUT_COMPLETEPROFILEFRAGMENT = 8;

  private static final int LAYOUT_DIALOGLOADING = 9;

  private static final int LAYOUT_DOWNLOADUPDATEDIALOG = 10;

  private static final int LAYOUT_FRAGMENTACCOUNT = 11;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETION = 12;

  private static final int LAYOUT_FRAGMENTACCOUNTDETAILS = 13;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 14;

  private static final int LAYOUT_FRAGMENTCART = 15;

  private static final int LAYOUT_FRAGMENTFAVOURITESTORE = 16;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 17;

  private static final int LAYOUT_FRAGMENTPAYMENTDIALOG = 18;

  private static final int LAYOUT_FRAGMENTSAVEDADDRESS = 19;

  private static final int LAYOUT_FRAGMENTSAVEDADDRESSEDIT = 20;

  private static final int LAYOUT_FRAGMENTSAVEDPAYMENT = 21;

  private static final int LAYOUT_FRAGMENTSAVEDPAYMENTEDIT = 22;

  private static final int LAYOUT_FRAGMENTSETTINGS = 23;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 24;

  private static final int LAYOUT_HOMEFRAGMENT = 25;

  private static final int LAYOUT_INCLUDEFAVSTORETAG = 26;

  private static final int LAYOUT_INCLUDESTORETAG = 27;

  private static final int LAYOUT_ITEMBEEPDIALOGTOPACTION = 28;

  private static final int LAYOUT_ITEMCART = 29;

  private static final int LAYOUT_ITEMCASHBACK = 30;

  private static final int LAYOUT_ITEMCOMMONSTORE = 31;

  private static final int LAYOUT_ITEMFAVOURITESTORE = 32;

  private static final int LAYOUT_ITEMHOMEBANNERLAYOUT = 33;

  private static final int LAYOUT_ITEMHOMECAROUSELSTORELAYOUT = 34;

  private static final int LAYOUT_ITEMHOMECOLLECTIONICONLAYOUT = 35;

  private static final int LAYOUT_ITEMINBOXMESSAGE = 36;

  private static final int LAYOUT_ITEMLOCATIONHEADER = 37;

  private static final int LAYOUT_ITEMPHONENUMBER = 38;

  private static final int LAYOUT_ITEMPOPULAR = 39;

  private static final int LAYOUT_ITEMPRODUCT = 40;

  /**
   * Declared before the constant holding 41. The numbers follow the order of the put calls and
   * switch cases, where item_saved_payment comes first, not the order of these declarations.
   */
  private static final int LAYOUT_ITEMSAVEDADDRESSHEADER = 42;

  private static final int LAYOUT_ITEMSAVEDADDRESSLAYOUT = 43;

  /**
   * Value 41 sits numerically between ITEMPRODUCT (40) and ITEMSAVEDADDRESSHEADER (42). All three
   * are below 51, so they are handled in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ITEMSAVEDPAYMENT = 41;

  private static final int LAYOUT_ITEMVOUCHER = 44;

  private static final int LAYOUT_ITEMVOUCHERTAG = 45;

  private static final int LAYOUT_LAYOUTERROR = 46;

  private static final int LAYOUT_LOCATIONFRAGMENT = 47;

  private static final int LAYOUT_LOGINACTIVITY = 48;

  private static final int LAYOUT_LOGINFRAGMENT = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 49 / 50 = 0 in integer division, which
   * sends it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_MAINACTIVITY = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this id and every later one up to 66 go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MESSAGEFRAGMENT = 51;

  private static final int LAYOUT_ORDERFRAGMENT = 52;

  private static final int LAYOUT_ORDERHEADER = 53;

  private static final int LAYOUT_OTPFRAGMENT = 54;

  private static final int LAYOUT_REWARDSCONTAINERFRAGMENT = 55;

  private static final int LAYOUT_REWARDSFRAGMENT = 56;

  private static final int LAYOUT_SEARCHFRAGMENT = 57;

  private static final int LAYOUT_SPINNERLOADING = 58;

  private static final int LAYOUT_TABLAYOUT = 59;

  private static final int LAYOUT_TITLEBARLAYOUT = 60;

  private static final int LAYOUT_TITLEBARLAYOUTVERTICAL = 61;

  private static final int LAYOUT_UNLOGINLAYOUT = 62;

  private static final int LAYOUT_VOUCHERREDEEMEDLAYOUT = 63;

  private static final int LAYOUT_VOUCHERTIPALERTLAYOUT = 64;

  private static final int LAYOUT_VOUCHERTIPS = 65;

  /**
   * 66 is the highest internal id and equals the number of layouts, which is why this table and
   * InnerLayoutIdLookup are both sized 66. It routes to the second helper since (66 - 1) / 50 = 1.
   */
  private static final int LAYOUT_WEBVIEWACTIVITY = 66;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. A resource id that was
   * never put here reads back as 0, and getDataBinder relies on that default to detect an unknown
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call. Each of the 66 puts pairs one layout resource with one internal id, and no internal id
    // appears twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_home_fragment, LAYOUT_ACCOUNTHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    // cash_back_detail_layout and the three cashback_ layouts below are separate resources with
    // separate ids (3 versus 4, 5 and 6), even though their constant names look alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_back_detail_layout, LAYOUT_CASHBACKDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashback_redeemed_layout, LAYOUT_CASHBACKREDEEMEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashback_tip_alert_layout, LAYOUT_CASHBACKTIPALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cashback_tips, LAYOUT_CASHBACKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_fragment, LAYOUT_COLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complete_profile_fragment, LAYOUT_COMPLETEPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_update_dialog, LAYOUT_DOWNLOADUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_deletion, LAYOUT_FRAGMENTACCOUNTDELETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_details, LAYOUT_FRAGMENTACCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favourite_store, LAYOUT_FRAGMENTFAVOURITESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_dialog, LAYOUT_FRAGMENTPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_address, LAYOUT_FRAGMENTSAVEDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_address_edit, LAYOUT_FRAGMENTSAVEDADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_payment, LAYOUT_FRAGMENTSAVEDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_saved_payment_edit, LAYOUT_FRAGMENTSAVEDPAYMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_fav_store_tag, LAYOUT_INCLUDEFAVSTORETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_store_tag, LAYOUT_INCLUDESTORETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_beep_dialog_top_action, LAYOUT_ITEMBEEPDIALOGTOPACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashback, LAYOUT_ITEMCASHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_store, LAYOUT_ITEMCOMMONSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_favourite_store, LAYOUT_ITEMFAVOURITESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_layout, LAYOUT_ITEMHOMEBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_carousel_store_layout, LAYOUT_ITEMHOMECAROUSELSTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_collectionicon_layout, LAYOUT_ITEMHOMECOLLECTIONICONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inbox_message, LAYOUT_ITEMINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_header, LAYOUT_ITEMLOCATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phonenumber, LAYOUT_ITEMPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popular, LAYOUT_ITEMPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    // item_saved_payment is put before item_savedaddress_header here, consistent with its id 41
    // being below 42 and 43.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_payment, LAYOUT_ITEMSAVEDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savedaddress_header, LAYOUT_ITEMSAVEDADDRESSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_savedaddress_layout, LAYOUT_ITEMSAVEDADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher_tag, LAYOUT_ITEMVOUCHERTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_fragment, LAYOUT_LOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment, LAYOUT_ORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_header, LAYOUT_ORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_fragment, LAYOUT_OTPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_container_fragment, LAYOUT_REWARDSCONTAINERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rewards_fragment, LAYOUT_REWARDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_loading, LAYOUT_SPINNERLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_layout, LAYOUT_TABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_layout, LAYOUT_TITLEBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar_layout_vertical, LAYOUT_TITLEBARLAYOUTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlogin_layout, LAYOUT_UNLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_redeemed_layout, LAYOUT_VOUCHERREDEEMEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_tip_alert_layout, LAYOUT_VOUCHERTIPALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voucher_tips, LAYOUT_VOUCHERTIPS);
    // Last of the 66 puts. A layout missing here reads as 0 in getDataBinder and yields null, even
    // if it has a case in a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
  }

  /**
   * Handles internal ids 1 through 50. Each case compares the view's tag with the one tag string
   * its layout carries and builds that layout's binding on a match. Any other tag, including a
   * non-String object, fails equals and raises IllegalArgumentException naming the layout and
   * showing the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every constant from 1 to 50 has a case here. Each case either returns or throws, so no case
    // falls through into the next one.
    switch(internalId) {
      // Id 1, the lowest internal id; (1 - 1) / 50 = 0 routes it here.
      case LAYOUT_ACCOUNTHOMEFRAGMENT: {
        // The literal is on the left, so equals runs on a known String. getDataBinder has already
        // rejected a null tag, and on a direct call with null this comparison simply returns false
        // rather than throwing NullPointerException.
        if ("layout/account_home_fragment_0".equals(tag)) {
          return new AccountHomeFragmentBindingImpl(component, view);
        }
        // Because every case throws on a mismatch, a mapped layout never yields null from
        // getDataBinder. The caller gets either the matching binding or an exception carrying the
        // tag value.
        throw new IllegalArgumentException("The tag for account_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHBACKDETAILLAYOUT: {
        if ("layout/cash_back_detail_layout_0".equals(tag)) {
          return new CashBackDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_back_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHBACKREDEEMEDLAYOUT: {
        if ("layout/cashback_redeemed_layout_0".equals(tag)) {
          return new CashbackRedeemedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashback_redeemed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHBACKTIPALERTLAYOUT: {
        if ("layout/cashback_tip_alert_layout_0".equals(tag)) {
          return new CashbackTipAlertLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashback_tip_alert_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CASHBACKTIPS: {
        if ("layout/cashback_tips_0".equals(tag)) {
          return new CashbackTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cashback_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONFRAGMENT: {
        if ("layout/collection_fragment_0".equals(tag)) {
          return new CollectionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEPROFILEFRAGMENT: {
        if ("layout/complete_profile_fragment_0".equals(tag)) {
          return new CompleteProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complete_profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADUPDATEDIALOG: {
        if ("layout/download_update_dialog_0".equals(tag)) {
          return new DownloadUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTDELETION: {
        if ("layout/fragment_account_deletion_0".equals(tag)) {
          return new FragmentAccountDeletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_deletion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTDETAILS: {
        if ("layout/fragment_account_details_0".equals(tag)) {
          return new FragmentAccountDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSLIST: {
        if ("layout/fragment_address_list_0".equals(tag)) {
          return new FragmentAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
      }
      // fragment_cart is id 15 and item_cart further down is id 29. They are different layouts
      // with different tag strings, so each has its own binding class.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVOURITESTORE: {
        if ("layout/fragment_favourite_store_0".equals(tag)) {
          return new FragmentFavouriteStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favourite_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
        if ("layout/fragment_notification_setting_0".equals(tag)) {
          return new FragmentNotificationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTDIALOG: {
        if ("layout/fragment_payment_dialog_0".equals(tag)) {
          return new FragmentPaymentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDADDRESS: {
        if ("layout/fragment_saved_address_0".equals(tag)) {
          return new FragmentSavedAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDADDRESSEDIT: {
        if ("layout/fragment_saved_address_edit_0".equals(tag)) {
          return new FragmentSavedAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDPAYMENT: {
        if ("layout/fragment_saved_payment_0".equals(tag)) {
          return new FragmentSavedPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDPAYMENTEDIT: {
        if ("layout/fragment_saved_payment_edit_0".equals(tag)) {
          return new FragmentSavedPaymentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_payment_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_view_pager_0".equals(tag)) {
          return new FragmentViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_pager is invalid. Received: " + tag);
      }
      // Worked route: R.layout.home_fragment looks up to 25, and (25 - 1) / 50 = 0, so
      // getDataBinder calls this helper and the switch lands here. A root tagged
      // "layout/home_fragment_0" yields a HomeFragmentBindingImpl.
      case  LAYOUT_HOMEFRAGMENT: {
        if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFAVSTORETAG: {
        if ("layout/include_fav_store_tag_0".equals(tag)) {
          return new IncludeFavStoreTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_fav_store_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESTORETAG: {
        if ("layout/include_store_tag_0".equals(tag)) {
          return new IncludeStoreTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_store_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBEEPDIALOGTOPACTION: {
        if ("layout/item_beep_dialog_top_action_0".equals(tag)) {
          return new ItemBeepDialogTopActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_beep_dialog_top_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCART: {
        if ("layout/item_cart_0".equals(tag)) {
          return new ItemCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHBACK: {
        if ("layout/item_cashback_0".equals(tag)) {
          return new ItemCashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cashback is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONSTORE: {
        if ("layout/item_common_store_0".equals(tag)) {
          return new ItemCommonStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAVOURITESTORE: {
        if ("layout/item_favourite_store_0".equals(tag)) {
          return new ItemFavouriteStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favourite_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNERLAYOUT: {
        if ("layout/item_home_banner_layout_0".equals(tag)) {
          return new ItemHomeBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECAROUSELSTORELAYOUT: {
        if ("layout/item_home_carousel_store_layout_0".equals(tag)) {
          return new ItemHomeCarouselStoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_carousel_store_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOLLECTIONICONLAYOUT: {
        if ("layout/item_home_collectionicon_layout_0".equals(tag)) {
          return new ItemHomeCollectioniconLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_collectionicon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINBOXMESSAGE: {
        if ("layout/item_inbox_message_0".equals(tag)) {
          return new ItemInboxMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_inbox_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONHEADER: {
        if ("layout/item_location_header_0".equals(tag)) {
          return new ItemLocationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHONENUMBER: {
        if ("layout/item_phonenumber_0".equals(tag)) {
          return new ItemPhonenumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phonenumber is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPULAR: {
        if ("layout/item_popular_0".equals(tag)) {
          return new ItemPopularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popular is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCT: {
        if ("layout/item_product_0".equals(tag)) {
          return new ItemProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
      }
      // This case has value 41 and sits between 40 and 42. Case order inside the switch has no
      // effect on matching; only the constant value decides which case runs.
      case  LAYOUT_ITEMSAVEDPAYMENT: {
        if ("layout/item_saved_payment_0".equals(tag)) {
          return new ItemSavedPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDADDRESSHEADER: {
        if ("layout/item_savedaddress_header_0".equals(tag)) {
          return new ItemSavedaddressHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_savedaddress_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDADDRESSLAYOUT: {
        if ("layout/item_savedaddress_layout_0".equals(tag)) {
          return new ItemSavedaddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_savedaddress_layout is invalid. Received: " + tag);
      }
      // The equals test is exact, so "layout/item_voucher_0" never matches the item_voucher_tag
      // case below, even though one layout name is a prefix of the other.
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERTAG: {
        if ("layout/item_voucher_tag_0".equals(tag)) {
          return new ItemVoucherTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTERROR: {
        if ("layout/layout_error_0".equals(tag)) {
          return new LayoutErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONFRAGMENT: {
        if ("layout/location_fragment_0".equals(tag)) {
          return new LocationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for location_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINACTIVITY: {
        if ("layout/login_activity_0".equals(tag)) {
          return new LoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      // The highest id this helper covers. Anything above 50 is routed to
      // internalGetViewDataBinding1 and would fall out of this switch.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above, that is, outside 1 to 50. getDataBinder never
    // sends such an id here, so through that path this line is not hit.
    return null;
  }

  /**
   * Same tag check and construction as internalGetViewDataBinding0, for the second block of
   * internal ids, 51 to 66 (16 layouts). With the cases split over two methods, each switch holds
   * at most 50 entries, in step with the divide-by-50 routing in getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper: R.layout.message_fragment maps to 51, and (51 - 1) / 50 = 1
      // routes it here.
      case LAYOUT_MESSAGEFRAGMENT: {
        if ("layout/message_fragment_0".equals(tag)) {
          return new MessageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERFRAGMENT: {
        if ("layout/order_fragment_0".equals(tag)) {
          return new OrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERHEADER: {
        if ("layout/order_header_0".equals(tag)) {
          return new OrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_header is invalid. Received: " + tag);
      }
      // otp_fragment is id 54: (54 - 1) / 50 = 1, so it is handled here and not in the first
      // helper.
      case  LAYOUT_OTPFRAGMENT: {
        if ("layout/otp_fragment_0".equals(tag)) {
          return new OtpFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSCONTAINERFRAGMENT: {
        if ("layout/rewards_container_fragment_0".equals(tag)) {
          return new RewardsContainerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_container_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDSFRAGMENT: {
        if ("layout/rewards_fragment_0".equals(tag)) {
          return new RewardsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rewards_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINNERLOADING: {
        if ("layout/spinner_loading_0".equals(tag)) {
          return new SpinnerLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLAYOUT: {
        if ("layout/tab_layout_0".equals(tag)) {
          return new TabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEBARLAYOUT: {
        if ("layout/titlebar_layout_0".equals(tag)) {
          return new TitlebarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_layout is invalid. Received: " + tag);
      }
      // Distinct from the titlebar_layout case above. The tags differ only by the _vertical part,
      // and because equals is exact, a titlebar_layout root passed with this layout's id throws
      // instead of binding.
      case  LAYOUT_TITLEBARLAYOUTVERTICAL: {
        if ("layout/titlebar_layout_vertical_0".equals(tag)) {
          return new TitlebarLayoutVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for titlebar_layout_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_UNLOGINLAYOUT: {
        if ("layout/unlogin_layout_0".equals(tag)) {
          return new UnloginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unlogin_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERREDEEMEDLAYOUT: {
        if ("layout/voucher_redeemed_layout_0".equals(tag)) {
          return new VoucherRedeemedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_redeemed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERTIPALERTLAYOUT: {
        if ("layout/voucher_tip_alert_layout_0".equals(tag)) {
          return new VoucherTipAlertLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_tip_alert_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERTIPS: {
        if ("layout/voucher_tips_0".equals(tag)) {
          return new VoucherTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_tips is invalid. Received: " + tag);
      }
      // Id 66, the last case; (66 - 1) / 50 = 1 keeps it in this helper.
      case  LAYOUT_WEBVIEWACTIVITY: {
        if ("layout/webview_activity_0".equals(tag)) {
          return new WebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for internal ids without a case here, such as 1 to 50 on a direct call.
    // getDataBinder never routes those ids to this helper.
    return null;
  }

  /**
   * Translates layoutId to an internal id, rejects a root view without a tag, and then picks a
   * helper by (internalId - 1) / 50. It returns null only when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP; for a mapped id it returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unmapped key. The > 0 test below therefore separates
    // unknown layouts, which produce null, from the 66 known ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for mapped layouts. The view is dereferenced here, so a null view
      // with a mapped layoutId throws NullPointerException, while a null view with an unmapped id
      // reaches the final return null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a known layout is a hard failure, unlike an unknown layout id, which
        // quietly yields null.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division buckets the ids: 1 to 50 give 0 and 51 to 66 give 1. For example, 13
      // (fragment_account_details) gives 12 / 50 = 0, and 57 (search_fragment) gives 56 / 50 = 1.
      // A result of 2 or more would need an id of 101 or above, matches no case, and falls through
      // to return null.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Only unknown layout ids end here. A known id never reaches this line, because every helper
    // case for 1 to 66 returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose root consists of several views. Null or empty input gives null. For
   * a mapped layoutId, only the first view's tag is checked, and a missing tag throws. Every path
   * that does not throw returns null, so no binding is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, so later elements may be null or untagged without effect. A
      // null views[0] combined with a mapped id throws NullPointerException.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Goes the opposite way to getDataBinder's lookup, from a root tag string to its R.layout
   * resource id. Null and unknown tags both give 0. For example, "layout/home_fragment_0" returns
   * R.layout.home_fragment, while "layout/home_fragment_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initialiser, so the map is built
    // on the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the null check maps a missing
    // key to 0 before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a BR id in InnerBrLookup. Ids 0 to 13 are filled, and
   * SparseArray.get returns null for any other id, which is passed straight back. For example, 13
   * gives "vm" and 14 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one fresh mapper from each of three library packages.
   * This mapper does not appear in the list, and capacity 3 matches the three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // List order follows the add order: the androidx base adapters mapper first, then the other
    // two.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.didichuxing.doraemonkit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built the first time sKeys is touched, which happens on the first
   * convertBrIdToString call. It holds fourteen entries with ids 0 to 13, one per property name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 holds "_all". The other names follow in alphabetical order with ids 1 to 13, so a new
      // name inserted alphabetically would shift the ids of every name after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "banner");
      sKeys.put(2, "cart");
      sKeys.put(3, "data");
      sKeys.put(4, "icon");
      sKeys.put(5, "isPreOrder");
      sKeys.put(6, "payment");
      sKeys.put(7, "paymentVm");
      sKeys.put(8, "product");
      sKeys.put(9, "savedAddress");
      sKeys.put(10, "sharedVm");
      sKeys.put(11, "store");
      sKeys.put(12, "tagText");
      sKeys.put(13, "vm");
    }
  }

  /**
   * Holder class for the tag-to-layout map, built on first use by getLayoutId. Its keys follow the
   * same "layout/<name>_0" strings that the two switch helpers compare against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Values are R.layout resource ids, the same keys used in INTERNAL_LAYOUT_ID_LOOKUP, so the
      // tables chain. For example, "layout/order_header_0" leads to R.layout.order_header, which
      // leads to internal id 53.
      sKeys.put("layout/account_home_fragment_0", com.dorvidor.beep.R.layout.account_home_fragment);
      sKeys.put("layout/activity_settings_0", com.dorvidor.beep.R.layout.activity_settings);
      sKeys.put("layout/cash_back_detail_layout_0", com.dorvidor.beep.R.layout.cash_back_detail_layout);
      sKeys.put("layout/cashback_redeemed_layout_0", com.dorvidor.beep.R.layout.cashback_redeemed_layout);
      sKeys.put("layout/cashback_tip_alert_layout_0", com.dorvidor.beep.R.layout.cashback_tip_alert_layout);
      sKeys.put("layout/cashback_tips_0", com.dorvidor.beep.R.layout.cashback_tips);
      sKeys.put("layout/collection_fragment_0", com.dorvidor.beep.R.layout.collection_fragment);
      sKeys.put("layout/complete_profile_fragment_0", com.dorvidor.beep.R.layout.complete_profile_fragment);
      sKeys.put("layout/dialog_loading_0", com.dorvidor.beep.R.layout.dialog_loading);
      sKeys.put("layout/download_update_dialog_0", com.dorvidor.beep.R.layout.download_update_dialog);
      sKeys.put("layout/fragment_account_0", com.dorvidor.beep.R.layout.fragment_account);
      sKeys.put("layout/fragment_account_deletion_0", com.dorvidor.beep.R.layout.fragment_account_deletion);
      sKeys.put("layout/fragment_account_details_0", com.dorvidor.beep.R.layout.fragment_account_details);
      sKeys.put("layout/fragment_address_list_0", com.dorvidor.beep.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_cart_0", com.dorvidor.beep.R.layout.fragment_cart);
      sKeys.put("layout/fragment_favourite_store_0", com.dorvidor.beep.R.layout.fragment_favourite_store);
      sKeys.put("layout/fragment_notification_setting_0", com.dorvidor.beep.R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_payment_dialog_0", com.dorvidor.beep.R.layout.fragment_payment_dialog);
      sKeys.put("layout/fragment_saved_address_0", com.dorvidor.beep.R.layout.fragment_saved_address);
      sKeys.put("layout/fragment_saved_address_edit_0", com.dorvidor.beep.R.layout.fragment_saved_address_edit);
      sKeys.put("layout/fragment_saved_payment_0", com.dorvidor.beep.R.layout.fragment_saved_payment);
      sKeys.put("layout/fragment_saved_payment_edit_0", com.dorvidor.beep.R.layout.fragment_saved_payment_edit);
      sKeys.put("layout/fragment_settings_0", com.dorvidor.beep.R.layout.fragment_settings);
      sKeys.put("layout/fragment_view_pager_0", com.dorvidor.beep.R.layout.fragment_view_pager);
      sKeys.put("layout/home_fragment_0", com.dorvidor.beep.R.layout.home_fragment);
      sKeys.put("layout/include_fav_store_tag_0", com.dorvidor.beep.R.layout.include_fav_store_tag);
      sKeys.put("layout/include_store_tag_0", com.dorvidor.beep.R.layout.include_store_tag);
      sKeys.put("layout/item_beep_dialog_top_action_0", com.dorvidor.beep.R.layout.item_beep_dialog_top_action);
      sKeys.put("layout/item_cart_0", com.dorvidor.beep.R.layout.item_cart);
      sKeys.put("layout/item_cashback_0", com.dorvidor.beep.R.layout.item_cashback);
      sKeys.put("layout/item_common_store_0", com.dorvidor.beep.R.layout.item_common_store);
      sKeys.put("layout/item_favourite_store_0", com.dorvidor.beep.R.layout.item_favourite_store);
      sKeys.put("layout/item_home_banner_layout_0", com.dorvidor.beep.R.layout.item_home_banner_layout);
      sKeys.put("layout/item_home_carousel_store_layout_0", com.dorvidor.beep.R.layout.item_home_carousel_store_layout);
      sKeys.put("layout/item_home_collectionicon_layout_0", com.dorvidor.beep.R.layout.item_home_collectionicon_layout);
      sKeys.put("layout/item_inbox_message_0", com.dorvidor.beep.R.layout.item_inbox_message);
      sKeys.put("layout/item_location_header_0", com.dorvidor.beep.R.layout.item_location_header);
      sKeys.put("layout/item_phonenumber_0", com.dorvidor.beep.R.layout.item_phonenumber);
      sKeys.put("layout/item_popular_0", com.dorvidor.beep.R.layout.item_popular);
      sKeys.put("layout/item_product_0", com.dorvidor.beep.R.layout.item_product);
      sKeys.put("layout/item_saved_payment_0", com.dorvidor.beep.R.layout.item_saved_payment);
      sKeys.put("layout/item_savedaddress_header_0", com.dorvidor.beep.R.layout.item_savedaddress_header);
      sKeys.put("layout/item_savedaddress_layout_0", com.dorvidor.beep.R.layout.item_savedaddress_layout);
      sKeys.put("layout/item_voucher_0", com.dorvidor.beep.R.layout.item_voucher);
      sKeys.put("layout/item_voucher_tag_0", com.dorvidor.beep.R.layout.item_voucher_tag);
      sKeys.put("layout/layout_error_0", com.dorvidor.beep.R.layout.layout_error);
      sKeys.put("layout/location_fragment_0", com.dorvidor.beep.R.layout.location_fragment);
      sKeys.put("layout/login_activity_0", com.dorvidor.beep.R.layout.login_activity);
      sKeys.put("layout/login_fragment_0", com.dorvidor.beep.R.layout.login_fragment);
      sKeys.put("layout/main_activity_0", com.dorvidor.beep.R.layout.main_activity);
      sKeys.put("layout/message_fragment_0", com.dorvidor.beep.R.layout.message_fragment);
      sKeys.put("layout/order_fragment_0", com.dorvidor.beep.R.layout.order_fragment);
      sKeys.put("layout/order_header_0", com.dorvidor.beep.R.layout.order_header);
      sKeys.put("layout/otp_fragment_0", com.dorvidor.beep.R.layout.otp_fragment);
      sKeys.put("layout/rewards_container_fragment_0", com.dorvidor.beep.R.layout.rewards_container_fragment);
      sKeys.put("layout/rewards_fragment_0", com.dorvidor.beep.R.layout.rewards_fragment);
      sKeys.put("layout/search_fragment_0", com.dorvidor.beep.R.layout.search_fragment);
      sKeys.put("layout/spinner_loading_0", com.dorvidor.beep.R.layout.spinner_loading);
      sKeys.put("layout/tab_layout_0", com.dorvidor.beep.R.layout.tab_layout);
      sKeys.put("layout/titlebar_layout_0", com.dorvidor.beep.R.layout.titlebar_layout);
      sKeys.put("layout/titlebar_layout_vertical_0", com.dorvidor.beep.R.layout.titlebar_layout_vertical);
      sKeys.put("layout/unlogin_layout_0", com.dorvidor.beep.R.layout.unlogin_layout);
      sKeys.put("layout/voucher_redeemed_layout_0", com.dorvidor.beep.R.layout.voucher_redeemed_layout);
      sKeys.put("layout/voucher_tip_alert_layout_0", com.dorvidor.beep.R.layout.voucher_tip_alert_layout);
      sKeys.put("layout/voucher_tips_0", com.dorvidor.beep.R.layout.voucher_tips);
      // Last of the 66 entries. A new layout needs an entry here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP and a helper case; without all three, getLayoutId and
      // getDataBinder disagree about it.
      sKeys.put("layout/webview_activity_0", com.dorvidor.beep.R.layout.webview_activity);
    }
  }
}
