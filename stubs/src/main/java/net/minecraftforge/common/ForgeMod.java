// Forge stand-in.
package net.minecraftforge.common;

import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<String> STEP_HEIGHT_ADDITION = new RegistryObject<>("forge:step_height_addition", "step_height_addition");
    public static final RegistryObject<String> BLOCK_REACH = new RegistryObject<>("forge:block_reach", "block_reach");
}
