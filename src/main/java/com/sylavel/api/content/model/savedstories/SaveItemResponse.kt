package com.sylavel.api.content.model.savedstories

/** Answer to saving or deleting a saved story; the app only checks that one came. */
class SaveItemResponse
