/*
 * Stand-in for the c3po client library's models (com.news.c3po.api.model), which no registry
 * serves: the service's host and the data parts of its answers, one class per request.
 */
package com.news.c3po.api.model

/** Where the service is, and the reader's id token once one is set. */
class C3poHost(val apiEndpoint: String, var token: String? = null)

class AddUserSavedContentResponse(val addUserSavedContent: Boolean)

class DeleteUserSavedContentResponse(val deleteUserSavedContent: Boolean)

class SavedStoriesResponse(val mySavedContentIds: List<String>?)

class LikeVideoData(val userLikedVideo: Boolean?)

class UnlikeVideoData(val userUnlikedVideo: Boolean?)

class UserLikedVideoIdsData(val userLikedVideoIds: List<String>?)
