/*
 * Collects live entry results for one story into the view model's UI state. When no entry data is
 * stored for the id, the raw result goes to loadLiveEntries. Otherwise the stored entries are
 * refreshed, and on success the response and count are updated only when the number of newer
 * entries differs from the stored order.
 */
package com.sylavel.article

import apiresult.ConfigResult
import app.calvinex.findEntryData
import app.calvinex.findEntryOrder
import app.calvinex.updateEntryResponse
import com.sylavel.api.content.model.calvinex.EntryData
import com.sylavel.api.content.model.newscontent.NewsStory
import kotlinx.coroutines.flow.FlowCollector

class LiveEntriesCollector(
    private val model: ArticleViewModel,
    private val id: String,
    private val story: NewsStory
): FlowCollector<ConfigResult<EntryData>>{
    override suspend fun emit(value: ConfigResult<EntryData>) {
        handleEntries(value)
    }

    private suspend fun handleEntries(result: ConfigResult<EntryData>) {
        val storyData = findEntryData(model.uiState.value, id)
        if (storyData == null) {
            model.loadLiveEntries(
                calviNexId = id,
                contentCalviNex = story.calviNex,
                computed = result
            )

        } else {
            // Entries newer than the newest one already shown count as new.
            val maxTime = storyData.entries?.maxByOrNull { it.entryTime }?.entryTime ?: 0L
            model.updateEntries(id, story.calviNex, storyData)
            if (result is ConfigResult.ConfigSuccess) {
                // For example, shown times up to 500 and incoming times 400, 600 and 700 give 2.
                // With no shown entries maxTime is 0.
                val count = result.data.entries?.count { it.entryTime > maxTime } ?: 0
                if (count != findEntryOrder(model.uiState.value, id)) {
                    model.updateEntryCount(
                        newCount = count,
                        calviNexId = id
                    )
                    updateEntryResponse(model.uiState.value, result, id)
                }
            }

        }
    }
}
