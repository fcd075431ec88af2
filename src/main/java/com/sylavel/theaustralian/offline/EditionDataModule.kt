/*
 * Keeps an ordered list of "section&article" keys taken from the article and button frames of
 * fetched section theaters. On construction it requests the manifest, loads each listed
 * collection's theater on the io scheduler and passes each result to saveSection on the main
 * thread. fetchTheater does the same for one section. saveSection hands the first screen's id and
 * frames to updateMarkupStoryIds, which replaces that section's keys where they stand so sections
 * keep their order. getSectionId and getStoryId split keys back apart.
 */
package com.sylavel.theaustralian.offline

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Theater
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.TheaterRepository
import com.sylavel.newskit.data.repository.repositories.ManifestRepository
import com.sylavel.theaustralian.frames.params.ButtonFrameParam
import com.sylavel.theaustralian.frames.params.TAUSArticleFrameParam
import com.sylavel.theaustralian.helpers.ManifestItemKeys
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class EditionDataModule
constructor(private val requestParamsBuilder: RequestParamsBuilder,
            private val theaterRepository: TheaterRepository,
            private val manifestRepository: ManifestRepository) {
    /**
     * for restore markup storyId
     *
     * for the story may be in multiple sections, need store sections id
     */
    val markupStoryIds: MutableList<String>
    private var activeDisposable: Disposable? = null


    init {
        //update articleids
        fetchManifest()

        this.markupStoryIds = mutableListOf()
    }


    /**
     * Fetches the manifest and saves the section theater of each collection it lists.
     */
    private fun fetchManifest(): Disposable {
        // Each manifest collection becomes one theater request keyed by its collection id, and the
        // theater type defaults to "collections" when the item names none.
        return manifestRepository.get("manifest", requestParamsBuilder.buildParams("collections"))
                .flatMap { manifest -> Observable.fromIterable(manifest.collections) }
                .flatMap {
                    val params = requestParamsBuilder.buildParams(it.theater ?: "collections",
                            listOf(ManifestItemKeys.collectionId(it)))
                    theaterRepository.get(ManifestItemKeys.collectionId(it), params)
                }
                //on error, continue with a source that emits nothing
                .onExceptionResumeNext(Observable.empty<Theater<*, *>>() as ObservableSource<Theater<*, *>>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    if (t != null) {
                        saveSection(t)
                    }
                }
    }

    fun clearMarkupStoryIds() {
        this.markupStoryIds.clear()
    }

    fun buildMarkupStoryId(articleId: String, sectionId: String): String {
        return "$sectionId&$articleId"
    }

    // The error handler is empty, so a failed request leaves the key list unchanged, and the
    // caller owns the returned Disposable.
    fun fetchTheater(id: String, theater: String?) : Disposable {
        return theaterRepository.get(id,
                requestParamsBuilder.buildParams(theater ?: "collections", listOf(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    if (t != null) {
                        saveSection(t)
                    }
                }, { })

    }

    /**
     * Records the article ids found in the frames of the theater's first screen.
     */
    fun saveSection(sectionTheater: Theater<*, *>) {
        // Only the first screen is read; with no screens the section id is "" and the frames are
        // null, so nothing is added.
        val screen = sectionTheater.screens?.getOrNull(0)
        val id = screen?.id ?: ""
        updateMarkupStoryIds(id, screen?.frames)
        activeDisposable?.dispose()
    }

    fun getSectionId(markupStoryId: String): String {
        // A key needs exactly two parts. "news&123" gives "news", while "123", or an id that
        // itself holds "&", gives "collections".
        val ids = markupStoryId.split("&")
        return if (ids.size == 2) {
            ids[0]
        } else {
            "collections"
        }
    }

    fun getStoryId(markupStoryId: String): String {
        val ids = markupStoryId.split("&")
        return if (ids.size == 2) {
            ids[1]
        } else {
            // Keys without exactly one "&" come back whole.
            markupStoryId
        }
    }

    fun updateMarkupStoryIds(sectionId: String, frames: List<FrameParams>?) {
        val markupStoryIds = mutableListOf<String>()
        frames?.forEach {
            when (it) {
                is TAUSArticleFrameParam -> {
                    // Only a null id is skipped here, so an empty article id still produces a key.
                    it.articleId?.let { articleId ->
                        markupStoryIds.add(buildMarkupStoryId(articleId,
                                sectionId))
                    }
                }
                is ButtonFrameParam -> { //some subbutton frame have articleid
                    if (!it.articleId.isNullOrEmpty()) {
                        markupStoryIds.add(buildMarkupStoryId(it.articleId!!,
                                sectionId))
                    }
                }
            }
        }

        // When the new frames yield no ids, the section's old keys are kept rather than cleared.
        if (markupStoryIds.size > 0) {
            var index = 0
            if (this.markupStoryIds.size > 0) {
                //calculate the insert position by find the exists same section articles
                while(index < this.markupStoryIds.size && getSectionId(this.markupStoryIds[index]) != sectionId) {
                    index++
                }
            }
            if (index == this.markupStoryIds.size) {
                this.markupStoryIds.addAll(markupStoryIds)
            } else { //remove the old, then insert to position
                // No key before index matches the section, so removal does not shift index. For
                // example, [a&1, b&2, b&3, c&4] with new [b&5] gives index 1, then [a&1, c&4],
                // then [a&1, b&5, c&4].
                this.markupStoryIds.removeAll { getSectionId(it) == sectionId }
                this.markupStoryIds.addAll(index, markupStoryIds)
            }
        }
    }
}
