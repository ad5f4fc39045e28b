/*
 * Hosts the purchase history fragment in a container beneath a Compose toolbar whose back icon
 * calls onBackPressed.
 */
package com.belneno.mywallpaper.activity

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.belneno.appcore.activity.BaseAppcompatActivity
import com.belneno.mywallpaper.R
import com.belneno.mywallpaper.fragments.WPSoldHistoryFragment

/**
 * 产品购买历史
 */
class WPSoldHistoryActivity : BaseAppcompatActivity() {
    override fun getLayoutRes(): Int = R.layout.activity_wpsold_history

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, WPSoldHistoryFragment()).commit()
        }
        findViewById<ComposeView>(R.id.composeToolbar).setContent {
            WPToolBar(icon = R.drawable.ic_back,
                title = fpString(R.string.MyPurchases),
                callback = {
                    onBackPressed()
                })
        }
    }
}
