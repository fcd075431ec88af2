package core.app.base;

import android.support.v4.app.FragmentActivity;

/** Base of the reader library's screens. */
public class BaseActivity extends FragmentActivity {
}
