/*
 * Checks the mod's metadata wiring end to end. It reads fabric.mod.json from the test classpath
 * and runs its first main entrypoint through the no-argument constructor. It then follows the
 * first mixins config to its first mixin class and that config's refmap.
 */
package net.valtevo;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

import org.junit.jupiter.api.Test;

public class LeafcutterTest {

    private static JsonObject read(String resource) {
        // Resources resolve from the classpath root. A missing one gives a null stream, and the
        // InputStreamReader constructor then throws.
        return new JsonParser().parse(new InputStreamReader(LeafcutterTest.class.getResourceAsStream("/" + resource)))
                .getAsJsonObject();
    }

    @Test
    public void fabricLoadsTheModAndItsMixin() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        assertEquals(Leafcutter.MODID, mod.get("id").getAsString());
        String main = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();

        JsonObject mixins = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        String mixin = mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("mixins").get(0).getAsString();
        // Only loading is checked, so a misnamed mixin fails here before the refmap lookup.
        Class.forName(mixin);
        JsonObject refmap = read(mixins.get("refmap").getAsString()).getAsJsonObject("mappings");
        // The refmap key is the mixin's class name in slash form. Its useOnBlock entry must give
        // class_1820's method_7884 descriptor.
        assertEquals("Lnet/minecraft/class_1820;method_7884(Lnet/minecraft/class_1838;)Lnet/minecraft/class_1269;",
                refmap.getAsJsonObject(mixin.replace('.', '/')).get("useOnBlock").getAsString());
    }
}
