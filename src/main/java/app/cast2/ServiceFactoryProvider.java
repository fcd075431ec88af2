package app.cast2;

import android.content.Context;

import e10.d_2;

import pelnovio.VideoPreferences;

public abstract class ServiceFactoryProvider implements e10.b_2 {

    public static VideoPreferences get(Context context) {
        // Goes through the shared factory, then casts the e10.d_2.d result back.
        return (VideoPreferences) d_2.d(ContextServiceFactory.instance.create(context));
    }

}
