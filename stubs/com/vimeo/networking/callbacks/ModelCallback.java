// Stand-in for the Vimeo networking library's ModelCallback (not served by any registry): the
// answer to a request, read into the given model class.
package com.vimeo.networking.callbacks;

import com.vimeo.networking.model.error.VimeoError;

public abstract class ModelCallback<T> {

    private final Class<T> objectType;

    public ModelCallback(Class<T> objectType) {
        this.objectType = objectType;
    }

    public Class<T> getObjectType() {
        return objectType;
    }

    public abstract void success(T t);

    public abstract void failure(VimeoError error);
}
