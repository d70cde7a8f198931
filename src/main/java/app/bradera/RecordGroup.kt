package app.bradera

import com.google.gson.annotations.SerializedName

data class ServerSettings(
    @SerializedName("18")
    val setting18: RecordEntry,
    @SerializedName("2")
    val setting2: RecordEntry,
    @SerializedName("4")
    val setting4: RecordEntry,
    @SerializedName("1")
    val setting1: RecordEntry,
    @SerializedName("19")
    val setting19: RecordEntry,
    @SerializedName("11")
    val setting11: RecordEntry,
    @SerializedName("15")
    val setting15: RecordEntry,
    @SerializedName("3")
    val setting3: RecordEntry,
    @SerializedName("7")
    val setting7: RecordEntry,
    @SerializedName("14")
    val setting14: RecordEntry,
    @SerializedName("12")
    val setting12: RecordEntry,
    @SerializedName("8")
    val setting8: RecordEntry,
    @SerializedName("10")
    val setting10: RecordEntry,
    @SerializedName("0")
    val setting0: RecordEntry,
    @SerializedName("6")
    val setting6: RecordEntry,
    @SerializedName("9")
    val setting9: RecordEntry,
    @SerializedName("17")
    val setting17: RecordEntry,
    @SerializedName("16")
    val setting16: RecordEntry,
    @SerializedName("13")
    val setting13: RecordEntry,
    @SerializedName("5")
    val setting5: RecordEntry
)
