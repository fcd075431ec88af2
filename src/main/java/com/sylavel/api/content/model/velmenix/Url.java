package com.sylavel.api.content.model.velmenix;

/**
 * The addresses of a video stream, as the video platform gives them; nothing reads its fields.
 */
public class Url {
}
