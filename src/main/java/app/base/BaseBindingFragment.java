package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * A fragment whose view is a view binding: the subclass inflates it, and it is held from
 * onCreateView until onDestroyView.
 */
public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {
    private T binding;

    public abstract T inflateBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The binding of the current view; it fails outside onCreateView..onDestroyView.
     */
    public final T requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("The binding is used outside the fragment's view lifetime.");
        }
        return binding;
    }
}
