// Forge stand-in.
package net.minecraftforge.common;

import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    /**
     * These hold strings; Forge's hold Attributes.
     */
    public static final RegistryObject<String> STEP_HEIGHT_ADDITION = new RegistryObject<>("step_height_addition");
    public static final RegistryObject<String> BLOCK_REACH = new RegistryObject<>("block_reach");
}
