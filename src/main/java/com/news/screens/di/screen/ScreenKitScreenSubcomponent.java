/*
 * Declares the screen-scoped subcomponent and its self-typed builder, whose build() links the
 * component with its dynamic-provider module.
 */
package com.news.screens.di.screen;

@ScreenScope
public abstract class ScreenKitScreenSubcomponent {
  protected abstract ScreenKitScreenDynamicProvider dynamicProvider();

  public static abstract class Builder<C extends ScreenKitScreenSubcomponent, B extends Builder<C, B>> {
    protected abstract B setScreenKitScreenDynamicProviderModule(ScreenKitScreenDynamicProviderModule screenKitScreenDynamicProviderModule);

    public abstract C _build();

    /**
     * The module must be passed in before _build(), and it is given the component's own dynamic
     * provider only after the component exists, so during _build() the module has no provider from
     * this component.
     */
    public C build() {
      ScreenKitScreenDynamicProviderModule screenKitScreenDynamicProviderModule = new ScreenKitScreenDynamicProviderModule();
      ScreenKitScreenSubcomponent component = setScreenKitScreenDynamicProviderModule(screenKitScreenDynamicProviderModule)._build();
      screenKitScreenDynamicProviderModule.setDynamicProvider(component.dynamicProvider());
      // The cast relies on _build() returning an instance of the C declared by the concrete
      // builder.
      return (C) component;
    }
  }

  public static abstract class DefaultBuilder extends Builder<ScreenKitScreenSubcomponent, ScreenKitScreenSubcomponent.DefaultBuilder> {
  }
}
