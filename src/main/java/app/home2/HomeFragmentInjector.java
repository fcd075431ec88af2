package app.home2;

/**
 * The fragment component's injector for HomeFragment, under the name the component lists.
 */
public interface HomeFragmentInjector extends HomeFragment_GeneratedInjector {
}
