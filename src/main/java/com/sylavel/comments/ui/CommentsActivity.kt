package com.sylavel.comments.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.comments.R
import com.google.gson.Gson
import com.sylavel.comments.manager.CommentTrackingMetaData
import com.sylavel.comments.models.CommentsArgs
import com.sylavel.comments.models.CoralUpgradeData
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity that shows the comments of an article. Use [createIntent] to build
 * the intent that starts it.
 */
@AndroidEntryPoint
class CommentsActivity : Hilt_CommentsActivity() {

    companion object {
        /**
         * The extra keys written here must match the ones onCreate reads. metaData must be
         * CommentTrackingMetaData JSON, because onCreate parses it with Gson.
         */
        fun createIntent(context: Context, articleId: String, commentClosed: Boolean, metaData: String, isDarkModeSupported: Boolean, coralUpgradeData: CoralUpgradeData? = null): Intent {
            return Intent(context, CommentsActivity::class.java).apply {
                putExtra("asset_id", articleId)
                putExtra("comment_closed", commentClosed)
                putExtra("comments_meta_data", metaData)
                putExtra("dark_mode_supported", isDarkModeSupported)
                putExtra("coral_config_data", coralUpgradeData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.comment_activity)

        // Retrieve the article ID from the intent extras, or use an empty string if not present
        val articleId = intent.getStringExtra("asset_id").orEmpty()

        // Deserialize the comments metadata from JSON to a CommentTrackingMetaData object
        val commentTrackingMetaData = Gson().fromJson(
            intent.getStringExtra("comments_meta_data"),
            CommentTrackingMetaData::class.java
        )

        // Extract the terms and conditions and guidelines URLs from the metadata
        val termsConditionUrl = commentTrackingMetaData.termsConditionUrl.orEmpty()
        val guidelineUrl = commentTrackingMetaData.commentGuidelinesUrl.orEmpty()

        // If the extra is absent, dark mode is treated as supported.
        val isDarkModeSupported = intent.getBooleanExtra("dark_mode_supported", true)
        // The Class-typed getParcelableExtra exists from API 33. Older releases only have the
        // generic, now deprecated, form.
        val coralUpgradeData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("coral_config_data", CoralUpgradeData::class.java)
        } else {
            intent.getParcelableExtra<CoralUpgradeData>("coral_config_data")
        }

        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val args = Gson().toJson(CommentsArgs(
                articleId = articleId,
                metaData = commentTrackingMetaData,
                termsConditionUrl = termsConditionUrl,
                guidelineUrl = guidelineUrl,
                isDarkModeSupported = isDarkModeSupported,
                coralUpgradeData = coralUpgradeData
            ))
            // The JSON is URI-encoded before it goes to the fragment, matching the Uri.decode then
            // Gson parse in CommentViewModel.
            val encodeColAur = Uri.encode(args)
            val fragment = CommentsFragment.newInstance(encodeColAur)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container_comment, fragment)
                .commit()
        }
    }
}
