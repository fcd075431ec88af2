package injection;

import com.sylavel.whatsnew.WhatsNewActivity;

/**
 * The activity component implements this; inject() in the Hilt base class casts the component to
 * it.
 */
public interface WhatsNewActivity_GeneratedInjector {
    void injectWhatsNewActivity(WhatsNewActivity whatsNewActivity);
}
