/*
 * EventBus message carrying one of the codes in the companion object.
 */
package com.belneno.appcore.entity

class EventMsg(val msg: Int) {
    companion object {
        /** the service answered 401: the sign-in is gone */
        const val MSG_USET_401 = 401
        /** Core.userInfo was refreshed from the service */
        const val MSG_USER_UPDATE = 1001
    }
}
