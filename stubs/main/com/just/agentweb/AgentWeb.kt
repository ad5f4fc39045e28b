// Stand-in for the AgentWeb library (com.just.agentweb), which no registry here serves: a WebView
// placed in a parent, with JavaScript objects added to the page and calls made into it. Only what
// the app calls is here.
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.fastjson2.JSON

class AgentWeb private constructor(val webView: WebView) {
    val jsInterfaceHolder = JsInterfaceHolder()
    val jsAccessEntrace = JsAccessEntrace()

    inner class JsInterfaceHolder {
        @SuppressLint("JavascriptInterface")
        fun addJavaObject(name: String, obj: Any) = apply { webView.addJavascriptInterface(obj, name) }
    }

    inner class JsAccessEntrace {
        /** Calls the page's function [method] with string arguments, on the main thread. */
        fun quickCallJs(method: String, vararg params: String) {
            val script = "$method(${params.joinToString(",") { JSON.toJSONString(it) }})"
            webView.post { webView.evaluateJavascript(script, null) }
        }
    }

    fun go(url: String) = apply { webView.loadUrl(url) }

    class Builder(private val activity: Activity) {
        private var parent: ViewGroup? = null

        /**
         * This takes only the parent, and createAgentWeb always fills it with MATCH_PARENT;
         * AgentWeb's own setAgentWebParent also takes the LayoutParams the WebView gets.
         */
        fun setAgentWebParent(parent: ViewGroup) = apply { this.parent = parent }

        @SuppressLint("SetJavaScriptEnabled")
        fun createAgentWeb(): AgentWeb {
            val webView = WebView(activity).apply {
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
            }
            parent?.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return AgentWeb(webView)
        }
    }

    companion object {
        fun with(activity: Activity) = Builder(activity)
    }
}
