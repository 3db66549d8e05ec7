package app.core

import com.pelsavel.android.me.repository.localcache.AdLocalCache

/** What the SDK init is told about the user's consent. */
class SdkOptions(val privacyShown: Boolean, val privacyAgreed: Boolean) {
    companion object {
        /** The privacy dialog has been shown by the time a startup chain gets here. */
        @JvmStatic
        fun current(): SdkOptions = SdkOptions(true, AdLocalCache.isPrivacyAgree)
    }
}
