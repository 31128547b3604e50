/*
 * Declares a single getter that returns a class_2487 from implementers.
 */
package io.github.pribelio.awesome.custom;

import net.minecraft.class_2487;

public interface IEntityData {
    class_2487 getData();
}
