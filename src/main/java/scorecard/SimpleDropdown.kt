/*
 * A read-only dropdown selector that shows the chosen option's label beside an icon and lists
 * every option in an exposed dropdown menu. The selected index and the open flag are remembered
 * state. The open flag drives both the menu and a 0 to 180 degree rotation of the icon. Clicking
 * an item updates the index, closes the menu, then reports the item to the caller.
 */
package scorecard

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.model.DropdownItemData
import kotlinx.coroutines.launch

/**
 * options must hold at least one item, because the shown text reads options[selectedIndex] and the
 * index falls back to 0. The initial index is the first option whose value equals label: with
 * values a, b, c and label "b" it is 1, and with label "x" the -1 becomes 0. remember has no key,
 * so later changes to label or options do not reset the index.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@JvmName("SimpleDropdown")
fun SimpleDropdown(
    modifier: Modifier = Modifier, // 修饰符
    options: List<DropdownItemData>,
    icon: @Composable () -> Unit = { Icon(Icons.Default.ArrowDropDown, null) }, // 箭头图标
    textStyle: TextStyle = LocalTextStyle.current, // 文本样式
    itemTextStyle: TextStyle = LocalTextStyle.current, // 文本样式
    label :String? = null,
    color: Color = MaterialTheme.colors.surface,
    onSelectedItemChange: ((DropdownItemData) -> Unit)? = null
) {
    // 记住当前选中项的索引
    var selectedIndex by remember { mutableStateOf(options.indexOfFirst { it.value == label }.takeIf { it != -1 } ?: 0)  }
    // 记住下拉菜单是否展开
    var expanded by remember { mutableStateOf(false) }


    // 动画旋转角度
    val animationRotation = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()

    // 当展开状态变化时，执行旋转动画
    LaunchedEffect(expanded) {
        // A new animateTo on the same Animatable interrupts a running one, so a quick reopen turns
        // from the current angle.
        coroutineScope.launch {
            animationRotation.animateTo(
                targetValue = if (expanded) 180f else 0f,
                animationSpec = tween(durationMillis = 300)
            )
        }
    }

    // 基于当前索引计算选中的文本
    val selectedText = options[selectedIndex].label

    // The callback's argument is ignored and the flag is flipped, so each anchor tap toggles the
    // menu.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            expanded = !expanded
        },
        modifier = modifier  // 应用传入的修饰符
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The empty onValueChange and readOnly mean the text changes only through
            // selectedIndex.
            BasicTextField(
                value = selectedText,
                onValueChange = {},
                readOnly = true,   // 设为只读
                textStyle = textStyle
            )
            // Add a Space for padding
            Spacer(modifier = Modifier.width(4.dp))
            // Rotate the icon
            Box(
                modifier = Modifier.rotate(animationRotation.value),
                contentAlignment = Alignment.CenterEnd
            ){
                // Any custom icon sits inside the rotated Box, so it turns too.
                icon()
            }
        }

        // Dismissing closes the menu without changing the selection.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier =  Modifier.background(color)
        ) {
            // The index is found by value, so when items share a value, clicking a later one
            // selects and shows the first match.
            options.forEachIndexed { _, item ->
                DropdownMenuItem(
                    onClick = {
                        // 1. 更新索引（这是选择后文本变化的关键）
                        selectedIndex = options.indexOfFirst { it.value == item.value }
                        // 2. 关闭菜单
                        expanded = false
                        // 3. 通知外部（给调用者一个机会）
                        onSelectedItemChange?.invoke(item)
                    }
                ) {
                    Text(text = item.label, style = itemTextStyle)
                }
            }
        }
    }
}
