package app.compose.bridge

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Bridge (no outside code): boxes the packed text sizes the Java live-blog token class holds, so
 * its getters hand Kotlin readers a TextUnit (unit type in bits 32-39: 1 sp, 2 em; float bits low).
 */
object LbItemsBridge {
    @JvmStatic @JvmName("textUnitBox") fun textUnitBox(packed: Long): TextUnit? = when (packed and 0xff00000000L) {
        0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
        0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}
