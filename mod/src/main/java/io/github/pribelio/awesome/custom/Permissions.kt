/*
 * Defines a closed set of permission tiers, each with an integer level from 0 (Anyone) to 4
 * (Admin).
 */
package io.github.pribelio.awesome.custom

sealed class Permissions(val level: Int) {
    @Deprecated("You should specify at least Player -- Commands being recommended.")
    object Anyone : Permissions(0) // Not recommended
    object Player : Permissions(1)
    object Commands : Permissions(2)
    object Moderator : Permissions(3)
    object Admin : Permissions(4)
}
