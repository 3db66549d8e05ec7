package app.dralalix.handlers

import app.dialog3.UserInfoHolder
import app.preferences.BillingConnection

/** Whether a real account (not the tourist one) is signed in. */
val BillingConnection.isLoggedIn: Boolean
    get() = UserInfoHolder.userInfo?.isTouristLogin() == false
