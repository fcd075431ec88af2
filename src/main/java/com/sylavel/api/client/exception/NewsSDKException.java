/*
 * Signals a general SDK failure and offers two helpers that rebuild a caught throwable as the
 * matching one of the four news exception types. Each helper strips a class-name-plus-colon prefix
 * from the message before rebuilding, so the text does not carry that prefix twice. One helper
 * throws the rebuilt exception, and the other returns it.
 */
package com.sylavel.api.client.exception;

public class NewsSDKException extends SDKException {

    public NewsSDKException(String message) {
        super(message, message) ;
    }
    
    /**
     * Throws the rebuilt exception unless the message contains the inactive-content text. It
     * returns false when nothing is thrown, which happens for inactive content and for any
     * throwable that is not one of the four types.
     */
    public static boolean ThrowCorrectException(Throwable e) throws NewsFormatException, NewsHttpException, NewsSDKException, NewsServerException {
    	if(!e.getMessage().contains("Content is not active"))
    	{
	        if(e instanceof NewsHttpException)
	            throw new NewsHttpException(e.getMessage().replace(NewsHttpException.class.getName() + " :", ""));
	        else if (e instanceof NewsSDKException)
	            throw new NewsSDKException(e.getMessage().replace(NewsSDKException.class.getName() + " :", ""));
	        else if (e instanceof NewsFormatException)
	            throw new NewsFormatException(e.getMessage().replace(NewsFormatException.class.getName() + " :", ""));
	        else if (e instanceof NewsServerException)
	            throw new NewsServerException(e.getMessage().replace(NewsServerException.class.getName() + " :", ""));
    	}
        return false;
    }
    
    /**
     * Uses the same mapping as the throwing helper but without the inactive-content check, and
     * returns null for any other throwable type.
     */
    public static Exception getCorrectException(Throwable e) {
        if(e instanceof NewsHttpException)
            return new NewsHttpException(e.getMessage().replace(NewsHttpException.class.getName() + " :", ""));
        else if (e instanceof NewsSDKException)
            return new NewsSDKException(e.getMessage().replace(NewsSDKException.class.getName() + " :", ""));
        else if (e instanceof NewsFormatException)
            return new NewsFormatException(e.getMessage().replace(NewsFormatException.class.getName() + " :", ""));
        else if (e instanceof NewsServerException)
            return new NewsServerException(e.getMessage().replace(NewsServerException.class.getName() + " :", ""));

        return null;
    }

}
