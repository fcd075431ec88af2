/*
 * A radio-list frame whose selected option starts a sleep timer. Selecting an item turns its
 * value, in seconds, into milliseconds. The frame stores the wall-clock end time in shared
 * preferences, schedules a pause playback intent with AlarmManager for that time, and runs a
 * CountDownTimer that redraws a mm:ss label. Selecting an item with no positive delay clears the
 * stored time and cancels the alarm. On bind, the stored end time is compared with the current
 * time, so a countdown still running resumes in a recreated view and an expired one clears the
 * selection.
 */
package com.sylavel.newskit.audio.frame

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.os.CountDownTimer
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.AlarmManagerCompat

import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.params.SleepTimerFrameParams
import com.sylavel.newskit.data.api.model.RadioListFrameParams
import com.sylavel.newskit.frame.RadioListFrame

import java.util.concurrent.TimeUnit

import kotlin.math.abs

import timber.log.Timber

open class SleepTimerFrame(context: Context, params: SleepTimerFrameParams) : RadioListFrame(context, params) {
    companion object {
        /**
         * Tick period in milliseconds for the CountDownTimer; onTick filters these ticks so the
         * label changes about once per second.
         */
        private const val DEFAULT_INTERVAL = 50L
        /**
         * Holds the absolute end time in epoch milliseconds; the key is removed when no timer is
         * set.
         */
        const val PREF_TIMESTAMP = "SleepTimerFrame.TIMESTAMP"
        const val VIEW_TYPE_SLEEP_TIMER = "SleepTimerFrame.VIEW_TYPE_SLEEP_TIMER"
    }

    override val viewType = VIEW_TYPE_SLEEP_TIMER

    override fun setFrameTextStyle() {
        super.setFrameTextStyle()

        // The cast relies on Factory always building this frame with SleepTimerFrameParams.
        val sleepParams = params as SleepTimerFrameParams
        applyTextStylesToText(sleepParams.timer, textStyles)
    }

    open class Factory: FrameFactory<SleepTimerFrameParams> {
        override fun make(context: Context, params: SleepTimerFrameParams) = SleepTimerFrame(
                context,
                params
        )

        override fun paramClass(): Class<SleepTimerFrameParams> = SleepTimerFrameParams::class.java

        override fun typeKey() = "sleepTimerFrame"

    }

    open class ViewHolderFactory: FrameViewHolderFactory<ViewHolder> {
        open fun layoutId() = R.layout.sleep_timer_frame

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            return ViewHolder(inflater.inflate(
                    layoutId(),
                    parent,
                    false
            ))
        }

        override fun getViewTypes() = arrayOf(VIEW_TYPE_SLEEP_TIMER)

    }

    open class ViewHolder(itemView: View) : RadioListFrame.ViewHolder(itemView) {
        private val injected = SleepTimerInjected()
        protected val alarmManager = itemView.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        private var countDownTimer: CountDownTimer? = null
        protected val tvTimer: TextView? = itemView.findViewById<TextView>(R.id.timer)
        protected open val updateInterval = DEFAULT_INTERVAL
        protected val intentHelper: AudioIntentHelper
            get() = injected.intentHelper

        /**
         * Injection must run before intentHelper is read, because SleepTimerInjected.intentHelper
         * is lateinit and throws if unset; the cast assumes the application class is
         * NewsKitApplication.
         */
        init {
            itemView.context.applicationContext.let{
                it as NewsKitApplication
                it.audioSubcomponent().inject(injected)
            }
        }

        /**
         * A value that is not a number gives 0, which onItemSelected treats as switching the timer
         * off; for example "900" gives 900000 ms.
         */
        open fun RadioListFrameParams.RadioListItem.delay() = (value.toLongOrNull() ?: 0) * 1000

        /**
         * Minutes are total minutes and do not wrap at 60, while seconds come from the remainder
         * within the current minute; 125000 ms gives "02:05" and 3900000 ms gives "65:00".
         */
        protected open fun formatTime(time: Long): String {
            return String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(time),
                    TimeUnit.MILLISECONDS.toSeconds(time % (1000 * 60))
            )
        }

        /**
         * Returns -1 when no end time is stored.
         */
        protected open fun getCurrentDelay() = sharedPreferences.getLong(SleepTimerFrame.PREF_TIMESTAMP, -1)

        /**
         * Any value of zero or less removes the key, so getCurrentDelay then returns -1; nothing
         * is written unless a RadioListFrame is bound.
         */
        protected open fun setCurrentDelay(value: Long) {
            (frame as? RadioListFrame)?.let {
                sharedPreferences.edit().let {
                    if (value <= 0) it.remove(SleepTimerFrame.PREF_TIMESTAMP)
                    else it.putLong(SleepTimerFrame.PREF_TIMESTAMP, value)
                }.apply()
            }
        }

        override fun onItemSelected(selectedItem: RadioListFrameParams.RadioListItem) {
            super.onItemSelected(selectedItem)

            val delay = selectedItem.delay()

            // Cancels any running countdown first, so two timers never write to the same label.
            stopCountDown()

            if (delay > 0) {

                // The end time is wall-clock milliseconds, matching the AlarmManager.RTC alarm
                // type below.
                val future = System.currentTimeMillis() + delay

                setCurrentDelay(future)

                // Schedules the pause intent at the chosen wall-clock time
                getPauseIntent()?.let {
                    // With RTC, an alarm due while the device sleeps is delivered at the next
                    // wake-up; setAndAllowWhileIdle lets it fire during Doze.
                    AlarmManagerCompat.setAndAllowWhileIdle(alarmManager, AlarmManager.RTC, future, it)
                } ?: Timber.e(IllegalStateException(), "No pauseIntent to schedule.")

                startCountDown(delay)

            } else {

                setCurrentDelay(-1)

                getPauseIntent()?.let {
                    // Cancelling only matches the scheduled alarm if playbackActionIntent returns
                    // an equivalent PendingIntent.
                    alarmManager.cancel(it)
                }
            }
        }

        protected open fun getPauseIntent(): PendingIntent? = intentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_PAUSE)

        protected open fun startCountDown(delay: Long) {
            // Draws the full time at once, because onTick skips updates until a whole second has
            // passed.
            updateTimer(delay)

            countDownTimer = object : CountDownTimer(delay, updateInterval) {
                // Starting at delay means that for a 60000 ms timer with 50 ms ticks, the first
                // redraw happens once millisUntil drops to 59000 or below.
                private var lastTick = delay

                // Refreshes the timer text about once per second
                override fun onTick(millisUntil: Long) {
                    if (abs(lastTick - millisUntil) >= 1000) {
                        updateTimer(millisUntil)
                        lastTick = millisUntil
                    }
                }

                override fun onFinish() {
                    // Resets the label to 00:00 and drops the timer reference; the scheduled alarm
                    // performs the actual pause.
                    stopCountDown()
                }
            }.apply {
                start()
            }
        }

        protected open fun stopCountDown() {
            updateTimer(0)
            countDownTimer?.let {
                it.cancel()
                countDownTimer = null
            }
        }

        /**
         * Writes the formatted text into the params' timer Text model and then rebinds the view
         * from it; negative times are clamped to 0.
         */
        protected open fun updateTimer(timeLeft: Long) {
            (frame as? RadioListFrame)?.let {
                (it.params as? SleepTimerFrameParams)?.let {
                    it.timer?.let { timer ->
                        timer.text = formatTime(if (timeLeft > 0) timeLeft else 0)
                        tvTimer?.let { textView ->
                            bindTextView(textView, timer)
                        }
                    }
                }
            }
        }

        /**
         * Stops label updates for the recycled view; the stored end time and the alarm stay in
         * place.
         */
        override fun unbind() {
            super.unbind()
            stopCountDown()
        }

        override fun bind(frame: RadioListFrame) {
            frame as SleepTimerFrame
            // With no stored time, this is -1 minus the current time, which is negative and so
            // treated as not running.
            val delay = getCurrentDelay() - System.currentTimeMillis()
            val running = delay.let {
                if (it <= 0) {
                    // The selection is cleared before super.bind, so the list is drawn with no
                    // item chosen.
                    setSelectedPosition(-1)
                    setCurrentDelay(-1)
                    false
                }
                else true
            }

            super.bind(frame)

            if (running) startCountDown(delay) else stopCountDown()
        }

    }

    /**
     * Holder that audioSubcomponent fills by injection, shared only with the ViewHolder that
     * creates it.
     */
    class SleepTimerInjected {
        lateinit var intentHelper: AudioIntentHelper
    }
}
