/*
 * Holds TasteBud configuration copy decoded by Gson. Each property is bound to a snake_case JSON
 * key through @SerializedName, so the Kotlin property name can differ from the key it reads.
 */
package com.sylavel.api.config.model.preference

import com.google.gson.annotations.SerializedName
import com.sylavel.api.config.model.tastebud.FollowUpPrompts
import com.sylavel.api.config.model.tastebud.TasteBudGreetingLabel
import com.sylavel.api.config.model.tastebud.TasteBudResultsZeroResults

/**
 * Most text settings are lists of strings, not single values. Greeting labels and zero-results
 * copy are lists of nested types, follow-up prompts is one nested object, and usage_limit is the
 * only integer.
 */
data class TasteBud(
    @SerializedName("context_prompt")
    val tasteBudContextPrompt: List<String>,
    @SerializedName("follow_up_prompts")
    val followUpPrompts: FollowUpPrompts,
    @SerializedName("greeting_label")
    val tasteBudGreetingLabel: List<TasteBudGreetingLabel>,
    @SerializedName("homepage_greetings")
    val homepageGreetings: List<String>,
    @SerializedName("homepage_suggested_prompts")
    val homepageSuggestedPrompts: List<String>,
    @SerializedName("homepage_text_field_hint")
    val homepageTextFieldHint: List<String>,
    @SerializedName("results_end_of_results")
    val tasteBudResultsEndOfResults: List<String>,
    @SerializedName("results_first_greeting")
    val tasteBudResultsFirstGreeting: List<String>,
    @SerializedName("results_zero_results")
    val tasteBudResultsZeroResultsCopy: List<TasteBudResultsZeroResults>,
    @SerializedName("usage_limit")
    val tasteBudUsageLimit: Int
)
