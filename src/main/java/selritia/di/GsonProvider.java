package selritia.di;

import com.google.gson.Gson;

/**
 * Static entry point; every call builds a new Gson configuration.
 */
public abstract class GsonProvider implements e10.b_2 {
    public static Gson provideGson() {
        return (Gson) e10.d_2.d(SelriTiaModule.INSTANCE.provideGson());
    }
}
