// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings (class_2251): the
// overridable block behaviour with the host's plain defaults. Java, as the host's is, so that
// overriders may differ in the nullability of parameters.
package net.minecraft;

import java.util.List;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    public final class_2251 field_23155;

    protected class_4970(class_2251 settings) {
        this.field_23155 = settings;
    }

    public class_2464 method_9604(class_2680 state) { return class_2464.field_11458; }
    public class_2680 method_9598(class_2680 state, class_2470 rotation) { return state; }
    public class_2680 method_9569(class_2680 state, class_2415 mirror) { return state; }
    public boolean method_9506(class_2680 state) { return false; }
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) { return 0; }
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return new class_265(new class_238(0, 0, 0, 1, 1, 1));
    }
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {}
    public class_3619 method_9527(class_2680 state) { return class_3619.field_15974; }
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }
    /**
     * Any state that is not air counts as passable here. Minecraft's checks the path type instead:
     * a full cube blocks land and air paths, and water paths need water.
     */
    public boolean method_9516(class_2680 state, class_1922 world, class_2338 pos, class_10 type) { return !state.method_26215(); }
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_1269.field_5811;
    }
    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) { return null; }

    /** onStateReplaced: a block entity goes with its block. */
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_26204() instanceof class_2343 && state.method_26204() != newState.method_26204()) {
            world.method_8544(pos);
        }
    }

    /** getDroppedStacks: the block's own item. */
    public List<class_1799> method_9560(class_2680 state, class_47.class_48 builder) {
        // The loot builder is ignored here, unlike Minecraft, whose drops come from the block's
        // loot table.
        class_1792 item = state.method_26204().method_8389();
        return item == class_1802.field_8162 ? List.of() : List.of(new class_1799(item, 1));
    }

    /** Settings. */
    public static class class_2251 {
        public ToIntFunction<class_2680> luminance = state -> 0;
        public boolean randomTicks;
        public boolean opaque = true;

        public static class_2251 method_9630(class_4970 block) {
            // Only these three settings are copied; Minecraft's copy carries the others too, such
            // as hardness and sounds.
            class_2251 copy = new class_2251();
            copy.luminance = block.field_23155.luminance;
            copy.randomTicks = block.field_23155.randomTicks;
            copy.opaque = block.field_23155.opaque;
            return copy;
        }
    }
}
