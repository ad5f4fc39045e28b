/*
 * Asks for free membership, then refreshes the user; onSuccess gets the service's answer whether
 * or not the refresh succeeds.
 */
package com.belneno.appcore.viewmodel

class ReceiveFreeVipModel : ServiceAPIViewModel() {
    /** Asks the service for free membership; on success the user is refreshed first. */
    fun receiveFreeVip(id: String, phone: String, onSuccess: (String?) -> Unit, onFail: (Int, String?) -> Unit) =
        request({ receiveFreeVip(id, phone) }, { result ->
            UserViewModel().getUserInfo({ onSuccess(result) }, { _, _ -> onSuccess(result) })
        }, onFail)
}
