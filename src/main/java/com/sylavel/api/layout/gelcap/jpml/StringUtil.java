package com.sylavel.api.layout.gelcap.jpml;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the JPML text syntax. Returned indices refer to the whole string, not to the suffix
 * that was searched.
 */
public class StringUtil
{
	/**
	 * Return the index of the next closing character.
	 * 
	 * @param openChar
	 *           , the opening char.
	 * @param closeChar
	 *           , the closing char.
	 * @param strWithOpenAndCloseChar
	 *           , the String which contains the op, closing char.
	 * @param startIndex
	 *           , the starting index to search for.
	 * @return the index of the closing char, -2 if it is not found.
	 */
	public static int getIndexClosingCharacters(char openChar, char closeChar, String strWithOpenAndCloseChar, int startIndex)
	{
		// Nesting is counted so inner pairs are skipped. For "{a{b}c}" with startIndex 1, the '}'
		// at 4 closes the inner pair and 6 is returned.
		int indexClose = -1;
		// A startIndex past the end throws StringIndexOutOfBoundsException.
		String strSubStartIndex = strWithOpenAndCloseChar.substring(startIndex);
		int startLength = strWithOpenAndCloseChar.length() - strSubStartIndex.length();
		if ( strSubStartIndex == null )
			return -1;
		int countOpenChar = 0;
		for ( int i = 0; i < strSubStartIndex.length(); i++ )
		{
			char currentChar = strSubStartIndex.charAt(i);
			if ( currentChar == closeChar )
			{
				if ( countOpenChar == 0 )
				{
					indexClose = i + startLength;
					break;
				}
				else
				{
					countOpenChar--;
				}
			}
			else if ( currentChar == openChar )
			{
				countOpenChar++;
			}
		}

		if ( indexClose == -1 )
			return -2;

		return indexClose;
	}

	/**
	 * Return the index of the next 'firstChar' in the given String. -1 if the 'firstChar' is not found.
	 * 
	 * @param firstChar
	 *           , the first character to search.
	 * @param strWithOpenAndCloseChar
	 *           , the String which contains the opening and closing char.
	 * @param startIndex
	 *           , the index to start searching the String.
	 * @return the index of 'firstChar', or -1.
	 */
	public static int getIndexStartingCharacter(char firstChar, String strWithOpenAndCloseChar, int startIndex)
	{
		// GET START ++FROM the indexToSearch
		String strSubStartIndex = strWithOpenAndCloseChar.substring(startIndex);
		// LENGTH BETWEEN STRING AND SUBSTRING
		int startLength = strWithOpenAndCloseChar.length() - strSubStartIndex.length();

		// GET INDEX OF THE FIRST CHAR IN THE SUBSTRING
		int indexOfFirstChar = strSubStartIndex.indexOf(firstChar);
		if ( indexOfFirstChar != -1 )
		{
			// SET START ++ WHICH CORRELATE WITH THE MAIN STRING NO SUBSTRING
			indexOfFirstChar += startLength;
		}
		else
		{
			indexOfFirstChar = -1;
		}

		return indexOfFirstChar;
	}

	/**
	 * Return the next block enclosed in curly braces, braces included.
	 * 
	 * @param strWithOpenAndCloseChar
	 *           , the String which contains the opening and closing char.
	 * @param strStartingToSearch
	 *           , the String from which to start searching.
	 * @return the block with its curly braces.
	 */
	public static String getNextCurlyBrackets(String strWithOpenAndCloseChar, String strStartingToSearch)
	{
		// If strStartingToSearch is absent, the lookup starts from the beginning.
		int indexStartingToSearch = Math.max(0, strWithOpenAndCloseChar.indexOf(strStartingToSearch));
		return getNextCurlyBrackets(strWithOpenAndCloseChar, indexStartingToSearch);
	}

	public static boolean hasCurlyBrackets(String word)
	{
		return word != null && word.contains("{");
	}

	/**
	 * Return the next block enclosed in curly braces, braces included.
	 * 
	 * @param strWithOpenAndCloseChar
	 *           , the String which contains the opening and closing char.
	 * @param startingIndex
	 *           , the starting index to search.
	 * @return the block with its curly braces.
	 */
	public static String getNextCurlyBrackets(String strWithOpenAndCloseChar, int startingIndex)
	{
		// If no '{' follows, or it is never closed, the substring below gets a negative bound and
		// throws.
		int indexFirstCurlyBraces = getIndexStartingCharacter('{', strWithOpenAndCloseChar, startingIndex);
		int indexClosingCharacters = getIndexClosingCharacters('{', '}', strWithOpenAndCloseChar, indexFirstCurlyBraces + 1);
		String block = strWithOpenAndCloseChar.substring(indexFirstCurlyBraces, indexClosingCharacters + 1);
		return block;
	}

	/**
	 * Looks for a '[' block only when no '{' follows startingIndex at all, even if a '[' comes
	 * earlier.
	 */
	public static String getNextLevel(String strWithOpenAndCloseChar, int startingIndex)
	{
		char openChar = '{';
		char closeChar = '}';

		int indexOpenChar = getIndexStartingCharacter(openChar, strWithOpenAndCloseChar, startingIndex);

		if ( indexOpenChar == -1 )
		{
			openChar = '[';
			closeChar = ']';
			indexOpenChar = getIndexStartingCharacter(openChar, strWithOpenAndCloseChar, startingIndex);
		}

		int indexClosingCharacters = getIndexClosingCharacters(openChar, closeChar, strWithOpenAndCloseChar, indexOpenChar + 1);
		String block = strWithOpenAndCloseChar.substring(indexOpenChar, indexClosingCharacters + 1);
		return block;
	}

	/**
	 * Return the next block enclosed in square brackets, brackets included.
	 * 
	 * @param strWithOpenAndCloseChar
	 *           , the String which contains the opening and closing char.
	 * @param strStartingToSearch
	 *           , the String from which to start searching.
	 * @return the block with its square brackets.
	 */
	public static String getNextBrackets(String strWithOpenAndCloseChar, String strStartingToSearch)
	{
		int indexStartingToSearch = strWithOpenAndCloseChar.indexOf(strStartingToSearch);
		return getNextBrackets(strWithOpenAndCloseChar, indexStartingToSearch);
	}

	/**
	 * Return the next block enclosed in square brackets, brackets included.
	 * 
	 * @param strWithOpenAndCloseChar
	 *           , the String which contains the opening and closing char.
	 * @param startingIndex
	 *           , the starting index to search.
	 * @return the block with its square brackets.
	 */
	public static String getNextBrackets(String strWithOpenAndCloseChar, int startingIndex)
	{
		int indexFirstBraces = getIndexStartingCharacter('[', strWithOpenAndCloseChar, startingIndex);
		int indexClosingCharacters = getIndexClosingCharacters('[', ']', strWithOpenAndCloseChar, indexFirstBraces + 1);
		String block = strWithOpenAndCloseChar.substring(indexFirstBraces, indexClosingCharacters + 1);
		return block;
	}

	/**
	 * Return the String list of all blocks found between a curly brackets.
	 * 
	 * @param string
	 * @return the list of blocks.
	 */
	public static List<String> getArrayCurlyBrackets(String string)
	{
		List<String> results = new ArrayList<String>();
		while ( string.contains("{") )
		{
			String block = getNextCurlyBrackets(string, 0);
			results.add(block);
			// replace removes every copy of the block, so duplicate blocks appear only once in the
			// result.
			string = string.replace(block, "");
		}

		return results;
	}

	/**
	 * The entering part of the JSON. (remove the first character and the last curly bracket)
	 * 
	 * @param string
	 * @return String, the string encapsulated in the given string.
	 */
	public static String EnterJSON(String string)
	{
		String values = "";
		// Always drops the first character, and drops the last one only if it is '}'. Input of
		// length 3 or less, such as "{a}", yields an empty result.
		if ( string.length() > 3 )
		{
			int start = 1;
			int end = string.endsWith("}") ? string.length() - 1 : string.length();
			values = string.substring(start, end);
		}

		return values;
	}

	/**
	 * Remove tabs, newlines, spaces and '$' from the string.
	 * 
	 * @param string
	 * @return the cleaned string.
	 */
	public static String Clean(String string)
	{
		// replaceAll takes a regex, hence "\\$". Every space is removed as well, so values such as
		// font names lose their spaces.
		String newString = string.replaceAll("\\t", "");
		newString = newString.replaceAll("\\n", "");
		newString = newString.replaceAll(" ", "");
		newString = newString.replaceAll("\\$", "");
		return newString;
	}

	/**
	 * Return the String after openTag until a , or a }
	 * 
	 * @param string
	 * @return String
	 */
	public static String getNextComa(String string, String openTag)
	{
		// If openTag is absent, start becomes openTag.length() - 1. For "options:" that is 7, and
		// the value is read from there.
		int start = string.indexOf(openTag) + openTag.length();
		return getNextValue(string, start, true);
	}

	/**
	 * Return the tring between String openTag(exclusive) and the next ',' or next '}'
	 * 
	 * @param string
	 * @param openTag
	 * @param ignoreOtherTokens
	 *           , if true then all tokens {[]} will be ignored
	 * @return the value after openTag.
	 */
	public static String getNextComa(String string, String openTag, boolean ignoreOtherTokens)
	{
		int start = string.indexOf(openTag) + openTag.length();
		return getNextValue(string, start, ignoreOtherTokens);
	}

	/**
	 * Return the first String until a , or a }
	 * 
	 * @param string
	 * @return the first value.
	 */
	public static String getNextComa(String string)
	{
		return getNextValue(string, 0, true);
	}

	/**
	 * Stops at a ',' outside any bracket, which is excluded, or at a '}' or ']' closing an outer
	 * level. When ignoreOtherTokens is false, any bracket stops it. For example, "x{y,z},w" from 0
	 * gives "x{y,z}".
	 */
	private static String getNextValue(String string, int start, boolean ignoreOtherTokens)
	{
		int subEnd = -1;
		int level = 0;
		for ( int c = start; c < string.length(); c++ )
		{
			char character = string.charAt(c);

			if ( level == 0 && character == ',' || !ignoreOtherTokens && (character == '{' || character == '[' || character == '}' || character == ']') )
			{
				subEnd = c;
				break;
			}
			else if ( character == '{' || character == '[' )
			{
				level++;
			}
			else if ( character == '}' || character == ']' )
			{
				if ( level == 0 )
				{
					subEnd = c;
					break;
				}
				else
					level--;
			}
		}

		// With no terminator, the value runs to the end of the string.
		int end = subEnd == -1 ? string.length() : subEnd;
		return string.substring(start, end);
	}

	/**
	 * Return a string list of if else.
	 * 
	 * @param string
	 * @return the list of if / else blocks.
	 */
	public static List<String> getArrayIfElse(String string)
	{
		// Each result is the text before a '{' plus that braced block. Without braces, the string
		// is split once at ",else", and the second part keeps the ",else" prefix.
		List<String> results = new ArrayList<String>();
		while ( string.contains("{") )
		{
			String block = string.substring(0, string.indexOf("{")) + getNextCurlyBrackets(string, 0);
			results.add(block);
			string = string.replace(block, "");
		}

		if ( results.isEmpty() )
		{
			int indexElse = string.indexOf(",else");
			if ( indexElse != -1 )
			{
				results.add(string.substring(0, indexElse));
				results.add(string.substring(indexElse, string.length()));
			}
		}

		return results;
	}
}
