/*
 * Wraps the saved-stories network calls in single-value flows, and gates each one on the session
 * token from the auth session. Each suspend method checks the token when it is called. It then
 * returns a cold flow that, when collected, runs the API call inside IoDispatcher.withIo and emits
 * the result. If the token is null or empty, the flow emits a ConfigResult.ConfigError instead.
 * Because the emitted types differ, callers get Flow<Any?> and must check the value's type.
 * isArticleSaved reads locally stored ids instead, and needs sharedPreferencesManager assigned
 * first.
 */
package app.content

import android.app.Application
import android.util.Log
import network.ConfigResult
import network.IoDispatcher
import app.feed.ContentFeed
import auth.AuthSession
import com.sylavel.api.content.service.savedstories.SaveORDeleteItemAPI
import com.sylavel.api.content.service.savedstories.SavedStoriesAPI
import com.sylavel.api.content.service.savedstories.SavedStoriesInfoAPI
import com.sylavel.taus.common.SharedPreferencesManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SavedStoriesRepository(
    private val savedStoriesInfoApi: SavedStoriesInfoAPI,
    private val savedStoriesApi: SavedStoriesAPI,
    private val saveOrDeleteItemApi: SaveORDeleteItemAPI,
    private val contentRepo: ContentFeed,
    private val app: Application,
    private val authenticationRepository: AuthSession,
    private val apiKey: String,
    private val newsRepo: NewsSource,
) {

    /**
     * Must be assigned before isArticleSaved is called, because reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * The token check runs when this method is called, not when the returned flow is collected, so
     * the branch is fixed at call time.
     */
    suspend fun saveStory(storyId: String): Flow<Any?> {

        return if(!authenticationRepository.getSessionToken().isNullOrEmpty()) {
            flow {
                emit(
                    IoDispatcher.withIo {
                        // the API's first parameter keeps its default value
                        saveOrDeleteItemApi.saveItem(itemId = storyId, rampartToken = authenticationRepository.getSessionToken()!!)
                    }
                )
            }
        } else {
            flow {
               // The error is emitted as a value rather than thrown, so collectors see it in the
               // same stream as a successful result.
               emit(ConfigResult.ConfigError(message="Error: Auth ID token is empty"))
            }
        }

    }

    suspend fun fetchSavedStoriesInfo(): Flow<Any?> {
        // Logs only whether the token exists, never its value.
        Log.d("Rampart token:", if (authenticationRepository.getSessionToken().isNullOrEmpty()) "missing" else "present")
        return if(!authenticationRepository.getSessionToken().isNullOrEmpty()) {
            flow {
                emit(
                    IoDispatcher.withIo {
                        // only the token is passed; the other parameters keep their defaults
                        savedStoriesInfoApi.getSavedStoriesIds(rampartToken = authenticationRepository.getSessionToken()!!)
                    }
                )
            }
        } else {
            flow {
                emit(ConfigResult.ConfigError(message="Error: Auth ID token is empty"))
            }
        }
    }

    /**
     * The token's presence gates the call, but only listId is passed to getStoryList.
     */
    suspend fun fetchStoryList(listId: String): Flow<Any?> {
        return if(!authenticationRepository.getSessionToken().isNullOrEmpty()) {
            flow {
                emit(
                    IoDispatcher.withIo {
                        savedStoriesApi.getStoryList(listId)
                    }
                )
            }
        } else {
            flow {
                emit(ConfigResult.ConfigError(message="Error: Auth ID token is empty"))
            }
        }

    }


    fun isArticleSaved(articleId: String): Boolean {
        // Matching is an exact string comparison against the stored ids, with no network call, so
        // the answer reflects only what was saved locally.
        return (sharedPreferencesManager.getSavedArticleIds(app) as MutableList<String>).contains(articleId)
    }

    /**
     * Mirrors saveStory but calls deleteItem, and emits the same ConfigError when the token is
     * missing.
     */
    suspend fun deleteStory(storyId: String): Flow<Any?> {

        return if(!authenticationRepository.getSessionToken().isNullOrEmpty()) {
            flow {
                emit(
                    IoDispatcher.withIo {
                        // the API's first parameter keeps its default value
                        saveOrDeleteItemApi.deleteItem(itemId = storyId, rampartToken = authenticationRepository.getSessionToken()!!)
                    }
                )
            }
        } else {
            flow {
                emit(ConfigResult.ConfigError(message="Error: Auth ID token is empty"))
            }
        }

    }

}
