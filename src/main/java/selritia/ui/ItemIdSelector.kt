/*
 * Maps a list index to the id of that entry in the current UI state.
 */
package selritia.ui

import androidx.compose.runtime.State
import app.selritia.SelriTiaUiState
import com.sylavel.selritia.ui.uimodels.UIModel

internal class ItemIdSelector(
    private val uiState: State<SelriTiaUiState?>,
) {
    /**
     * A null state value or an out-of-range index throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun itemIdAt(index: Int): Any = (uiState.value!!.entries[index] as UIModel).id
}
