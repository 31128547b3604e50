// Stand-in for Fabric Loader's Mixin bootstrap: a Java agent that runs the real Mixin engine on classes as they load.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Collections;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    private static final String[] SKIPPED = {"java/", "jdk/", "sun/", "kotlin/", "org/spongepowered/", "org/objectweb/", "com/google/"};

    private MixinAgent() {}

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                JsonElement mixins = JsonParser.parseReader(reader).getAsJsonObject().get("mixins");
                if (mixins == null) continue;
                for (JsonElement entry : mixins.getAsJsonArray()) {
                    // An object entry's environment is ignored here, so a client-only config is
                    // added on the server side too; Fabric Loader adds such a config only on its
                    // own side.
                    Mixins.addConfiguration(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
                }
            }
        }
        boolean client = "client".equals(System.getProperty("loader.side", "server"));
        MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        MixinService service = (MixinService) org.spongepowered.asm.service.MixinService.getService();
        service.setPhase(MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = service.createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (className == null) return null;
                for (String prefix : SKIPPED) if (className.startsWith(prefix)) return null;
                try {
                    return transformer.transformClass(MixinEnvironment.getCurrentEnvironment(), className.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    // The JVM ignores exceptions from here (and an empty array) and would load the class unpatched;
                    // a non-empty array without the class-file magic makes the load fail with ClassFormatError.
                    System.err.println("Mixin failed to transform " + className);
                    t.printStackTrace();
                    return new byte[] {0};
                }
            }
        });
    }
}
