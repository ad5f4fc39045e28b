/*
 * Hosts the home screen: a Compose top bar drawn above a ViewPager2 of category pages, plus a
 * popup for picking a category. initView calls initHome on HomeViewModel, then builds one
 * RealFragmentHomeComposeMixed per parent category, and the pager adapter hands those prebuilt
 * fragments back by position. Every composable here reads homeViewModel.topBarState. A tab click
 * moves the pager and reports the index to the view model, and the menu icon toggles the popup
 * flag. The activity registers with EventBus in onCreate and unregisters in onDestroy; a 401
 * message clears user data and restarts at the login screen.
 */
package com.belneno.mywallpaper.activity

import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.belneno.appcore.Core
import com.belneno.appcore.applyDefaultViewCompositionStrategy
import com.belneno.appcore.activity.BaseAppcompatActivity
import com.belneno.appcore.entity.EventMsg
import com.belneno.appcore.manager.WPListActionObject
import com.belneno.appcore.ui.component.clickNoEffect
import com.belneno.appcore.ui.page.BottomItem
import com.belneno.appcore.viewbinding.ActivityViewBindingDelegate
import com.belneno.appcore.viewmodel.HomeViewModel
import com.belneno.appcore.viewmodel.UserViewModel
import com.belneno.baseui.component.CImage
import com.belneno.baseui.theme.LocalExtendedColors
import com.belneno.baseui.utils.ZxActivityTool
import com.belneno.common.log.debugLog
import com.belneno.common.showToast
import com.belneno.mywallpaper.R
import com.belneno.mywallpaper.databinding.LayoutMainBinding
import com.belneno.mywallpaper.fragments.RealFragmentHomeComposeMixed
import com.belneno.mywallpaper.ui.page.CategoryPopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainHomeActivity : BaseAppcompatActivity() {

    /**
     * View binding for layout_main; its topBarCompose hosts the Compose top bar and its vpMain is
     * the category pager.
     */
    val bind by ActivityViewBindingDelegate(LayoutMainBinding::class.java)

    /**
     * Activity-scoped view model shared by the top bar, the category popup and the adapter's item
     * count.
     */
    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Holds one page per parent category, and list index equals pager position. It is filled in
     * initView and cleared in onDestroy.
     */
    var fragmentList = ArrayList<RealFragmentHomeComposeMixed>()

    //region 分类页面
    @Composable
    private fun cornerOutModier() =
        Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(Color(0xffe6f3ff))

    /**
     * Background for the selected tab: a clipped gradient pill. Padding comes after background, so
     * the gradient spans the padded area and only the text is inset.
     */
    @Composable
    private fun cornerSelectedModier() = Modifier
        .fillMaxHeight()
        .clip(RoundedCornerShape(4.dp))
        .background(
            Brush.horizontalGradient(
                listOf(
                    Color(0xff62fbd8),
                    Color(0xff359dfc)
                )
            )
        )
        .padding(horizontal = 12.dp)

    /**
     * Unselected tabs keep the same height and padding but are not clipped, so they blend into the
     * light-blue container behind them.
     */
    @Composable
    private fun cornerUnSelectModier() = Modifier
        .fillMaxHeight()
        .background(Color(0xffe6f3ff))
        .padding(horizontal = 12.dp)

    /**
     * Dims everything behind it with semi-transparent black and shows CategoryPopup at
     * topBarState.popOffset. A tap outside or a back press calls onToggleClick, which is the same
     * toggle the menu icon uses.
     */
    @Composable
    fun CategoryPopupHome(homeViewModel: HomeViewModel) {
        val topBarState = homeViewModel.topBarState

        // * 分类popup
        Box(
            Modifier
                .fillMaxSize()
                .background(Color(0x80000000)), contentAlignment = Alignment.TopStart

        ) {
            // The flag is checked again here even though initView only composes this function when
            // it is set, so the Popup also leaves the tree at once if the flag clears.
            if (topBarState.showCategoryPop) {
                Popup(
                    alignment = Alignment.TopStart,
                    offset = topBarState.popOffset,
                    onDismissRequest = {
                        //点击任意空白处关闭首页弹窗
                        homeViewModel.onToggleClick()
                    },
                    properties = PopupProperties(
                        focusable = true,
                        dismissOnBackPress = true,
                        dismissOnClickOutside = true
                    ),
                )
                {
                    // Both callbacks passed to CategoryPopup do nothing.
                    CategoryPopup(homeViewModel, {}) { _, _ -> }
                }
            }
        }
    }

    /**
     * A 30dp row holding the menu icon, the category tab strip and the profile icon, placed below
     * the status bar.
     */
    @Composable
    fun TopBar(homeViewModel: HomeViewModel) {
        val topBarState = homeViewModel.topBarState
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .height(30.dp)
                .padding(horizontal = 14.dp)
                .pointerInput(Unit) {
                    // pointerInput is keyed on Unit, so the tap detector is not restarted on
                    // recomposition. A double tap anywhere on the bar sends the scroll-to-top
                    // message.
                    detectTapGestures(
                        onDoubleTap = {
                            debugLog("----------TopBar double Tap onClick---topBarState.parentCategory size -----${topBarState.parentCategory.size}")
                            //双击触发回到主页顶部事件
                            WPListActionObject.sendScrllToTopMsg()
                        }
                    )
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Opens or closes the category popup through the view model's toggle.
            CImage(
                R.mipmap.icon_more, modifier = Modifier.clickNoEffect(
                    onClick = {
                        homeViewModel.onToggleClick()
                    }
                )
            )

            Box(
                modifier = cornerOutModier(),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .background(Color(0xffe6f3ff)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    debugLog("00000----topBarState parentCategory size is ${topBarState.parentCategory.size}")
                    // One tab per parent category, styled by selectTabIndex. For example, with
                    // three categories and selectTabIndex 1, the middle tab gets the gradient and
                    // bold white text and the other two get blue medium-weight text.
                    topBarState.parentCategory.forEachIndexed { index, categoryEntity ->
                        val modifier =
                            if (topBarState.selectTabIndex == index) cornerSelectedModier() else cornerUnSelectModier()
                        // On click, the pager jumps to the page without smooth scrolling, and then
                        // the view model is told the index so selectTabIndex follows and the strip
                        // recomposes.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .then(modifier)
                                .clickNoEffect(onClick = {
                                    //切换到对应item详情
                                    bind.vpMain.setCurrentItem(index, false)
                                    homeViewModel.onTopBarItemClick(index)
                                    debugLog("------click topBar to invoke onTopTabClick----position is -$index")
                                }),
                            contentAlignment = Alignment.Center
                        ) {
                            // A null category name falls back to a single space, so the tab still
                            // renders with its padding.
                            Text(
                                text = categoryEntity.name ?: " ",
                                style = if (topBarState.selectTabIndex == index) TextStyle(
                                    color = Color.White,
                                    fontWeight = FontWeight.Bold
                                ) else TextStyle(
                                    color = Color(0xff339afd),
                                    fontWeight = FontWeight.Medium
                                )
                            )
                        }
                    }
                }
            }

            // Opens MyActivity on top of this screen.
            CImage(
                R.mipmap.my, modifier = Modifier.clickNoEffect(
                    onClick = {
                        debugLog("------home my onClick----")
                        startActivity(Intent(this@MainHomeActivity, MyActivity::class.java))
                    }
                )
            )

        }
    }
    //endregion

    override fun getLayoutRes() = R.layout.layout_main

    /**
     * Logs the cached phone number, asks UserViewModel to refresh user info with no-op callbacks,
     * and installs the double-press-to-exit back handler.
     */
    private fun initOther() {

        debugLog("-------Core userInfo phone is ${Core.userInfo.value?.phone}")
        UserViewModel().getUserInfo({}, { _, _ -> })

        //监听手机返回键
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The first press shows the toast and records the time. A second press within 1500
                // ms finishes the activity. For example, presses at 10000 and 11200 differ by
                // 1200, so the second one exits. Because systime starts at 0, the very first press
                // never exits.
                if (System.currentTimeMillis() - systime < 1500) {
                    finish()
                }
                // This runs on every press, including the one that calls finish, so the toast also
                // appears when leaving.
                showToast(this@MainHomeActivity, "再按一次退出")
                systime = System.currentTimeMillis()
            }
        })
    }

    /**
     * Time of the last back press in milliseconds, or 0 before any press.
     */
    private var systime = 0L

    /**
     * Must run after homeViewModel.initHome has filled parentCategory, because the page count
     * comes from it.
     */
    override fun initView(savedInstanceState: Bundle?) {

        homeViewModel.initHome()
        val topBarState = homeViewModel.topBarState
        // Each page learns its category index through the "pos" argument. Three categories give
        // pages with pos 0, 1 and 2.
        for (position in 0 until topBarState.parentCategory.size) {
            val homeRealMixedChild = RealFragmentHomeComposeMixed().apply {
                arguments = Bundle().apply {
                    putInt("pos", position)
                }
            }
            fragmentList.add(homeRealMixedChild)
        }

        // getItemCount reads the live category count, while createFragment indexes fragmentList
        // directly. fragmentList must therefore hold an entry for every position the count
        // reports.
        val fragmentAdapter = object : FragmentStateAdapter(this@MainHomeActivity) {
            override fun getItemCount(): Int {
                return homeViewModel.topBarState.parentCategory.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }

        // Sets how the ComposeView disposes its composition before content is set.
        bind.topBarCompose.applyDefaultViewCompositionStrategy()
        bind.topBarCompose.setContent {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // * 顶部导航栏
                TopBar(homeViewModel)
                // The popup is composed inside the same Column as the top bar, and only while the
                // flag is set.
                if (homeViewModel.topBarState.showCategoryPop) {
                    //首页分类
                    CategoryPopupHome(homeViewModel)
                }
            }
        }

        // Swiping is disabled, so pages change only through the top-bar tabs.
        bind.vpMain.apply {
            //绑定适配器
            adapter = fragmentAdapter
            //禁用滑动
            isUserInputEnabled = false
        }
    }


    @Composable
    fun AppBarBottom(currentRoute: String, onClick: (String) -> Unit) {
        val colorModel = LocalExtendedColors.current

        Row(
            modifier = Modifier.background(colorModel.colorScheme.background.copy(alpha = 0.95f)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BottomItem(
                if (currentRoute == "home") R.mipmap.home else R.mipmap.home_unselected,
                modifier = Modifier.weight(1f),
                stringId = "首页",
                if (currentRoute == "home") colorModel.bottomTabSelected else colorModel.bottomTabunSelected,
                onClick = { onClick("home") }
            )

            BottomItem(
                if (currentRoute == "my") R.mipmap.my else R.mipmap.my_unselect,
                modifier = Modifier.weight(1f),
                stringId = "我的",
                if (currentRoute == "my") colorModel.bottomTabSelected else colorModel.bottomTabunSelected,
                onClick = { onClick("my") }
            )
        }
    }


    /**
     * Registers for EventBus messages before initOther sets up user info and the back handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        initOther()
    }

    /**
     * Drops the page references and unregisters, so onMsg is no longer delivered to this destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragmentList.clear()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread whatever thread posted it. Only MSG_USET_401 is handled; other
     * messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsg(msg: EventMsg) {//这里是ui线程，其他线程调用post()或postSticky()就可以收到消息
        when (msg.msg) {
            EventMsg.MSG_USET_401 -> {
                Core.clearUserAboutInfo()
                // Starts login from whichever activity is current, not necessarily this one.
                // NEW_TASK together with CLEAR_TASK clears the existing task, so the login screen
                // becomes the only activity.
                ZxActivityTool.currentActivity().apply {
                    startActivity(
                        Intent(
                            this,
                            WxLoginActivity::class.java
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
            }
        }
    }

}
