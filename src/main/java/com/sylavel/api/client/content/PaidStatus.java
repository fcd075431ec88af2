package com.sylavel.api.client.content;

/** Paid status of an article.
 *
 */
public enum PaidStatus {
    NON_PREMIUM("NON_PREMIUM"),
    PREMIUM("PREMIUM"),
    OTHER ("other");

    private final String value;

    private PaidStatus(String value) {
        this.value = value;
    }
    
    /**
     * Used to convert a string into an enum, OTHER if no value matches
     * 
     * @param value
     * @return PaidStatus
     */
    public static PaidStatus get(String value) {
    	// Matching is exact and case-sensitive: "premium", unknown values and null all give OTHER.
    	if(value!=null) {
	    	for(PaidStatus ps:values()) {
	    		if(value.equals(ps.value)) return ps;
	    	}
    	}
    	return OTHER;
    }
}
