// Stand-in for Minecraft's GameRenderer: hands out the shader a screen draws textures with.
package net.minecraft;

public class class_757 {
    public static Object method_34542() {
        return "position_tex";
    }
}
