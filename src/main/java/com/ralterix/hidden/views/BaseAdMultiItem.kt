/*
 * Base for adapter rows that carry a mutable ad loading state, starting at 0.
 */
package com.ralterix.hidden.views

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
abstract class BaseAdMultiItem(var loadingState: Int = 0) : MultiItemEntity
