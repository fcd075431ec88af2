/*
 * A full-screen dialog fragment that offers a subscribe link, a login button and tappable terms
 * and privacy links. It finishes its host activity when it is dismissed or Back is pressed, unless
 * the user is subscribed. onCreate injects dependencies and takes the router. onViewCreated binds
 * the views, applies the link spans and starts the login flow. The Rx login subscription is kept
 * in one field so that onDestroy can dispose it. onResume re-enables login once the helper reports
 * an authenticated session.
 */
package com.sylavel.theaustralian.widget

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

import com.news.screens.AppConfig
import com.news.screens.util.styles.CustomTypefaceSpan
import com.news.screens.util.TypefaceCache
import com.sylavel.api.auth.AuthAPI
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.TAUSRouter
import com.sylavel.theaustralian.di.helper.SubscriptionManager
import com.sylavel.theaustralian.ui.story.TAUSArticleActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SubscriptionsDialog : DialogFragment() {

    companion object SubscriptionsDialogLauncher {
        /**
         * Creates a fresh dialog and shows it under the fixed tag "subscriptions-dialog" in the
         * activity's support fragment manager.
         */
        fun show2(activity: AppCompatActivity) {
            val dialog = SubscriptionsDialog()
            dialog.show(activity.supportFragmentManager, "subscriptions-dialog")
        }
    }

    @Inject
    lateinit var typefaceCache : TypefaceCache
    @Inject
    lateinit var appConfig : AppConfig
    @Inject
    lateinit var subscriptionHelper : SubscriptionManager
    private lateinit var subscriptionButton: TextView
    private lateinit var loginButton: TextView
    private lateinit var progressBar: ProgressBar
    /**
     * Holds the login subscription started by the login button; onDestroy disposes it so callbacks
     * don't touch views after teardown.
     */
    private var disposable : Disposable? = null
    private var appRouter : TAUSRouter? = null

    enum class CLICKABLE_SPAN {
        TERMS_AND_CONDITION,
        PRIVACY_POLICY,
        NONE
    }

    /**
     * Returns (start, length), not (start, end), for the first match only. For the text "Read our
     * Terms" and "Terms" the result is (9, 5). A null, empty or missing string gives (0, 0), which
     * applyClickableSpan then skips.
     */
    private fun findHighlightRange(textView: TextView, highlightedString: String?)
            : Pair<Int, Int> {

        if (TextUtils.isEmpty(highlightedString)) {
            return Pair(0, 0)
        }

        // isEmpty also covers null, so the non-null assertion is reached only with a non-empty
        // string.
        val length = highlightedString!!.length
        val spannableText = SpannableString(textView.text)

        val start = spannableText.indexOf(highlightedString)
        if (start == -1) {
            return Pair(0, 0)
        }
        return Pair(start, length)
    }

    private fun applyClickableSpan(textView: TextView,
            typefaceName: String?,
            start: Int, length: Int, span: CLICKABLE_SPAN) {

        // A zero length is how a failed search arrives, so nothing is styled or made clickable.
        if (length <= 0) return

        val context = textView.context

        // Building from the view's current text copies the spans already on it, so a second call
        // keeps the first call's link.
        val spannableText = SpannableString(textView.text)
        val totalLength = spannableText.length
        // Clamps the end to the text. For a total of 20 with start 18 and length 5, the check 23 >
        // 20 picks 2, giving an end of 20.
        val trueStart = Math.min(Math.max(0, start), totalLength)
        val trueLength = Math.max(0, length)
        val endPosition =
            (if (trueStart + trueLength > totalLength) {
                Math.max(0, totalLength - trueStart)
            } else {
                trueLength
            }) + trueStart

        // The typeface span is added only when a name is given and the cache resolves it.
        typefaceName?.let {
            val typeface = typefaceCache.getTypeface(context, typefaceName)
            if (null != typeface) {
                spannableText.setSpan(CustomTypefaceSpan(typeface), start, endPosition, 
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        spannableText.setSpan(ClickableLinkSpan(span), start, endPosition,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val linkColor = ContextCompat.getColor(textView.context,
            R.color.sd_terms_link)
        spannableText.setSpan(ForegroundColorSpan(linkColor), start, endPosition, 
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.setText(spannableText, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the ClickableSpan would never receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Inner so that its click can reach the fragment's open methods; NONE does nothing.
     */
    inner class ClickableLinkSpan(private val spannableName: CLICKABLE_SPAN) : ClickableSpan() {
        override fun onClick(widget: View?) {
            when (spannableName) {
                CLICKABLE_SPAN.TERMS_AND_CONDITION -> {
                    openTermsUrl()
                }
                CLICKABLE_SPAN.PRIVACY_POLICY -> {
                    openPrivacyUrl()
                }
                else -> {}
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Keeps the default link drawing but drops the underline.
            ds.isUnderlineText = false
        }
    }

    /**
     * Enabled shows the blue drawable and disabled shows a flat grey. A null button is left
     * untouched.
     */
    private fun setButtonEnabled(button: TextView?, isEnabled: Boolean) {
        if (isEnabled) {
            button?.setBackgroundResource(R.drawable.blue_button)
        } else {
            button?.setBackgroundColor(ContextCompat.getColor(button.context,
                R.color.gray_border_1))
        }
        button?.isEnabled = isEnabled
    }

    /**
     * Does nothing when the fragment is detached or no router was set.
     */
    private fun openTermsUrl() {
        activity?.let {
            appRouter?.openWebSite(
                resources.getString(R.string.settings_term_url),
                it, null, true, null, null
            )
        }
    }

    private fun openPrivacyUrl() {
        activity?.let {
            appRouter?.openWebSite(
                resources.getString(R.string.settings_policy_url),
                it, null, true, null, null
            )
        }
    }

    /**
     * Ignores the request code and result. It only asks the host to resend its screen event when
     * that host is a TAUSArticleActivity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (activity as? TAUSArticleActivity)?.sendCurrentScreenEvent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the application is not a TAUSApp, because injection cannot happen otherwise.
        val application = context?.applicationContext
        val tausApp = (application as? TAUSApp)
            ?: throw IllegalStateException("Failed to get a TAUSApp instance.")
        val dagger = tausApp.appComponent()
        dagger.inject(this)

        // appConfig is available only after the inject call above. The cast throws if the router
        // is not a TAUSRouter.
        appRouter = appConfig.router as TAUSRouter
        // The style is set in onCreate, before the dialog is created, so it takes effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullscreenTheme)
    }


    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * This also runs after a successful login calls dismiss, so the host survives only if
     * isSubscribed is true by then.
     */
    override fun onDismiss(dialog : DialogInterface) {
        super.onDismiss(dialog)
        activity?.apply {
            if (false == subscriptionHelper.isSubscribed) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // lateinit views are safe to read here because onResume always follows onViewCreated.
        if (subscriptionHelper.isAuthenticated) {
            subscriptionHelper.resetSession()
            progressBar.visibility = View.INVISIBLE
            setButtonEnabled(loginButton, true)
        }
        // Every key is consumed, so Back never closes the dialog itself. It finishes the host only
        // when the user is not subscribed.
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                    activity?.apply {
                        if (false == subscriptionHelper.isSubscribed) {
                            finish()
                        }
                    }
                    return true
                } else {
                    return true
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullscreenTheme)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? = inflater.inflate(
            R.layout.fragment_subscriptions_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //Set Logo
        view.findViewById<ImageView>(R.id.logo_header).apply {
            setImageResource(R.drawable.the_australian)
        }

        subscriptionButton = view.findViewById(R.id.btn_subscription)
        loginButton = view.findViewById(R.id.btn_login)

        //Terms and policy
        val termsTextView = view.findViewById<TextView>(R.id.txt_terms)

        // Both phrases are searched in the same TextView. The second search runs on text that
        // already carries the terms spans.
        val highlightedTerms = context?.resources?.getString(R.string.sd_highlighted_part_terms)
        val highlightedTermsRange = findHighlightRange(termsTextView, highlightedTerms)

        applyClickableSpan(termsTextView, "TimesClassicText-It",
                highlightedTermsRange.first, highlightedTermsRange.second,
                CLICKABLE_SPAN.TERMS_AND_CONDITION)

        val highlightedPolicy = context?.resources?.getString(R.string.sd_highlighted_part_policy)
        val highlightedPolicyRange = findHighlightRange(termsTextView, highlightedPolicy)

        applyClickableSpan(termsTextView, "TimesClassicText-It",
                highlightedPolicyRange.first, highlightedPolicyRange.second,
                CLICKABLE_SPAN.PRIVACY_POLICY)

        progressBar = view.findViewById(R.id.ly_progress_bar)

        // Opens the subscribe page in whatever app handles ACTION_VIEW. startActivity throws if no
        // app can handle it.
        subscriptionButton.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("http://www.news-site.example/subscribe")
                }
            )
        }
        loginButton.setOnClickListener {
            // Guards against taps while a login is in flight.
            if (it.isEnabled) {
                progressBar.visibility = View.VISIBLE
                activity?.apply {
                    // Login runs on the io scheduler, and its results are posted back to the main
                    // thread.
                    disposable = subscriptionHelper.login(this, AuthAPI.AuthMode.LOGIN)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ token ->
                                subscriptionHelper.hasLoginEvent = true
                                // On success the flag is recorded before dismiss, so onDismiss and
                                // later screens see it.
                                progressBar.visibility = View.GONE

                                //Close this screen
                                dismiss()

                            }, { error ->
                                progressBar.visibility = View.INVISIBLE
                                // A toast is shown only while an activity is still attached. The
                                // button is then re-enabled so the user can retry.
                                if (activity != null && error != null) {
                                    Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show()
                                }
                                setButtonEnabled(it as TextView, true)
                            })
                }
                // This runs synchronously after subscribing, before any result is posted, so the
                // error path always re-enables a button that was already disabled.
                setButtonEnabled(it as TextView, false)
            }
        }
    }
}
