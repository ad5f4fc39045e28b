/*
 * Hosts a web page in an AgentWeb view created in code inside a bare FrameLayout, and exposes a
 * JSInterface object to the page's scripts.
 */
package com.belneno.mywallpaper.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.belneno.appcore.js.JSInterface
import com.belneno.appcore.toCompleteUrl
import com.just.agentweb.AgentWeb

/** The membership page: the service's web page with the app's JavaScript bridge "android". */
class MemberShipActivity : AppCompatActivity() {
    lateinit var agentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        agentWeb = AgentWeb.with(this).setAgentWebParent(container).createAgentWeb()
        // Registered before go(), so the object already exists when the page's scripts first run.
        agentWeb.jsInterfaceHolder.addJavaObject("android", JSInterface(agentWeb, this))
        agentWeb.go("membership.html".toCompleteUrl())
    }
}
