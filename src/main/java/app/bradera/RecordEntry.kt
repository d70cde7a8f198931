package app.bradera

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

/**
 * Gson reads and writes name, code, imageFile and modFile under the annotated keys; date and id
 * keep their field names.
 */
data class RecordEntry (
    var date: Date?,

    val id: Int,

    @SerializedName("yxajafi1")
    var name: String,

    @SerializedName("yxajafd4")
    var code: String,

    @SerializedName("yxajaff2")
    var imageFile: String,

    @SerializedName("yxajaft3")
    var modFile: String
) : Serializable
