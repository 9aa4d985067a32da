/*
 * Assigns the Application's injected repository field from a provider. Each injectMembers call
 * asks the provider for a value and hands it to the static setter, which writes the
 * package-private field directly, so this class must stay in the Application's package.
 */
package com.obvario.hexiao.application;

import com.obvario.hexiao.data.app.IApplicationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
  private final Provider<IApplicationRepository> mApplicationRepositoryProvider;

  public AndroidApplication_MembersInjector(
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    this.mApplicationRepositoryProvider = mApplicationRepositoryProvider;
  }

  public static MembersInjector<AndroidApplication> create(
      Provider<IApplicationRepository> mApplicationRepositoryProvider) {
    return new AndroidApplication_MembersInjector(mApplicationRepositoryProvider);
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    injectMApplicationRepository(instance, mApplicationRepositoryProvider.get());
  }

  public static void injectMApplicationRepository(AndroidApplication instance,
      IApplicationRepository mApplicationRepository) {
    instance.mApplicationRepository = mApplicationRepository;
  }
}
