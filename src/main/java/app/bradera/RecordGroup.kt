/*
 * Holds one JSON object whose twenty keys, the strings "0" through "19", each map to a
 * RecordEntry. Gson matches every property by its SerializedName key, so the declaration order has
 * no effect on parsing.
 */
package app.bradera

import com.google.gson.annotations.SerializedName

/**
 * With no no-argument constructor, Gson builds this class without calling the Kotlin constructor.
 * Because of that, a key absent from the JSON leaves its property null, even though the declared
 * type is non-null.
 */
data class RecordGroup(
    @SerializedName("18")
    val record18: RecordEntry,
    @SerializedName("2")
    val record2: RecordEntry,
    @SerializedName("4")
    val record4: RecordEntry,
    @SerializedName("1")
    val record1: RecordEntry,
    @SerializedName("19")
    val record19: RecordEntry,
    @SerializedName("11")
    val record11: RecordEntry,
    @SerializedName("15")
    val record15: RecordEntry,
    @SerializedName("3")
    val record3: RecordEntry,
    @SerializedName("7")
    val record7: RecordEntry,
    @SerializedName("14")
    val record14: RecordEntry,
    @SerializedName("12")
    val record12: RecordEntry,
    @SerializedName("8")
    val record8: RecordEntry,
    @SerializedName("10")
    val record10: RecordEntry,
    @SerializedName("0")
    val record0: RecordEntry,
    @SerializedName("6")
    val record6: RecordEntry,
    @SerializedName("9")
    val record9: RecordEntry,
    @SerializedName("17")
    val record17: RecordEntry,
    @SerializedName("16")
    val record16: RecordEntry,
    @SerializedName("13")
    val record13: RecordEntry,
    @SerializedName("5")
    val record5: RecordEntry
)
