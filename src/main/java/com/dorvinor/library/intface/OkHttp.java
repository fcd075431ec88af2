package com.dorvinor.library.intface;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** The answer to one of the reader library's HTTP posts (REST). */
public interface OkHttp {
	void onFailure(Request request, IOException e);

	void onResponse(Response response) throws Exception;
}
