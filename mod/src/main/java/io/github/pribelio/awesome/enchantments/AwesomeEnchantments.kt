package io.github.pribelio.awesome.enchantments

object AwesomeEnchantments {

    /**
     * Empty on purpose: calling it forces this object's initializers to run.
     */
    operator fun invoke() {
    }

    val iceAspect = IceAspectEnchantment()
    val poisonAspect = PoisonAspectEnchantment()
    val magnetism = MagnetismEnchantment()
    val veinMining = VeinMiningEnchantment()
}
