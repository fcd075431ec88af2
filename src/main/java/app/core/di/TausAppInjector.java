package app.core.di;

import com.sylavel.theaustralian.TausApp;

/**
 * Single-method contract for filling a TausApp instance's injected fields.
 */
public interface TausAppInjector {
    void inject(TausApp tausApp);
}
