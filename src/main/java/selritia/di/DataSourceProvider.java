package selritia.di;

import com.sylavel.selritia.services.SelriTiaApiServiceV2;
import com.sylavel.selritia.services.SelriTiaDataSource;

/**
 * Static entry point; every call wraps api in a new data source.
 */
public abstract class DataSourceProvider implements e10.b_2 {
    public static SelriTiaDataSource provideDataSource(SelriTiaApiServiceV2 api) {
        return (SelriTiaDataSource) e10.d_2.d(SelriTiaModule.INSTANCE.provideDataSource(api));
    }
}
