package com.sylavel.api.client.content;

import com.sylavel.api.client.exception.NewsFormatException;
import com.sylavel.api.client.exception.NewsServerException;

/** 
 * Interface which defines the methods needed to use various type of input stream.
 *
 * @category framework
 */
public interface ParseInterface<T>
{
	/** Parse the stream.
	 * @param data The string to parse.
 	 */
	T parse(String data) throws NewsFormatException, NewsServerException;
}
