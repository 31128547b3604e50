/*
 * Holds two sound and category pairs, and plays one at a world position through invoke, at volume
 * and pitch 1.0.
 */
package io.github.pribelio.awesome.custom

import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_3414
import net.minecraft.class_3417
import net.minecraft.class_3419

object AwesomeSounds {

    val teleport: Pair<class_3414, class_3419> = class_3417.field_14879 to class_3419.field_15254
    val experience: Pair<class_3414, class_3419> = class_3417.field_14627 to class_3419.field_15254

    operator fun invoke(where: Pair<class_1937, class_2338>, sound: Pair<class_3414, class_3419>): Boolean {
        // Returns false without playing anything when the world's field_9236 flag is set.
        if (where.first.field_9236) {
            return false
        }
        where.first.method_8396(null, where.second, sound.first, sound.second, 1.0f, 1.0f)
        return true
    }
}
