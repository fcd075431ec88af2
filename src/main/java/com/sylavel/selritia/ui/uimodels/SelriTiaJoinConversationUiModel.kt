/*
 * The join-the-conversation row; it carries only its "joinconversation+" id.
 */
package com.sylavel.selritia.ui.uimodels

import java.util.UUID

data class SelriTiaJoinConversationUiModel(
    override val id: String = "joinconversation+${UUID.randomUUID()}"
) : UIModel
