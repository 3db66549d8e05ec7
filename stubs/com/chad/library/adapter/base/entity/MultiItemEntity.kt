// Stand-in for BaseRecyclerViewAdapterHelper 3 (com.chad.library.adapter.base): not served by any
// registry; only the members this app calls.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
