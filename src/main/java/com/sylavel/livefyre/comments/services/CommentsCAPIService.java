/*
 * Retrofit interface for an asynchronous GET that returns parsed CommentMetaDataCAPI.
 */
package com.sylavel.livefyre.comments.services;

import com.sylavel.livefyre.comments.model.CommentMetaDataCAPI;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.QueryMap;

public interface CommentsCAPIService {
	
	@GET("/{path}")
	public void queryLivefyreMetaData(
			@Path(encode = false, value = "path") String articlePath,
			@QueryMap Map<String, String> params,
			Callback<CommentMetaDataCAPI> callback);
}
