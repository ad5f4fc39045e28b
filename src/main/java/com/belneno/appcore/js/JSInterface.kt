/*
 * Bridges a web page to the native app. Methods marked @JavascriptInterface are called from page
 * script on a WebView background thread, so anything touching the UI or an Activity is posted to
 * mainHandler. Data requests do not return values; they answer through jsModel.sendMsgJS, tagged
 * with a message name. versionCode and versionName are the exceptions and return their values
 * directly.
 */
package com.belneno.appcore.js

import android.app.Activity
import android.os.Handler
import android.webkit.JavascriptInterface
import com.alibaba.fastjson2.JSON
import com.just.agentweb.AgentWeb
import com.belneno.appcore.Core
import com.belneno.appcore.tool.Tool
import com.belneno.appcore.viewmodel.JSModel
import com.belneno.appcore.viewmodel.ReceiveFreeVipModel
import com.belneno.appcore.viewmodel.UserViewModel
import com.belneno.baseui.utils.ZxActivityTool
import com.belneno.baseui.utils.showLoading
import com.belneno.common.log.errorLog
import com.belneno.common.showToast
import com.belneno.common.startPage

class JSInterface(
    private val agentWeb: AgentWeb, private val activity: Activity
) {

    /**
     * Bound to the activity's main looper so posted blocks run on the UI thread, not on the bridge
     * thread that invoked the method.
     */
    private val mainHandler = Handler(activity.mainLooper)

    private val jsModel = JSModel()

    /**
     * web跳转到原生界面
     * @param classPath 原生java文件全路径
     */
    @JavascriptInterface
    fun openActivity(classPath: String?, params: String? = null) {
        // A null class path returns before anything is posted, so nothing is opened.
        if (classPath == null) return

        mainHandler.post {
            try {
                // A failure here, in the class lookup or in asSubclass (a missing class or a
                // non-Activity class) is only logged. The page receives no message.
                val jsonObject = JSON.parseObject(params)
                val clz = Class.forName(classPath).asSubclass(Activity::class.java)
                activity.startPage(clz, jsonObject)
            } catch (e: Exception) {
                errorLog(e, this)
            }


        }
    }

    /**
     * 用系统浏览器打开外部网址
     * @param url
     */
    @JavascriptInterface
    fun openExternalWeb(url: String?) {
        // A null url is ignored.
        if (url == null) return

        mainHandler.post {
            Tool.openExternalWeb(activity, url)
        }
    }

    @JavascriptInterface
    fun getToken() {
        // The token is pushed to the page as a MSG_TOKEN message instead of being returned to the
        // caller.
        jsModel.sendMsgJS(agentWeb, "MSG_TOKEN", Core.token())
    }

    @JavascriptInterface
    fun getUserinfo() {
        jsModel.sendMsgJS(
            agentWeb, "MSG_USERINFO", JSON.toJSONString(Core.userInfo.value)
        )
    }

    @JavascriptInterface
    fun updateUserinfo() {
        // A new UserViewModel is created per call. The callbacks send only a success or failure
        // message, with no user data attached.
        val userViewModel = UserViewModel()
        userViewModel.getUserInfo({ result ->
            jsModel.sendMsgJS(agentWeb, "MSG_USERINFO_UPDATE_SUCCESS")
        }, { s, value ->
            jsModel.sendMsgJS(agentWeb, "MSG_USERINFO_UPDATE_FAIL")
        })
    }

    @JavascriptInterface
    fun getServiceHost() {
        jsModel.sendMsgJS(agentWeb, "MSG_SERVICE_HOST", jsModel.baseURL())
    }

    /**
     * 显示Toast
     */
    @JavascriptInterface
    fun showToast(msg: String?) {
        mainHandler.post {
            activity.showToast(msg)
        }
    }

    /**
     * 关闭原生管理的web容器
     */
    @JavascriptInterface
    fun closePage() {
        mainHandler.post {
            activity.finish()
        }
    }

    @JavascriptInterface
    fun versionCode(): Int {
        // Hard-coded, together with versionName, rather than read from the installed package.
        return 101
    }

    @JavascriptInterface
    fun versionName(): String {
        return "1.0.1"
    }

    /**
     * 领取免费VIP
     */
    @JavascriptInterface
    fun receiveFreeVip(id: String?, phone: String?) {
        if (id == null || phone == null) return
        mainHandler.post {
            // The loading dialog is shown on whatever activity is current at post time, which may
            // differ from the constructor's activity.
            val activity = ZxActivityTool.currentActivity()
            val dialog = activity.showLoading("正在验证...")
            ReceiveFreeVipModel().receiveFreeVip(id, phone, { result ->
                dialog.dismiss()
                jsModel.sendMsgJS(agentWeb, "MSG_RECEIVE_FREE_VIP_SUCCESS", result)
            }, { errorCode, errorMsg ->
                dialog.dismiss()
                // The page receives only the error code; the error message is shown as a toast.
                // The qualified this is needed because the local activity shadows the field.
                jsModel.sendMsgJS(agentWeb, "MSG_RECEIVE_FREE_VIP_FAIL", errorCode)
                this@JSInterface.activity.showToast(errorMsg)
            })
        }
    }
}
