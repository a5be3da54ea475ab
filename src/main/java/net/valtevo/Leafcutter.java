/*
 * Mod entry point holding the MODID constant; its initializer does nothing.
 */
package net.valtevo;

import net.fabricmc.api.ModInitializer;

public class Leafcutter implements ModInitializer {

    public static final String MODID = "leafcutter";

    @Override
    public void onInitialize() {

    }
}
