package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 扫描到的 设备
 *
 * @property icon 图标 id
 * @property name  设备名字
 * @property ip  设备 ip
 * @property devicesType  设备类型
 * @property mode  模式，默认 default
 * @property tip 提示
 */
@Keep
data class ScanningInternetModel(val icon: Int, val name: String, val ip: String, val devicesType: String, val mode: String = "default", val tip: String = "")
