/*
 * Sets TAUSInterceptor's securityManager from a provider stored at construction. Each
 * injectMembers call fetches a fresh value from that provider. A null instance is rejected with a
 * NullPointerException before the provider is used.
 */
package com.sylavel.theaustralian;

import com.sylavel.theaustralian.di.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TAUSInterceptor_MembersInjector implements MembersInjector<TAUSInterceptor> {
    private final Provider<SecurityManager> securityManagerProvider;

    public TAUSInterceptor_MembersInjector(Provider<SecurityManager> securityManagerProvider) {
        // Takes effect only when assertions are enabled; otherwise a null provider fails at the
        // first injection.
        assert securityManagerProvider != null;
        this.securityManagerProvider = securityManagerProvider;
    }

    public static MembersInjector<TAUSInterceptor> create(
            Provider<SecurityManager> securityManagerProvider) {
        return new TAUSInterceptor_MembersInjector(securityManagerProvider);
    }

    @Override
    public void injectMembers(TAUSInterceptor instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // securityManager is package-visible in TAUSInterceptor, which is what allows this direct
        // assignment.
        instance.securityManager = securityManagerProvider.get();
    }
}
