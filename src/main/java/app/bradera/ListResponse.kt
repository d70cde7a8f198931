package app.bradera

import com.google.gson.annotations.SerializedName

/**
 * Gson model that reads one named JSON field into a RecordGroup.
 */
data class ListResponse(@SerializedName("yxajaf_list") val list: RecordGroup)
