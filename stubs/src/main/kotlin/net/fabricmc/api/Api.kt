// Stand-in for Fabric Loader's API: the initializer entrypoint, the sides and the side marker.
package net.fabricmc.api

fun interface ModInitializer {
    fun onInitialize()
}

enum class EnvType { CLIENT, SERVER }

@Retention(AnnotationRetention.RUNTIME)
annotation class Environment(val value: EnvType)
