/*
 * Image variants an article cell can show: large, small, or no image.
 */
package com.sylavel.app.fragment.section.adapter;

public enum ThumbAdapter$TypeImage
{
    LARGE, SMALL, NONE,
}
