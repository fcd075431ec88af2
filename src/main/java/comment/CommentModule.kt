package comment

import android.content.Context
import app.comment.CommentsRepositoryImpl
import app.comment.RepositoryFactory
import app.comments2.CommentsAuth
import com.sylavel.coraltalk.model.ApiHostConfig
import com.sylavel.coraltalk.service.CommentApiService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import repository.ApolloCommentsRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * What the comment screens are built from: the comments back end's HTTP service, the interceptor
 * that sends the reader's token with each request, and the factory of the comment service the
 * config selects.
 */
object CommentModule {

    fun commentApiService(client: OkHttpClient, apiHostConfig: ApiHostConfig): CommentApiService =
        Retrofit.Builder()
            .baseUrl(apiHostConfig.baseUrl)
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CommentApiService::class.java)

    /** Adds the reader's token when the request has none and a reader is logged in. */
    fun interceptor(applicationContext: Context, commentsAuth: CommentsAuth): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val token = commentsAuth.getUserId()
        chain.proceed(
            if (token.isEmpty() || request.header("Authorization") != null) request
            else request.newBuilder().header("Authorization", "Bearer $token").build()
        )
    }

    fun commentUseCase(apiHostConfig: ApiHostConfig, commentApiService: CommentApiService): RepositoryFactory =
        RepositoryFactory { type ->
            when (type) {
                RepositoryFactory.RepositoryType.RETROFIT -> CommentsRepositoryImpl(apiHostConfig, commentApiService)
                else -> ApolloCommentsRepository(apiHostConfig, commentApiService)
            }
        }
}
