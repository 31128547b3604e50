// Stand-in for REI's category identifier.
package me.shedaniel.rei.api.common.category

import net.minecraft.class_2960

class CategoryIdentifier<T>(val id: class_2960)
