/*
 * Animates an underwater scene of schooling fish and rising bubbles over a layered gradient
 * background, driven by the host's lifecycle callbacks. onChangeSize rebuilds the background
 * paint, fish and bubbles for the current width and height, and parInject overwrites the tuning
 * fields from JSON and then rebuilds fish and bubbles. Each onDrawFrame paints the background,
 * moves and draws bubbles, may pick a new attraction point, steers every fish by separation,
 * alignment, cohesion and target pull, and finally draws the fish. Motion is scaled by wall-clock
 * time since the previous frame, relative to a 16 ms step.
 */
package com.belneno.effects

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Shader
import com.alibaba.fastjson2.JSONObject
import com.telnetra.wallpaperservice.WallpaperBus
import com.telnetra.wallpaperservice.effects.BaseEffects
import kotlin.math.atan2
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.random.Random

class FishEffects : BaseEffects() {

    /**
     * Rebuilt by initFish. Its fish are mutated in place every frame.
     */
    private val fishList = mutableListOf<Fish>()
    private val bubbles = mutableListOf<Bubble>()
    /**
     * Shared by fish and bubble drawing; every draw sets its color first, so the order of color
     * assignments decides what each shape gets.
     */
    private val fishPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    /**
     * Assigned by initBackgroundPaint; onDrawFrame reads it, so it must be set before the first
     * frame draws.
     */
    private lateinit var backgroundPaint: Paint

    // 参数配置
    private var fishCount = 15
    /**
     * Speed limits are in pixels per 16 ms step; maxSpeed also scales the random starting speed.
     */
    private var maxSpeed = 1.8f
    private var minSpeed = 0.5f
    /**
     * Other fish closer than this count as neighbors for all three flocking rules.
     */
    private var neighborDistance = 200f
    /**
     * Neighbors closer than this push the fish away, harder the closer they are.
     */
    private var separationDistance = 70f
    private var alignmentFactor = 0.04f
    private var cohesionFactor = 0.002f
    private var separationFactor = 0.04f
    private var targetAttractionFactor = 0.006f
    private var targetChangeInterval = 7000L
    private var bubbleCount = 30

    // 状态变量
    private var targetX = 0f
    /**
     * The point every fish is pulled toward; centered by initFish and moved by updateTarget.
     */
    private var targetY = 0f
    /**
     * Starting at 0 makes the first frame's time exceed the interval, so a random target replaces
     * the center right away.
     */
    private var lastTargetChangeTime = 0L
    /**
     * Starting at 0 makes the first frame's gap huge; onDrawFrame caps it at 50 ms.
     */
    private var lastUpdateTime = 0L

    /**
     * Speeds are pixels per 16 ms step and size scales every drawn part; age plus wiggleOffset is
     * the sine phase of the body and tail wiggle, and the random offset keeps fish out of step.
     */
    data class Fish(
        var x: Float,
        var y: Float,
        var speedX: Float,
        var speedY: Float,
        var size: Float,
        var bodyColor: Int,
        var tailColor: Int,
        var eyeColor: Int,
        var age: Float = 0f,
        var wiggleOffset: Float = Random.nextFloat() * 100f
    )

    /**
     * alpha runs from 0 to 1 and decays each frame; drift is the sideways motion per step.
     */
    data class Bubble(
        var x: Float,
        var y: Float,
        var size: Float,
        var speed: Float,
        var alpha: Float,
        var drift: Float
    )

    /**
     * The gradients depend on height, which onChangeSize supplies when it rebuilds the paint.
     */
    override fun onCreate(bus: WallpaperBus) {
        super.onCreate(bus)
        initBackgroundPaint()
    }

    override fun onDestroy() {
        super.onDestroy()
        fishList.clear()
        bubbles.clear()
    }

    /**
     * All three rebuilds read width and height, so the scene is re-scattered at random over the
     * new size.
     */
    override fun onChangeSize(width: Int, height: Int) {
        super.onChangeSize(width, height)
        initBackgroundPaint()
        initFish()
        initBubbles()
    }

    override fun onDrawFrame(canvas: Canvas, delta: Long) {
        // Nothing is drawn until a size is known.
        if (width == 0 || height == 0) return

        val currentTime = System.currentTimeMillis()
        // A 16 ms gap gives deltaFactor 1 later on; after a 2 s pause the gap is capped at 50 ms,
        // so one frame moves things at most about 3.1 steps.
        val frameDelta = (currentTime - lastUpdateTime).coerceAtMost(50L)
        lastUpdateTime = currentTime

        // 绘制背景
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)

        // 更新并绘制气泡
        updateBubbles(frameDelta)
        // Bubbles are drawn before the fish, so fish appear in front of them.
        drawBubbles(canvas)

        // 更新目标位置
        updateTarget(currentTime)

        // 更新鱼的位置和行为
        updateFishBehavior(frameDelta)

        // 绘制鱼
        drawAllFish(canvas)
    }

    /**
     * Missing keys keep the current values. Fish and bubbles are then rebuilt at random positions,
     * so every injection resets the scene; if width and height are 0 at that point, everything
     * starts at the origin.
     */
    override fun parInject(param: JSONObject) {
        // 从JSON参数中获取配置
        fishCount = param.getIntValue("fishCount", fishCount)
        maxSpeed = param.getFloat("maxSpeed") ?: maxSpeed
        minSpeed = param.getFloat("minSpeed") ?: minSpeed
        neighborDistance = param.getFloat("neighborDistance") ?: neighborDistance
        separationDistance = param.getFloat("separationDistance") ?: separationDistance
        alignmentFactor = param.getFloat("alignmentFactor") ?: alignmentFactor
        cohesionFactor = param.getFloat("cohesionFactor") ?: cohesionFactor
        separationFactor = param.getFloat("separationFactor") ?: separationFactor
        targetAttractionFactor = param.getFloat("targetAttractionFactor") ?: targetAttractionFactor
        targetChangeInterval = param.getLong("targetChangeInterval") ?: targetChangeInterval
        bubbleCount = param.getInteger("bubbleCount") ?: bubbleCount

        // 重新初始化
        initFish()
        initBubbles()
    }

    private fun initBackgroundPaint() {
        // 创建水下渐变背景
        val waterGradient = LinearGradient(
            0f,
            0f,
            0f,
            height * 0.8f,
            intArrayOf(
                Color.argb(255, 0, 150, 200),    // 浅蓝色（上部）
                Color.argb(255, 0, 90, 150),     // 中蓝色（中部）
                Color.argb(255, 0, 50, 100),     // 深蓝色（下部）
            ),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )

        // With null positions the three colors are spread evenly: transparent at 70% of the
        // height, the middle color at 85% and the last at the bottom.
        val bottomShadeGradient = LinearGradient(
            0f,
            height * 0.7f,
            0f,
            height.toFloat(),
            intArrayOf(
                Color.TRANSPARENT,               // 上部只显示第一层渐变
                Color.argb(255, 5, 30, 60),      // 深蓝灰色
                Color.argb(255, 2, 15, 30),     // 更深的蓝色
            ),
            null,
            Shader.TileMode.CLAMP
        )
        backgroundPaint = Paint().apply {
            isAntiAlias = true
            // The second gradient is transparent above 70% of the height, so only the first shows
            // there; further down, DARKEN keeps the darker value of each channel of the two.
            shader =  ComposeShader(waterGradient, bottomShadeGradient, PorterDuff.Mode.DARKEN)
        }
    }

    private fun initFish() {
        // Clearing first keeps the list length equal to fishCount after a new count is injected.
        fishList.clear()

        for (i in 0 until fishCount) {
            fishList.add(createRandomFish())
        }

        // 设置初始目标位置
        targetX = width / 2f
        targetY = height / 2f
    }

    private fun initBubbles() {
        bubbles.clear()

        for (i in 0 until bubbleCount) {
            bubbles.add(createRandomBubble())
        }
    }

    /**
     * Size is 18 to 40, hue 190 to 230, saturation 0.7 to 0.9 and value 0.5 to 0.7; the tail is
     * less saturated and brighter. Each starting speed component lies within plus or minus a
     * quarter of maxSpeed, about ±0.45 at the default 1.8.
     */
    private fun createRandomFish(): Fish {
        val size = 18f + Random.nextFloat() * 22f
        // 鱼的颜色 - 各种热带鱼颜色
        val hue = 190f + Random.nextFloat() * 40f // 蓝-蓝绿色系
        val saturation = 0.7f + Random.nextFloat() * 0.2f
        val value = 0.5f + Random.nextFloat() * 0.2f

        return Fish(
            x = Random.nextFloat() * width,
            y = Random.nextFloat() * height,
            speedX = (Random.nextFloat() - 0.5f) * maxSpeed * 0.5f,
            speedY = (Random.nextFloat() - 0.5f) * maxSpeed * 0.5f,
            size = size,
            bodyColor = Color.HSVToColor(floatArrayOf(hue, saturation, value)),
            tailColor = Color.HSVToColor(floatArrayOf(hue, saturation * 0.7f, value * 1.1f)),
            eyeColor = Color.HSVToColor(floatArrayOf(
                30f + Random.nextFloat() * 20f, // 橙黄色系
                0.8f, 0.9f
            ))
        )
    }

    /**
     * Radius is 4 to 16, rise 0.3 to 1.5 pixels per step, alpha 0.4 to 1 and drift within ±0.25;
     * updateBubbles uses the same ranges on respawn, but keeps drift.
     */
    private fun createRandomBubble(): Bubble {
        return Bubble(
            x = Random.nextFloat() * width,
            y = Random.nextFloat() * height,
            size = 4f + Random.nextFloat() * 12f,
            speed = 0.3f + Random.nextFloat() * 1.2f,
            alpha = 0.4f + Random.nextFloat() * 0.6f,
            drift = (Random.nextFloat() - 0.5f) * 0.5f
        )
    }

    private fun updateFishBehavior(delta: Long) {
        val deltaFactor = delta / 16f // 标准化到60fps

        for (fish in fishList) {
            // Phase in drawFish advances by 0.15 radians per 16 ms.
            fish.age += 0.1f * deltaFactor
            fish.wiggleOffset += 0.05f * deltaFactor

            // 群体行为
            val neighbors = fishList.filter { it != fish && distance(fish, it) < neighborDistance }

            if (neighbors.isNotEmpty()) {
                // 1. 分离
                var separationX = 0f
                var separationY = 0f

                // 2. 对齐
                var avgSpeedX = 0f
                var avgSpeedY = 0f

                // 3. 聚集
                var avgX = 0f
                var avgY = 0f

                for (neighbor in neighbors) {
                    // 分离计算
                    val dist = distance(fish, neighbor)
                    // Zero distance is skipped because coincident fish give no push direction.
                    if (dist < separationDistance && dist > 0) {
                        // With separationDistance 70 and dist 35, factor is 0.5, adding half of
                        // the 35 px offset, 17.5 px, along the direction away from the neighbor.
                        val factor = (separationDistance - dist) / separationDistance
                        separationX += (fish.x - neighbor.x) * factor
                        separationY += (fish.y - neighbor.y) * factor
                    }

                    // 对齐计算
                    avgSpeedX += neighbor.speedX
                    avgSpeedY += neighbor.speedY

                    // 聚集计算
                    avgX += neighbor.x
                    avgY += neighbor.y
                }

                // 应用对齐
                avgSpeedX /= neighbors.size
                avgSpeedY /= neighbors.size
                // At factor 0.04 and deltaFactor 1, each step closes 4% of the gap to the
                // neighbors' mean velocity.
                fish.speedX += (avgSpeedX - fish.speedX) * alignmentFactor * deltaFactor
                fish.speedY += (avgSpeedY - fish.speedY) * alignmentFactor * deltaFactor

                // 应用聚集
                avgX /= neighbors.size
                avgY /= neighbors.size
                // With the neighbors' center 100 px away at factor 0.002, this adds 0.2 to the
                // speed per step.
                fish.speedX += (avgX - fish.x) * cohesionFactor * deltaFactor
                fish.speedY += (avgY - fish.y) * cohesionFactor * deltaFactor

                // 应用分离
                fish.speedX += separationX * separationFactor * deltaFactor
                fish.speedY += separationY * separationFactor * deltaFactor
            }

            // 目标吸引
            fish.speedX += (targetX - fish.x) * targetAttractionFactor * deltaFactor
            fish.speedY += (targetY - fish.y) * targetAttractionFactor * deltaFactor

            // 限制速度
            val speed = sqrt(fish.speedX * fish.speedX + fish.speedY * fish.speedY)
            if (speed > maxSpeed) {
                fish.speedX = fish.speedX / speed * maxSpeed
                fish.speedY = fish.speedY / speed * maxSpeed
            } else if (speed < minSpeed && speed > 0) {
                fish.speedX = fish.speedX / speed * minSpeed
                fish.speedY = fish.speedY / speed * minSpeed
            }

            // 更新位置
            fish.x += fish.speedX * deltaFactor
            fish.y += fish.speedY * deltaFactor

            // 边界处理
            if (fish.x < -fish.size * 2) fish.x = width + fish.size
            if (fish.x > width + fish.size * 2) fish.x = -fish.size
            if (fish.y < -fish.size * 2) fish.y = height + fish.size
            if (fish.y > height + fish.size * 2) fish.y = -fish.size
        }
    }

    private fun distance(fish1: Fish, fish2: Fish): Float {
        val dx = fish1.x - fish2.x
        val dy = fish1.y - fish2.y
        return sqrt(dx * dx + dy * dy)
    }

    private fun updateTarget(currentTime: Long) {
        if (currentTime - lastTargetChangeTime > targetChangeInterval) {
            // The target keeps a 200 px margin from each edge; on a side shorter than 400 px the
            // product is negative and the value lands between that side minus 200 and 200.
            targetX = Random.nextFloat() * (width - 400f) + 200f
            targetY = Random.nextFloat() * (height - 400f) + 200f
            lastTargetChangeTime = currentTime
        }
    }

    private fun updateBubbles(delta: Long) {
        val deltaFactor = delta / 16f

        for (bubble in bubbles) {
            bubble.y -= bubble.speed * deltaFactor
            bubble.x += bubble.drift * deltaFactor
            // Fading is per frame, not per time: starting alpha 0.4 to 1 drops below 0.01 after
            // roughly 736 to 919 frames.
            bubble.alpha *= 0.995f

            // 气泡上升到顶部后消失，然后重新生成在底部
            if (bubble.y < -bubble.size || bubble.alpha < 0.01f) {
                // Respawns up to 100 px below the bottom so the bubble rises into view.
                bubble.y = height + Random.nextFloat() * 100
                bubble.x = Random.nextFloat() * width
                bubble.alpha = 0.4f + Random.nextFloat() * 0.6f
                bubble.size = 4f + Random.nextFloat() * 12f
                bubble.speed = 0.3f + Random.nextFloat() * 1.2f
            }
        }
    }

    /**
     * The canvas is moved to the fish and turned to its heading, so +x is the nose; save and
     * restore keep this transform from reaching the next fish. wiggle lies within ±0.4.
     */
    private fun drawFish(canvas: Canvas, fish: Fish) {

        val angle = atan2(fish.speedY, fish.speedX)
        val wiggle = sin(fish.age + fish.wiggleOffset) * 0.4f

        canvas.save()
        canvas.translate(fish.x, fish.y)
        canvas.rotate(Math.toDegrees(angle.toDouble()).toFloat())

        // 绘制鱼身
        val bodyPath = Path()
        bodyPath.moveTo(fish.size * 0.8f, 0f)
        bodyPath.cubicTo(fish.size * 0.3f, -fish.size * 0.25f,
            -fish.size * 0.1f, -fish.size * 0.15f,
            -fish.size * 0.4f, -fish.size * 0.3f * (1 + wiggle))
        // The body's upper end at x -0.4 size is where the tail's top corner starts.
        bodyPath.lineTo(-fish.size * 0.6f, 0f)
        bodyPath.cubicTo(-fish.size * 0.1f, fish.size * 0.15f,
            fish.size * 0.3f, fish.size * 0.25f,
            fish.size * 0.8f, 0f)
        bodyPath.close()

        fishPaint.color = fish.bodyColor
        canvas.drawPath(bodyPath, fishPaint)

        // 绘制鱼尾
        val tailPath = Path()
        // At wiggle 0.4 the tail's top corner sits at -0.42 size and the bottom at 0.18 size, so
        // the tail swings from side to side.
        tailPath.moveTo(-fish.size * 0.4f, -fish.size * 0.3f * (1 + wiggle))
        tailPath.quadTo(-fish.size * 0.8f, 0f,
            -fish.size * 0.4f, fish.size * 0.3f * (1 - wiggle))
        tailPath.close()

        fishPaint.color = fish.tailColor
        canvas.drawPath(tailPath, fishPaint)

        // 绘制鳍
        val finPath = Path()
        finPath.moveTo(fish.size * 0.2f, -fish.size * 0.1f)
        finPath.quadTo(fish.size * 0.4f, -fish.size * 0.3f,
            fish.size * 0.2f, -fish.size * 0.2f)
        finPath.close()

        // fishPaint still holds the tail color, so the fin is drawn in it.
        canvas.drawPath(finPath, fishPaint)

        // 绘制眼睛
        fishPaint.color = fish.eyeColor
        canvas.drawCircle(fish.size * 0.5f, -fish.size * 0.1f, fish.size * 0.08f, fishPaint)
        fishPaint.color = Color.argb(200, 255, 255, 255)
        // A small highlight offset up and forward from the eye's center.
        canvas.drawCircle(fish.size * 0.52f, -fish.size * 0.12f, fish.size * 0.03f, fishPaint)

        canvas.restore()
    }

    private fun drawAllFish(canvas: Canvas) {
        // 按y坐标从小到大绘制，下方的鱼覆盖上方的鱼
        for (fish in fishList.sortedBy { it.y }) {
            drawFish(canvas, fish)
        }
    }

    private fun drawBubbles(canvas: Canvas) {
        for (bubble in bubbles) {
            // These float argb overloads take channels from 0 to 1 and need Android API 26 or
            // later.
            fishPaint.color = Color.argb(bubble.alpha, 0.7f, 0.86f, 1f)
            canvas.drawCircle(bubble.x, bubble.y, bubble.size, fishPaint)

            // 气泡高光
            fishPaint.color = Color.argb(bubble.alpha * 0.8f, 1f, 1f, 1f)
            canvas.drawCircle(
                bubble.x - bubble.size * 0.3f,
                bubble.y - bubble.size * 0.3f,
                bubble.size * 0.3f,
                fishPaint
            )
        }
    }
}
