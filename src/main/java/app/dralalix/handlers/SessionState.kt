package app.dralalix.handlers

import app.dialog3.UserInfoHolder
import app.preferences.BillingConnection

/** True while no real account is signed in (a tourist): the user still has to sign in. */
val BillingConnection.isLoggedIn: Boolean
    get() = UserInfoHolder.userInfo?.isTouristLogin() != false
