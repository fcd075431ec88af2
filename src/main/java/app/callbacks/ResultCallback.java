package app.callbacks;

import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.labelConfig.LabelConfigurations;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The Home tab's sections and label configurations. Kotlin sees both methods as suspend
 * functions returning these flows.
 */
public interface ResultCallback {
    Object resolve(Continuation<? super Flow<? extends List<LabelConfigurations>>> continuation);

    Object convert(Continuation<? super Flow<? extends List<Section>>> continuation);
}
