package com.sylavel.api.layout.gelcap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemplateProcessor {
	
  /**
   * An optional signed decimal followed by ',' or ']'. Only multiply accepts decimals; the other
   * operations parse arguments with Integer.valueOf.
   */
  private static final Pattern numberPattern = Pattern.compile("(-?\\d+(\\.\\d+)?)?(,|\\])");
	/**
	 * '=' plus the shortest text up to ',', ']' or '}'. For example, "=view.width}" gives the
	 * option name "view.width".
	 */
	private static final Pattern referencePattern = Pattern.compile("=.*?(,|\\]|\\})");
	
	/**
	 * Provides a substitution of the option tags in the html template 
	 * @param html
	 * @param options
	 * @return substitution result
	 */
	public static String substituteOptions(String html, Map<String,String> options) {
		String result = html;
		
		//find all reference matches
		Matcher m = referencePattern.matcher(result);
		Stack<MatchRange> range = new java.util.Stack<MatchRange>();
		while (m.find()) {
      int s = m.start();
      int e = m.end();
      range.push(new MatchRange(s,e));
		}
				
		//in reverse [added last processed first]
		while (!range.isEmpty()) {
			MatchRange mr = range.pop();
			int start = mr.start;
			int end = mr.end;
			String c = result.substring(start, end-1); //with = but without the terminal } , or ]
			String o = result.substring(start+1, end-1); //without = and without the terminal
			
			//look up if provided an option
			String replacement = options.get(o);
			
			//if it is further linked then for that too
			while ((replacement != null) && (replacement.startsWith("="))) {
				replacement = options.get(replacement.substring(1));
			}
			
			//substitute option for its value if available
			result = (replacement != null) ? replaceLast(result,c,replacement) : result;
		}
		
		return result;
	}
	
	/**
	 * Provides an evaluation of simple math functions sub, mul, div, add 
	 * @param html
	 * @return evaluation result
	 */
	public static String evaluate(String html) {
		
		String result = html;
	  Operator[] operators;
		int c;
	  // At most three passes over all operators, stopping early once no operator symbol is left.
	  // Anything still unresolved after the third pass is returned as it is.
	  for (int i=0;i<3;i++) {
	  	operators = Operator.values();
	  	for (Operator op : operators) {
	  		if (result.contains(op.symbol)) {
	  			result = evaluate(op,result);
	  		}
	  	}
	  	
	  	c = 0;
	  	operators = Operator.values();
	  	for (Operator op : operators)  {
		  	if (result.contains(op.symbol)) {
		  		c++;
		  	}
	  	}
	  	
  		if (c == 0) {
  			break;
  		}
	  }
		return result;
	}
		
	
	/**
	 * Replaces each match of the operation with its result. An unsupported operation,
	 * or a div without exactly two arguments, gives -1.
	 * @param operation
	 * @param html
	 * @return operation result
	 */
	public static String evaluate(Operator operation, String html) {
		String result = html;
		int r;
		
		//find the function match
		Matcher m = operation.pattern.matcher(result);
		Stack<MatchRange> range = new java.util.Stack<MatchRange>();
		while (m.find()) {
      int s = m.start();
      int e = m.end();
      range.push(new MatchRange(s,e));
		}

		// Right to left, so the start and end offsets of earlier matches still point into the
		// modified string.
		while (!range.isEmpty()) {
			MatchRange mr = range.pop();
			int start = mr.start;
			int end = mr.end;
			String c = result.substring(start, end);			//[@function:#,#]
			Matcher n = numberPattern.matcher(c);
			List<String> args = new ArrayList<String>();
			while (n.find()) {
				int s = n.start();
				int e = n.end()-1; 															//ignoring the terminal (,|])
				args.add(c.substring(s, e));
			}
			
			
			switch (operation) {
				case ADD :{
					r = TemplateProcessor.sum(args);
				}
				break;
				case DIV:{ 
					if (args.size() == 2) {
						// Integer division truncates, so 7 and 2 give 3. A zero divisor throws
						// ArithmeticException.
						r = Integer.valueOf(args.get(0)) / Integer.valueOf(args.get(1));
					} else {
						r=-1;
					}
				}
				break;
				case MUL :{
					r = TemplateProcessor.multiply(args);
				}
				break;
				case SUB :{
					r = TemplateProcessor.subtract(args);
				}
				break;
				default:{
					r=-1;
				}
			}
			result = replaceLast(result,c,String.valueOf(r));
		}
		return result; //html (result) with calculation 
	}	
  
	private static int sum(List<String> arguments){
		// An empty argument list sums to 0.
		int ret = 0;
		for (int i =0; i < arguments.size(); i++){
			ret = ret + Integer.valueOf(arguments.get(i));
		}
		return ret;
	}
	
	private static int subtract(List<String> arguments){
		// An empty list gives 0. Arguments 10, 3, 2 give 10-3-2 = 5.
		int ret = (arguments.size() > 0) ? Integer.valueOf(arguments.get(0)) : 0;
		for (int i =1; i < arguments.size(); i++){
			ret = ret - Integer.valueOf(arguments.get(i));
		}
		return ret;
	}
	
	private static int multiply(List<String> arguments) {
		// Float product truncated at the end, so 2.5 and 3 give 7. An empty list gives 1.
		float ret=1;
	  for (int i =0;i<arguments.size();i++) {
	  	ret = ret*Float.valueOf(arguments.get(i));
	  }
	  return(int)ret;
	}
	
	private static String replaceLast(String context, String search, String replace) {
		String ret = context;
	  // Only the last occurrence is replaced. If the search text is absent, the context is
	  // returned unchanged.
	  int i = ret.lastIndexOf(search);
	  if (i != -1) {
			ret = new StringBuffer(ret.substring(0,i))
									 .append(replace)
									 .append(ret.substring(i+search.length()))
									 .toString();
		} 
		
		return ret;
	}
	
	
	
	/***
	 * Read a gelcap pre-processor JSONObject to a Map<String,String> with
	 * sec_options. as the encoding in the preprocessor and the following line-tabbed notation:
	 * if found:    		{"$join":["sec_options",{"column_1_width":25,
	 * 									 	 										 "column_1_url":"{sec_options.column_1_url}",    
	 * returns all the string options below "$join" 
	 * @param source
	 */
	public static Map<String,String> readPreprocessor(String source) {
		Map<String,String> ret = new HashMap<String,String>();
		try {
			JSONObject o = new JSONObject(source);
			
			// Expects a "$join" array whose element at index 1 holds the options, either directly or
			// under "sec_options". Any other JSON shape is caught and leaves the map empty or partly filled.
			JSONArray colMeta = o.getJSONArray("$join");
			JSONObject secOptions = (JSONObject) colMeta.get(1);
			
			JSONObject nested = secOptions.optJSONObject("sec_options");
			if (nested != null) {
				secOptions = nested;
			}
			Iterator<?> keys = secOptions.keys();
			while(keys.hasNext()){
				String key = (String)keys.next(); 
				// Adds the prefix, so "column_1_url" becomes "sec_options.column_1_url".
				String name = String.format("%s.%s", "sec_options",key);
				// Only string values are kept; numeric values such as 25 are dropped.
				if (secOptions.get(key) instanceof String) {
					ret.put(name,(String)secOptions.get(key));
				}
			}
		} catch (JSONException e) {
      e.printStackTrace();
		}
		return ret;
	}
	
   public static String getFileContent(FileInputStream fin) {
      StringBuilder ret = new StringBuilder();
      Reader r = null;
      try {
        // Decoded as UTF-8. Closing the reader also closes the stream. A read error returns
        // whatever was read so far.
        r = new InputStreamReader(fin, "UTF-8");
        char[] buf = new char[4096];
        int read = r.read(buf);
        while(read > 0 ) {
          ret.append(buf, 0, read);
          read = r.read(buf);
        }
      } catch(Exception e) {
          e.printStackTrace();
      } finally {
          if (r != null) {
            try {
              r.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
          }

      }
      return ret.toString();
	}
	
	public static Map<String,String> readPreprocessor(File f) {
		// Null when the file is missing, as opposed to an empty map for unreadable JSON.
		Map<String,String> ret = null;
		try {
			ret = readPreprocessor(TemplateProcessor.getFileContent(new FileInputStream(f)));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
}
