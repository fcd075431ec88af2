package components;

import com.sylavel.taus.lorberia.activity.CustomReaderActivity;

/**
 * The activity component implements this; inject() in the Hilt base class casts the component to
 * it.
 */
public interface CustomReaderComponent {
    void injectCustomReaderActivity(CustomReaderActivity customReaderActivity);
}
