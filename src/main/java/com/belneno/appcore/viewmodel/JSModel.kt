/*
 * Helpers for an AgentWeb page: sendMsgJS calls the page function onMsg with the message and the
 * data's text, or an empty string when data is null.
 */
package com.belneno.appcore.viewmodel

import com.belneno.appcore.net.ServiceClient
import com.just.agentweb.AgentWeb

class JSModel {
    /** Calls the page's onMsg(msg, data). */
    fun sendMsgJS(agentWeb: AgentWeb, msg: String, data: Any? = null) {
        agentWeb.jsAccessEntrace.quickCallJs("onMsg", msg, data?.toString() ?: "")
    }

    fun baseURL() = ServiceClient.baseUrl
}
