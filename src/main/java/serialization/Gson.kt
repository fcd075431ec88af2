package serialization

import com.google.gson.Gson

/**
 * The one Gson instance that readers of stored JSON share.
 */
val gson: Gson = Gson()
