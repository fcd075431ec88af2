/*
 * Shares one static, mutable String-to-Object map across the whole process.
 */
package com.sylavel.app.util;

import java.util.HashMap;
import java.util.Map;

public class LiveNewsResult {

    public static Map<String, Object> resultMap = new HashMap<String, Object>();
    
    

}
