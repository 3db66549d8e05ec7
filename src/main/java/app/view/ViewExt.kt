/*
 * Several names share each helper: show and visible set VISIBLE, hide and gone set GONE, and all
 * five click forms install the same 500 ms debounced listener, replacing any earlier click
 * listener.
 */
package app.view

import android.view.View

// Extension forms of the ViewUtils helpers.

fun View.show() = ViewUtils.show(this)

fun View.visible() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.gone() = ViewUtils.hide(this)

fun View.onClick(action: (View) -> Any?) = ViewUtils.setOnClick(this, action)

fun View.setOnClick(action: (View) -> Any?) = ViewUtils.setOnClick(this, action)

fun View.setClick(action: (View) -> Any?) = ViewUtils.setOnClick(this, action)

fun View.setOnSingleClick(action: (View) -> Any?) = ViewUtils.setOnClick(this, action)

fun View.setOnSingleClickListener(action: (View) -> Any?) = ViewUtils.setOnClick(this, action)
