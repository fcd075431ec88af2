package com.sylavel.api.content.model.weather;

/**
 * A weather condition of a location's forecast, as the weather feed gives it; nothing reads its fields.
 */
public class Condition {
}
