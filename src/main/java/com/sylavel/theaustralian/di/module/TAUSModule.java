/*
 * Builds the app's shared services, each method returning a new instance made from the Application
 * and the other objects it is handed. Several outputs feed later inputs: the LocalSetting goes
 * into the FetchDataModule, which goes into the DataSchedulerModule, and an OkHttpClient goes into
 * the LivefyreRepository, which goes with the SubscriptionManager into the ArticleCommentManager.
 * The factory classes in this package call these methods with whatever their providers return, and
 * no method here caches what it builds.
 */
package com.sylavel.theaustralian.di.module;

import android.app.Application;

import com.sylavel.newskit.data.DataManager;
import com.sylavel.theaustralian.comment.ArticleCommentManager;
import com.sylavel.theaustralian.di.LocalSetting;
import com.sylavel.theaustralian.di.OrientationManager;
import com.sylavel.theaustralian.di.PushSettingManager;
import com.sylavel.theaustralian.di.RequestCacheManager;
import com.sylavel.theaustralian.di.SecurityManager;
import com.sylavel.theaustralian.di.SubscriptionManager;
import com.sylavel.theaustralian.livefyre.repo.LivefyreRepository;
import com.sylavel.theaustralian.offline.DataSchedulerModule;
import com.sylavel.theaustralian.offline.FetchDataModule;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class TAUSModule {
    public LocalSetting provideOfflineSetting(Application context){
        return new LocalSetting(context);
    }

    public FetchDataModule provideFetchDataModule(Application context, DataManager dataManager, LocalSetting setting){
        return  new FetchDataModule(context, dataManager, setting);
    }

    public DataSchedulerModule provideDataSchedulerModule(Application context, FetchDataModule fetchDataModule){
        return  new DataSchedulerModule(context, fetchDataModule);
    }

    public SecurityManager provideSecurityManager(){
        return  new SecurityManager();
    }

    /**
     * The Application comes first here, but the RequestCacheManager constructor takes the client
     * first, so keep that swap if either signature changes.
     */
    public RequestCacheManager provideCacheManager(Application application, OkHttpClient okHttpClient) {
        return new RequestCacheManager(okHttpClient, application);
    }

    public PushSettingManager providePushSettingManager(Application application){
        return new PushSettingManager(application);
    }

    public SubscriptionManager provideSubscriptionManager(Application context){
        return new SubscriptionManager(context);
    }

    /**
     * All three timeouts are 30 seconds, so a connect, a single read or a single write that stalls
     * longer than that fails the call.
     */
    public OkHttpClient provideLivefyreHttpClient(){
        return new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .build();
    }

    public LivefyreRepository provideLivefyreRepository(OkHttpClient okHttpClient){
        return  new LivefyreRepository(okHttpClient);
    }

    /**
     * Its inputs come from providers, so the repository and subscription manager it gets depend on
     * how those providers build them.
     */
    public ArticleCommentManager provideCommentManager(Application context, LivefyreRepository livefyreRepository,
                                                SubscriptionManager subscriptionManager){
        return new ArticleCommentManager(context, livefyreRepository, subscriptionManager);
    }

    public OrientationManager provideOrientationManager(){
        return  new OrientationManager();
    }
}
