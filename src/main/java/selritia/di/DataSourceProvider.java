/*
 * Static Dagger hook that forwards to SelriTiaModule.INSTANCE.provideDataSource and returns the
 * result after Dagger's non-null check.
 */
package selritia.di;

import com.sylavel.selritia.services.SelriTiaApiServiceV2;
import com.sylavel.selritia.services.SelriTiaDataSource;

public abstract class DataSourceProvider implements dagger.internal.Factory {
    public static SelriTiaDataSource provideDataSource(SelriTiaApiServiceV2 api) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(SelriTiaModule.INSTANCE.provideDataSource(api));
    }
}
