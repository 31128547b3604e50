// Stand-in for Minecraft's Block: its state manager and default state, placement, breaking,
// drops and tooltip hooks, with the host's plain defaults.
package net.minecraft;

import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = new class_2689<>(this, builder.getProperties());
        defaultState = field_10647.method_11664();
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {}

    public final class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { defaultState = state; }
    public final class_2689<class_2248, class_2680> method_9595() { return field_10647; }

    public class_2680 method_9605(class_1750 ctx) { return method_9564(); }
    public boolean method_9542(class_2680 state) { return field_23155.randomTicks; }
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}
    /**
     * Empty in this stub, whereas Minecraft's spawns the block's break particles.
     */
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {}
    public void method_9606(class_2680 state, class_1937 world, class_2338 pos, class_1657 player) {}
    public void method_9568(class_1799 stack, class_1922 world, List<class_2561> tooltip, class_1836 options) {}

    @Override
    public class_1792 method_8389() { return class_1792.field_8003.getOrDefault(this, class_1802.field_8162); }

    public String method_9539() {
        class_2960 id = class_2378.field_11146.method_10221(this);
        return "block." + (id == null ? "unregistered" : id.method_12836() + "." + id.method_12832());
    }

    @Override
    public String toString() {
        class_2960 id = class_2378.field_11146.method_10221(this);
        // Gives the bare id, where Minecraft's wraps it as Block{id}.
        return id == null ? super.toString() : id.toString();
    }
}
