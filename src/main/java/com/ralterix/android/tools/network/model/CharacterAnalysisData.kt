/*
 * Carries one personality analysis result: three text fields, plus optional lists of summaries,
 * descriptions and Characteristic entries that stay null when absent.
 */
package com.ralterix.android.tools.network.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CharacterAnalysisData(
    /**人格梗概*/
    val alphabet: String,
    /**词汇*/
    val vocabulary: String,
    /**匹配职业*/
    val occupation: String,
    /**概括*/
    val summarize: List<String>?,
    /**描述*/
    val desc: List<String>?,
    /**特点*/
    @SerializedName("characteristic")
    val characteristic: List<Characteristic>?,
)
