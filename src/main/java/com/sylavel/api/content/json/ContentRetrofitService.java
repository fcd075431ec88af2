/*
 * Declares the Retrofit HTTP endpoints for fetching one content item by id and for running
 * searches against a path the caller supplies. Each call comes in a blocking form that returns the
 * parsed body. It also comes in callback forms that return at once and deliver the result to a
 * Callback.
 */
package com.sylavel.api.content.json;

import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.search.SearchResult;

import java.util.Map;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

public interface ContentRetrofitService {
	
	 @GET("/content/v2/{id}")
	 public Content retrieve(@Path("id") String id, @QueryMap Map<String,String> options );

	 @GET("/content/v2/{id}")
     public void retrieve(@Path("id") String id, @QueryMap Map<String,String> options, Callback<Content> cb);
	 
	 @GET("/content/v2/{id}")
     public void retrieve(@Path("id") String id, @Query(value = "", encodeValue = false) String query, Callback<Content> cb);
	 
	 /**
	  * The path is inserted without encoding, so a value that holds slashes keeps them as path
	  * separators.
	  */
	 @GET("/{path}")
	 public SearchResult search(@Path(value = "path", encode = false) String path, @QueryMap Map<String,String> options );
	 
	 @GET("/{path}")
	 public void search(@Path(value = "path", encode = false) String path, @QueryMap Map<String,String> options, Callback<SearchResult> cb );
	 
	 @GET("/{path}")
     public void search(@Path(value = "path", encode = false) String path, @Query(value = "", encodeValue = false) String query, Callback<SearchResult> cb );
	 
}
