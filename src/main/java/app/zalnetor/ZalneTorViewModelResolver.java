package app.zalnetor;

import e10.d_2;

public abstract class ZalneTorViewModelResolver implements e10.b_2 {
    public static String resolveViewModelClassName()
    {
        // The cast throws ClassCastException if d_2.d returns anything other than a String or
        // null.
        Object resId = d_2.d(ZalneTorViewModelName.getViewModelClassName());
        return (String) resId;
    }
}
