/*
 * Hosts the reader's TodaysPaperFragment and turns that reader's local broadcasts into analytics
 * events. Each broadcast on the "cydenexManagerNotification" action carries an Action parcelable.
 * Edition-loaded, section-selected and page-changed actions become a context map of section keys,
 * page name and content type. That map is wrapped in an AnalyticNewsPaperScreenLoadStateEvent and
 * sent on the injected EventBus. The receiver is registered in onCreate before the fragment is
 * added and unregistered in onDestroy.
 */
package com.sylavel.theaustralian.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.news.screens.events.EventBus
import com.sylavel.theaustralian.R
import com.sylavel.theaustralian.TAUSApp
import com.sylavel.theaustralian.model.AnalyticsEnum
import com.sylavel.theaustralian.model.event.AnalyticNewsPaperScreenLoadStateEvent
import com.sollario.reader_sdk.component.action.Action
import com.sollario.reader_sdk.component.action.Action.ActionName
import com.sollario.readerui.fragment.TodaysPaperFragment

import javax.inject.Inject

class TAUSNewsPaperActivity : AppCompatActivity() {
    @Inject
    lateinit var eventBus: EventBus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as TAUSApp).activityComponent().inject(this)

        setContentView(R.layout.activity_taus_news_paper)

        // The receiver property is set up when the object is constructed, so it already exists
        // here even though it is declared below onCreate.
        registerCydenexReceiver()

        val fragment = TodaysPaperFragment()

        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(
            R.id.newsPaperContainer,
            fragment
        )
        fragmentTransaction.commit()
    }

    /**
     * Anything in the "action" extra that is not an Action, and any Action with null params, is
     * ignored.
     */
    private val localNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.getParcelableExtra<Parcelable>("action")

            if (action is Action) {
                timber.log.Timber.i("PS-EVENT >>> Got action:  " + action.name + " \n , " + action.params)

                val hashMap = action.params
                if (hashMap != null) {
                    // A missing section or publication becomes "", and a missing title stays null.
                    // A non-String value under these keys would throw ClassCastException.
                    val section: String = hashMap[Action.ActionParam.SECTION_NAME] as String? ?: ""
                    val articleName: String? = hashMap[Action.ActionParam.TITLE] as String?
                    val publication: String = hashMap[Action.ActionParam.PUBLICATION_NAME] as String? ?: ""
                    timber.log.Timber.d("PS-EVENT data >>> section :$section, articleName :$articleName, publication : $publication")
                    var contextData: HashMap<String, String>? = null
                    // Only these three action names get a context map; for any other action it
                    // stays null and no event is sent.
                    when (action.name) {
                        ActionName.EDITION_LOADED -> {
                            contextData = buildContextMap(publication, section)
                        }
                        ActionName.SECTION_SELECTED, ActionName.PAGE_CHANGED -> {
                            contextData = buildContextMap(publication, section)
                        }
                        else -> {
                        }
                    }
                    when (action.name) {
                        ActionName.EDITION_LOADED -> if (contextData != null) {
                            var contentType = "digitaleditions"
                            // The title decides the page type. For example, with publication "P"
                            // and no title, the page name is "taus|veldatra|digitaleditions|P" and
                            // the content type is "digitaleditions". With title "T", it is
                            // "taus|veldatra|story|T", article fields are added, and the content
                            // type is "digitaleditions+story".
                            if (articleName == null) {
                                contextData.put(AnalyticsEnum.PAGE_NAME.contextData, "taus|veldatra|digitaleditions|$publication")
                            } else {
                                contextData.put(AnalyticsEnum.PAGE_NAME.contextData, "taus|veldatra|story|$articleName")
                                contextData.put(AnalyticsEnum.ARTICLE_NAME.contextData, articleName)
                                contextData.put(AnalyticsEnum.ARTICLE_VIEW.contextData, "article.view")
                                contentType = "digitaleditions+story"
                            }
                            contextData.put(AnalyticsEnum.CONTENT_TYPE.contextData, contentType)
                            if (contextData != null) { sendLoadStateEvent(contextData) }
                        }
                        // Section and page changes share one page name built from the section. For
                        // section "Sport", that is "taus|news|index|Sport".
                        ActionName.SECTION_SELECTED, ActionName.PAGE_CHANGED -> if (contextData != null) {
                            contextData.put(AnalyticsEnum.CONTENT_TYPE.contextData, "digitaleditions")
                            contextData.put(AnalyticsEnum.PAGE_NAME.contextData, "taus|news|index|$section")
                            if (contextData != null) {
                                sendLoadStateEvent(contextData)
                            }

                        }
                        else -> {
                            /**no-op*/
                        }
                    }
                }
            }
        }
    }

    /**
     * LocalBroadcastManager delivers only broadcasts sent inside this app process, and it calls
     * the receiver on the main thread.
     */
    private fun registerCydenexReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            localNotificationReceiver,
            IntentFilter("cydenexManagerNotification")
        )
    }

    private fun unregisterCydenexReceiver() {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(localNotificationReceiver)
    }

    private fun sendLoadStateEvent(eventMap: HashMap<String, String>) {
        val event = AnalyticNewsPaperScreenLoadStateEvent.Builder(eventMap).build()
        eventBus.send(event)
    }

    /**
     * Builds both keys from the same APP_SECTION2 format template, one filled with 2 and one with
     * 4, holding the publication and the section.
     */
    private fun buildContextMap(firstValue: String, secondValue: String) : HashMap<String, String> {
        return hashMapOf(String.format(AnalyticsEnum.APP_SECTION2.contextData, 2) to firstValue, String.format(AnalyticsEnum.APP_SECTION2.contextData, 4) to secondValue)
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy, so no broadcast reaches this
        // activity once it is gone.
        unregisterCydenexReceiver()
        super.onDestroy()
    }

}
