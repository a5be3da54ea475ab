// Stand-in for the game's BlockState: carries its tag and the stacks it drops.
package net.minecraft;

import java.util.List;

public record class_2680(String tag, List<class_1799> loot) {
    public boolean method_26164(String tag) {
        return this.tag.equals(tag);
    }

    public List<class_1799> method_26189(class_47.class_48 builder) {
        return loot;
    }
}
