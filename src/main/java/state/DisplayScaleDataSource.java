package state;

import kotlinx.coroutines.flow.Flow;

/**
 * The display (text) scale the reader chose, as a flow of its values.
 */
public interface DisplayScaleDataSource {
    Flow<Float> getDisplayScale();
}
