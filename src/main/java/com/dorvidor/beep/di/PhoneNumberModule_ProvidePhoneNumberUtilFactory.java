/*
 * Supplies IBeepPhoneNumberUtil to Dagger. Both get() and the static providePhoneNumberUtil call
 * the stored module's providePhoneNumberUtil, and each call asks the module again.
 */
package com.dorvidor.beep.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneNumberModule_ProvidePhoneNumberUtilFactory implements Factory<IBeepPhoneNumberUtil> {
  private final PhoneNumberModule module;

  public PhoneNumberModule_ProvidePhoneNumberUtilFactory(PhoneNumberModule module) {
    this.module = module;
  }

  @Override
  public IBeepPhoneNumberUtil get() {
    return providePhoneNumberUtil(module);
  }

  public static PhoneNumberModule_ProvidePhoneNumberUtilFactory create(PhoneNumberModule module) {
    return new PhoneNumberModule_ProvidePhoneNumberUtilFactory(module);
  }

  public static IBeepPhoneNumberUtil providePhoneNumberUtil(PhoneNumberModule instance) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneNumberUtil());
  }
}
