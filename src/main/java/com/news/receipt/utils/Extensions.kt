/*
 * Classifies a Play Billing subscription's pricing phases by ISO 8601 billing period, cycle count
 * and recurrence mode; each query returns or tests the first matching phase in list order.
 */
package com.news.receipt.utils

import com.android.billingclient.api.ProductDetails
import java.util.Locale

/**
 * Only the first one-month or four-weeks-two-days phase is checked: [P4W2D "Free", P1M "$9.99"]
 * gives true, a leading priced P1M phase gives false, and no match also gives false.
 */
fun List<ProductDetails.PricingPhase>.isFreeTrialAvailable(): Boolean =
    (firstOrNull { phase -> phase.billingPeriod == SUBSCRIPTION_PERIOD_MONTH || phase.billingPeriod == SUBSCRIPTION_PERIOD_TRIAL }?.formattedPrice?.lowercase(Locale.ROOT) == SUBSCRIPTION_AMOUNT_FREE)

fun List<ProductDetails.PricingPhase>.isIntroTrialAvailable(): Boolean {
    return this.introOffer() != null
}

fun List<ProductDetails.PricingPhase>.getMonthlyPrice(): ProductDetails.PricingPhase? =
    firstOrNull { phase -> phase.billingPeriod == SUBSCRIPTION_PERIOD_MONTH && phase.billingCycleCount == 1 }

fun List<ProductDetails.PricingPhase>.getAnnualPrice(): ProductDetails.PricingPhase? =
    firstOrNull { phase -> phase.billingPeriod == SUBSCRIPTION_PERIOD_YEAR }

/**
 * A two-cycle monthly phase that ends (FINITE_RECURRING) counts as the intro offer; the same shape
 * repeating forever is what getOneMonthOfferPrice matches instead.
 */
fun List<ProductDetails.PricingPhase>.introOffer(): ProductDetails.PricingPhase? {
    return firstOrNull {
        it.billingPeriod == SUBSCRIPTION_PERIOD_MONTH &&
                it.billingCycleCount == 2 &&
                it.recurrenceMode == ProductDetails.RecurrenceMode.FINITE_RECURRING
    }
}

fun List<ProductDetails.PricingPhase>.getOneMonthOfferPrice(): ProductDetails.PricingPhase? {
    return firstOrNull {
        it.billingPeriod == SUBSCRIPTION_PERIOD_MONTH &&
                it.billingCycleCount == 2 &&
                it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING
    }
}

fun List<ProductDetails.PricingPhase>.getIntroductoryOffer(): ProductDetails.PricingPhase? {
    return this.introOffer()
}

const val SUBSCRIPTION_PERIOD_MONTH = "P1M"
const val SUBSCRIPTION_PERIOD_YEAR = "P1Y"
const val SUBSCRIPTION_PERIOD_TRIAL = "P4W2D"
const val SUBSCRIPTION_AMOUNT_FREE = "free"
