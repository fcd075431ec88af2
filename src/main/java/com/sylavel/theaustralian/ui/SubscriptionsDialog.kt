/*
 * Shows a full-screen subscribe-or-log-in dialog over the host activity. Its terms text gets two
 * tappable, recoloured phrases that open the terms or privacy URL through the router. Tapping the
 * login button runs an Rx login through SubscriptionManager on an IO thread and handles the result
 * on the main thread. Success notifies push handling and dismisses the dialog. Failure logs out
 * and re-enables the button. Whenever the dialog is dismissed, or back is pressed, while the user
 * is not subscribed, the host activity is finished too.
 */
package com.sylavel.theaustralian.ui

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.news.screens.ui.Router
import com.news.screens.util.TypefaceCache
import com.news.screens.util.styles.CustomTypefaceSpan
import com.sylavel.api.auth.AuthAPI
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.TAUSRouter
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.push.PushNotificationManager
import com.sylavel.theaustralian.ui.story.TAUSArticleActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min

class SubscriptionsDialog : DialogFragment() {
    @Inject
    lateinit var typefaceCache: TypefaceCache

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var pushNotifications : PushNotificationManager

    /**
     * Tells LinkSpan2 which page a tapped phrase opens; NONE only logs a message.
     */
    enum class CLICKABLE_SPAN {
        TERMS_AND_CONDITION, PRIVACY_POLICY, NONE
    }

    private lateinit var btnSubscription: TextView
    private lateinit var btnLogin: TextView
    private lateinit var progressBar: ProgressBar
    /**
     * Kept so onDestroy can dispose a login still in flight, which stops its callbacks from
     * touching views after the fragment is destroyed.
     */
    private var loginDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the application context is not a TAUSApp, because injection depends on its
        // component.
        val app = context?.applicationContext as? TAUSApp ?: throw IllegalStateException("Failed to get a TAUSApp instance.")
        app.appComponent().inject(this)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullscreenTheme)
    }

    override fun onCreateView(
       inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subscriptions_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val imgLogo: ImageView = view.findViewById(R.id.logo_header)
        imgLogo.setImageResource(R.drawable.the_australian)

        btnSubscription = view.findViewById(R.id.btn_subscription)
        btnLogin = view.findViewById(R.id.btn_login)

        val termsTextView: TextView = view.findViewById(R.id.txt_terms)
        // The string may be null when the context is gone; findSpanRange then returns (0, 0) and
        // applyLinkSpan returns early, so no span is added.
        context?.resources?.getString(R.string.sd_highlighted_part_terms).also {
            val pairTermIcon =
                findSpanRange(
                    termsTextView,
                    it
                )
            applyLinkSpan(
                termsTextView,
                "TimesClassicText-It",
                pairTermIcon.first,
                pairTermIcon.second,
                CLICKABLE_SPAN.TERMS_AND_CONDITION
            )
        }
        // This second call reads the text that the first call set, so the terms span set just
        // above is kept alongside the policy span.
        context?.resources?.getString(R.string.sd_highlighted_part_policy).also {
            val pairPrivacyIcon =
                findSpanRange(
                    termsTextView,
                    it
                )
            applyLinkSpan(
                termsTextView,
                "TimesClassicText-It",
                pairPrivacyIcon.first,
                pairPrivacyIcon.second,
                CLICKABLE_SPAN.PRIVACY_POLICY
            )
        }
        progressBar = view.findViewById(R.id.ly_progress_bar)
        btnSubscription.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://www.news-site.example/subscribe")
                    )
                )
            }
        })
        btnLogin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The button is disabled while a login runs, so taps during that time do nothing
                // and no second login can start.
                if (v.isEnabled) {
                    progressBar.visibility = View.VISIBLE
                    activity?.let {
                        // The login works on the IO scheduler and its callbacks run on the main
                        // thread, because they change views and dismiss the dialog.
                        loginDisposable = subscriptionManager
                            .login(it, AuthAPI.AuthMode.LOGIN)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // This flag is set before dismiss(), so the flag is already up
                                // when onDismiss runs.
                                subscriptionManager.hasLoginEvent = true
                                progressBar.visibility = View.GONE
                                pushNotifications.onUserLoggedIn()
                                dismiss()

                            },
                                {
                                    progressBar.visibility = View.INVISIBLE
                                    activity?.let { activity ->
                                        Toast.makeText(this@SubscriptionsDialog.activity, it.message, Toast.LENGTH_LONG).show()
                                        // On failure the partial session is cleared and the button
                                        // is enabled again, so the user can retry.
                                        subscriptionManager.logout(activity)
                                    }
                                    setButtonEnabled(v as TextView, true)
                                    timber.log.Timber.i("Exception while login: ${it.message}")
                                })
                    }
                    // This runs right after the login is subscribed, before any result, and it
                    // also runs when there is no activity and no login was started.
                    setButtonEnabled(v as TextView, false)
                }
            }
        })
    }
    /**
     * Applies a typeface, a clickable span and a link colour to the range that starts at
     * startIndex and runs for count characters; count is a length, not an end index. If count is
     * zero or less, the method does nothing.
     */
    private fun applyLinkSpan(
        txt: TextView,
        font: String?,
        startIndex: Int,
        count: Int,
        span: CLICKABLE_SPAN
    ) {
        if (count <= 0) return
        val context = txt.context
        // Building a SpannableString from the view's current text copies the spans already on that
        // text, so repeated calls add to each other.
        val str = SpannableString(txt.text)
        val length = str.length
        // Clamp the span so that it ends within the text
        val safeStart = min(max(0, startIndex), length)
        var lenAdjusted = max(0, count)
        if (safeStart + lenAdjusted > length) {
            lenAdjusted = max(0, length - safeStart)
        }
        val endIndex = safeStart + lenAdjusted

        if (font != null) {
            val tf = typefaceCache.getTypeface(context, font)
            if (tf != null) {
                str.setSpan(CustomTypefaceSpan(tf), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        str.setSpan(
            LinkSpan2(span), startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val color = ContextCompat.getColor(txt.context, R.color.sd_terms_link);
        str.setSpan(ForegroundColorSpan(color), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        txt.setText(str, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        txt.setMovementMethod(LinkMovementMethod.getInstance())
    }
    /**
     * Returns (index of first match, length of phrase) for a case-sensitive search. For the phrase
     * "Privacy Policy" found at index 30, this gives (30, 14). An empty, null or missing phrase
     * gives (0, 0).
     */
    private fun findSpanRange(
        txt: TextView,
        icon: String?
    ): Pair<Int, Int> {
        if (TextUtils.isEmpty(icon)) return Pair(0, 0)
        val len = icon!!.length
        val str = SpannableString(txt.text)
        val index = str.indexOf(icon, 0, false)
        return if (index == -1) Pair(0, 0) else Pair(index, len)
    }

    /**
     * The cast throws ClassCastException if the injected Router is not a TAUSRouter.
     */
    private fun launchTerms() {
        activity?.let {
            (router as TAUSRouter).openUrl(resources.getString(com.sylavel.theaustralian.R.string.settings_term_url), it, null, true, null, null)
        }
    }

    private fun launchPrivacyPolicy() {
        activity?.let {
            (router as TAUSRouter).openUrl(resources.getString(com.sylavel.theaustralian.R.string.settings_policy_url), it, null, true, null, null)
        }
    }

    /**
     * Only forwards a screen event when the host is a TAUSArticleActivity; the request and result
     * codes are not read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activity?.let {
            if(it is TAUSArticleActivity){
                it.sendCurrentScreenEvent()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullscreenTheme)
    }


    /**
     * Dismissing while not subscribed also closes the host activity, so the user cannot reach its
     * content without a subscription.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.let {
            if (subscriptionManager.isSubscribed.not()) {
                it.finish()
            }
        }
    }

    /**
     * An inner class, so a tap can call the dialog's private launch methods.
     */
    inner class LinkSpan2 constructor(private val span: CLICKABLE_SPAN) :
        ClickableSpan() {

        override fun onClick(widget: View) {
            when (span) {
                CLICKABLE_SPAN.TERMS_AND_CONDITION -> {
                    launchTerms()
                }
                CLICKABLE_SPAN.PRIVACY_POLICY -> {
                    launchPrivacyPolicy()
                }
                else -> {
                    timber.log.Timber.i("Span is not clickable")
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The super call sets link colour and underline; only the underline is removed here,
            // and the ForegroundColorSpan set earlier sets the colour.
            ds.isUnderlineText = false
        }
    }

    override fun onResume() {
        super.onResume()
        // When the user is already authenticated, the session is reset and the login controls
        // return to their idle state.
        if (subscriptionManager.isAuthenticated) {
            subscriptionManager.resetSession()

            progressBar.visibility = View.INVISIBLE
            setButtonEnabled(btnLogin, true)
        }
        dialog?.let {
            // The listener is installed on every resume, and each time it replaces the one set
            // before.
            it.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        activity?.let {
                            if (subscriptionManager.isSubscribed.not()) {
                                it.finish()
                            }
                        }
                    }
                    // Returning true consumes every key, not only back. The dialog therefore never
                    // cancels itself from a key press, and back only finishes the activity when
                    // the user is unsubscribed.
                    return true
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loginDisposable?.dispose()
    }

    /**
     * Enabled uses the blue drawable and disabled uses a flat grey colour. isEnabled is what the
     * login click handler checks.
     */
    private fun setButtonEnabled(btn: TextView?, state: Boolean) {
        if (state) {
            btn?.setBackgroundResource(R.drawable.blue_button)
        } else {
            btn?.setBackgroundColor(ContextCompat.getColor(btn.context,R.color.gray_border_1))
        }
        btn?.isEnabled = state
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Uses the fragment tag "subscriptions-dialog" on the activity's support fragment manager.
         */
        fun show(activity: AppCompatActivity) {
            val dialog = SubscriptionsDialog()
            dialog.show(activity.supportFragmentManager, "subscriptions-dialog")
        }
    }
}
