/*
 * Screen state holder that queues its own load event at construction. Handling that event reads
 * the current profile from the auth session and copies its name into the state, which starts with
 * no name.
 */
package com.sylavel.taus.settings

import android.app.Application
import app.settings.ui2.CommentsEvent
import app.settings.ui2.UserNameState
import auth.AuthSession
import com.sylavel.taus.common.BaseViewModel
import com.sylavel.taus.common.UiEffect
import commentstyle.CommentsConfig as CommentDesignToken

internal class MyCommentsScreenViewModel(
    private val application: Application,
    private val authenticationRepository: AuthSession,
    val commentDesignToken: CommentDesignToken,
) : BaseViewModel<CommentsEvent, UserNameState, UiEffect>() {

    init {
        setEvent(CommentsEvent.LoadMyCommentsData.INSTANCE)
    }

    override fun createInitialState(): UserNameState {
        return UserNameState(null)
    }

    override fun handleEvent(event: CommentsEvent) {
        when (event) {
            is CommentsEvent.LoadMyCommentsData -> {
                setState {
                    val profile = authenticationRepository.getProfile()
                    // A missing profile becomes an empty string, so after loading the state name
                    // is non-null even when no profile is returned.
                    val userName = profile?.name ?: ""
                    copy(userName)
                }
            }
        }
    }

}
