// Stand-in for Minecraft's client: the client instance with its player, world and screen, the
// run arguments, and screens whose draw calls are recorded (nothing is rendered).
package net.minecraft

import com.mojang.authlib.minecraft.UserApiService
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService
import com.mojang.blaze3d.systems.RenderSystem

/** RunArgs. */
class class_542(val accessToken: String)

/** ClientWorld. */
class class_638(key: class_5321<class_1937>) : class_1937(key, true)

/** WorldChunk. */
class class_2818(val world: class_1937, val x: Int, val z: Int)

/** MinecraftClient. */
class class_310 : java.util.concurrent.Executor {
    @JvmField var field_1724: class_1657? = null
    @JvmField var field_1687: class_638? = null
    @JvmField var field_1755: class_437? = null

    fun method_1507(screen: class_437?) {
        field_1755 = screen
        screen?.method_25423(this, 427, 240)
    }

    private fun createUserApiService(authService: YggdrasilAuthenticationService, runArgs: class_542): UserApiService =
        authService.createUserApiService(runArgs.accessToken)

    /** The user API service this client signs in with. */
    fun userApiService(authService: YggdrasilAuthenticationService, runArgs: class_542) = createUserApiService(authService, runArgs)

    /** execute: the stand-in has no render loop of its own, so the task runs at once. */
    override fun execute(task: Runnable) = task.run()

    companion object {
        private val INSTANCE = class_310()
        fun method_1551() = INSTANCE
    }
}

/** MatrixStack. */
class class_4587

/** TextRenderer: six pixels a character. */
class class_327 {
    fun method_27525(text: class_2561) = text.string.length * 6
}

/** DrawableHelper: every draw call is recorded with the texture it used. */
open class class_332 {
    data class Draw(val texture: class_2960?, val x: Int, val y: Int, val u: Int, val v: Int, val width: Int, val height: Int, val text: String? = null)

    val draws = mutableListOf<Draw>()

    fun method_25302(matrices: class_4587, x: Int, y: Int, u: Int, v: Int, width: Int, height: Int) {
        draws += Draw(RenderSystem.texture, x, y, u, v, width, height)
    }

    fun method_27535(matrices: class_4587, renderer: class_327, text: class_2561, x: Int, y: Int, color: Int) {
        draws += Draw(null, x, y, 0, 0, renderer.method_27525(text), 9, text.string)
    }
}

/** Screen. */
open class class_437(@JvmField val field_22785: class_2561) : class_332() {
    @JvmField var field_22787: class_310? = null
    @JvmField var field_22789 = 0
    @JvmField var field_22790 = 0
    @JvmField val field_22793 = class_327()

    fun method_25423(client: class_310, width: Int, height: Int) {
        field_22787 = client
        field_22789 = width
        field_22790 = height
        method_25426()
    }

    protected open fun method_25426() {}
    open fun method_25394(matrices: class_4587, mouseX: Int, mouseY: Int, delta: Float) {}
    open fun method_25420(matrices: class_4587) {}
}

/** HandledScreen: a 176 by 166 background centred on the screen, its title and its handler. */
abstract class class_465<T : class_1703>(@JvmField val field_2797: T, val inventory: class_1661, title: class_2561) : class_437(title) {
    @JvmField var field_2792 = 176
    @JvmField var field_2779 = 166
    @JvmField var field_2776 = 0
    @JvmField var field_2800 = 0
    @JvmField var field_25267 = 8
    @JvmField var field_25268 = 6

    override fun method_25426() {
        field_2776 = (field_22789 - field_2792) / 2
        field_2800 = (field_22790 - field_2779) / 2
    }

    protected abstract fun method_2389(matrices: class_4587, delta: Float, mouseX: Int, mouseY: Int)

    protected open fun method_2388(matrices: class_4587, mouseX: Int, mouseY: Int) {
        method_27535(matrices, field_22793, field_22785, field_25267, field_25268, 0x404040)
    }

    protected fun method_2380(matrices: class_4587, x: Int, y: Int) {}

    override fun method_25394(matrices: class_4587, mouseX: Int, mouseY: Int, delta: Float) {
        method_2389(matrices, delta, mouseX, mouseY)
        method_2388(matrices, mouseX, mouseY)
    }
}
