/*
 * Drives a live-article screen by turning saved header info and fetched content into one flat list
 * of row models, published through a StateFlow of SelriTiaUiState. Every builder writes models
 * into uiModelsByPosition under keys taken from SelriTiaRowPosition and then flattens the whole
 * map, so header rows from applyBasicInfo and entry rows from mapSelriTiaData end up in the same
 * list. The usual path is SetSelriTiaArgument, which stores the encoded info, then Start. Start
 * decodes that info, builds header rows and, depending on the parsed status, fetches content and
 * starts polling for updates. Later actions page, expand or collapse parts of the list by
 * replacing single map positions and publishing the list again.
 */
package com.sylavel.selritia.viewmodels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.SelriTiaTheme
import au.NavItem
import au.ThemeMapper
import com.google.gson.Gson
import com.sylavel.selritia.services.SelriTiaDataSource
import com.sylavel.selritia.ui.rowtypes.SelriTiaRowPosition
import com.sylavel.selritia.ui.uimodels.BylineFullDetailUiModel
import com.sylavel.selritia.ui.uimodels.HeadlineUiModel
import com.sylavel.selritia.ui.uimodels.HeroAnimation
import com.sylavel.selritia.ui.uimodels.HeroAnimationUiModel
import com.sylavel.selritia.ui.uimodels.HeroCodeSportVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroImage
import com.sylavel.selritia.ui.uimodels.HeroImageUiModel
import com.sylavel.selritia.ui.uimodels.HeroNCAImageUiModel
import com.sylavel.selritia.ui.uimodels.HeroNCAVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroONRVideoUiModel
import com.sylavel.selritia.ui.uimodels.HeroTAUSImageUiModel
import com.sylavel.selritia.ui.uimodels.HeroTausVideoUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightEventUiModel
import com.sylavel.selritia.ui.uimodels.KeyHighlightShowMoreLessButtonUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaBasicInfo
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaJoinConversationUiModel
import com.sylavel.selritia.ui.uimodels.LiveKickerUiModel
import com.sylavel.selritia.ui.uimodels.RouteUiModel
import com.sylavel.selritia.ui.uimodels.StandFirstUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import app.selritia.SelriTiaAction
import app.selritia.SelriTiaStatus
import app.selritia.SelriTiaStatusParser
import app.selritia.SelriTiaUiState
import app.selritia.copy
import hu.SelriTiaEncoderDecoder
import hu.SelriTiaUiModelMapper
import selritia.utils.TimeFormatter
import hu.flattenUiModels
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Row keys come from selriTiaRowPosition. The checks in buildBasicInfoModels treat some of them as
 * absent when they equal -1 or are not above zero.
 */
class SelriTiaViewModel(
    private val selriTiaRepository: SelriTiaDataSource,
    private val savedStateHandle: SavedStateHandle,
    private val selriTiaEncoderDecoder: SelriTiaEncoderDecoder,
    private val selriTiaRowPosition: SelriTiaRowPosition,
) : ViewModel() {

    /**
     * Holds the whole screen state. Every change goes through update with copy, so fields not
     * named in a copy keep their last values.
     */
    private val _uiState = MutableStateFlow(SelriTiaUiState())
    val uiStateFlow = _uiState.asStateFlow()

    // UI models keyed by their row position
    private val uiModelsByPosition: MutableMap<Int, Any> = mutableMapOf()

    // Key Highlights
    private val keyHighlightList: MutableList<UIModel> = mutableListOf()

    /**
     * Full list of mapped entry models. The entry body position in the map holds a paged result
     * built from this list, a rewritten copy, or this list itself, depending on which method wrote
     * it last.
     */
    private val selriTiaEntries = mutableListOf<UIModel>()
    /**
     * Raw items that appendSelriTiaEntries slices by takeStart until takeEnd. These are separate
     * from selriTiaEntries, which holds mapped models.
     */
    private var entries = mutableListOf<Any>()
    /**
     * takeStart and takeEnd bound the slice of raw entries that appendSelriTiaEntries maps;
     * resetTakePosition sets them back to 0 and 10.
     */
    private var takeStart = 0
    private var takeEnd = 10
    private var updatedPosition = 0
    /**
     * Only the accessors below read or write it, for the UI to store and read back.
     */
    private var scrollPosition = 0
    /**
     * Shared by every key highlight builder and flipped by the Stop action. It decides how many
     * highlights show and which label the show more or less button gets.
     */
    private var isKeyHighlightExpanded = false
    /**
     * Set by startUpdatePolling. It is lateinit, so onCleared checks isInitialized before touching
     * it.
     */
    private lateinit var scheduledJob: Job

    /**
     * Compose state kept apart from _uiState. isLoading is set through the callback passed to
     * pageEntries and cleared by ensureKeyHighlightVisible; isRefreshing is set true after an
     * update-triggered fetch succeeds.
     */
    var isLoading by mutableStateOf(false)
    var isRefreshing by mutableStateOf(false)

    fun getScrollPosition() = scrollPosition

    fun setScrollPosition(position: Int) {
        scrollPosition = position
    }

    private val _eventFlow = MutableStateFlow<SelriTiaAction?>(null)
    val eventFlow: StateFlow<SelriTiaAction?> = _eventFlow

    /**
     * Read from SavedStateHandle, so the encoded info stored by SetSelriTiaArgument is still
     * available to Start when the ViewModel is recreated with the same saved state.
     */
    val savedLiveInfo: String?
        get() = savedStateHandle[ARG_ENCODE_LIVE_INFO]

    private fun saveLiveInfo(info: String) {
        savedStateHandle[ARG_ENCODE_LIVE_INFO] = info
    }

    /**
     * Waits 30 seconds, then loops: each pass collects one update check and waits another 30
     * seconds, so checks run about every 30 seconds plus the time a check takes. Only a non-null
     * success value changes showUpdateButton, and failures leave it as it is. With a null
     * articleId the loop keeps running but only waits. It stops when viewModelScope is cancelled
     * or onCleared cancels the job.
     */
    private fun startUpdatePolling(articleId: String?) {
        scheduledJob = viewModelScope.launch {
            delay(30_000)
            while (true) {
                articleId?.let { id ->
                    selriTiaRepository.checkSelriTiaUpdate(id).collect { result ->
                        result.onSuccess { isUpdate
                            -> isUpdate?.let { updateIsAvailable
                                -> _uiState.update { it.copy(showUpdateButton = updateIsAvailable) } }
                        }
                        result.onFailure { _ -> /* Do nothing */ }
                    }
                }
                delay(30_000)
            }
        }
    }

    /**
     * Builds the header and hero rows from the decoded basic info, writes them into the shared map
     * and returns the flattened map. Route and stand first are skipped when their position is -1,
     * and route is also skipped when blank; live kicker, headline and byline are written without
     * such a check.
     */
    private fun buildBasicInfoModels(basicInfo: SelriTiaBasicInfo): List<Any> {
        // Route section
        if (selriTiaRowPosition.routePosition != -1) {
            basicInfo.route?.let { route ->
                if (route.isNotBlank()) {
                    uiModelsByPosition[selriTiaRowPosition.routePosition] = RouteUiModel(route)
                }
            }
        }

        // Live kicker header
        val isLive = SelriTiaStatusParser.parse(basicInfo.calviNexStatus) == SelriTiaStatus.Enabled
        val lastUpdatedTime = TimeFormatter.format(basicInfo.lastUpdateAt)
        uiModelsByPosition[selriTiaRowPosition.liveKickerPosition] = LiveKickerUiModel(isLive, lastUpdatedTime)

        // Headline & stand first
        uiModelsByPosition[selriTiaRowPosition.headlinePosition] =
            HeadlineUiModel(basicInfo.headline ?: "")
        if (selriTiaRowPosition.standFirstPosition != -1) {
            uiModelsByPosition[selriTiaRowPosition.standFirstPosition] =
                StandFirstUiModel(basicInfo.description ?: "")
        }

        // Byline
        val byline = basicInfo.bylineWithFullDetail
        uiModelsByPosition[selriTiaRowPosition.bylinePosition] = BylineFullDetailUiModel(
            bylines = byline?.bylines,
            authorURL = byline?.authorUrl,
            twitterId = byline?.twitterId,
            readingTime = byline?.readingTime,
            updateTime = byline?.updateTime,
            articleSource = byline?.articleSource,
        )

        // Only the first hero position above zero is used, checked in the order ONR, CodeSports,
        // Taus, NCA; with heroONRPosition 0 and heroTausPosition 3, for example, the Taus branch
        // runs. Within a branch, content type 1 is an animation, 2 a video and 3 an image. Any
        // other type adds no hero row, but the body row is still added.
        when {
            selriTiaRowPosition.heroONRPosition > 0 -> {
                when (basicInfo.selriTiaHeroContentType) {
                    1 -> putHeroAnimation(selriTiaRowPosition.heroONRPosition, basicInfo.heroAnimation)
                    2 -> {
                        val video = basicInfo.heroVideo
                        uiModelsByPosition[selriTiaRowPosition.heroONRPosition] = HeroONRVideoUiModel(
                            caption = video?.caption,
                            videoDuration = video?.videoDuration,
                            imageUrl = video?.imageUrl,
                            videoTitle = video?.videoTitle,
                            videoId = video?.videoId ?: "",
                            origin = video?.origin,
                            aspectRatio = video?.aspectRatio,
                        )
                    }
                    3 -> putHeroImage(selriTiaRowPosition.heroONRPosition, basicInfo.heroImage)
                }
                uiModelsByPosition[selriTiaRowPosition.bodyPosition] = SelriTiaUiModelMapper.buildBodyModels(basicInfo, selriTiaRowPosition)
                // The join conversation row is added only when isCommentsAllowed is exactly true;
                // null counts as not allowed.
                if (basicInfo.isCommentsAllowed == true) {
                    uiModelsByPosition[selriTiaRowPosition.selriTiaJoinConversationPosition] = SelriTiaJoinConversationUiModel()
                }
            }
            // Unlike the other three branches, this one never adds a join conversation row.
            selriTiaRowPosition.heroCodeSportsPosition > 0 -> {
                when (basicInfo.selriTiaHeroContentType) {
                    1 -> putHeroAnimation(selriTiaRowPosition.heroCodeSportsPosition, basicInfo.heroAnimation)
                    2 -> {
                        val video = basicInfo.heroVideo
                        uiModelsByPosition[selriTiaRowPosition.heroCodeSportsPosition] = HeroCodeSportVideoUiModel(
                            caption = video?.caption,
                            videoDuration = video?.videoDuration,
                            imageUrl = video?.imageUrl,
                            videoTitle = video?.videoTitle,
                            videoId = video?.videoId ?: "",
                            origin = video?.origin,
                            aspectRatio = video?.aspectRatio,
                        )
                    }
                    3 -> putHeroImage(selriTiaRowPosition.heroCodeSportsPosition, basicInfo.heroImage)
                }
                uiModelsByPosition[selriTiaRowPosition.bodyPosition] = SelriTiaUiModelMapper.buildBodyModels(basicInfo, selriTiaRowPosition)
            }
            selriTiaRowPosition.heroTausPosition > 0 -> {
                when (basicInfo.selriTiaHeroContentType) {
                    1 -> putHeroAnimation(selriTiaRowPosition.heroTausPosition, basicInfo.heroAnimation)
                    2 -> {
                        val video = basicInfo.heroVideo
                        uiModelsByPosition[selriTiaRowPosition.heroTausPosition] = HeroTausVideoUiModel(
                            caption = video?.caption,
                            videoDuration = video?.videoDuration,
                            imageUrl = video?.imageUrl,
                            videoTitle = video?.videoTitle,
                            videoDescription = video?.videoDescription,
                            videoId = video?.videoId ?: "",
                            origin = video?.origin,
                            aspectRatio = video?.aspectRatio,
                            sharedLink = video?.sharedLink,
                            originalSource = video?.originalSource,
                            creditedSource = video?.creditedSource,
                            contentType = video?.contentType,
                            mediaFormat = video?.mediaFormat,
                            contentKeyword = video?.contentKeyword,
                            ctaRelatedLinkTxt = video?.ctaRelatedLinkTxt,
                            ctaRelatedLinkURL = video?.ctaRelatedLinkURL,
                            capiId = video?.capiId,
                            commentsMetaData = video?.commentsMetaData,
                            accessType = video?.accessType,
                            route = video?.route,
                        )
                    }
                    // The Taus and NCA image helpers add nothing when the image URL is null or
                    // empty, whereas putHeroImage always writes a row, even with null fields.
                    3 -> putHeroTausImage(selriTiaRowPosition.heroTausPosition, basicInfo.heroImage)
                }
                uiModelsByPosition[selriTiaRowPosition.bodyPosition] = SelriTiaUiModelMapper.buildBodyModels(basicInfo, selriTiaRowPosition)
                if (basicInfo.isCommentsAllowed == true) {
                    uiModelsByPosition[selriTiaRowPosition.selriTiaJoinConversationPosition] = SelriTiaJoinConversationUiModel()
                }
            }
            selriTiaRowPosition.heroNCAPosition > 0 -> {
                when (basicInfo.selriTiaHeroContentType) {
                    1 -> putHeroAnimation(selriTiaRowPosition.heroNCAPosition, basicInfo.heroAnimation)
                    2 -> {
                        val video = basicInfo.heroVideo
                        uiModelsByPosition[selriTiaRowPosition.heroNCAPosition] = HeroNCAVideoUiModel(
                            caption = video?.caption,
                            videoDuration = video?.videoDuration,
                            imageUrl = video?.imageUrl,
                            videoTitle = video?.videoTitle,
                            videoId = video?.videoId ?: "",
                            origin = video?.origin,
                            aspectRatio = video?.aspectRatio,
                        )
                    }
                    3 -> putHeroNcaImage(selriTiaRowPosition.heroNCAPosition, basicInfo.heroImage)
                }
                uiModelsByPosition[selriTiaRowPosition.bodyPosition] = SelriTiaUiModelMapper.buildBodyModels(basicInfo, selriTiaRowPosition)
                if (basicInfo.isCommentsAllowed == true) {
                    uiModelsByPosition[selriTiaRowPosition.selriTiaJoinConversationPosition] = SelriTiaJoinConversationUiModel()
                }
            }
        }

        // Everything written into the map earlier, including entry and key highlight rows from a
        // previous fetch, is part of the returned list.
        return flattenUiModels(uiModelsByPosition)
    }

    // ── Hero insertion helpers ────────────────────────────────────────────

    private fun putHeroAnimation(position: Int, animation: HeroAnimation?) {
        // A missing animation still gives a row whose fields are all null.
        uiModelsByPosition[position] = HeroAnimationUiModel(
            imageUrl = animation?.imageUrl,
            imageCaption = animation?.imageCaption,
            imageWidth = animation?.imageWidth,
            imageHeight = animation?.imageHeight,
        )
    }

    private fun putHeroImage(position: Int, image: HeroImage?) {
        uiModelsByPosition[position] = HeroImageUiModel(
            imageUrl = image?.imageUrl,
            imageCaption = image?.imageCaption,
            captionCameraIconCode = image?.captionCameraIconCode,
        )
    }

    /**
     * The URL is read from image, so reaching let means image is non-null, which allows
     * image.imageCaption without a safe call.
     */
    private fun putHeroNcaImage(position: Int, image: HeroImage?) {
        ((image?.imageUrl?.takeIf { it.isNotEmpty() }))?.let { i ->
            uiModelsByPosition[position] = HeroNCAImageUiModel(i, image.imageCaption)
        }
    }

    private fun putHeroTausImage(position: Int, image: HeroImage?) {
        ((image?.imageUrl?.takeIf { it.isNotEmpty() }))?.let { i ->
            uiModelsByPosition[position] = HeroTAUSImageUiModel(i, image.imageCaption)
        }
    }

    /**
     * Replaces the entry body position with the requested page of selriTiaEntries, letting
     * pageEntries toggle isLoading through the callback. It returns the flattened map, and the
     * caller publishes it.
     */
    private fun loadMoreEntries(page: Int): List<Any> {
        uiModelsByPosition.remove(selriTiaRowPosition.selriTiaEntryBodyPosition)
        val pagedEntries = SelriTiaUiModelMapper.pageEntries(
            selriTiaEntries = selriTiaEntries,
            entryPage = page,
            takeSize = TAKE_SIZE,
        ) { state ->
            isLoading = state
        }
        uiModelsByPosition[selriTiaRowPosition.selriTiaEntryBodyPosition] = pagedEntries
        return flattenUiModels(uiModelsByPosition)
    }

    /**
     * Rebuilds the highlight rows for the current expanded flag and rewrites the button row. It
     * returns the flattened map without publishing it; the Stop action publishes the result.
     */
    fun buildKeyHighlights(): List<Any> {
        uiModelsByPosition.remove(selriTiaRowPosition.keyHighlightItemsPosition)
        uiModelsByPosition.remove(selriTiaRowPosition.keyHighlightShowMoreLessButtonPosition)
        uiModelsByPosition[selriTiaRowPosition.keyHighlightItemsPosition] =
            SelriTiaUiModelMapper.buildKeyHighlightItems(
                keyHighlightList = keyHighlightList,
                isKeyHighlightExpanded = isKeyHighlightExpanded,
                keyHighlightsSize = KEY_HIGHLIGHTS_SIZE,
            )
        updateKeyHighlightsButton()
        return flattenUiModels(uiModelsByPosition)
    }

    /**
     * Rewrites the paragraphs of one group and publishes the result. For a group of 5 paragraphs
     * with isExpanded true, paragraphs 1 to 3 are shown, paragraph 4 is hidden but carries a
     * visible read more button with status true, and paragraph 5 is hidden. With isExpanded false,
     * all 5 are shown, and only paragraph 5, the last, has a visible button, with status false.
     * Entries of other groups and other types pass through unchanged.
     */
    private fun updateEntryGroup(groupId: Int, isExpanded: Boolean) {
        uiModelsByPosition.remove(selriTiaRowPosition.selriTiaEntryBodyPosition)
        // Only the size of this list is used, as the paragraph count of the group.
        val filterList = selriTiaEntries.filter {
            it is SelriTiaEntryHtmlUiModel && it.groupId == groupId
        }
        var count = 0
        val updatedList = selriTiaEntries.map {
            if (it is SelriTiaEntryHtmlUiModel && it.groupId == groupId) {
                count += 1
                if (isExpanded) {
                    it.copy(
                        isHtmlParagraphShow = count <= 3,
                        isReadMoreParagraphButtonVisible = count == 4,
                        showReadMoreParagraphButtonStatus = count == 4,
                    )
                } else {
                    it.copy(isHtmlParagraphShow = true, isReadMoreParagraphButtonVisible = filterList.size == count, showReadMoreParagraphButtonStatus = false)
                }
            } else {
                it
            }
        }
        // updatedList is a new list, so storing it before clearing selriTiaEntries keeps the map's
        // copy intact.
        uiModelsByPosition[selriTiaRowPosition.selriTiaEntryBodyPosition] = updatedList
        selriTiaEntries.clear()
        selriTiaEntries.addAll(updatedList)
        _uiState.update { it.copy(entries = flattenUiModels(uiModelsByPosition)) }
    }

    /**
     * Maps fetched content into header, key highlight and entry rows and returns the flattened
     * map. The header row is set only when buildHeaderModel returns non-null. The highlight list
     * is replaced only when extractKeyHighlights returns non-null; otherwise the earlier
     * highlights stay. Entries are always replaced: selriTiaEntries gets the full parsed list and
     * the map gets the first page.
     */
    fun mapSelriTiaData(selriTiaDataModel: NavItem?): List<Any> {
        val headerUiModel = SelriTiaUiModelMapper.buildHeaderModel(selriTiaDataModel)
        headerUiModel?.let { uiModelsByPosition[selriTiaRowPosition.keyHighlightHeaderPosition] = it }

        val highlights = SelriTiaUiModelMapper.extractKeyHighlights(selriTiaDataModel)
        highlights?.let {
            keyHighlightList.clear()
            keyHighlightList.addAll(it)
            uiModelsByPosition[selriTiaRowPosition.keyHighlightItemsPosition] =
                SelriTiaUiModelMapper.buildKeyHighlightItems(
                    keyHighlightList = keyHighlightList,
                    isKeyHighlightExpanded = isKeyHighlightExpanded,
                    keyHighlightsSize = KEY_HIGHLIGHTS_SIZE,
                )
        }

        // Runs even when no new highlights arrived, so the button row matches whatever
        // keyHighlightList holds.
        updateKeyHighlightsButton()

        val parsedEntries = SelriTiaUiModelMapper.buildEntryModels(selriTiaDataModel)
        selriTiaEntries.clear()
        selriTiaEntries.addAll(parsedEntries)

        val pagedEntries = SelriTiaUiModelMapper.pageEntries(
            selriTiaEntries = selriTiaEntries,
            takeSize = TAKE_SIZE,
        ) { state ->
            isLoading = state
        }
        uiModelsByPosition[selriTiaRowPosition.selriTiaEntryBodyPosition] = pagedEntries
        return flattenUiModels(uiModelsByPosition)
    }

    /**
     * Counts only KeyHighlightEventUiModel items, and the button renders when there are more than
     * KEY_HIGHLIGHTS_SIZE. With 7 events and the list collapsed, it renders with showMore true;
     * once expanded, showMore becomes false. With 5 events it never renders.
     */
    private fun updateKeyHighlightsButton() {
        val highlightItems = keyHighlightList.filterIsInstance<KeyHighlightEventUiModel>()
        if (highlightItems.size > KEY_HIGHLIGHTS_SIZE) {
            uiModelsByPosition[selriTiaRowPosition.keyHighlightShowMoreLessButtonPosition] =
                KeyHighlightShowMoreLessButtonUiModel(
                    shouldRenderButton = true,
                    showMore = !isKeyHighlightExpanded,
                )
        } else {
            uiModelsByPosition[selriTiaRowPosition.keyHighlightShowMoreLessButtonPosition] =
                KeyHighlightShowMoreLessButtonUiModel(
                    shouldRenderButton = false,
                    showMore = false,
                )
        }
    }

    /**
     * Searches the published entries, not uiModelsByPosition. Each entry is cast to UIModel, and
     * its id is compared by the part before the first hyphen, so the id "abc-2" matches "abc".
     */
    fun indexOfKeyHighlight(keyHighlightedItemId: String): Int {
        val itemIndices =
            _uiState.value.entries.mapIndexedNotNull { index, uiModel ->
                index.takeIf {
                    (uiModel as UIModel).id.split("-")[0] == keyHighlightedItemId
                }
            }
        // Only found once it appears at least twice; the last occurrence is used
        return if (itemIndices.size >= 2) itemIndices.last() else -1
    }

    /**
     * Expects a non-empty list at the entry body position; a missing value or an empty list
     * throws. Returns -1 when that first entry is not in the published list.
     */
    fun getSelriTiaEntriesStartIndex() =
        uiStateFlow.value.entries.indexOf((uiModelsByPosition[selriTiaRowPosition.selriTiaEntryBodyPosition] as List<*>)[0])

    /**
     * When the highlight is not found, it moves the slice end to the size of entries, clears
     * isLoading, maps and appends that slice, then searches again. The result can still be -1.
     */
    fun ensureKeyHighlightVisible(keyHighlightedItemId: String): Int {
        var highlightIndex = indexOfKeyHighlight(keyHighlightedItemId)
        if (highlightIndex == -1) {
            takeEnd = entries.size
            isLoading = false
            appendSelriTiaEntries()
            highlightIndex = indexOfKeyHighlight(keyHighlightedItemId)
        }
        return highlightIndex
    }

    /**
     * Wraps the raw items from takeStart up to takeEnd in a NavItem, maps them, appends them to
     * selriTiaEntries and publishes the flattened map. subList needs takeEnd to be no greater than
     * entries.size and no less than takeStart. This method does not move takeStart or takeEnd.
     */
    private fun appendSelriTiaEntries() {
        val finalList =
            SelriTiaUiModelMapper.buildEntryModels(
                NavItem(entries = entries.subList(takeStart, takeEnd)),
            )
        selriTiaEntries.addAll(finalList)
        uiModelsByPosition.remove(selriTiaRowPosition.selriTiaEntryBodyPosition)
        // The map now holds selriTiaEntries itself rather than a copy, so later changes to that
        // list show through this position.
        uiModelsByPosition[selriTiaRowPosition.selriTiaEntryBodyPosition] = selriTiaEntries
        _uiState.update { it.copy(entries = flattenUiModels(uiModelsByPosition)) }
    }

    fun resetTakePosition() {
        takeStart = 0
        takeEnd = 10
    }

    /**
     * Returns at once for a null article id. Each successful result is mapped and published with
     * the theme from the response, or DEFAULT when it is missing. A failure is only logged and
     * leaves the state unchanged.
     */
    private suspend fun fetchSelriTia(
        articleId: String?,
        isSelriTiaContentFromUpdate: Boolean,
    ) {
        articleId ?: return
        selriTiaRepository.getSelriTia(articleId).collect { result ->
            result.onSuccess { response ->
                val entries = mapSelriTiaData(response)
                val theme = response?.article?.theme ?: SelriTiaTheme.DEFAULT
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        theme = theme,
                        highlightExpanded = isKeyHighlightExpanded,
                        entries = entries,
                    )
                }
                // Set only when the fetch came from an update and succeeded.
                if (isSelriTiaContentFromUpdate) {
                    isRefreshing = true
                }
            }
            result.onFailure { error ->
               Logger.instance.logError(error)
            }
        }
    }

    /**
     * Launches on viewModelScope and returns at once, so the state changes later, when the fetch
     * collects its results.
     */
    fun refreshSelriTia(articleId: String?, isSelriTiaContentFromUpdate: Boolean = false) {
        viewModelScope.launch {
            fetchSelriTia(articleId, isSelriTiaContentFromUpdate)
        }
    }

    /**
     * Single entry point for UI actions; applyBasicInfo also calls it to start fetching and
     * polling.
     */
    fun handleEvent(event: SelriTiaAction) {
        when (event) {
            is SelriTiaAction.SetSelriTiaArgument -> {
                saveLiveInfo(event.encodeStringArg)
            }
            is SelriTiaAction.Start -> {
                // Does nothing when no info was saved. The saved string is decoded first and then
                // parsed as JSON into SelriTiaBasicInfo.
                savedLiveInfo?.let {
                    val decodeStringArg = selriTiaEncoderDecoder.decode(it)
                    val selriTiaBasicInfo = Gson().fromJson(decodeStringArg, SelriTiaBasicInfo::class.java)
                    applyBasicInfo(selriTiaBasicInfo)
                }
            }
            is SelriTiaAction.FetchSelriTiaContent -> {
                refreshSelriTia(event.articleId)
            }
            is SelriTiaAction.ListenSelriTiaContentUpdate -> {
                // Each call starts a new polling job and stores it in scheduledJob.
                startUpdatePolling(event.articleId)
            }
            is SelriTiaAction.Stop -> {
                // Flips the expanded flag, rebuilds the highlight rows and publishes both the flag
                // and the rows in one update.
                isKeyHighlightExpanded = !isKeyHighlightExpanded
                val entryModels = buildKeyHighlights()
                _uiState.update {
                    it.copy(
                        highlightExpanded = isKeyHighlightExpanded,
                        entries = entryModels,
                    )
                }
            }
            is SelriTiaAction.Refresh -> {
                // Hides the update button, fetches again with isSelriTiaContentFromUpdate true and
                // resets the take window. basicInfo must already have been set by applyBasicInfo,
                // or the !! throws.
                updatedPosition = 0
                _uiState.update { it.copy(showUpdateButton = false) }
                refreshSelriTia(_uiState.value.basicInfo!!.articleId, true)
                resetTakePosition()
            }
            is SelriTiaAction.ClickShowMoreParagraphButton -> {
                // The group is laid out as expanded when the event says its paragraphs are not yet
                // expanded; updateEntryGroup shows the resulting visibility.
                updateEntryGroup(event.id, !event.readMoreParagraphExpanded)
            }
            is SelriTiaAction.LoadMoreLiveBlogsPost -> {
                val loadMoreEntries = loadMoreEntries(event.page)
                _uiState.update {
                    it.copy(entries = loadMoreEntries)
                }
            }
        }
    }

    /**
     * Builds the header rows, parses the status, and publishes theme, status, basic info and rows
     * in one update. Enabled then fetches content and starts polling, Archived only fetches, and
     * any other status stops after the header. The !! reads run just after this update set
     * basicInfo.
     */
    private fun applyBasicInfo(selriTiaBasicInfo: SelriTiaBasicInfo) {
        val entryModels = buildBasicInfoModels(selriTiaBasicInfo)
        val status = SelriTiaStatusParser.parse(selriTiaBasicInfo.calviNexStatus)
        _uiState.update {
            it.copy(
                theme = ThemeMapper.map(selriTiaBasicInfo.liveArticleTheme),
                selriTiaStatus = status,
                basicInfo = selriTiaBasicInfo,
                entries = entryModels,
            )
        }
        when (status) {
            SelriTiaStatus.Enabled -> {
                handleEvent(SelriTiaAction.FetchSelriTiaContent(_uiState.value.basicInfo!!.articleId))
                handleEvent(SelriTiaAction.ListenSelriTiaContentUpdate(_uiState.value.basicInfo!!.articleId))
            }
            SelriTiaStatus.Archived -> {
                handleEvent(SelriTiaAction.FetchSelriTiaContent(_uiState.value.basicInfo!!.articleId))
            }
            else -> {}
        }
    }

    override fun onCleared() {
        // Cancels the polling job only if it was started and is still active; viewModelScope
        // itself is cancelled when the ViewModel is cleared.
        if (::scheduledJob.isInitialized && scheduledJob.isActive) {
            scheduledJob.cancel()
        }
        super.onCleared()
    }

    companion object {
        /**
         * Key under which the encoded info is stored in SavedStateHandle.
         */
        private const val ARG_ENCODE_LIVE_INFO = "arg_encode_live_info"
        /**
         * Page size passed to pageEntries.
         */
        private const val TAKE_SIZE = 10
        /**
         * Number of highlight events above which the show more or less button appears; it is also
         * passed to buildKeyHighlightItems.
         */
        private const val KEY_HIGHLIGHTS_SIZE = 5
    }
}
