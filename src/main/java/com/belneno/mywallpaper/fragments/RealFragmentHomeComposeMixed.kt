/*
 * Builds the home screen for one root category: a ViewPager2 of WPFragment pages, one per
 * second-level category under the root picked by the "pos" argument, plus Compose overlays for a
 * tab bar, an optional search bar that collapses on scroll, a refresh button and an animated VIP
 * button. All page, top-bar and adapter setup happens inside the CategoryManager.init callback, so
 * none of it exists until categories load. The VIP config callback and the category-change flow
 * both feed controlFreeMemberEntrance, which decides whether the free-membership view shows.
 * Notices are fetched only for the root with id 1, and each one is shown as a dialog a limited
 * number of times, counted in SPUtil. EventBus registration spans onCreate to onDestroy, while
 * view-bound listeners are released in onDestroyView.
 */
package com.belneno.mywallpaper.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.belneno.appcore.Core
import com.belneno.appcore.applyDefaultViewCompositionStrategy
import com.belneno.appcore.dialog.GonggaoDialog
import com.belneno.appcore.entity.EventMsg
import com.belneno.appcore.fragments.BaseFragment
import com.belneno.appcore.manager.CategoryManager
import com.belneno.appcore.preference.SPUtil
import com.belneno.appcore.ui.component.clickNoEffect
import com.belneno.appcore.utils.ext.gone
import com.belneno.appcore.utils.ext.visible
import com.belneno.appcore.viewbinding.FragmentViewBindingDelegate
import com.belneno.appcore.viewmodel.HomeViewModel
import com.belneno.appcore.viewmodel.NoticeViewModel
import com.belneno.appcore.viewmodel.VipConfigModel
import com.belneno.baseui.component.CommonImage
import com.belneno.baseui.component.HCenterColumns
import com.belneno.baseui.component.HSpacer
import com.belneno.baseui.component.MImage
import com.belneno.baseui.component.VCenterRow
import com.belneno.baseui.utils.toDp
import com.belneno.baseui.utils.toPx
import com.belneno.common.log.debugLog
import com.belneno.mywallpaper.R
import com.belneno.mywallpaper.activity.MemberShipActivity
import com.belneno.mywallpaper.adapter.MyFragmentStateAdapter
import com.belneno.mywallpaper.databinding.FragmentHomeMixedBinding
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RealFragmentHomeComposeMixed: BaseFragment() {
    internal val homeViewModel by viewModels<HomeViewModel>()
    internal val binding by FragmentViewBindingDelegate(FragmentHomeMixedBinding::class.java, this)
    private val vipConfigModel by viewModels<VipConfigModel>()
    private val noticeViewModel by viewModels<NoticeViewModel>()
    /**
     * Read once at construction and replaced inside the init callback, so it may be empty until
     * categories load.
     */
    private var pareantCategory = CategoryManager.getRootCategories()

    /**
     * Link from the VIP config, written as-is to SPUtil under "appRecommendDownUrl"; this class
     * never reads it back.
     */
    private var appRecommendDownUrl: String? = null
    /**
     * Stays false until the getVipConfig callback runs, which keeps the free-membership view
     * hidden until then.
     */
    private var permitReceive: Boolean = false
    /**
     * Assigned in observe and cancelled in onDestroyView, so observe must run before the view is
     * destroyed or the lateinit read throws.
     */
    private lateinit var categroyChangeJob: Job
    /**
     * A null current second category counts as not equal. For example, permitReceive true with uid
     * "free" makes the view visible, but permitReceive true with any other uid hides it.
     */
    private fun controlFreeMemberEntrance(){
        val areEqual = CategoryManager.currentSecCategory.value?.let {
            it.uid == "free"
        }?: false
        if (permitReceive && areEqual){
            binding.freeMemberShip.visible()
        } else{
            binding.freeMemberShip.gone()
        }
    }
    /**
     * Does two independent things: it starts an async config request whose callback persists the
     * values and re-evaluates the free-membership entrance, and it synchronously toggles the VIP
     * button.
     */
    private fun updateVIP() {
        vipConfigModel.getVipConfig { permit, link ->
            appRecommendDownUrl = link
            SPUtil.putString("appRecommendDownUrl", appRecommendDownUrl)
            SPUtil.putBoolean("permitReceive", permit)
            permitReceive = permit
            controlFreeMemberEntrance()
        }

        // Runs right away rather than after the config callback, so it uses the current
        // showVipButton value. For example, a user with vipLevel 0 under a root whose id is not 1
        // still gets no button, and a null user always hides it.
        Core.userInfo.value?.let {
            if (it.vipLevel == 0 && showVipButton.value){
                binding.shimmerCompose.visible()
            } else {
                binding.shimmerCompose.gone()
            }
        }?: run {
            binding.shimmerCompose.gone()
        }
    }
    /**
     * Read inside the top bar's Compose content, so changing it recomposes that content; it is set
     * true only when the root at pos has id 9.
     */
    internal val showSearchView = mutableStateOf(false)
    /**
     * Set true only when the root at pos has id 1. It gates both the notice request and the VIP
     * button in updateVIP.
     */
    private var showVipButton = mutableStateOf(false)
    /**
     * Full search bar height in pixels, converted once at construction; it is the upper clamp for
     * searchBarOffset.
     */
    private val searchHeight: Float = 34.dp.toPx()

    /**
     * Pixels of the search bar hidden by scrolling, kept within 0..searchHeight and shared by
     * every page.
     */
    private var searchBarOffset = mutableFloatStateOf(0f)

    /**
     * Handed to the adapter by reference and cleared in onDestroyView.
     */
    private val fragmentList = mutableListOf<WPFragment>()
    /**
     * Index of the root category shown by this instance. It selects the root and the second
     * categories, and onMsg reacts to user updates only when it is 0.
     */
    var pos = 0

    /**
     * Page last selected in the ViewPager2; the refresh button uses it to pick which page to
     * reload.
     */
    private var currentTabIndex: Int = 0
    override fun initData() {
        super.initData()
        debugLog("--------showVipButton is ${showVipButton.value}")
        updateVIP()
    }
    override fun initView() {
        super.initView()

        // Read before CategoryManager.init so the callback indexes the intended root; it defaults
        // to 0 when no argument is given.
        pos = arguments?.getInt("pos", 0) ?: 0
        debugLog("----parentCategory size is ${pareantCategory.size}")
        CategoryManager.init(false) {_,_->
            pareantCategory = CategoryManager.getRootCategories()
            // Only emptiness is checked here, so pos must be a valid index into the loaded roots.
            if (pareantCategory.size > 0 ){
                (pareantCategory[pos].id == 1).also {
                    if (it){
                        // The result arrives later through noticeList, which observe handles.
                        noticeViewModel.getNotice(1, 1, 2)
                    }
                    showVipButton.value = it
                }
                // For example, a root with id 9 shows the search bar, a root with id 1 shows the
                // VIP button and requests notices, and any other id gets neither.
                showSearchView.value = pareantCategory[pos].id == 9
                // initData ran before this callback, while showVipButton was still false
                updateVIP()
            }
            // A null second-category list yields no pages and an empty adapter.
            CategoryManager.getCategoriesByIndex(pos)?.forEach {
                debugLog("----parentCategory id is ${it.id},name is ${it.name}")

                val fragment = WPFragment().apply {
                    arguments = Bundle().apply { putSerializable("category", it) }
                    // Each page adds its vertical scroll delta to the shared offset. With
                    // searchHeight 102 px, an offset of 90 plus y = +20 gives 110, clamped to 102;
                    // a later y = -150 gives -48, clamped to 0.
                    onScrolled = { _, y ->
                        searchBarOffset.floatValue += y.toFloat()
                        if (searchBarOffset.floatValue < 0f){
                            searchBarOffset.floatValue = 0f
                        }
                        if (searchBarOffset.floatValue > searchHeight){
                            searchBarOffset.floatValue = searchHeight
                        }

                    }
                }
                fragmentList.add(fragment)
            }
            // The top bar reads showSearchView.value during composition, so later changes to it
            // recompose the bar.
            binding.composeTopBar.apply {
                applyDefaultViewCompositionStrategy()
                setContent {
                    Column {
                        if (showSearchView.value) {
                            SearchCompose()
                        }
                        SecondCategoryBar()
                    }
                }
            }
            binding.shimmerCompose.apply {
                applyDefaultViewCompositionStrategy()
                setContent { VIPButton() }
            }
            binding.refreshCompose.setContent { RefreshCompose() }
            // Built after the loop, so the adapter receives every page created above.
            val adapter = MyFragmentStateAdapter(requireActivity(), fragmentList)
            binding.vp2Home.apply {
                isUserInputEnabled = true
                registerOnPageChangeCallback(pageChangeCallback)
                setAdapter(adapter) // Set the adapter
            }
        }
    }
    /**
     * The scroll callbacks are empty. On selection, getOrNull makes an out-of-range position
     * select a null category instead of throwing.
     */
    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback(){
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            homeViewModel.onClickSecTab(position)
            CategoryManager.selectedSecCategory(CategoryManager.getCategoriesByIndex(pos)?.getOrNull(position))
            currentTabIndex = position
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    @Composable
    fun RowScope.CategoryItem(des: String, pos: Int, onClick: (Int) -> Unit) {
        val modifier = Modifier.weight(1f)
        val click = remember(onClick, pos) { { onClick(pos) } }
        HCenterColumns(modifier.clickNoEffect(click)) {
            CategoryItemContent(des, this@RealFragmentHomeComposeMixed, pos)(this)
        }
    }

    @Composable
    fun RefreshCompose() {
        // Blocks repeated taps while a reload is running; it is cleared by the reload's completion
        // callback or on dispose.
        var isRefreshing by remember { mutableStateOf(false) }
        // Turns 0 to 360 degrees every 1000 ms at a linear rate; the icon uses the angle only
        // while isRefreshing is true and rests at 0 otherwise.
        val angle by rememberInfiniteTransition(label = "").animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart
            ),
            label = ""
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp)
                .shadow(2.dp, RoundedCornerShape(50.dp))
                .background(Color.White, RoundedCornerShape(50.dp))
                .clip(RoundedCornerShape(50.dp))
        ) {
            CommonImage(
                R.mipmap.image_refresh,
                Modifier
                    .fillMaxSize()
                    .rotate(if (isRefreshing) angle else 0f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // The bounds check covers an empty list, both before pages exist and after
                        // onDestroyView clears them. With 3 pages and currentTabIndex 2, the third
                        // page scrolls to the top and reloads.
                        if (!isRefreshing && currentTabIndex < fragmentList.size) {
                            isRefreshing = true
                            fragmentList[currentTabIndex].rvScrollToTop()
                            // Apart from disposal, this completion lambda is the only place that
                            // stops the spin.
                            fragmentList[currentTabIndex].getCategoryWP(true, true) {
                                isRefreshing = false
                            }
                        }
                    }
            )
        }
        // Clears the flag when RefreshCompose leaves the composition.
        DisposableEffect(Unit) {
            onDispose {
                isRefreshing = false
            }
        }
    }

    @Composable
    fun SearchCompose() {
        // The height shrinks by searchBarOffset and the row is shifted up by the same amount. With
        // an offset of 40 of 102 px, the row is 62 px tall and drawn 40 px higher; at the full
        // offset its height is 0. zIndex -999 draws it beneath the tab bar in the column.
        VCenterRow(
            Modifier
                .fillMaxWidth()
                .zIndex(-999f)
                .animateContentSize()
                .height((searchHeight - searchBarOffset.floatValue).toDp())
                .absoluteOffset { IntOffset(0, -searchBarOffset.floatValue.toInt()) }
        ) {
            HSpacer(16.dp)
            // The inner boxes keep the full searchHeight while the outer row shrinks.
            VCenterRow(
                Modifier
                    .weight(1f)
                    .height(searchHeight.toDp())
                    .background(Color(0xFFF6F6F6), RoundedCornerShape(17.dp))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { },
                Arrangement.Center
            ) {
                Text(text = "搜索")
            }
            HSpacer(10.dp)
            VCenterRow(
                Modifier
                    .weight(1f)
                    .height(searchHeight.toDp())
                    .background(Color(0xFF359AFD), RoundedCornerShape(17.dp))
                    .clickNoEffect { },
                Arrangement.Center
            ) {
                Text(text = "分类")
            }
            HSpacer(16.dp)
        }
    }

    @Composable
    fun SecondCategoryBar() {
        // Uses the same list that built the pages, so tab i maps to page i. Setting currentItem
        // then fires onPageSelected, and a null list draws nothing.
        val categoriesByIndex = CategoryManager.getCategoriesByIndex(pos)
        if (categoriesByIndex != null) {
            VCenterRow(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 40.dp),
                Arrangement.SpaceBetween,
                Alignment.CenterVertically
            ) {
                categoriesByIndex.forEachIndexed { index, category ->
                    CategoryItem(category.name ?: "", index) {
                        binding.vp2Home.currentItem = it
                    }
                }
            }
        }
    }

    @Composable
    fun VIPButton(modifier: Modifier = Modifier) {
        val lightModifier = Modifier.fillMaxHeight()
        val context = LocalContext.current
        // Tapping anywhere in the 300 x 52 dp box opens MemberShipActivity using the composition's
        // context.
        Box(
            modifier = modifier
                .height(52.dp)
                .width(300.dp)
                .clickable {
                    startActivity(Intent(context, MemberShipActivity::class.java))
                }
        ) {
            MImage(R.mipmap.bg_home_btn, Modifier.fillMaxSize(), ContentScale.FillBounds)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                HSpacer(22.dp)
                Text(
                    text = "获取官方壁纸VIP特权",
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    color = Color(0xFF3B2D25),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium
                )
                Image(
                    painter = painterResource(R.mipmap.into_home),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp, 14.dp),
                    contentScale = ContentScale.Fit
                )
                HSpacer(22.dp)
            }
            // Slides from -20 dp to 240 dp over 1200 ms, then restarts; the light image drawn last
            // uses it as its x offset at half opacity, sweeping over the button.
            val lightOffset by rememberInfiniteTransition(label = "").animateFloat(
                initialValue = -20f,
                targetValue = 240f,
                animationSpec = infiniteRepeatable(
                    animation = tween(1200, easing = FastOutLinearInEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = ""
            )
            Image(
                painter = painterResource(R.mipmap.light),
                contentDescription = null,
                modifier = lightModifier
                    .offset(x = lightOffset.dp)
                    .alpha(0.5f),
                contentScale = ContentScale.FillHeight
            )
        }
    }

    override fun observe() {
        super.observe()
        // Only the first notice is considered. A per-id counter in SPUtil limits how often it
        // shows: with popUpNum 2, the dialog appears at local counts 0 and 1, then stops at 2. A
        // null popUpNum counts as 0, so the dialog never shows.
        noticeViewModel.noticeList.observe(this){
            if (it.isNotEmpty()){
                it[0].also { n ->
                    val localPopupNum =
                        SPUtil.getInt((n.id).toString(), 0) ?: 0
                    debugLog("=------notice popupNum is ${n.popUpNum}  localPopupNum is $localPopupNum")
                    if ((n.popUpNum ?: 0) > localPopupNum) {
                        GonggaoDialog(requireContext())
                            .setTitleText(n.title ?: "公告")
                            .setContent(n.content ?: "")
                            .setGonggaoClickCallback { close ->
                                if (close) {
                                    // The notice link opens only when the callback's argument is
                                    // true and linkURL is non-null.
                                    n.linkURL?.let { url -> openBrowser(url) }
                                }
                            }
                            .show()
                        // 显示以后 记录本地弹出次数
                        SPUtil.putInt((n.id).toString(), localPopupNum + 1)
                    }
                }

            }
        }
        // Every category change re-evaluates the free-membership entrance; the returned Job is
        // kept so onDestroyView can cancel it.
        categroyChangeJob = CategoryManager.onCategoryChange {
            controlFreeMemberEntrance()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_mixed, container, false)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsg(msg: EventMsg) {
        if (msg.msg == EventMsg.MSG_USER_UPDATE && pos == 0){
            updateVIP()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, not its view's, and paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        categroyChangeJob.cancel()
        binding.vp2Home.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.vp2Home.adapter = null
        // Without this clear, a recreated view would append a second set of pages in the next init
        // callback.
        fragmentList.clear()
    }
}
