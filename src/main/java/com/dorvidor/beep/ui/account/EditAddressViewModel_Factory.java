/*
 * Builds EditAddressViewModel objects whose last constructor argument, an AddressReq, comes from
 * the caller on each request instead of from the graph. This class does not implement Factory,
 * because its get() needs that extra argument. EditAddressViewModel_AssistedFactory_Impl wraps it
 * and passes the address through. The application, address repository, phone-number helper and
 * location manager come from providers.
 */
package com.dorvidor.beep.ui.account;

import android.app.Application;

import com.dorvidor.beep.core.data.account.AddressRepository;
import com.dorvidor.beep.core.location.LocationManager;
import com.dorvidor.beep.di.IBeepPhoneNumberUtil;
import com.dorvidor.beep.model.search.AddressReq;

import javax.inject.Provider;

public final class EditAddressViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<IBeepPhoneNumberUtil> beepPhoneNumberUtilProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public EditAddressViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<IBeepPhoneNumberUtil> beepPhoneNumberUtilProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.beepPhoneNumberUtilProvider = beepPhoneNumberUtilProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Each call resolves all four providers again and appends addressReq last. For example,
   * assistedFactory.create(req) ends up here with req and returns a new view model bound to that
   * request.
   */
  public EditAddressViewModel get(AddressReq addressReq) {
    return newInstance(applicationProvider.get(), addressRepositoryProvider.get(), beepPhoneNumberUtilProvider.get(), locationManagerProvider.get(), addressReq);
  }

  public static EditAddressViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<IBeepPhoneNumberUtil> beepPhoneNumberUtilProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new EditAddressViewModel_Factory(applicationProvider, addressRepositoryProvider, beepPhoneNumberUtilProvider, locationManagerProvider);
  }

  /**
   * The parameter order (application, repository, phone-number helper, location manager, address)
   * must match the constructor.
   */
  public static EditAddressViewModel newInstance(Application application,
      AddressRepository addressRepository, IBeepPhoneNumberUtil beepPhoneNumberUtil,
      LocationManager locationManager, AddressReq addressReq) {
    return new EditAddressViewModel(application, addressRepository, beepPhoneNumberUtil, locationManager, addressReq);
  }
}
