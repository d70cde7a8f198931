package app.bradera

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Gson reads and writes name, code, category and note under the annotated keys; date and count
 * keep their field names.
 */
data class RecordEntry (
    var date: Date?,

    val count: Int,

    @SerializedName("yxajafi1")
    var name: String,

    @SerializedName("yxajafd4")
    var code: String,

    @SerializedName("yxajaff2")
    var category: String,

    @SerializedName("yxajaft3")
    var note: String
) : Serializable
