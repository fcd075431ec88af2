/*
 * RadioGroup subclass that registers itself as its own check listener, so it can restyle buttons
 * and still notify callers. At construction it loads the regular and bold app fonts. On each check
 * change it bolds the newly checked RadioButton, restores the previous one, and passes the id to
 * changeListener. The group's own OnCheckedChangeListener is set in init, so calling
 * setOnCheckedChangeListener from outside replaces the styling logic; callers hook in through
 * addChangeListener instead.
 */
package com.sollario.readerui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat
import com.sollario.reader_sdk.component.`object`.content.ContentException
import com.sollario.readerui.R
import com.sollario.readerui.component.CydenexManager

/**
 * RadioGroup that can draw the checked item bold and forwards check changes to a custom listener.
 */
open class PSCustomRadioGroup(context: Context?, attrs: AttributeSet?) : RadioGroup(context, attrs) {

    companion object {
        val TAG: String = PSCustomRadioGroup::class.java.simpleName
    }

    open var shouldBoldCheckedItem = true
    /**
     * The button bolded last, kept so it can be set back to the regular face when another button
     * is checked.
     */
    open var previousCheckedItem: RadioButton? = null
    open var regularTypeface : Typeface? = null
    open var boldTypeface: Typeface? = null

    open var changeListener: ((checkedId: Int) -> Unit)? = null

    init {
        try {
            if (context != null) {
                regularTypeface = ResourcesCompat.getFont(context, R.font.ps_fonts_default)
                boldTypeface = ResourcesCompat.getFont(context, R.font.ps_fonts_default_bold)
            }
            this.setOnCheckedChangeListener({ _: android.widget.RadioGroup, checkedId: Int ->
                try {
                    if (shouldBoldCheckedItem) {
                        // After clearCheck the id is -1 and findViewById returns null, so no
                        // typeface changes, but changeListener is still called with -1.
                        val textView = findViewById<View>(checkedId)
                        if (textView != null && textView is RadioButton) {
                            if (regularTypeface != null && boldTypeface != null) {
                                previousCheckedItem?.typeface = regularTypeface
                                textView.setTypeface(boldTypeface, Typeface.BOLD)
                            } else {
                                // Used when a font did not load. The previous button gets the face
                                // saved when it was bolded, and the new button's own face is saved
                                // before it is drawn bold.
                                previousCheckedItem?.typeface = regularTypeface
                                regularTypeface = textView.typeface
                                textView.setTypeface(textView.typeface, Typeface.BOLD)
                            }
                            previousCheckedItem = textView
                        }
                    }
                    changeListener?.invoke(checkedId)
                } catch (t: Throwable) {
                    val pe = ContentException(reason = ContentException.Reason.EXCEPTION, tag = TAG)
                    pe.internalException = t
                    CydenexManager.reportError(pe)
                }
            })
        } catch (t: Throwable) {
            val pe = ContentException(reason = ContentException.Reason.EXCEPTION, tag = TAG)
            pe.internalException = t
            CydenexManager.reportError(pe)
        }
    }


    /**
     * Add a custom OnCheckChangeListener
     *
     * @param externalListener - will be called with the checkedId whenever this RadioGroup changes
     */
    open fun addChangeListener(externalListener: (checkedId: Int) -> Unit) {
        // Only one listener is held, so a second call replaces the first.
        changeListener = externalListener
    }

    /**
     * Determine if the checked item needs to be drawn bold.
     *
     * @param shouldBold - if true, make the checked item bold (default is true)
     */
    open fun shouldBoldChecked(shouldBold: Boolean) {
        shouldBoldCheckedItem = shouldBold;
    }


}
