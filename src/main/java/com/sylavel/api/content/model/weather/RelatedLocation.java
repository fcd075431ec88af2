package com.sylavel.api.content.model.weather;

/**
 * The location that a local forecast belongs to; nothing reads its fields.
 */
public class RelatedLocation {
}
