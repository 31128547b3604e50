/*
 * Mod settings as nested data classes: a drop count for each crystal type, plus on/off switches
 * for travels, commands and groups of experience, recipe and entity features. Since every
 * parameter has a default, Kotlin also emits a no-argument constructor, which AwesomeConfigFactory
 * calls reflectively to build the defaults it writes out.
 */
package io.github.pribelio.awesome

/**
 * Every member has a default, written to the config file on the first start.
 */
data class AwesomeConfig(
    val crystals: Crystals = Crystals(),
    val travels: Boolean = true,
    val experience: Experience = Experience(),
    val commands: Boolean = true,
    val recipes: Recipes = Recipes(),
    val entities: Entities = Entities(),
) {
    /**
     * How many items a crystal drops.
     */
    data class Crystals(
        val coal: Int = 4,
        val copper: Int = 4,
        val diamond: Int = 1,
        val emerald: Int = 1,
        val ender: Int = 1,
        val glowstone: Int = 4,
        val gold: Int = 2,
        val iron: Int = 2,
        val lapis: Int = 4,
        val netherite: Int = 1,
        val quartz: Int = 4,
        val redstone: Int = 4,
    )

    /**
     * Nested groups also default every member, so each one gets a no-argument constructor too.
     */
    data class Experience(
        val obelisk: Boolean = true,
        val oneXpPerBlock: Boolean = true,
        val potions: Boolean = true,
    )

    data class Recipes(
        val redstoneFluxFromRandomiumOre: Boolean = true,
    )

    data class Entities(
        val villagersFollowEmeraldBlock: Boolean = true,
    )
}
