/*
 * Implements the content service over a Retrofit REST client that decodes JSON with Gson, using a
 * custom deserializer for Content. The client is built by the first search call from the endpoint
 * held at that moment; an endpoint set after that is not used, while the collection path is read
 * on every call. Each search either runs a collection search on that path or, when the criteria
 * carry an id, retrieves one item and wraps it in a SearchResult.
 */
package com.sylavel.api.content.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylavel.api.content.json.ContentDeserializer;
import com.sylavel.api.content.json.ContentRetrofitService;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.search.SearchCallback;
import com.sylavel.api.content.search.SearchCriteria;
import com.sylavel.api.content.search.SearchResult;
import com.squareup.okhttp.OkHttpClient;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

class ContentServiceImpl implements ContentService {

    static final Logger logger = LoggerFactory.getLogger(ContentServiceImpl.class);

    private ContentRetrofitService service;
    
    private String apiKey;

	private String endpoint = DEFAULT_ENDPOINT;
    /**
     * Stays null until setEndpoint is called, and is passed as it is to each search made without
     * an id.
     */
    private String collectionPath;
    
    public ContentServiceImpl() {
    	
    }

    private void init() {
        // Registers the deserializer for the Content type, so single items and lists of Content
        // are decoded through it.
        Gson gson = new GsonBuilder().registerTypeAdapter(Content.class, new ContentDeserializer()).create();
       
        OkHttpClient client = new OkHttpClient();
        // Read and connect waits are each capped at 20 seconds per request.
        client.setReadTimeout(20, TimeUnit.SECONDS);
        client.setConnectTimeout(20, TimeUnit.SECONDS);

        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(RestAdapter.LogLevel.BASIC)
                .setClient(new OkClient(client)).build();

        service = restAdapter.create(ContentRetrofitService.class);
        
    }

    @Override
    public SearchResult search(SearchCriteria criteria) {
        if (service == null) {
            init();
        }
        SearchResult result = null;
        // The blocking form always uses getOptions, so a raw params string is parsed into a map
        // here instead of being sent as text as in the callback form.
        Map<String, String> options = criteria.getOptions();
        // Without an id, the server's SearchResult is returned directly; with an id, the single
        // item is wrapped in a new SearchResult, whose getTotalHits then reports 1.
        if(criteria.getId() == null){
        	result = service.search(collectionPath, options);
        }
        
        else{
        	Content contentOther = service.retrieve(criteria.getId(), options);
        	result = new SearchResult();
        	result.addResultContent(contentOther);
        }
        
        return result;
    }

    @Override
    public void search(SearchCriteria criteria, final SearchCallback callback) {
        if (service == null) {
            init();
        }
        
        final Callback<SearchResult> searchCallback = new Callback<SearchResult>() {

            @Override
            public void success(SearchResult result, Response response) {
                logger.debug("search successfully completed.");
                callback.success(result);
            }

            @Override
            public void failure(RetrofitError e) {
            	logger.error("search failed with error: " + e.getMessage(), e);
            	e.printStackTrace();
                // Both failure paths wrap the Retrofit error, keeping its message and cause,
                // before passing it to the caller's callback.
                callback.failure(new ContentError(e.getMessage(), e));
            }
        };
        
        final Callback<Content> retrieveCallback = new Callback<Content>() {

			@Override
			public void success(Content content, Response response) {
				SearchResult result = new SearchResult();
	        	result.addResultContent(content);
	        	callback.success(result);
			}

			@Override
			public void failure(RetrofitError error) {
				logger.error("search failed with error: " + error.getMessage(), error);
				callback.failure(new ContentError(error.getMessage(), error));
			}
		};
		
		// When set, the raw string is sent as it is in place of the option map built from the
		// fields.
		String query_params = criteria.getParams();
		
		if(criteria.getId() == null){
        	if(query_params != null){
        		service.search(collectionPath, query_params, searchCallback);
        	}
        	else{
        		Map<String, String> options = criteria.getOptions();
        		service.search(collectionPath,options, searchCallback);
        	}
        }
		else{
        	if(query_params != null){
        		// Retrieval by id appends an html option to the raw string; the map path adds no
        		// such entry.
        		query_params += "&html=body,full";
        		service.retrieve(criteria.getId(), query_params, retrieveCallback);
        	}
        	else{
        		Map<String, String> options = criteria.getOptions();
        		service.retrieve(criteria.getId(), options, retrieveCallback);
        	}
        }
    }

	/**
	 * The second argument is stored as the collection path used by searches that have no id.
	 */
	public void setEndpoint(String endpoint,String collectionPath) {
		this.collectionPath = collectionPath;
		this.endpoint = endpoint;
	}

   
}
