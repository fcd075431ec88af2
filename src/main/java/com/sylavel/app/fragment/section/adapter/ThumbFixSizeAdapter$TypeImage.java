/*
 * Image variants for fixed-size cells; each one selects which cell layout is inflated.
 */
package com.sylavel.app.fragment.section.adapter;

public enum ThumbFixSizeAdapter$TypeImage{
    LARGE, SMALL, NONE,
}
