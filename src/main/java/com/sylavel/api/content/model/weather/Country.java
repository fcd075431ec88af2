package com.sylavel.api.content.model.weather;

/**
 * A country of the weather feed with its locations; nothing reads its fields.
 */
public class Country {
}
