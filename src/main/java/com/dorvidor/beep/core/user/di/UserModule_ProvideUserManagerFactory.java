/*
 * Exposes UserModule.provideUserManager() as a Dagger Factory, keeping the module and delegating
 * each get() to the static provideUserManager helper.
 */
package com.dorvidor.beep.core.user.di;

import com.dorvidor.beep.core.user.IUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserManagerFactory implements Factory<IUserManager> {
  private final UserModule module;

  public UserModule_ProvideUserManagerFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public IUserManager get() {
    return provideUserManager(module);
  }

  public static UserModule_ProvideUserManagerFactory create(UserModule module) {
    return new UserModule_ProvideUserManagerFactory(module);
  }

  public static IUserManager provideUserManager(UserModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserManager());
  }
}
