package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * One entry of RealtimeWeather.lifeIndexList. The app reads none of its fields, so Gson fills
 * nothing here.
 */
@Keep
class LifeInfoBean : java.io.Serializable
