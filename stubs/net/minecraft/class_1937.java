// Stand-in for the game's World (a client world as it is): keeps its blocks, the sounds played and the entities spawned.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class class_1937 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<String> sounds = new ArrayList<>();
    public final List<class_1542> entities = new ArrayList<>();
    public final Random field_9229 = new Random();

    public class_2680 method_8320(class_2338 pos) {
        return blocks.get(pos);
    }

    public void method_8396(class_1657 player, class_2338 pos, String sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    public boolean method_8649(class_1542 entity) {
        return entities.add(entity);
    }
}
